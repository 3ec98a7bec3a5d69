/*
 * Stores the arguments of a BadgeAvatarKt.badgeContent call so the composable can be called again
 * later through the two-argument invoke. Each invoke passes the stored values on unchanged,
 * together with the supplied Composer, and returns the unit instance.
 */
package app.core;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ContentLambda3 extends LambdaBase implements TwoArgFunction {
   public final int $action$inlined;
   public final TriFunction $offset$inlined;
   public final Modifier2 $navController$inlined;
   public final long $redColor;
   public final long $greenColor;
   public final float $sensorValue;
   public final ComposableLambdaImpl $actionResult$inlined;
   public final ComposableLambdaImpl $snackbarMessage$inlined;
   public final ComposeColor $selectedOption;
   /**
    * Despite its name, this value is used only as the changed-flags mask for the repeated
    * badgeContent call.
    */
   public final int $networkState2;

   public ContentLambda3(int action, TriFunction offset, Modifier2 navController, long redColor, long greenColor, float sensorValue, ComposableLambdaImpl actionResult, ComposableLambdaImpl snackbarMessage, ComposeColor selectedOption, int networkState2) {
      super(2);
      this.$action$inlined = action;
      this.$offset$inlined = offset;
      this.$navController$inlined = navController;
      this.$redColor = redColor;
      this.$greenColor = greenColor;
      this.$sensorValue = sensorValue;
      this.$actionResult$inlined = actionResult;
      this.$snackbarMessage$inlined = snackbarMessage;
      this.$selectedOption = selectedOption;
      this.$networkState2 = networkState2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // OR-ing in 1 sets the lowest bit of the stored mask before updateChangedFlags adjusts it.
      // The second invoke argument is ignored, so the flags always come from the stored mask and
      // not from the caller.
      int changed = RuntimeHelpers.updateChangedFlags(this.$networkState2 | 1);
      BadgeAvatarKt.badgeContent(this.$action$inlined, this.$offset$inlined, this.$navController$inlined, this.$redColor, this.$greenColor, this.$sensorValue, this.$actionResult$inlined, this.$snackbarMessage$inlined, this.$selectedOption, composer, changed);
      return UnitValue.instance;
   }
}
