package app.core;

/** Switch table for {@link LayoutDirection}. */
public abstract class LayoutDirectionMap {
    public static final int[] $SwitchMap$app$core$LayoutDirection;

    static {
        int[] table = new int[LayoutDirection.values().length];
        try {
            LayoutDirection direction = LayoutDirection.Ltr;
            table[1] = 1;
        } catch (NoSuchFieldError e) {
            // Constant missing at runtime; the entry stays unmapped.
        }
        $SwitchMap$app$core$LayoutDirection = table;
    }
}
