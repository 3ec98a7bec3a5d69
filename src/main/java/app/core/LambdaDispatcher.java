package app.core;

import android.content.Context;
import com.velranix.app.data.dto.InAppDialogButtonDto;
import com.velranix.app.data.dto.OrizonInboxNotificationDto;
import com.velranix.app.data.dto.TvPaymentMethodDto;
import com.velranix.app.data.dto.TvPricingPlanDto;
import java.util.Iterator;
import java.util.List;
import app.core.e01;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.geometry.Rect;
import app.core.iv6;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;
import app.core.kj0;
import app.core.lx4;
import app.core.mj7;
import app.core.ou4;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.core.pv6;
import app.core.tp2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.graphics.SolidColor;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

/**
 * One callback type shared by thirteen lambdas; kind picks the branch and decides how the five
 * captured values and the argument are cast, so every constructor call must pass them in the order
 * its branch expects.
 */
public final class LambdaDispatcher implements Function1 {

    public final Object captured5;
    public final Object captured4;
    public final Object captured3;
    public final Object captured2;
    public final Object captured1;
    public final int kind;

    public LambdaDispatcher(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        String sessionText = null;
        InputLocalValue npState = null;
        boolean consumed = false;
        Unit unit = mj7.a;
        Object fifth = this.captured5;
        Object fourth = this.captured4;
        Object third = this.captured3;
        Object second = this.captured2;
        Object first = this.captured1;
        switch (kind) {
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

            case 4:
                ScopeHolder passcodeScope2 = (ScopeHolder) first;
                NavController navController = (NavController) second;
                ComponentActivity videoPlayerViewModel = (ComponentActivity) third;
                MutableState mutableState2 = (MutableState) fourth;
                ScopeHolder scopeHolder = (ScopeHolder) fifth;
                InAppDialogButtonDto button = (InAppDialogButtonDto) arg;
                tp2.p(button, "button");
                passcodeScope2.onButtonClick(button, new DialogActionHandler(navController, videoPlayerViewModel, mutableState2, scopeHolder));
                return unit;

            case 5:
                Context context = (Context) first;
                NavController navController2 = (NavController) second;
                ComponentActivity videoPlayerViewModel2 = (ComponentActivity) third;
                MutableState mutableState3 = (MutableState) fourth;
                ScopeHolder scopeHolder2 = (ScopeHolder) fifth;
                OrizonInboxNotificationDto item = (OrizonInboxNotificationDto) arg;
                tp2.p(item, "item");
                // The notification's own action, value and headers decide the route.
                RouteContent.handleClick(context, navController2, videoPlayerViewModel2, mutableState3, scopeHolder2, item.getClickAction(), item.getClickValue(), item.getClickHeaders(), true);
                return unit;

            case 6:
                Context context2 = (Context) first;
                SettingsPaymentHolder settingsPaymentHolder = (SettingsPaymentHolder) second;
                State uiState = (MutableState) third;
                MutableState mutableState4 = (MutableState) fourth;
                MutableState mutableState5 = (MutableState) fifth;
                TvPricingPlanDto pricingPlanDto = (TvPricingPlanDto) arg;
                tp2.p(pricingPlanDto, "plan");
                // The UI state is read afresh at each use rather than held in a local.
                if (!((PaymentUiState) uiState.getValue()).useExternalCheckout) {
                    Iterator paymentIterator = ((Iterable) ((PaymentUiState) uiState.getValue()).getPaymentMethods()).iterator();
                    Object found = null;
                    // Picks the first payment method that is not the offline one.
                    while (true) {
                        if (!paymentIterator.hasNext()) {
                            break;
                        }
                        Object next = paymentIterator.next();
                        TvPaymentMethodDto paymentMethod = (TvPaymentMethodDto) next;
                        if (!pv6.u(paymentMethod.getProvider(), "offline", true)) {
                            found = next;
                            break;
                        }
                    }
                    TvPaymentMethodDto methodDto = (TvPaymentMethodDto) found;
                    // With every method offline, the fallback comes from kj0.h1 over the full
                    // list, which includes offline methods.
                    if (methodDto == null) {
                        methodDto = (TvPaymentMethodDto) kj0.h1(((PaymentUiState) uiState.getValue()).getPaymentMethods());
                    }
                    // With no method at all, the holder, plan and method state are left unchanged.
                    if (methodDto != null) {
                        settingsPaymentHolder.set(null);
                        mutableState4.setValue(pricingPlanDto);
                        mutableState5.setValue(methodDto);
                    }
                    return unit;
                }
                String str = ((PaymentUiState) uiState.getValue()).sessionTemplate;
                if (str != null) {
                    String name = pricingPlanDto.getName();
                    // A missing plan name is treated as empty before the check below.
                    if (name == null) {
                        name = "";
                    }
                    // The {session_ref} marker takes the plan name, or a fixed label when iv6.Q
                    // holds for the name.
                    sessionText = pv6.y(str, "{session_ref}", iv6.Q(name) ? "Subscription plan" : name);
                }
                // With no template the checkout target is still opened, with null session text.
                SubtitleUtils.openWhatsApp(context2, ((PaymentUiState) uiState.getValue()).checkoutTarget, sessionText);
                return unit;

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
        }
    }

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
