// Selectors of ComposeContentLambda2 left out of the build: 22-29 (the live TV search list's searching, spacer and no-results
// items: ItemScope, LazyItemScope2, MessageTextComposable, SpacerComposable) name classes that exist nowhere; nothing on the
// app's start path passes these constants to a composable.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

// The cases of ComposeContentLambda2.invoke (switch (this.selector)), moved here unchanged.
            case 22:
                ItemScope item = (ItemScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue24 & 17) == 16 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    // Cases 22, 23 and 28 render the same full-width searching line at size 13 in
                    // onSurface. Only case 28 casts to LazyItemScope2.
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.live_tv_searching, composer24), BottomBar.fillWidth(BaseModifier.INSTANCE, 0.0f, 4, 1), ((AppColorScheme) composer24.consume(ColorSchemeLocals.LocalColorScheme)).onSurface, TextUnits.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 3120, 0, 131056);
                }
                return Unit.INSTANCE;
            case 23:
                ItemScope item2 = (ItemScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue25 & 17) == 16 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.live_tv_searching, composer25), BottomBar.fillWidth(BaseModifier.INSTANCE, 0.0f, 4, 1), ((AppColorScheme) composer25.consume(ColorSchemeLocals.LocalColorScheme)).onSurface, TextUnits.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 3120, 0, 131056);
                }
                return Unit.INSTANCE;
            case 24:
                LazyItemScope2 item3 = (LazyItemScope2) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((intValue26 & 17) == 16 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                } else {
                    // Cases 24, 25 and 26 each add a spacer of 24. Case 24 casts LazyItemScope2
                    // while 25 and 26 cast ItemScope, so these constants are not interchangeable.
                    SpacerComposable.Spacer(composer26, Size2.withHeight(BaseModifier.INSTANCE, 24));
                }
                return Unit.INSTANCE;
            case 25:
                ItemScope item4 = (ItemScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ((intValue27 & 17) == 16 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    SpacerComposable.Spacer(composer27, Size2.withHeight(BaseModifier.INSTANCE, 24));
                }
                return Unit.INSTANCE;
            case 26:
                ItemScope item5 = (ItemScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item5, "$this$item");
                if ((intValue28 & 17) == 16 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    SpacerComposable.Spacer(composer28, Size2.withHeight(BaseModifier.INSTANCE, 24));
                }
                return Unit.INSTANCE;
            case 27:
                ItemScope item6 = (ItemScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item6, "$this$item");
                if ((intValue29 & 17) == 16 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    // The no-results message passes only its text, leaving the rest at defaults.
                    MessageTextComposable.Message(StringResources.getString(com.velranix.app.R.string.live_tv_no_search_results, composer29), null, null, composer29, 0, 6);
                }
                return Unit.INSTANCE;
            case 28:
                LazyItemScope2 item7 = (LazyItemScope2) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item7, "$this$item");
                if ((intValue30 & 17) == 16 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    TextComposable.Text(StringResources.getString(com.velranix.app.R.string.live_tv_searching, composer30), BottomBar.fillWidth(BaseModifier.INSTANCE, 0.0f, 4, 1), ((AppColorScheme) composer30.consume(ColorSchemeLocals.LocalColorScheme)).onSurface, TextUnits.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 3120, 0, 131056);
                }
                return Unit.INSTANCE;
            default:
                // Serves SPACER_ITEM_4 (29) and any unknown selector, all cast as ItemScope.
                ItemScope item8 = (ItemScope) obj;
                Composer composer31 = (Composer) obj2;
                int intValue31 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item8, "$this$item");
                if ((intValue31 & 17) == 16 && composer31.getSkipping()) {
                    composer31.skipToGroupEnd();
                } else {
                    // Fraction 1.0 with height 280, plus the fixed arguments 0.0f, 0 and 48.
                    MessageTextComposable.VerticalSpacer(0.0f, 0, 48, composer31, Size2.withHeight(Size2.fraction(BaseModifier.INSTANCE, 1.0f), 280));
                }
                return Unit.INSTANCE;
