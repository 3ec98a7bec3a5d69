// Cases of LambdaDispatcher left out of the build, moved unchanged from LambdaDispatcher.java: kinds 0 and 12 copy
// Compose's text-input internals (ImeState, InputConnectionHost, InputLocalValue, the text field cursor over
// LegacyTextFieldState; kind 12's constructor with them); kind 7 (the seek bar's drag, with its constructor) sets a
// remembered progress state through set(), which the build's PositionHolder (a plain float ref) lacks; the app's kinds
// 1-3 and 8-11 and the default (kind 13) name
// classes and bodies that exist nowhere (ObservedModel, LifecycleEventObserverImpl and its three observer bodies,
// PasscodeScope, PlayerManagerState, PlaybackPosition, PlayerControllerHolder, FilterHolder, PositionHolderSet,
// DownloadEntityHolder, ChannelSink, PostsViewModel, PostsState, EnumHolder; kind 10 builds a seven-argument PIN step
// SuspendBlock kind 26, which is not the build's SuspendBlock 26 (the decoder mode), and the default a five-argument
// MultiTaskSuspendLambda kind 4 that is not the staff screen's); nothing in the build constructs any of them.
package app.core;

final class LambdaDispatcherOutOfBuild {
    // --- local of invoke (kind 0) ---
        InputLocalValue npState = null;
    // --- cases of invoke(Object arg) ---
            case 0:
                TextFieldValue value = (TextFieldValue) first;
                ImeState state = (ImeState) second;
                TextStyleState state2 = (TextStyleState) third;
                ActionDispatcher2 dispatcher = (ActionDispatcher2) fourth;
                Function1 onAction = (Function1) fifth;
                InputConnectionHost host = (InputConnectionHost) arg;
                ImeSnapshot imeSnapshot = state.snapshot;
                host.value = value;
                host.textStyleState = state2;
                host.dispatcher = dispatcher;
                host.onAction = onAction;
                // Config, options and the local value all come from the snapshot; with no snapshot
                // all three are set to null rather than kept from an earlier call.
                host.inputConfig = imeSnapshot != null ? imeSnapshot.inputConfig : null;
                host.inputOptions = imeSnapshot != null ? imeSnapshot.inputOptions : null;

                if (imeSnapshot != null) {
                    npState = (InputLocalValue) Compose.readLocal(imeSnapshot, CompositionLocals.inputLocal);
                }
                host.npState = npState;
                return unit;

