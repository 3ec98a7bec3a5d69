/*
 * Decides, as a coroutine body, whether to move focus to the first channel of the current category
 * in a TV channel list, and makes that move when no guard blocks it. All inputs are captured at
 * construction; invoke builds a fresh copy through create and runs invokeSuspend, which finishes
 * without suspending. The guards are checked in a fixed priority order, and the first one that
 * holds is logged as the skip reason. When none holds, a key built from the focus request and the
 * category index stops the same move from running twice; then focus mode is switched, the first
 * channel is applied and the trigger is logged.
 */
package app.core;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import com.velranix.app.data.dto.ChannelDto;

import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

public final class CategoryFocusEffect extends SuspendLambda2 implements Function2<Object, Object, Object> {
    public final boolean isRestoreRequested;
    public final PlayerRestoreState pendingPlayerRestore;
    public final Map focusIndexByCategory;
    public final int categoryIndex;
    public final boolean channelsSettled;
    public final List channels;
    public final List categories;
    public final MutableState playerReturning;
    public final ParcelableIntState categoryFocusState;
    public final MutableState focusReady;
    /**
     * lastFocusKey, focusMode, focusTarget and listState are mutable states that are read and
     * written here, so their values outlive this run and are seen by the next launch.
     */
    public final MutableState lastFocusKey;
    public final MutableState focusMode;
    public final ChannelsViewModel scope;
    public final MutableState focusTarget;
    public final MutableState listState;
    public final Integer savedChannelId;
    public final ParcelableIntState savedFocusIndex;

