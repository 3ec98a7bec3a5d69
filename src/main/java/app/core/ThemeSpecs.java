package app.core;

public abstract class ThemeSpecs {
    /**
     * One shared composable block built from the RetryButton slot lambda.
     */
    public static final ComposableBlock composableSlot = new ComposableBlock(1172772516, ComposeSlotLambda.RetryButton, false);
}
