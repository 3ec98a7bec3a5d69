/*
 * Creates two shared ContentSlot constants once, at class load, each wrapping a shared lambda
 * instance with its own integer key and the flag false.
 */
package app.core;

public abstract class PreferenceKeys {
    public static final ContentSlot colorSchemeSlot;
    public static final ContentSlot listItemSlot;

    static {
        ColorScheme3 colorScheme3 = ColorScheme3.schemeContent;
        colorSchemeSlot = new ContentSlot(149390496, colorScheme3, false);
        ListItemLambda listItemLambda = ListItemLambda.MobilePaymentRetryButton;
        listItemSlot = new ContentSlot(-542575159, listItemLambda, false);
    }
}
