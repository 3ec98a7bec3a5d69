/*
 * Marks the slice of the composition text that runs from start for length characters, tagged with
 * a QR mode and an index into the ECI encoder table. getByteLength and toString both read that
 * text and table through bitSource's Composition. BYTE segments measure their slice in encoded
 * bytes, ECI segments print their charset name, and other modes use the character count and the
 * printable text.
 */
package app.core;

public final class DataSegment {
    public final EventDispatcher2 bitSource;
    public final QrMode mode;
    public final int start;
    public final int eciIndex;
    public final int length;

    public DataSegment(EventDispatcher2 eventDispatcher2, QrMode qrMode, int i, int i2, int i3) {
        this.bitSource = eventDispatcher2;
        this.mode = qrMode;
        this.start = i;
        this.eciIndex = i2;
        this.length = i3;
    }

    /**
     * Every mode except BYTE returns the character count. BYTE re-encodes the slice, so two 'é'
     * characters under a UTF-8 encoder give 4.
     */
    public final int getByteLength() {
        if (this.mode != QrMode.BYTE) {
            return this.length;
        }
        Composition composition = (Composition) this.bitSource.source;
        QrEciTable eciTable = (QrEciTable) composition.eciTable;
        // The slice is substring(start, start + length), so start plus length must not exceed the
        // text length, or StringIndexOutOfBoundsException is thrown.
        String text = ((String) composition.text).substring(this.start, this.length + this.start);
        return text.getBytes(eciTable.encoders[this.eciIndex].charset()).length;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        QrMode qrMode = this.mode;
        sb.append(qrMode);
        sb.append('(');
        EventDispatcher2 eventDispatcher2 = this.bitSource;
        Composition composition = (Composition) eventDispatcher2.source;
        // ECI segments print the display name of their encoder's charset instead of any text.
        if (qrMode == QrMode.ECI) {
            sb.append(((QrEciTable) composition.eciTable).encoders[this.eciIndex].charset().displayName());
        } else {
            String text = ((String) composition.text).substring(this.start, this.length + this.start);
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                // Characters outside printable ASCII (0x20 to 0x7E) are shown as '.', so "A\nB"
                // prints as A.B.
                if (text.charAt(i) < ' ' || text.charAt(i) > '~') {
                    sb2.append('.');
                } else {
                    sb2.append(text.charAt(i));
                }
            }
            sb.append(sb2.toString());
        }
        sb.append(')');
        return sb.toString();
    }
}
