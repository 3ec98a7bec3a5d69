/*
 * Installs Compose content as an activity's view. If the content frame's first child is already a
 * ComposeView, only its content is replaced. Otherwise a new ComposeView is made, the decor view
 * gets lifecycle, ViewModel store and saved-state owners where it has none, and the new view
 * becomes the content view. The ComposableLambda overload forwards to the Function2 one.
 */
package app.core;

import androidx.activity.ComponentActivity;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class ComposeActivityHost {

    /**
     * -2 is WRAP_CONTENT, so a newly created ComposeView is attached wrap-content in both width
     * and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams =
            new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(ComponentActivity activity, Function2<? super Composer, ? super Integer, Unit> composable) {

        View firstChild = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = firstChild instanceof ComposeView
                ? (ComposeView) firstChild
                : null;

        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
        } else {
            composeView = new ComposeView(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);

            View decorView = activity.getWindow().getDecorView();

            // The activity becomes the decor view's owner wherever none is set yet.
            if (RuntimeHelpers.findLifecycleOwner(decorView) == null) {
                RuntimeHelpers.setLifecycleOwner(decorView, activity);
            }

            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, activity);
            }

            if (SavedStateOwners.findSavedStateRegistryOwner(decorView) == null) {
                SavedStateOwners.setSavedStateRegistryOwner(decorView, activity);
            }

            // The three owners are registered on the decor view before this call, so the
            // ComposeView can find them in the view tree once it is attached.
            activity.setContentView(composeView, wrapContentParams);
        }
    }


    /** The same for a composable lambda object (its invoke returns Object, not Unit). */
    public static void setComposeContent(ComponentActivity activity, androidx.compose.runtime.internal.ComposableLambda composable) {
        // The cast goes through Object so the compiler accepts it; generics are erased, so at run
        // time only the Function2 interface is checked.
        setComposeContent(activity, (Function2<? super Composer, ? super Integer, Unit>) (Object) composable);
    }
}