            case 1:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) first;
                MutableState rememberIsPlaying = (MutableState) second;
                MutableState rememberCurrent = (MutableState) third;
                ObservedModel vm = (ObservedModel) fourth;
                MutableState rememberIsFocused = (MutableState) fifth;
                DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                tp2.p(effectScope, "$this$DisposableEffect");
                // A new observer is registered on every effect start; the returned DisposeAction
                // gets the same owner and observer.
                LifecycleEventObserverImpl lifecycleEventObserverImpl = new LifecycleEventObserverImpl(rememberIsPlaying, rememberCurrent, vm, rememberIsFocused, 1);
                lifecycleOwner.getLifecycle().addObserver(lifecycleEventObserverImpl);
                return new DisposeAction(lifecycleOwner, 5, lifecycleEventObserverImpl);

            case 2:
                PlayerManagerState controller = (PlayerManagerState) first;
                PlaybackPosition snapshot = (PlaybackPosition) second;
                PlaybackPosition snapshotState = (PlaybackPosition) third;
                PositionHolder progressState = (PositionHolder) fourth;
                MutableState isSeeking = (MutableState) fifth;
                long target = (Long) arg;
                long duration = snapshot.get();
                // A negative duration counts as unknown and is treated as 0.
                long rangeDuration = duration < 0 ? 0L : duration;
                // With a known duration the target is clamped to it; otherwise only negatives are
                // raised to 0. With a duration of 10000, a target of 12000 seeks to 10000 and a
                // target of 2500 gives progress 0.25.
                long clampedTarget = rangeDuration > 0 ? e01.x(target, 0L, rangeDuration) : (target < 0 ? 0L : target);
                if (clampedTarget >= 0) {
                    LiveWindowController liveWindowController = controller.playback.player;
                    if (liveWindowController != null) {
                        liveWindowController.seekTo(5, clampedTarget);
                    }
                    snapshotState.set(clampedTarget);
                    // Without a known duration there is no ratio, so the previous progress is
                    // kept.
                    progressState.set(rangeDuration > 0 ? e01.v(clampedTarget / ((float) rangeDuration), 0f, 1f) : progressState.get());
                }
                // Seeking is cleared on every call, including when no seek happened.
                isSeeking.setValue(Boolean.FALSE);
                return unit;

            case 3:
                LifecycleOwner lifecycleOwner2 = (LifecycleOwner) first;
                PasscodeScope passcodeScope = (PasscodeScope) second;
                InboxViewModel inboxViewModel = (InboxViewModel) third;
                SettingsViewModel settingsViewModel = (SettingsViewModel) fourth;
                MutableState mutableState = (MutableState) fifth;
                DisposableEffectScope effectScope2 = (DisposableEffectScope) arg;
                tp2.p(effectScope2, "$this$DisposableEffect");
                // Same registration as kind 1, with the observer built for the passcode, inbox and
                // settings state.
                LifecycleEventObserverImpl lifecycleEventObserverImpl2 = new LifecycleEventObserverImpl(passcodeScope, inboxViewModel, settingsViewModel, mutableState, 2);
                lifecycleOwner2.getLifecycle().addObserver(lifecycleEventObserverImpl2);
                return new DisposeAction(lifecycleOwner2, 10, lifecycleEventObserverImpl2);

            case 7:
                PointerInputScope pointerScope = (PointerInputScope) first;
                float[] trackWidthPx = (float[]) second;
                Function1 onSeekRequested = (Function1) fifth;
                MutableState rememberIsSeeking = (MutableState) third;
                PositionHolder rememberProgress = (PositionHolder) fourth;
                Object offset = arg;
                // The high 32 bits of Q hold the track width as an integer, unlike the offset
                // below, whose high bits are float bits. Widths under 1 are raised to 1 so the
                // divisor is never zero. A width of 400 and x of 100 give progress 0.25; x of -20
                // gives 0.
                float trackWidth = (int) (CoordinateOps.size(pointerScope) >> 32);
                if (trackWidth < 1.0f) {
                    trackWidth = 1.0f;
                }
                float newProgress = e01.v(Float.intBitsToFloat((int) (ou4.a(offset) >> 32)) / trackWidth, 0f, 1f);
                // Slot 0 of the captured array receives the progress, not a width.
                trackWidthPx[0] = newProgress;
                rememberIsSeeking.setValue(Boolean.TRUE);
                rememberProgress.set(newProgress);
                // Seeking state and progress are already set when onSeekRequested runs.
                onSeekRequested.invoke(Float.valueOf(newProgress));
                return unit;

            case 8:
                PlayerControllerHolder handled = (PlayerControllerHolder) first;
                FilterHolder lastPosition = (FilterHolder) second;
                PositionHolderSet startCancelable = (PositionHolderSet) third;
                SourceHolder wrappedConditional = (SourceHolder) fourth;
                BooleanHolder depth = (BooleanHolder) fifth;
                float originalStatus = (Float) arg;
                // Returns true only when an entity was polled; with none, nothing is updated.
                DownloadEntityHolder entity = PlayerControllerHolder.poll((ChannelSink) handled.source);
                if (entity != null) {
                    handled.consume(entity);
                    DownloadEntityHolder accumulated = ((DownloadEntityHolder) lastPosition.value).plus(entity);
                    lastPosition.value = accumulated;
                    // depth becomes true when the new adjusted value differs from the incoming one
                    // by Ratio.isZero; that adjusted value is also kept in startCancelable.
                    depth.value = !Ratio.isZero((startCancelable.value = wrappedConditional.adjust(wrappedConditional.project(accumulated.packed))) - originalStatus);
                }
                if (entity != null) {
                    consumed = true;
                }
                return Boolean.valueOf(consumed);

            case 9:
                LifecycleOwner lifecycleOwner3 = (LifecycleOwner) first;
                PlayerManagerState controller2 = (PlayerManagerState) second;
                MutableState rememberPosition = (MutableState) third;
                MutableState rememberDuration = (MutableState) fourth;
                MutableState rememberIsPlaying2 = (MutableState) fifth;
                DisposableEffectScope effectScope3 = (DisposableEffectScope) arg;
                tp2.p(effectScope3, "$this$DisposableEffect");
                LifecycleEventObserverImpl lifecycleEventObserverImpl3 = new LifecycleEventObserverImpl(controller2, rememberPosition, rememberDuration, rememberIsPlaying2, 3);
                lifecycleOwner3.getLifecycle().addObserver(lifecycleEventObserverImpl3);
                // Unlike kinds 1 and 3, the result also holds the controller.
                return new DisposableEffectResult2(lifecycleOwner3, lifecycleEventObserverImpl3, controller2, 4);

            case 10:
                CoroutineScope coroutineScope = (CoroutineScope) first;
                SettingsViewModel settingsViewModel2 = (SettingsViewModel) second;
                MutableState mutableState6 = (MutableState) third;
                MutableState mutableState7 = (MutableState) fourth;
                MutableState mutableState8 = (MutableState) fifth;
                String pin = (String) arg;
                tp2.p(pin, "pin");
                // The pin is handled in a coroutine on the captured scope; this returns at once.
                lx4.B(coroutineScope, null, null, new SuspendBlock(settingsViewModel2, pin, mutableState6, mutableState7, mutableState8, null, 26), 3);
                return unit;

            case 11:
                State postsState = (MutableState) first;
                PostsViewModel postsViewModel = (PostsViewModel) second;
                Function1 onOpen = (Function1) fifth;
                SnapshotStateMap nextCursorsMap = (SnapshotStateMap) third;
                MutableState loadingMore = (MutableState) fourth;
                LazyGridScope boxWithConstraints = (LazyGridScope) arg;
                tp2.p(boxWithConstraints, "$this$LazyVerticalGrid");
                List posts = ((PostsState) postsState.getValue()).posts;
                ContentIdHolder aLeading = new ContentIdHolder(28, (byte) 0);
                // The item count and the key and type holders all use the posts list read once
                // above, so they agree for this pass.
                int size = posts.size();
                ItemKeyHolder itemKeyHolder = new ItemKeyHolder(aLeading, 27, posts);
                ItemTypeHolder itemTypeHolder = new ItemTypeHolder(posts, 0);
                GridItemContent gridItemContent = new GridItemContent(posts, postsViewModel, onOpen, nextCursorsMap, loadingMore, 6);
                boxWithConstraints.items(size, itemKeyHolder, null, itemTypeHolder, new ComposableLambdaImpl(-1942245546, true, gridItemContent));
                return unit;

            case 12:
                AtomicStateHolder entry = (AtomicStateHolder) second;
                OffsetMapping parseSlevel = (OffsetMapping) third;
                TextFieldValue value2 = (TextFieldValue) first;
                LegacyTextFieldState rememberedLayout = (LegacyTextFieldState) fourth;
                SolidColor cursorAccent = (SolidColor) fifth;
                ContentDrawScope zones = (ContentDrawScope) arg;
                // Content is drawn first so the cursor lands on top of it.
                zones.drawContent();
                float vLocal = entry.cursorAlpha.get();
                // An alpha of exactly 0 skips all cursor work.
                if (vLocal != 0.0f) {
                    long cursorBox = CoordinateOps.selection(value2);
                    int trackLineWidth = 0;
                    // The cursor offset sits in the high 32 bits of b and is mapped through the
                    // codec before the layout lookup.
                    int raw = parseSlevel.originalToTransformed((int) (cursorBox >> 32));

                    TextLayoutResultProxy rememberedNow = rememberedLayout.getLayoutResult();
                    // Without a layout the cursor falls back to zero bounds at the left edge.
                    Rect startBounds = (rememberedNow != null) ? rememberedNow.getValue().getCursorRect(raw) : new Rect(0.0f, 0.0f, 0.0f, 0.0f);
                    float cursorWidthPx = (float) Math.floor(CoordinateOps.cursorThicknessPx(zones));
                    // Width is floored to whole pixels and kept at least 1.
                    float cursorWidth = cursorWidthPx < 1.0f ? 1.0f : cursorWidthPx;
                    float halfWidth = cursorWidth / 2.0f;
                    float left = startBounds.getLeft() + halfWidth;
                    float right = ((float) Float.intBitsToFloat((int) (DrawScope4.packedSize(zones) >> 32))) - halfWidth;
                    // The right clamp comes first, so on a canvas narrower than the cursor the
                    // left clamp wins and left stays at halfWidth.
                    if (left > right) {
                        left = right;
                    }
                    if (left < halfWidth) {
                        left = halfWidth;
                    }

                    // Odd widths are centred on half pixels so the line stays crisp.
                    float x = (int) cursorWidth % 2 == 1
                            ? ((float) Math.floor(left)) + 0.5f
                            : (float) Math.rint(left);

                    // Each point packs x's float bits in the high half and y's in the low; the
                    // mask keeps a negative y from filling the x half with sign bits. With width 1
                    // and left 10.3, x is 10.5; with width 2, x is 10.
                    long top = (((long) Float.floatToRawIntBits(x)) << 32)
                            | (Float.floatToRawIntBits(startBounds.getTop()) & 0xFFFFFFFFL);

                    long bottom = (((long) Float.floatToRawIntBits(x)) << 32)
                            | (Float.floatToRawIntBits(startBounds.getBottom()) & 0xFFFFFFFFL);

                    DrawScope4.drawImageBlock(zones, cursorAccent, top, bottom, cursorWidth, vLocal, 432);
                }
                return unit;

            default:
                CoroutineScope serviceScope = (CoroutineScope) first;
                MutableState primaryIcon = (MutableState) second;
                EnumHolder iconSize = (EnumHolder) third;
                EnumHolder primaryRole = (EnumHolder) fourth;
                MutableState studioIdState = (MutableState) fifth;
                ImageVector icon = (ImageVector) arg;
                tp2.p(icon, "icon");
                primaryIcon.setValue(icon);
                // The icon state is set before the coroutine is launched.
                lx4.B(serviceScope, null, null, new MultiTaskSuspendLambda(iconSize, primaryRole, studioIdState, null, 4), 3);
                return unit;

    // --- constructor of kind 7 ---
    /**
     * Parameter order differs from the main constructor: the third argument is stored as captured5
     * and the fifth as captured4.
     */
    public LambdaDispatcher(Object captured1, Object captured2, Function1 captured5, Object captured3, MutableState captured4, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured5 = captured5;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    // --- constructor of kind 12 ---
    /**
     * Always kind 12; the first parameter is stored as captured2 and the third as captured1.
     */
    public LambdaDispatcher(AtomicStateHolder captured2, OffsetMapping captured3, TextFieldValue captured1, LegacyTextFieldState captured4, SolidColor captured5) {
        this.kind = 12;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured1 = captured1;
        this.captured4 = captured4;
        this.captured5 = captured5;
    }
}
