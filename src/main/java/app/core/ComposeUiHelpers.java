package app.core;

import java.util.List;

/**
 * Shrunk name of a holder the shrinker merged from static members of several classes (Compose UI
 * helpers and app helpers); here the members the movie code calls.
 */
public final class ComposeUiHelpers {
    private ComposeUiHelpers() {
    }

    /** The category icon CategoryMatcher falls back to among its defaults: Material's filled Category icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector secondaryIcon() {
        return androidx.compose.material.icons.filled.CategoryKt.getCategory(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * The resolution of {@code available} nearest to {@code target} (a tie goes to the higher one);
     * the highest when target is 0 or less; 0 when the list is empty.
     */
    public static int closestResolution(int target, List<Integer> available) {
        int best = 0;
        for (Integer r : available) {
            if (r == null) {
                continue;
            }
            if (best == 0) {
                best = r;
            } else if (target <= 0) {
                best = Math.max(best, r);
            } else {
                int d = Math.abs(r - target);
                int bd = Math.abs(best - target);
                if (d < bd || (d == bd && r > best)) {
                    best = r;
                }
            }
        }
        return best;
    }

    /** Compose's rectangle shape. */
    public static final androidx.compose.ui.graphics.Shape rectangleShape =
            androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();

    /** Material's filled Info icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector getInfoIcon() {
        return androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Material's filled Notifications icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector getNotificationsIcon() {
        return androidx.compose.material.icons.filled.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The kids category icon: Material's filled ChildCare icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector kidsIcon() {
        return androidx.compose.material.icons.filled.ChildCareKt.getChildCare(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Modifier.focusRequester. */
    public static androidx.compose.ui.Modifier focusRequester(androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.focus.FocusRequester focusRequester) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
    }

    /**
     * hiltViewModel()'s factory step (its group keys 1890788296 and 1729797275 surround the call in the staff screen):
     * the app graph's view-model factory, which builds StaffViewModel with the entry's saved state.
     */
    public static androidx.lifecycle.ViewModelProvider.Factory defaultFactory(androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.compose.runtime.Composer composer) {
        return ViewModelFactories.hiltFactory(owner, composer);
    }

    /** createHiltViewModelFactory(owner): the app graph's view-model factory (ViewModelFactories.hiltFactory). */
    public static androidx.lifecycle.ViewModelProvider.Factory createHiltViewModelFactory(androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.compose.runtime.Composer composer) {
        return ViewModelFactories.hiltFactory(owner, composer);
    }

    /** modifier.focusRequester(requester) (the search screen's hidden input box). */
    public static androidx.compose.ui.Modifier withPointerInput(androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.focus.FocusRequester requester) {
        return androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(modifier, requester);
    }

    /** The composite key hash step and the node effect, as ScreenContentLambda's rows set them. */
    public static void applyHashAndEffect(int hash, androidx.compose.runtime.Composer composer, ThemeStyle setHash,
            androidx.compose.runtime.Composer sameComposer, ShapeSpec effect) {
        StringFormatter.setHashAndEffect(hash, composer, setHash, sameComposer, effect);
    }

    /** A string resource read inside its own keyed group (ScreenContentLambda's theme labels). */
    public static String stringResourceKeyed(androidx.compose.runtime.Composer composer, int key, int res,
            androidx.compose.runtime.Composer sameComposer, boolean unused) {
        return StringFormatter.resolveStringKeyed(composer, key, res, sameComposer, unused);
    }

    /** modifier.focusRequester(target) on a Modifier2 chain (the TV inbox detail's first button). */
    public static Modifier2 withPointerInput(Modifier2 modifier, app.core.compose.FocusRequesterTarget target) {
        return new Modifier2Of(withPointerInput((androidx.compose.ui.Modifier) modifier, target.requester));
    }

    /** The category a movies section's link names; null when it names none (ScreenContentLambda3's "More"). */
    public static String categoryKey(String path) {
        return ScreenContentLambda3JoinsKt.sectionCategoryKey(path);
    }

    /** modifier.offset(x, y) (the paused badge's slide). */
    public static androidx.compose.ui.Modifier offset(androidx.compose.ui.Modifier modifier, float x, float y, int mask) {
        return ScreenContentLambda3JoinsKt.offsetModifier(modifier, x, y, mask);
    }
}
