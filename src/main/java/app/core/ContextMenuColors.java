/*
 * Holds the five colors of a context menu as packed longs: background, plus normal and disabled
 * colors for text and icons. Equality checks each field with ColorUtils.colorEquals, hashCode
 * folds all five values into one int, and toString prints each color with its label.
 */
package app.core;

public final class ContextMenuColors {
    public final long backgroundColor;

    public final long textColor;

    public final long iconColor;

    public final long disabledTextColor;

    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) other;
        // Fields are compared in declaration order, and the && chain stops at the first mismatch.
        return ColorUtils.colorEquals(this.backgroundColor, contextMenuColors.backgroundColor) && ColorUtils.colorEquals(this.textColor, contextMenuColors.textColor) && ColorUtils.colorEquals(this.iconColor, contextMenuColors.iconColor) && ColorUtils.colorEquals(this.disabledTextColor, contextMenuColors.disabledTextColor) && ColorUtils.colorEquals(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    public final int hashCode() {
        int stable = ColorUtils.STABLE;
        // Starts from the background hash times 31, then folds in the text, icon and disabled text
        // colors through hashCombineLong in that order; the disabled icon hash is added last, so
        // every field affects the result.
        int combined = HashUtils.hashCombineLong(HashUtils.hashCombineLong(HashUtils.hashCombineLong(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
        return Long.hashCode(this.disabledIconColor) + combined;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each appendField call is given a color and the label of the field after it, so labels
        // and values alternate; the last color is appended separately, before the closing
        // parenthesis.
        StringFormatter.appendField(this.backgroundColor, ", textColor=", sb);
        StringFormatter.appendField(this.textColor, ", iconColor=", sb);
        StringFormatter.appendField(this.iconColor, ", disabledTextColor=", sb);
        StringFormatter.appendField(this.disabledTextColor, ", disabledIconColor=", sb);
        sb.append((Object) ColorUtils.colorToString(this.disabledIconColor));
        sb.append(')');
        return sb.toString();
    }
}
