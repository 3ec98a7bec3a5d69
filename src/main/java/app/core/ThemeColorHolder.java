/*
 * Groups seven fixed ColorToken constants (primary, secondary, tertiary, surface, background,
 * error and on-primary) with a Dispatcher2 built from the given lambda. The color fields are the
 * same for every instance; only preferences differs.
 */
package app.core;

public final class ThemeColorHolder {

    public final ColorToken backgroundColor;
    public final ColorToken errorColor;
    public final ColorToken onPrimaryColor;
    public final Dispatcher2 preferences;

    public final ColorToken primaryColor;
    public final ColorToken secondaryColor;
    public final ColorToken surfaceColor;
    public final ColorToken tertiaryColor;

    public ThemeColorHolder(WindowActionLambda windowActionLambda) {
        this.preferences = new Dispatcher2(windowActionLambda);
        this.primaryColor = ColorToken.PRIMARY;
        this.secondaryColor = ColorToken.SECONDARY;
        this.tertiaryColor = ColorToken.TERTIARY;
        this.surfaceColor = ColorToken.SURFACE;
        this.backgroundColor = ColorToken.BACKGROUND;
        this.errorColor = ColorToken.ERROR;
        this.onPrimaryColor = ColorToken.ON_PRIMARY;
    }
}
