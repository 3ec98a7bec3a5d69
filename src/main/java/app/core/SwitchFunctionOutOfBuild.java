// Cases of SwitchFunction left out of the build, with the constructor of mode 24; nothing constructs them.
// Library copies: 0 and 1 (a horizontal alignment's offset by layout direction, Compose ui), 2-6 (kotlin's
// CombinedContext: toString fold, plus with the interceptor kept last, fold steps; ScopeContext, ContextElement,
// JoinedContext, EmptyContext), 7, 10 and 11 (the savers of foundation's PagerState, LazyListState and a lazy grid's
// state: PageScroller, PageLoader, ChannelPager), 9 (a LazyGrid span: CompositionScope, SpanMath, ItemSpan), 12
// (runtime-saveable's registry saver: MapSource), 8 (a two-argument lambda returning VoidResult; what it belongs to
// can't be told).
// Names that exist nowhere: 16 (DownloadItem.id), 24 (Logger3.render, a composable restart; Checks.updateFlags).
// Moved unchanged from SwitchFunction: cases of invoke's switch (mode) and the mode-24 constructor, with the import
// case 12 uses.
import java.util.Map;
            case 0: {
                int width = (Integer) ctx;
                return Math.round((1 + ((LayoutDir) action != LayoutDir.Ltr ? 1.0f * -1 : 1.0f)) * ((width + 0) / 2.0f));
            }
            case 1: {
                int width2 = (Integer) ctx;
                return Math.round((1 + ((LayoutDir) action != LayoutDir.Ltr ? -1.0f * -1 : -1.0f)) * (width2 / 2.0f));
            }
            case 2: {
                String acc = (String) ctx;
                ContextElement element = (ContextElement) action;
                Checks.notNull(acc, "");
                Checks.notNull(element, "element");
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 3: {
                ScopeContext context = (ScopeContext) ctx;
                ContextElement element = (ContextElement) action;
                ScopeContext result = element;
                Checks.notNull(context, "");
                Checks.notNull(result, "element");
                ScopeContext left = context.minusKey(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                if (left != empty) {
                    AudioSinkModule checkKey = AudioSinkModule.TypeEight;
                    CoroutineElementMarker element2 = (CoroutineElementMarker) left.get(checkKey);
                    if (element2 == null) {
                        result = new JoinedContext(element, left);
                    } else {
                        ScopeContext left2 = left.minusKey(checkKey);
                        if (left2 == empty) {
                            result = new JoinedContext(element2, result);
                        } else {
                            result = new JoinedContext(element2, new JoinedContext(element, left2));
                        }
                    }
                }
                return result;
            }
            case 4: {
                Boolean flag = (Boolean) ctx;
                flag.booleanValue();
                ContextElement element = (ContextElement) action;
                return flag;
            }
            case 5:
                return ((ScopeContext) ctx).plus((ContextElement) action);
            case 6:
                return ((ScopeContext) ctx).plus((ContextElement) action);
            case 7: {
                ComposeScope composeScope = (ComposeScope) ctx;
                Object[] values = new Object[3];
                PageScroller scroller = (PageScroller) action;
                values[0] = scroller.position.index.getValue();
                values[1] = MathUtils.clamp(scroller.position.offset.getValue(), -0.5f, 0.5f);
                values[2] = scroller.getPageCount();
                return ArrayUtils.listOf(values);
            }
            case 8: {
                String first = (String) ctx;
                String second = (String) action;
                return VoidResult.INSTANCE;
            }
            case 9: {
                CompositionScope compositionScope = (CompositionScope) ctx;
                ((Integer) action).intValue();
                long span = SpanMath.pack(1);
                return new ItemSpan(span);
            }
            case 10: {
                ComposeScope composeScope = (ComposeScope) ctx;
                Integer[] values = new Integer[2];
                PageLoader pageLoader = (PageLoader) action;
                values[0] = pageLoader.position.index.getValue();
                values[1] = pageLoader.position.offset.getValue();
                return ArrayUtils.listOf(values);
            }
            case 11: {
                ComposeScope composeScope = (ComposeScope) ctx;
                Integer[] values = new Integer[2];
                ChannelPager channelPager = (ChannelPager) action;
                values[0] = channelPager.position.index.getValue();
                values[1] = channelPager.position.offset.getValue();
                return ArrayUtils.listOf(values);
            }
            case 12: {
                ComposeScope composeScope = (ComposeScope) ctx;
                Map value = ((MapSource) action).toMap();
                if (value.isEmpty()) {
                    return null;
                }
                return value;
            }
            case 16: {
                int intValue = (Integer) ctx;
                DownloadItem downloadItem = (DownloadItem) action;
                Checks.notNull(downloadItem, "item");
                return StringHelpers.join("livetv_sidebar_", downloadItem.id, intValue, "_");
            }
            case 24: {
                Composer composer = (Composer) ctx;
                ((Integer) action).getClass();
                Logger3.render(Checks.updateFlags(7), composer);
                return VoidResult.INSTANCE;
            }
    // Always selects mode 24; the argument is ignored.
    public SwitchFunction(int i) {
        this.mode = 24;
    }
