package app.core;

import androidx.activity.ComponentActivity;

import android.view.View;
import android.view.ViewGroup;

public abstract class ComposeActivityHost {

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams =
            new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(ComponentActivity activity, ContentWrapper composable) {

        // A ComposeHostView already placed as the first child of the content frame is reused. Any
        // other first child, or no child at all, leads to a new view.
        View firstChild = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView composeView = firstChild instanceof ComposeHostView
                ? (ComposeHostView) firstChild
                : null;

        if (composeView != null) {
            // The parent composition context is cleared on both paths before the new content is
            // set.
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
        } else {
            composeView = new ComposeHostView(activity);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);

            View decorView = activity.getWindow().getDecorView();

            // The activity becomes the decor view's owner wherever none is set yet.
            if (RuntimeHelpers.findLifecycleOwner(decorView) == null) {
                RuntimeHelpers.setLifecycleOwner(decorView, activity);
            }

            if (PlaybackUtils.findViewModelStoreOwner(decorView) == null) {
                PlaybackUtils.setViewModelStoreOwner(decorView, activity);
            }

            if (SavedStateOwners.findSavedStateRegistryOwner(decorView) == null) {
                SavedStateOwners.setSavedStateRegistryOwner(decorView, activity);
            }

            // The three owners are set on the decor view before the new view is attached.
            activity.setContentView(composeView, wrapContentParams);
        }
    }

}
