/*
 * Routes a one-argument function call to one of many view-model or helper operations, chosen by
 * the index fixed at construction. The constructors pass reference metadata (arity, flags, owner
 * class, receiver, name, signature) to FunctionReferenceBase. invoke reads this.receiver, casts it
 * and the argument for its branch, and then does one of three things. It calls a method directly,
 * updates a MutableStateFlow through a compare-and-set retry loop, or hands a task object to
 * CoroutineBuilders.launch with the view model's scope. Every branch returns Unit.INSTANCE.
 */
package app.core;

import kotlin.ranges.ClosedFloatingPointRange;

import androidx.collection.MutableScatterMap;
import java.util.LinkedHashSet;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import android.os.RemoteException;
import android.util.Log;

import com.velranix.app.data.dto.ChannelDto;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;

/**
 * One Function1 whose behaviour is picked by its dispatch index; invoke casts the receiver
 * and argument to the types that index expects, so a mismatched pair fails with
 * ClassCastException.
 */
public final class BoundFunctionAdapter extends FunctionReferenceBase implements Function1 {
    /**
     * Holds the dispatch index passed as index; functionArity goes to the
     * superclass instead.
     */
    public final int index;

    /**
     * General form. The super call takes arity and flags first, then owner before receiver, so its
     * argument order differs from this parameter list. index is kept only here, and it is what
     * invoke switches on.
     */
    public BoundFunctionAdapter(int functionArity, Object receiver, Class owner, String name, String signature,
                                int flags, int index) {
        super(functionArity, flags, owner, receiver, name, signature);
        this.index = index;
    }

    /**
     * Binds a SettingsViewModel with arity 1 and flags 0. The reported name and signature come
     * from the two lookups below, so index 21 reports setAccentColor and any index outside 21–29
     * reports setThemeMode.
     */
    public BoundFunctionAdapter(SettingsViewModel viewModel, int index) {
        super(1, 0, SettingsViewModel.class, viewModel, settingsFunctionName(index), settingsFunctionSignature(index));
        this.index = index;
    }

    /**
     * Binds a PlayerViewModel with arity 1 and flags 0. Only index 5 reports
     * loadChannelsForCategory(I)V; every other index reports selectCategory(I)V.
     */
    public BoundFunctionAdapter(PlayerViewModel viewModel, int index) {
        super(1, 0, PlayerViewModel.class, viewModel, index == 5 ? "loadChannelsForCategory" : "selectCategory",
              index == 5 ? "loadChannelsForCategory(I)V" : "selectCategory(I)V");
        this.index = index;
    }

    /**
     * Maps indexes 21 to 29 to a setter name, and any other index, negatives included, falls to
     * setThemeMode. This must stay in step with settingsFunctionSignature for the same index.
     */
    private static String settingsFunctionName(int index) {
        switch (index) {
            case 21: return "setAccentColor";
            case 22: return "setFontScale";
            case 23: return "setFontType";
            case 24: return "setReduceMotion";
            case 25: return "setReceiverEnabled";
            case 26: return "setDefaultStartupTab";
            case 27: return "setSubtitlesAlwaysOn";
            case 28: return "setVideoDecoderMode";
            case 29: return "setTunnelingEnabled";
            default: return "setThemeMode";
        }
    }

    /**
     * JVM method descriptor matching settingsFunctionName: the parameter type goes in parentheses
     * and V marks a void return. For example, F is setFontScale's float and Z is the boolean of
     * the boolean setters.
     */
    private static String settingsFunctionSignature(int index) {
        switch (index) {
            case 21: return "setAccentColor(Lcom/velranix/app/core/datastore/AccentColor;)V";
            case 22: return "setFontScale(F)V";
            case 23: return "setFontType(Lcom/velranix/app/core/datastore/AppFontType;)V";
            case 24: return "setReduceMotion(Z)V";
            case 25: return "setReceiverEnabled(Z)V";
            case 26: return "setDefaultStartupTab(Lcom/velranix/app/presentation/components/NavTab;)V";
            case 27: return "setSubtitlesAlwaysOn(Z)V";
            case 28: return "setVideoDecoderMode(Lcom/velranix/app/core/datastore/VideoDecoderMode;)V";
            case 29: return "setTunnelingEnabled(Z)V";
            default: return "setThemeMode(Lcom/velranix/app/core/datastore/ThemeMode;)V";
        }
    }

