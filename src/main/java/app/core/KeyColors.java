// The passcode keypad's colours (packed), taken from the app's TV palette (AppColors).
package app.core;

/**
 * The holder has no instances; every colour is a static packed long read from AppColors when the
 * class loads.
 */
public final class KeyColors {
    private KeyColors() {
    }

    public static final long idleBackground = AppColors.buttonIdle;
    public static final long focusedBackground = AppColors.textPrimary;
    public static final long keyText = AppColors.textPrimary;
    /**
     * A focused key inverts the idle scheme: its background takes the primary text colour and its
     * label takes the background colour.
     */
    public static final long focusedText = AppColors.background;
    /**
     * Built from textPrimary through UiColor.copy with 0.38 as the first value, the same call
     * subtitleText makes with 0.7.
     */
    public static final long disabledText = UiColor.copy(AppColors.textPrimary, 0.38f, 0.0f, 0.0f, 0.0f, 14);
    public static final long borderColor = AppColors.textPrimary;
    public static final long screenBackground = AppColors.screenBackground;
    public static final long subtitleText = UiColor.copy(AppColors.textPrimary, 0.7f, 0.0f, 0.0f, 0.0f, 14);
}
