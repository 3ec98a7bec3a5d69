/*
 * Creates two shared ContentSlot constants once, at class load, each wrapping a shared content
 * lambda with its own integer key and the flag false.
 */
package app.core;

public abstract class DefaultSettingKeys {
    public static final ContentSlot defaultToolbarItemKey;
    public static final ContentSlot defaultNavItemsKey;

    static {
        ScreenContentLambda2 screenContentLambda2 = ScreenContentLambda2.cancelButtonContent;
        defaultToolbarItemKey = new ContentSlot(-25631626, screenContentLambda2, false);
        ScreenContentLambda2 screenContentLambda22 = ScreenContentLambda2.removeButtonContent;
        defaultNavItemsKey = new ContentSlot(1429372255, screenContentLambda22, false);
    }
}