    /**
     * Indexes 29 and above and any negative index reach the default branch, which expects a
     * Boolean and a SettingsViewModel. Int branches read the argument through Number, so an
     * Integer or a Long both work, and a Long is narrowed by intValue.
     */
    @Override
    public final Object invoke(Object p01) {
        switch (this.index) {
            case 0: {
                // When true, tracking starts. When false, and only if tracker.tracker is non-null,
                // a StateCollectorLambda with last argument 0 is launched for each stored job
                // entry and one with last argument 1 for pendingDelay; tracking then stops.
                boolean enabled = ((Boolean) p01).booleanValue();
                PlaybackTracker tracker = (PlaybackTracker) this.receiver;
                MutableScatterMap map = tracker.jobs;
                if (enabled) {
                    tracker.startTracking();
                } else {
                    if (tracker.tracker != null) {
                        // Walk the occupied slots of the open-addressing table, eight control bytes per word
                        Object[] values = map.values;
                        long[] metadata = map.metadata;
                        // lastIndex is the last metadata word scanned, and metadata.length - 2
                        // leaves the final word out. A metadata array shorter than 2 makes
                        // lastIndex negative, so the scan is skipped.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                long slot = metadata[index];
                                // Skips a word in which no byte can be a full slot, since a byte
                                // with its high bit clear also clears that bit of the mask. Bytes
                                // in a word that passes are checked one by one below.
                                if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                                    // count is 8 for every word before the last and 7 for the
                                    // last. With index 2 and lastIndex 5, ~(−3) is 2 and >>> 31
                                    // gives 0, so count is 8. With index 5, ~0 is −1 and >>> 31
                                    // gives 1, so count is 7.
                                    int count = 8 - (~(index - lastIndex) >>> 31);
                                    for (int j = 0; j < count; j++) {
                                        // A control byte below 128 marks a full slot, and its
                                        // entry is values[(index << 3) + j]; for example, word 2
                                        // byte 3 is slot 19. slot >>= 8 then brings the next byte
                                        // down.
                                        if ((slot & 0xffL) < 128L) {
                                            TimeMarkValue entry = (TimeMarkValue) values[(index << 3) + j];
                                            CoroutineBuilders.launch(tracker.getScope(), null, null, new StateCollectorLambda(tracker, entry, null, 0), 3);
                                        }
                                        slot >>= 8;
                                    }
                                    // A short count means the last word has just been processed,
                                    // so the scan ends here before the index == lastIndex test.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                        // pendingDelay gets its own launch, with last argument 1, after all the
                        // map entries.
                        TimeMarkValue pending = tracker.pendingDelay;
                        if (pending != null) {
                            CoroutineBuilders.launch(tracker.getScope(), null, null, new StateCollectorLambda(tracker, pending, null, 1), 3);
                        }
                    }
                    // Clearing comes after the scan, so every entry has already been handed to a
                    // launch. The map is cleared and pendingDelay nulled even when tracker.tracker
                    // is null.
                    map.clear();
                    tracker.pendingDelay = null;
                    tracker.stopTracking();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // For each registered observer whose table ids appear in tableIds, the matching
                // table names are broadcast through that observer's client service.
                Set tableIds = (Set) p01;
                Intrinsics.checkNotNullParameter(tableIds, "p0");
                ObserverRegistry registry = (ObserverRegistry) this.receiver;
                ReentrantLock lock = registry.lock;
                // The observer values are copied to a list under the lock, and the lock is
                // released before any broadcast, so remote calls never run while it is held.
                // Observers registered after the copy miss this round.
                lock.lock();
                List observers = null;
                try {
                    observers = CollectionsKt.toList(registry.observers.values());
                } finally {
                    lock.unlock();
                }
                Iterator iterator = ((Iterable)observers).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    TableChangeObserver observer = (TableChangeObserver)next;
                    observer.getClass();
                    Set intersecting = EmptySet.INSTANCE;
                    int[] ids = observer.tableIds;
                    // A table with no ids gives the empty set. A single id gives the observer's
                    // whole tableSet when it matches. With more ids, the tableNames at the
                    // matching positions are collected; for example, ids [3, 7, 9] with tableIds
                    // {7, 9} yields tableNames[1] then tableNames[2].
                    switch (ids.length) {
                        case 0: break;
                        case 1: {
                            if (tableIds.contains(Integer.valueOf(ids[0]))) {
                                intersecting = observer.tableSet;
                            }
                            break;
                        }
                        default: {
                            LinkedHashSet matched = new LinkedHashSet();
                            for (int i = 0; i < ids.length; ++i) {
                                if (tableIds.contains(Integer.valueOf(ids[i]))) {
                                    matched.add(observer.tableNames[i]);
                                }
                            }
                            intersecting = matched;
                        }
                    }
                    if (!intersecting.isEmpty()) {
                        InvalidationObserverProxy proxy = observer.observer;
                        proxy.getClass();
                        Intrinsics.checkNotNullParameter(intersecting, "tables");
                        InvalidationClient client = (InvalidationClient)proxy.client;
                        // A stopped client, or one whose service is null, skips only this
                        // observer, and the loop goes on with the next.
                        if (client.stopped.get()) continue;
                        try {
                            InvalidationService service = client.service;
                            if (service == null) continue;
                            int id = client.clientId;
                            Object[] array = intersecting.toArray(new String[0]);
                            service.broadcastInvalidation((String[])array, id);
                        }
                        catch (RemoteException remoteException) {
                            // A RemoteException is logged under tag ROOM and swallowed, so one
                            // failing broadcast does not stop the rest.
                            Log.w((String)"ROOM", (String)"Cannot broadcast invalidation", (Throwable)remoteException);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Throwable error = (Throwable)p01;
                CoroutineHands.resumeWithException(this.receiver, error);
                return Unit.INSTANCE;
            }
            case 3: {
                // Cases 3 to 7 forward an int to PlayerViewModel. Cases 4 and 6 both call
                // selectCategory, and 5 and 7 both call loadChannelsForCategory.
                int episodeNumber = ((Number)p01).intValue();
                ((PlayerViewModel)this.receiver).selectEpisode(episodeNumber);
                return Unit.INSTANCE;
            }
            case 4: {
                int position = ((Number)p01).intValue();
                ((PlayerViewModel)this.receiver).selectCategory(position);
                return Unit.INSTANCE;
            }
            case 5: {
                int categoryIndex = ((Number)p01).intValue();
                ((PlayerViewModel)this.receiver).loadChannelsForCategory(categoryIndex);
                return Unit.INSTANCE;
            }
            case 6: {
                int position = ((Number)p01).intValue();
                ((PlayerViewModel)this.receiver).selectCategory(position);
                return Unit.INSTANCE;
            }
            case 7: {
                int categoryIndex = ((Number)p01).intValue();
                ((PlayerViewModel)this.receiver).loadChannelsForCategory(categoryIndex);
                return Unit.INSTANCE;
            }
            case 8: {
                // Cases 8, 10 and 11 all set the search query. Cases 9 and 12 both launch a
                // ChannelLoadTask with last argument 2 in the view model's scope.
                String query = (String)p01;
                Intrinsics.checkNotNullParameter(query, "p0");
                ((ChannelsViewModel)this.receiver).setSearchQuery(query);
                return Unit.INSTANCE;
            }
            case 9: {
                ChannelDto channel = (ChannelDto)p01;
                Intrinsics.checkNotNullParameter(channel, "p0");
                ChannelsViewModel vm = (ChannelsViewModel)this.receiver;
                // getClass() only dereferences vm, so a null receiver throws NullPointerException
                // before anything is launched.
                vm.getClass();
                CoroutineBuilders.launch(CoroutineStateMachine.viewModelScope(vm), null, null, new ChannelLoadTask(vm, channel, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 10: {
                String query = (String)p01;
                Intrinsics.checkNotNullParameter(query, "p0");
                ((ChannelsViewModel)this.receiver).setSearchQuery(query);
                return Unit.INSTANCE;
            }
            case 11: {
                String query = (String)p01;
                Intrinsics.checkNotNullParameter(query, "p0");
                ((ChannelsViewModel)this.receiver).setSearchQuery(query);
                return Unit.INSTANCE;
            }
            case 12: {
                ChannelDto channel = (ChannelDto)p01;
                Intrinsics.checkNotNullParameter(channel, "p0");
                ChannelsViewModel vm = (ChannelsViewModel)this.receiver;
                vm.getClass();
                CoroutineBuilders.launch(CoroutineStateMachine.viewModelScope(vm), null, null, new ChannelLoadTask(vm, channel, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 13: {
                int season = ((Number)p01).intValue();
                ((DetailViewModel)this.receiver).setSeason(season);
                return Unit.INSTANCE;
            }
            case 14: {
                // Keeps, in order, the characters CharClassifier does not filter out, then passes
                // 64 and that text to StringsKt.take.
                String input = (String)p01;
                Intrinsics.checkNotNullParameter(input, "p0");
                PasscodeViewModel vm = (PasscodeViewModel)this.receiver;
                vm.getClass();
                StringBuilder builder = new StringBuilder();
                int length = input.length();
                for (int i = 0; i < length; i++) {
                    char c = input.charAt(i);
                    if (!CharClassifier.isFilteredOut(c)) {
                        builder.append(c);
                    }
                }
                String filtered = StringsKt.take(64, builder.toString());
                // The pause check reads the passcode from before this update. Empty filtered input
                // calls setPaused(false). The first non-empty input while the stored passcode is
                // still empty calls setPaused(true), and later keystrokes call neither.
                if (filtered.length() == 0) {
                    vm.tvPaymentController.setPaused(false);
                } else if (((PasscodeUiState)vm.uiState.getValue()).passcode.length() == 0) {
                    vm.tvPaymentController.setPaused(true);
                }
                MutableStateFlow uiState = vm.uiState;
                Object value;
                // Re-reads the state and rebuilds the copy until compareAndSet succeeds, so a
                // concurrent write to another field between the read and the write is not
                // overwritten.
                while (!uiState.compareAndSet(value = uiState.getValue(), PasscodeUiState.copy$default((PasscodeUiState) value, filtered, false, null, false, false, null, 1018))) {
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Cases 15 and 18 both forward the text to onQueryChanged.
                String query = (String)p01;
                Intrinsics.checkNotNullParameter(query, "p0");
                ((SearchViewModel)this.receiver).onQueryChanged(query);
                return Unit.INSTANCE;
            }
            case 16: {
                String query = (String)p01;
                Intrinsics.checkNotNullParameter(query, "p0");
                SearchViewModel vm = (SearchViewModel)this.receiver;
                vm.getClass();
                MutableStateFlow flow = vm.uiState;
                // When the genre id already equals query, nothing is written and onQueryCleared is
                // not called. Otherwise the retry loop sets selectedGenreId, and onQueryCleared
                // runs only after the state holds the new id.
                if (!Intrinsics.areEqual(((SearchUiState)flow.getValue()).selectedGenreId, query)) {
                    Object value;
                    SearchUiState current;
                    do {
                        value = flow.getValue();
                        current = (SearchUiState) value;
                    } while (!flow.compareAndSet(value,
                            SearchUiState.copy$default(current, null, false, false, false, null, null, null, null, false, null, null,
                            false, 0, 0, null, false, false, null, null, query, null, null, false, null, false,
                            66060287)));
                    vm.onQueryCleared();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                String query = (String)p01;
                Intrinsics.checkNotNullParameter(query, "p0");
                SearchViewModel vm = (SearchViewModel)this.receiver;
                vm.getClass();
                MutableStateFlow flow = vm.uiState;
                // Same flow as the genre branch, but for selectedYearId, with its own copy$default
                // mask.
                if (!Intrinsics.areEqual(((SearchUiState)flow.getValue()).selectedYearId, query)) {
                    Object value;
                    SearchUiState current;
                    do {
                        value = flow.getValue();
                        current = (SearchUiState) value;
                    } while (!flow.compareAndSet(value,
                            SearchUiState.copy$default(current, null, false, false, false, null, null, null, null, false, null, null,
                            false, 0, 0, null, false, false, null, null, null, query, null, false, null, false,
                            65011711)));
                    vm.onQueryCleared();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                String query = (String)p01;
                Intrinsics.checkNotNullParameter(query, "p0");
                ((SearchViewModel)this.receiver).onQueryChanged(query);
                return Unit.INSTANCE;
            }
            case 19: {
                // Cases 19 and 25 both call setReceiverEnabled directly, with no launch.
                boolean enabled = ((Boolean)p01).booleanValue();
                ((SettingsViewModel)this.receiver).setReceiverEnabled(enabled);
                return Unit.INSTANCE;
            }
            case 20: {
                // The enum-valued settings (cases 20, 21, 23 and 28) each launch a SuspendBlock
                // carrying the value. They differ only in its last argument: 25, 15, 17 and 26.
                ThemeMode mode = (ThemeMode)p01;
                Intrinsics.checkNotNullParameter(mode, "p0");
                SettingsViewModel vm = (SettingsViewModel)this.receiver;
                vm.getClass();
                CoroutineBuilders.launch(CoroutineStateMachine.viewModelScope(vm), null, null, new SuspendBlock(vm, mode, null, 25), 3);
                return Unit.INSTANCE;
            }
            case 21: {
                AccentColor color = (AccentColor)p01;
                Intrinsics.checkNotNullParameter(color, "p0");
                SettingsViewModel vm = (SettingsViewModel)this.receiver;
                vm.getClass();
                CoroutineBuilders.launch(CoroutineStateMachine.viewModelScope(vm), null, null, new SuspendBlock(vm, color, null, 15), 3);
                return Unit.INSTANCE;
            }
            case 22: {
                float floatValue = ((Number)p01).floatValue();
                SettingsViewModel vm = (SettingsViewModel)this.receiver;
                vm.getClass();
                ClosedFloatingPointRange fontScaleRange = SettingsDefaults.fontScaleRange;
                // The coerced scale, not the raw argument, is both written to uiState and passed
                // to FloatSettingTask. The state update finishes before the launch call is made.
                float scale = ScaleMath.coerceScale(floatValue);
                MutableStateFlow uiState = vm.uiState;
                Object expected;
                SettingsUiState updated;
                do {
                    expected = uiState.getValue();
                    updated = SettingsUiState.copy$default((SettingsUiState) expected, 0, false, null, null, null, null, null, false, null, null, false,
                            null, null, null, null, null, scale, null, false, null, null, false, false, null, null,
                            null, null, null, null, false, false, false, null, null, null, null, null, null,
                            null, false, false, false, false, null, false, null, 0L, null, null, 0, null, null,
                            false, null, null, -65537, 16777215);
                } while (!uiState.compareAndSet(expected, updated));
                CoroutineBuilders.launch(CoroutineStateMachine.viewModelScope(vm), null, null, new FloatSettingTask(vm, scale, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 23: {
                AppFontType fontType = (AppFontType)p01;
                Intrinsics.checkNotNullParameter(fontType, "p0");
                SettingsViewModel vm = (SettingsViewModel)this.receiver;
                vm.getClass();
                CoroutineBuilders.launch(CoroutineStateMachine.viewModelScope(vm), null, null, new SuspendBlock(vm, fontType, null, 17), 3);
                return Unit.INSTANCE;
            }
            case 24: {
                boolean enabled = ((Boolean)p01).booleanValue();
                SettingsViewModel vm = (SettingsViewModel)this.receiver;
                vm.getClass();
                // Boolean cases 24, 27 and the default branch launch a BooleanSettingTask that
                // differs only in its last argument: 1, 2 or 3.
                CoroutineBuilders.launch(CoroutineStateMachine.viewModelScope(vm), null, null, new BooleanSettingTask(vm, enabled, null, 1), 3);
                return Unit.INSTANCE;
            }
            case 25: {
                boolean enabled = ((Boolean)p01).booleanValue();
                ((SettingsViewModel)this.receiver).setReceiverEnabled(enabled);
                return Unit.INSTANCE;
            }
            case 26: {
                NavItemType tab = (NavItemType)p01;
                Intrinsics.checkNotNullParameter(tab, "p0");
                SettingsViewModel vm = (SettingsViewModel)this.receiver;
                vm.getClass();
                // The start tab goes to a SettingsUpdateTask with last argument 2.
                CoroutineBuilders.launch(CoroutineStateMachine.viewModelScope(vm), null, null, new SettingsUpdateTask(vm, tab, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 27: {
                boolean enabled = ((Boolean)p01).booleanValue();
                SettingsViewModel vm = (SettingsViewModel)this.receiver;
                vm.getClass();
                CoroutineBuilders.launch(CoroutineStateMachine.viewModelScope(vm), null, null, new BooleanSettingTask(vm, enabled, null, 2), 3);
                return Unit.INSTANCE;
            }
            case 28: {
                VideoDecoderMode decoderMode = (VideoDecoderMode)p01;
                Intrinsics.checkNotNullParameter(decoderMode, "p0");
                SettingsViewModel vm = (SettingsViewModel)this.receiver;
                vm.getClass();
                CoroutineBuilders.launch(CoroutineStateMachine.viewModelScope(vm), null, null, new SuspendBlock(vm, decoderMode, null, 26), 3);
                return Unit.INSTANCE;
            }
            default: {
                boolean enabled = ((Boolean)p01).booleanValue();
                SettingsViewModel vm = (SettingsViewModel)this.receiver;
                vm.getClass();
                CoroutineBuilders.launch(CoroutineStateMachine.viewModelScope(vm), null, null, new BooleanSettingTask(vm, enabled, null, 3), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
