/*
 * Holds one string of label text as a UiHelpers3 subtype.
 */
package app.core;

public final class LabelText extends UiHelpers3 {
    public final String text;

    public LabelText(String text) {
        this.text = text;
    }
}
