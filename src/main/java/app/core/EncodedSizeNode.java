/*
 * Computes the running bit count of one link in a chain of QR segment choices, where each node
 * adds its own bits to its parent's total. Size therefore holds the cost of the whole path from
 * the root to this node, which lets paths be compared by one number.
 */
package app.core;

public final class EncodedSizeNode {
    public final int charCountIndicatorLength;
    public final QrMode elementType;
    public final int start;
    public final int size;
    public final int depth;
    public final EncodedSizeNode parent;

    public EncodedSizeNode(Composition data, QrMode type, int start, int charCountIndicatorLength, int depth, EncodedSizeNode parent, QrVersion version) {
        this.elementType = type;
        this.start = start;
        // Non-BYTE nodes under a parent inherit the parent's value; BYTE nodes and roots take the
        // argument.
        this.charCountIndicatorLength = type != QrMode.BYTE && parent != null ? parent.charCountIndicatorLength : charCountIndicatorLength;
        this.depth = depth;
        this.parent = parent;
        // Starting from the parent's size makes the total cumulative along the chain.
        int frameCount = parent != null ? parent.size : 0;
        boolean isRepeatedCharCount = (type == QrMode.BYTE && this.parent == null && this.charCountIndicatorLength != 0) ||
                (this.parent != null && this.charCountIndicatorLength != this.parent.charCountIndicatorLength);
        // A mode and count header of 4 plus the version's count bits is charged when a segment
        // starts: at a root, on a mode change, or on a repeated character count.
        if (this.parent == null || type != this.parent.elementType || isRepeatedCharCount) {
            frameCount += 4 + type.getCharacterCountBits(version);
        }
        // Payload bits, selected by the mode's ordinal.
        switch (type.ordinal()) {
            case 1:
                // Ordinal 1 costs 4, 7 or 10 bits for depth 1, 2 or more; for example depth 3 adds
                // 10.
                frameCount += depth != 1 ? depth == 2 ? 7 : 10 : 4;
                break;
            case 2:
                frameCount += depth != 1 ? 11 : 6;
                break;
            case 4:
                QrEciTable eciTable = (QrEciTable) data.eciTable;
                // Byte cost is the encoded length of the covered substring times 8, using the
                // encoder that charCountIndicatorLength indexes in the ECI table.
                frameCount += ((String) data.text).substring(start, start + depth)
                        .getBytes(eciTable.encoders[charCountIndicatorLength].charset()).length * 8;
                if (isRepeatedCharCount) {
                    frameCount += 12;
                }
                break;
            case 6:
                frameCount += 13;
                break;
        }
        this.size = frameCount;
    }
}
