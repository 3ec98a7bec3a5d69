/*
 * Composable lambda that builds a single-line style text field from the stored options. It skips
 * entirely when the flags report no change and the composer is skipping. Otherwise it combines the
 * caller's modifier with an optional semantics-and-padding modifier, enforces the FieldDefaults
 * minimum size, takes the cursor brush from the theme's cursor color, and wraps the text, state
 * and three slot lambdas into a remembered TextFieldDecoration. All of this is passed to
 * TextInputKt.basicField, along with the change callback, typography, shape, icons and size
 * limits.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import com.velranix.app.R;
import kotlin.Unit;

public final class ScaffoldContent extends LambdaBase implements Function2 {
    public final Modifier2 modifier;
    public final Function2 onBack;
    public final DensityScope colors;
    public final ThemeColors theme;
    public final String title;
    public final Function1 onAction;
    public final boolean enabled;
    public final TextStyle2 typography;
    public final LayoutDirection2 shape;
    public final Listener2 icons;
    public final boolean showBadge;
    public final int minWidth;
    public final int minHeight;
    public final VisualTransform insets;
    public final InteractionState navigation;
    public final Function2 onFirst;
    public final Function2 onSecond;
    public final Function2 onThird;
    public final ComposeTextStyle behavior;

    public ScaffoldContent(Modifier2 modifier, Function2 onBack, DensityScope colors, ThemeColors theme, String title, Function1 onAction, boolean enabled, TextStyle2 typography, LayoutDirection2 shape, Listener2 icons, boolean showBadge, int minWidth, int minHeight, VisualTransform insets, InteractionState navigation, Function2 onFirst, Function2 onSecond, Function2 onThird, ComposeTextStyle behavior) {
        super(2);
        this.modifier = modifier;
        this.onBack = onBack;
        this.colors = colors;
        this.theme = theme;
        this.title = title;
        this.onAction = onAction;
        this.enabled = enabled;
        this.typography = typography;
        this.shape = shape;
        this.icons = icons;
        this.showBadge = showBadge;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.insets = insets;
        this.navigation = navigation;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.behavior = behavior;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the flag value 2 (bit 1 set, bit 0 clear) together with an active skipping composer
        // skips. Values such as 0 or 3 always recompose.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function2 function2 = this.onBack;
            Modifier2 base = ModifierFactory.BASE;
            // A non-null onBack adds semantics and a padding whose second value is
            // colors.toDp(SlotMath.OFFSET). Without onBack, the bare base modifier is used, so no
            // extra space is added.
            Modifier2 padded = function2 != null ? PaddingModifier.paddingDefault(SemanticsModifier.semantics(base, true, ColorToken.DEFAULT), 0.0f, this.colors.toDp(SlotMath.OFFSET), 0.0f, 0.0f, 13) : base;
            // The caller's modifier comes first and the computed padding is appended after it.
            Modifier2 combined = this.modifier.then(padded);
            ErrorEvents.stringResource(R.string.default_error_message, composer);
            float spacing = SpacingTokens3.SMALL;
            // sizeIn applies the FieldDefaults minimum width and height to the combined modifier,
            // so the field is never smaller than those bounds.
            Modifier2 sized = PaddingModifiers.sizeIn(combined, FieldDefaults.MIN_WIDTH, FieldDefaults.MIN_HEIGHT);
            ThemeColors themeColors = this.theme;
            long cursorColor = themeColors.cursorColor;
            // The cursor brush is a SolidColor built from the theme's cursor color on each
            // recomposition.
            SolidColor cursorBrush = new SolidColor(cursorColor);
            Function2 third = this.onThird;
            ComposeTextStyle textStyle = this.behavior;
            String text = this.title;
            boolean isEnabled = this.enabled;
            boolean badge = this.showBadge;
            VisualTransform transform = this.insets;
            InteractionState interactionState = this.navigation;
            Function2 back = this.onBack;
            Function2 first = this.onFirst;
            Function2 second = this.onSecond;
            // The decoration lambda is remembered under a fixed key and receives the same text,
            // enabled flag, badge flag, transform and interaction state that basicField gets.
            LambdaContent decoration = AtomicHelper.rememberLambda(1474611661, new TextFieldDecoration(text, isEnabled, badge, transform, interactionState, back, first, second, third, themeColors, textStyle), composer);
            TextInputKt.basicField(text, this.onAction, sized, isEnabled, this.typography, this.shape, this.icons, badge, this.minWidth, this.minHeight, transform, null, interactionState, cursorBrush, decoration, composer, 0, 4096);
        }
        return Unit.INSTANCE;
    }
}
