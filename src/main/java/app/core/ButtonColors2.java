/*
 * Holds eight colors for a button, a container and a content color for each of the default,
 * focused, pressed and disabled states, and gives them value semantics. equals and hashCode both
 * walk all eight fields in the same order: equals compares them through
 * ConfigDefaults.valueEquals, and hashCode mixes them through StringBuilderUtils.hashCombineLong.
 * toString prints them under the label ButtonColors. Every field is final and set once in the
 * constructor, so an instance never changes after it is built.
 */
package app.core;

public final class ButtonColors2 {
    /**
     * Each color is a raw long, so compare it with ConfigDefaults.valueEquals as equals does, and
     * format it with the StringFormatter and ConfigDefaults helpers as toString does.
     */
    public final long containerColor;
    public final long contentColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;
    public final long pressedContainerColor;
    public final long pressedContentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    /**
     * Arguments follow field order, with content after container for each state; swapping two
     * adjacent long arguments still compiles, so callers must keep that order.
     */
    public ButtonColors2(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, long pressedContainerColor, long pressedContentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
        this.pressedContainerColor = pressedContainerColor;
        this.pressedContentColor = pressedContentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    public final boolean equals(Object other) {
        boolean isTaskEffectInline;
        isTaskEffectInline = true;
        // The same reference returns true at once. Otherwise only a non-null object whose runtime
        // class is exactly ButtonColors2 is compared, and anything else reaches the false at the
        // end of this branch.
        if (this != other) {
            if (other != null) {
                Class<?> cls = other.getClass();
                if (ButtonColors2.class == cls) {
                    ButtonColors2 buttonColors = (ButtonColors2) other;
                    ButtonColors2 buttonColors2 = buttonColors;
                    // Fields are checked one at a time and the first mismatch returns false, so
                    // two instances are equal only when all eight pairs pass valueEquals.
                    if (!ConfigDefaults.valueEquals(this.containerColor, buttonColors2.containerColor)) {
                        return false;
                    }
                    ButtonColors2 buttonColors3 = buttonColors;
                    if (!ConfigDefaults.valueEquals(this.contentColor, buttonColors3.contentColor)) {
                        return false;
                    }
                    ButtonColors2 buttonColors4 = buttonColors;
                    if (!ConfigDefaults.valueEquals(this.focusedContainerColor, buttonColors4.focusedContainerColor)) {
                        return false;
                    }
                    ButtonColors2 buttonColors5 = buttonColors;
                    if (!ConfigDefaults.valueEquals(this.focusedContentColor, buttonColors5.focusedContentColor)) {
                        return false;
                    }
                    ButtonColors2 buttonColors6 = buttonColors;
                    if (!ConfigDefaults.valueEquals(this.pressedContainerColor, buttonColors6.pressedContainerColor)) {
                        return false;
                    }
                    ButtonColors2 buttonColors7 = buttonColors;
                    if (!ConfigDefaults.valueEquals(this.pressedContentColor, buttonColors7.pressedContentColor)) {
                        return false;
                    }
                    ButtonColors2 buttonColors8 = buttonColors;
                    if (!ConfigDefaults.valueEquals(this.disabledContainerColor, buttonColors8.disabledContainerColor)) {
                        return false;
                    }
                    ButtonColors2 buttonColors9 = buttonColors;
                    if (!ConfigDefaults.valueEquals(this.disabledContentColor, buttonColors9.disabledContentColor)) {
                        return false;
                    }
                    // Reached only after all eight comparisons pass; the flag is true on every
                    // path.
                    return isTaskEffectInline;
                }
            }
            return false;
        }
        return isTaskEffectInline;
    }

    public final int hashCode() {
        long j;
        // The hash starts from the container color times 31 and folds in each following field with
        // multiplier 31, in the same order that equals compares them.
        j = this.containerColor;
        int i2 = Long.hashCode(j);
        j = this.contentColor;
        int j3 = StringBuilderUtils.hashCombineLong(i2 * 31, 31, j);
        j = this.focusedContainerColor;
        int j5 = StringBuilderUtils.hashCombineLong(j3, 31, j);
        j = this.focusedContentColor;
        final int j7 = StringBuilderUtils.hashCombineLong(j5, 31, j);
        j = this.pressedContainerColor;
        final int j9 = StringBuilderUtils.hashCombineLong(j7, 31, j);
        j = this.pressedContentColor;
        final int j11 = StringBuilderUtils.hashCombineLong(j9, 31, j);
        j = this.disabledContainerColor;
        final int j13 = StringBuilderUtils.hashCombineLong(j11, 31, j);
        j = this.disabledContentColor;
        // The disabled content color is added to the running value directly instead of going
        // through hashCombineLong.
        return Long.hashCode(j) + j13;
    }

    public final String toString() {
        // The builder starts with the class label and the first field name. Each appendValue call
        // then receives one field's value together with the label of the field after it.
        final StringBuilder obj = new StringBuilder("ButtonColors(containerColor=");
        StringFormatter.appendValue(this.containerColor, ", contentColor=", obj);
        StringFormatter.appendValue(this.contentColor, ", focusedContainerColor=", obj);
        StringFormatter.appendValue(this.focusedContainerColor, ", focusedContentColor=", obj);
        StringFormatter.appendValue(this.focusedContentColor, ", pressedContainerColor=", obj);
        StringFormatter.appendValue(this.pressedContainerColor, ", pressedContentColor=", obj);
        StringFormatter.appendValue(this.pressedContentColor, ", disabledContainerColor=", obj);
        StringFormatter.appendValue(this.disabledContainerColor, ", disabledContentColor=", obj);
        // The last value has no following label, so it is formatted on its own and the closing
        // parenthesis ends the text.
        obj.append((Object) ConfigDefaults.valueToString(this.disabledContentColor));
        obj.append(')');
        return obj.toString();
    }
}
