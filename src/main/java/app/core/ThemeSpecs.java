/*
 * Holds one shared composable lambda built around ComposeSlotLambda.RetryButton.
 */
package app.core;

public abstract class ThemeSpecs {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(1172772516, false, ComposeSlotLambda.RetryButton);
}
