// Cases of ComposeLambda left out of the build (kinds 4 and 5, the cast member's avatar and a subject card's poster, are in
// it): kind 0 draws through b91/p37, kind 1 calls RadioScreenKt.RadioScreen in a form it lacks, kind 2 runs the mobile shell's
// NavController2, NavControllerAction and CoroutineUtils2.ScreenContent, kind 3 a player gesture hint on GestureAdjustment,
// kind 6 and the default a picture-in-picture action's icon through o37: all names that exist nowhere. Nothing in the build
// constructs ComposeLambda.
// Moved unchanged from ComposeLambda.java: its imports of names that exist nowhere, then the cases of its switch.
package app.core;
import app.core.b91;
import app.core.o37;
import app.core.p37;
            case 0:
                long color = sj0.a(obj);
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // The bits under mask 6 hold the first argument's change state. When both are
                // clear, the state is worked out here: 4 if e reports the value changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(color) ? 4 : 2;
                }
                // The body is skipped when the bits under mask 19 read 18, that is, bits 16 and 2
                // set and bit 1 clear. For example, 22 & 19 = 18 skips, while 20 & 19 = 16 runs.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Keeps bits 2, 4 and 8 and moves them up to 16, 32 and 64; bit 1 is dropped.
                    // For example, 4 becomes 32.
                    b91.b(((p37) this.payload).c, color, composer, (intValue << 3) & 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return mj7.a;
            case 1:
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                tp2.p(paddingValues, "padding");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(paddingValues) ? 4 : 2;
                }
                // Same mask as kind 0, but H() must also return true before the body is skipped.
                if ((intValue2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Only the first argument's bits (mask 14) are forwarded, with 64 added.
                    RadioScreenKt.RadioScreen(paddingValues, (RadioViewModel) this.payload, composer2, (intValue2 & 14) | 64);
                }
                return mj7.a;
            case 2:
                PaddingValues paddingValues2 = (PaddingValues) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                NavController2 navController2 = (NavController2) this.payload;
                tp2.p(paddingValues2, "padding");
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer3.changed(paddingValues2) ? 4 : 2;
                }
                if ((intValue3 & 19) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Closed by the p(false) after the remembered value is read. Both calls must
                    // stay on the same path.
                    composer3.startReplaceGroup(5004770);
                    boolean changed = composer3.changedInstance(navController2);
                    Object remembered = composer3.rememberedValue();
                    // The NavControllerAction is rebuilt only when h reports that navController2
                    // changed or the slot still holds vq0.a. Otherwise the stored one is reused
                    // across calls.
                    if (changed || remembered == vq0.a) {
                        remembered = new NavControllerAction(navController2, 2);
                        composer3.updateRememberedValue(remembered);
                    }
                    Function2 callback = (Function2) remembered;
                    composer3.endReplaceGroup();
                    CoroutineUtils2.ScreenContent(paddingValues2, callback, null, composer3, intValue3 & 14);
                }
                return mj7.a;
            case 3:
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer4 = (Composer) obj2;
                ((Number) obj3).intValue();
                tp2.p(visibilityScope, "$this$AnimatedVisibility");
                GestureAdjustment gestureAdjustment = (GestureAdjustment) this.payload;
                // With no adjustment, nothing is passed to pf3.e.
                if (gestureAdjustment != null) {
                    pf3.e(gestureAdjustment.type, gestureAdjustment.value, composer4, 0);
                }
                return mj7.a;
            case 6:
                long color2 = sj0.a(obj);
                Composer composer7 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                // Uses mask 17 instead of 19 and never reads the color argument. payload must be a
                // Drawable.
                if (composer7.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    o37.b.a((Drawable) this.payload, composer7, 48);
                } else {
                    composer7.skipToGroupEnd();
                }
                return mj7.a;
            default:
                long color3 = sj0.a(obj);
                Composer composer8 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                // Same test as kind 6. payload must be a RemoteAction, and its getIcon() result is
                // passed on.
                if (composer8.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    o37.b.b(((RemoteAction) this.payload).getIcon(), composer8, 48);
                } else {
                    composer8.skipToGroupEnd();
                }
                return mj7.a;
