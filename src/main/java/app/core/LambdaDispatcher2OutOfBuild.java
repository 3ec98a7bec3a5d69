// Cases of LambdaDispatcher2 left out of the build (kinds 1 and 8 are in LambdaDispatcher2.java): each is the restart lambda of a composable. Kinds 4, 5, 6 and 14 re-enter a lazy layout's item provider (Compose foundation's LazyLayoutItemProvider.Item under ItemContentSource, ItemContentProvider, IndexedContentProvider, KeyedContentProvider); kinds 2 and 3 CompositionLocalProvider's (ProvidedEntry, a Java type for Compose's final ProvidedValue); the others restart composables that exist nowhere and that nothing else calls: UiHelpers2.Waveform (0), ActionModeIds.ActionButton (7), FontLoader.RadioScreen(PaddingValues, RadioViewModel) (9, the phone radio screen), MovieUiUtils.ChannelInfoDialog (10), Logger3.LabeledRow/ThemeSelector/HistoryRow (11-13), RadioItemUi.RadioItem (15), AccentViews.Header (17), ContentSlot.Content (18, ContentSlot.java is out), PlayerScreenKt.ChannelHeader and ChannelList (19, 20).
// Moved unchanged from LambdaDispatcher2.java: the constructors of kinds 5 and 15, and the switch cases 0, 2-7, 9-15, 17-19 and the default (kind 20).
package app.core;

final class LambdaDispatcher2OutOfBuild {
    // --- constructors ---
    /**
     * This constructor always produces kind 5, so target must be an ItemContentProvider.
     */
    public LambdaDispatcher2(int flags, Object arg, ItemContentProvider target) {
        this.kind = 5;
        this.target = target;
        this.flags = flags;
        this.arg = arg;
    }


    /**
     * This constructor always produces kind 15, with the label in arg and the Modifier2 in target.
     * `defaults` is discarded.
     */
    public LambdaDispatcher2(String arg, Modifier2 target, int flags, int defaults) {
        this.kind = 15;
        this.arg = arg;
        this.target = target;
        this.flags = flags;
    }
    // --- cases of invoke(Object p0, Object p1) ---
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Modifier2 modifier2 = (Modifier2) this.target;
                Function1 function1 = (Function1) this.arg;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Most branches force the low bit of flags on before tp2.c0.
                UiHelpers2.Waveform(modifier2, function1, composer, tp2.c0(this.flags | 1));
                break;
            }

            case 2: {
                ProvidedEntry entry = (ProvidedEntry) this.target;
                Function2 function2 = (Function2) this.arg;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                CoroutineBuilders.provide(entry, function2, composer, tp2.c0(this.flags | 1));
                break;
            }

            case 3: {
                ProvidedEntry[] entries = (ProvidedEntry[]) this.target;
                Function2 function22 = (Function2) this.arg;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                CoroutineBuilders.provideAll(entries, function22, composer, tp2.c0(this.flags | 1));
                break;
            }

            case 4: {
                ItemContentSource source = (ItemContentSource) this.target;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Kinds 4, 6, 8, 14 and the default pass tp2.c0(1) without using flags. In those
                // branches flags is passed to the callee as an ordinary argument.
                int changed = tp2.c0(1);
                source.Item(this.flags, this.arg, composer, changed);
                break;
            }

            case 5: {
                ItemContentProvider provider = (ItemContentProvider) this.target;
                Composer composer = (Composer) p0;
                // Kind 5 is the only branch that reads p1's value.
                int changedValue = (Integer) p1;
                // composer.V receives p1's low bit and whether p1's two low bits equal 2; for p1 =
                // 2 that second argument is false. When V returns false, the item is skipped and
                // composer.Y() runs instead.
                if (composer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    provider.Item(this.flags, this.arg, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                // This early return gives the same value as the shared return at the end.
                return mj7.a;
            }

            case 6: {
                IndexedContentProvider provider = (IndexedContentProvider) this.target;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = tp2.c0(1);
                provider.Item(this.flags, this.arg, composer, changed);
                break;
            }

            case 7: {
                Function0 function0 = (Function0) this.target;
                ComposableLambdaImpl composableLambda2 = (ComposableLambdaImpl) this.arg;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                ActionModeIds.ActionButton(function0, composableLambda2, composer, tp2.c0(this.flags | 1));
                break;
            }

            case 9: {
                PaddingValues paddingValues = (PaddingValues) this.target;
                RadioViewModel vm = (RadioViewModel) this.arg;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                FontLoader.RadioScreen(paddingValues, vm, composer, tp2.c0(this.flags | 1));
                break;
            }

            case 10: {
                ChannelDto channel = (ChannelDto) this.target;
                Function0 onDismiss2 = (Function0) this.arg;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                MovieUiUtils.ChannelInfoDialog(channel, onDismiss2, composer, tp2.c0(this.flags | 1));
                break;
            }

            case 11: {
                String text = (String) this.target;
                ComposableLambdaImpl hiddenCountBadge = (ComposableLambdaImpl) this.arg;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                Logger3.LabeledRow(text, hiddenCountBadge, composer, tp2.c0(this.flags | 1));
                break;
            }

            case 12: {
                ThemeMode current = (ThemeMode) this.target;
                Function1 onSelect = (Function1) this.arg;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                Logger3.ThemeSelector(current, onSelect, composer, tp2.c0(this.flags | 1));
                break;
            }

            case 13: {
                MobileLiveTvCategoryView group = (MobileLiveTvCategoryView) this.target;
                Function1 call = (Function1) this.arg;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                Logger3.HistoryRow(group, call, composer, tp2.c0(this.flags | 1));
                break;
            }

            case 14: {
                KeyedContentProvider provider = (KeyedContentProvider) this.target;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = tp2.c0(1);
                provider.Item(this.flags, this.arg, composer, changed);
                break;
            }

            case 15: {
                // Kinds 15, 16 and 19 keep their data in arg and the Modifier2 in target, the
                // reverse of the other branches.
                String labelName = (String) this.arg;
                Modifier2 mw = (Modifier2) this.target;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The value passed to tp2.c0 here is fixed and independent of flags. flags goes to
                // RadioItem as its own argument.
                int changed = tp2.c0(433);
                RadioItemUi.RadioItem(labelName, mw, this.flags, composer, changed);
                break;
            }

            case 17: {
                AccentColor color = (AccentColor) this.target;
                ComposableLambdaImpl actions2 = (ComposableLambdaImpl) this.arg;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // The value passed to tp2.c0 here is fixed. flags is passed separately as the
                // trailing argument.
                AccentViews.Header(color, actions2, composer, tp2.c0(49), this.flags);
                break;
            }

            case 18: {
                ContentSlot slot = (ContentSlot) this.target;
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int changed = tp2.c0(this.flags | 1);
                slot.Content(this.arg, composer, changed);
                break;
            }

            case 19: {
                ChannelDto ch = (ChannelDto) this.arg;
                Modifier2 modifier7 = (Modifier2) this.target;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                PlayerScreenKt.ChannelHeader(ch, modifier7, composer, tp2.c0(this.flags | 1));
                break;
            }

            // This branch handles kind 20 and every unlisted kind. target must be an ArrayList.
            default: {
                ArrayList items = (ArrayList) this.target;
                Function1 onSelect = (Function1) this.arg;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int changed = tp2.c0(1);
                PlayerScreenKt.ChannelList(items, this.flags, onSelect, composer, changed);
                break;
            }
        }
        return mj7.a;
    }
}
