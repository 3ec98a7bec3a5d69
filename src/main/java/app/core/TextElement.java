/*
 * Describes text content and styling for a SimpleTextNode. d creates a node holding the eight
 * field values, and g updates an existing node while working out what must be redone. In g, one
 * flag records a text change, another a layout change from style, line limits, wrapping, keyboard
 * config or overflow, and a third a draw change from color or draw style. A text or layout change
 * pushes all values into the node's ParagraphCache and invalidates it. On an attached node, the
 * flags decide which of ComposeFlowUtils.cancelChildren, ComposeUiHelpers.cancelChildren and qm8.Q
 * run. equals and hashCode cover all eight fields.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import app.core.qm8;
import app.core.tp2;

public final class TextElement extends nb4 {
    public final String text;
    public final TextStyle2 textState;
    public final KeyboardConfig keyboardOptions;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final ColorSource colorProducer;

    public TextElement(String str, TextStyle2 textStyle2, KeyboardConfig keyboardOptions2, int i, boolean z, int i2, int i3, ColorSource colorSource) {
        this.text = str;
        this.textState = textStyle2;
        this.keyboardOptions = keyboardOptions2;
        this.overflow = i;
        this.softWrap = z;
        this.maxLines = i2;
        this.minLines = i3;
        this.colorProducer = colorSource;
    }

    @Override
    public final Modifier.Node d() {
        SimpleTextNode node = new SimpleTextNode();
        node.text = this.text;
        node.style = this.textState;
        node.keyboardConfig = this.keyboardOptions;
        node.overflow = this.overflow;
        node.softWrap = this.softWrap;
        node.maxLines = this.maxLines;
        node.minLines = this.minLines;
        node.colorSource = this.colorProducer;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextElement)) {
            return false;
        }
        TextElement textElement = (TextElement) obj;
        ColorSource otherColor = textElement.colorProducer;
        // Reference fields are compared with tp2.g, while the ints and the boolean are compared
        // directly.
        if (!tp2.g(this.colorProducer, otherColor)) {
            return false;
        }
        if (!tp2.g(this.text, textElement.text)) {
            return false;
        }
        if (!tp2.g(this.textState, textElement.textState)) {
            return false;
        }
        if (!tp2.g(this.keyboardOptions, textElement.keyboardOptions)) {
            return false;
        }
        if (this.overflow != textElement.overflow) {
            return false;
        }
        if (this.softWrap != textElement.softWrap) {
            return false;
        }
        if (this.maxLines != textElement.maxLines) {
            return false;
        }
        if (this.minLines == textElement.minLines) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in a different order from equals but over the same eight values; a null
        // colorProducer contributes 0.
        int i = this.text.hashCode() * 31;
        TextStyle2 style = this.textState;
        int hash = (this.keyboardOptions.hashCode() + UtilityHelpers.hashCombineObject(i, 31, style)) * 31;
        int hashCombineBoolean = (UtilityHelpers.hashCombineBoolean(HashUtils.hashCombineInt(this.overflow, hash, 31), 31, this.softWrap) + this.maxLines) * 31;
        int i3 = this.minLines;
        int i4 = (hashCombineBoolean + i3) * 31;
        ColorSource colorSource = this.colorProducer;
        return i4 + (colorSource != null ? colorSource.hashCode() : 0);
    }

    @Override
    public final void g(Modifier.Node layoutNode) {
        int i;
        boolean z;
        SimpleTextNode node = (SimpleTextNode) layoutNode;
        ColorSource colorSource = this.colorProducer;
        // The color comparison reads the node's old color before it is overwritten, and a color
        // change alone turns the draw flag z on.
        boolean g = tp2.g(colorSource, node.colorSource);
        node.colorSource = colorSource;
        // z: drawing must be refreshed because color or draw-related style changed
        if (g) {
            TextStyle2 textStyle2 = this.textState;
            TextStyle2 style = node.style;
            // Draw styles are compared against node.style before it is replaced further down; a
            // same-instance style needs no draw refresh.
            if (textStyle2 != style) {
                z = !textStyle2.drawStyle.matches(style.drawStyle);
            } else {
                textStyle2.getClass();
                z = false;
            }
            // i starts at 1 in both branches and is cleared below when the text is unchanged, so
            // it ends as 1 only for a text change.
            i = 1;
        } else {
            z = true;
            i = 1;
        }
        String str3 = node.text;
        String str4 = this.text;
        if (!tp2.g(str3, str4)) {
            node.text = str4;
            node.derivedText = null;
        } else {
            i = 0;
        }
        // c: layout parameters changed
        boolean c = true ^ node.style.hasSameLayout(this.textState);
        // node.style is replaced only after both the draw and the layout comparisons have read the
        // old value; moving this line earlier would make both compare the new style with itself.
        node.style = this.textState;
        int i3 = node.minLines;
        int i4 = this.minLines;
        if (i3 != i4) {
            node.minLines = i4;
            c = true;
        }
        int i5 = node.maxLines;
        int i6 = this.maxLines;
        if (i5 != i6) {
            node.maxLines = i6;
            c = true;
        }
        boolean z2 = node.softWrap;
        boolean z3 = this.softWrap;
        if (z2 != z3) {
            node.softWrap = z3;
            c = true;
        }
        KeyboardConfig oldConfig = node.keyboardConfig;
        KeyboardConfig newConfig = this.keyboardOptions;
        if (!tp2.g(oldConfig, newConfig)) {
            node.keyboardConfig = newConfig;
            c = true;
        }
        int i7 = node.overflow;
        int i8 = this.overflow;
        if (i7 != i8) {
            node.overflow = i8;
            c = true;
        }
        if (i != 0 || c) {
            ParagraphCache cache = node.getLayoutCache();
            cache.text = this.text;
            cache.style = this.textState;
            cache.keyboardConfig = this.keyboardOptions;
            cache.overflow = this.overflow;
            cache.softWrap = this.softWrap;
            cache.maxLines = this.maxLines;
            cache.minLines = this.minLines;
            // Each update shifts changeHistory left two bits and sets the 2 bit, so starting from
            // 0, two updates give 2 and then 10.
            cache.changeHistory = cache.changeHistory << 2 | 2L;
            cache.invalidate();
        }
        // A detached node gets no follow-up calls, but its fields and cache are still updated
        // above.
        if (node.attached) {
            // The draw flag triggers this call only when the node already has a drawState, while a
            // text change triggers it regardless.
            if (i != 0 || (z && !(node.drawState == null))) {
                ComposeFlowUtils.cancelChildren(node);
            }
            if (i != 0 || c) {
                ComposeUiHelpers.cancelChildren(node);
                qm8.Q(node);
            }
            // When a text or layout change and a draw change happen together, qm8.Q is called
            // twice.
            if (z) {
                qm8.Q(node);
            }
        }
    }
}