    public CategoryFocusEffect(boolean isRestoreRequested, PlayerRestoreState pendingPlayerRestore, Map focusIndexByCategory, int categoryIndex, boolean channelsSettled, List channels, List categories, MutableState playerReturning, ParcelableIntState categoryFocusState, MutableState focusReady, MutableState lastFocusKey, MutableState focusMode, ChannelsViewModel scope, MutableState focusTarget, MutableState listState, Integer savedChannelId, ParcelableIntState savedFocusIndex, Continuation completion) {
        super(2, completion);
        this.isRestoreRequested = isRestoreRequested;
        this.pendingPlayerRestore = pendingPlayerRestore;
        this.focusIndexByCategory = focusIndexByCategory;
        this.categoryIndex = categoryIndex;
        this.channelsSettled = channelsSettled;
        this.channels = channels;
        this.categories = categories;
        this.playerReturning = playerReturning;
        this.categoryFocusState = categoryFocusState;
        this.focusReady = focusReady;
        this.lastFocusKey = lastFocusKey;
        this.focusMode = focusMode;
        this.scope = scope;
        this.focusTarget = focusTarget;
        this.listState = listState;
        this.savedChannelId = savedChannelId;
        this.savedFocusIndex = savedFocusIndex;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final Integer savedChannelId = this.savedChannelId;
        final ParcelableIntState savedFocusIndex = this.savedFocusIndex;
        final CategoryFocusEffect categoryFocusEffect3;
        categoryFocusEffect3 = new CategoryFocusEffect(isRestoreRequested, pendingPlayerRestore, focusIndexByCategory, categoryIndex, channelsSettled, channels, categories, playerReturning, categoryFocusState, focusReady, lastFocusKey, focusMode, scope, focusTarget, listState, savedChannelId, savedFocusIndex, continuation);
        return categoryFocusEffect3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the arguments to a scope and a continuation, builds the copy and runs its body
        // straight away with Unit as the resumed value.
        return ((CategoryFocusEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final boolean restoreRequested = this.isRestoreRequested;
        final MutableState focusReadyState = this.focusReady;
        final boolean settled = this.channelsSettled;
        final List channelList = this.channels;
        final int categoryIdx = this.categoryIndex;
        final ParcelableIntState focusState = this.categoryFocusState;
        // Reason for skipping the focus move, null when it should run
        String string;
        // Order matters here: a requested or pending player restore outranks everything, and the
        // empty-list check runs last, so a run that fails several guards logs only the earliest
        // reason. For example, an unsettled list with focusReady false logs notFocusToFirst, not
        // awaitingNetwork.
        if (restoreRequested) {
            string = "playerRestoreRequested";
        } else if (this.pendingPlayerRestore != null) {
            string = "pendingPlayerRestore";
        } else if ((Boolean) playerReturning.getValue()) {
            string = "awaitingPlayerReturn";
        } else if (focusState.getCurrent() == 0 && MapLookups.get(categoryIdx, focusIndexByCategory) != null) {
            string = "savedFocusNoCategorySwitch";
        } else if (!(Boolean) focusReadyState.getValue()) {
            string = "notFocusToFirst";
        } else if (!settled) {
            string = "awaitingNetwork";
        } else if (channelList.isEmpty()) {
            string = "channelsEmpty";
        } else {
            string = null;
        }
        if (string != null) {
            // The skip entry carries the reason together with the request value, category index,
            // channel count and settled flag, so one log line is enough to see why a move did not
            // happen.
            Pair[] p12 = new Pair[5];
            p12[0] = new Pair("reason", (Object) string);
            p12[1] = new Pair("categoryFocusRequest", (Integer) focusState.getCurrent());
            p12[2] = new Pair("safeCatIndex", (Integer) categoryIdx);
            p12[3] = new Pair("channelCount", (Integer) channelList.size());
            p12[4] = new Pair("channelsSettled", (Boolean) settled);
            DebugLog.logWithExtras("CategoryFocusEffect", "SKIPPED", MapUtils.mapOf(p12));
            return Unit.INSTANCE;
        } else {
            // The key joins the request value and the category index; for example, request 3 in
            // category 2 gives "3:2". A match with lastFocusKey means this pair was already
            // handled.
            String string2 = focusState.getCurrent() + ":" + categoryIdx;
            if (Intrinsics.areEqual(string2, (String) lastFocusKey.getValue())) {
                DebugLog.logWithExtras("CategoryFocusEffect", "SKIPPED \u2014 already handled", LogUtils.mapOf(new Pair("focusKey", (Object) string2)));
                return Unit.INSTANCE;
            }
            // The key is stored before focus moves, so a later run with the same pair returns at
            // the check above even if the calls below throw.
            lastFocusKey.setValue(string2);
            Pair[] p1 = new Pair[6];
            p1[0] = new Pair("categoryFocusRequest", (Integer) focusState.getCurrent());
            p1[1] = new Pair("safeCatIndex", (Integer) categoryIdx);
            final List categoryList = categories;
            int i3 = categoryIdx;
            // getOrNull makes the category name null when the index lies outside the category
            // list, instead of throwing.
            final CategoryChannel categoryChannel = (CategoryChannel) CollectionsKt2.getOrNull(i3, categoryList);
            p1[2] = new Pair("categoryName", categoryChannel != null ? categoryChannel.name : null);
            p1[3] = new Pair("channelCount", (Integer) channelList.size());
            // The guards above ensure the channel list is non-empty at this point.
            final ChannelDto firstChannel = (ChannelDto) CollectionsKt2.firstOrNull(channelList);
            final Integer firstChannelId = firstChannel != null ? Integer.valueOf(firstChannel.getId()) : null;
            p1[4] = new Pair("firstChannelId", firstChannelId);
            p1[5] = new Pair("channels", (Object) DebugLog.formatChannelList(channelList));
            DebugLog.logWithExtras("CategoryFocusEffect", "RUN \u2014 focus first channel in category", MapUtils.mapOf(p1));
            // The mode is set before logTriggerFocus is called, and logTriggerFocus receives this
            // same state.
            focusMode.setValue(FocusMode.FirstInCategory);
            LiveTvComposables.applyFirstChannel(categoryList, scope, focusTarget, listState, i3, channelList);
            final Integer channelId = savedChannelId;
            final ParcelableIntState focusIndex = savedFocusIndex;
            LiveTvComposables.logTriggerFocus(i3, channelId, focusIndex, focusMode, focusReadyState, focusTarget, focusState);
            return Unit.INSTANCE;
        }
    }
}
