// Labels of TalsecStartupContinuation left out of the build, moved here unchanged; nothing in the build constructs them.
// Labels 12-14 (and runAppScan, label 13's body) are the protection SDK's start and app scan with its hidden-string
// decoders (TalsecStarter, SecurityMonitor, AppScanner, ScanConfig, SecurePreferencesImpl, SuspiciousAppDetectionConfig):
// that SDK's code, not served; only TalsecStarter, which stays out with it, constructs labels 12 and 14. Label 0 is a copy
// of navigation-compose's transition cleanup (zc1, np4, in4: the navigator state and its back-stack entries). Labels 1-4, 6,
// 7 and 9-11 are the app's effects on names that exist nowhere, under these names or others: NavigationStyle and
// NavigationState (1), ChannelItems and SelectedItem (2, 7), SyncSource, SyncTarget and SyncLambda (3), PlaybackHost,
// NavigationHost, PlayerLauncher and LauncherCallback (4: opening the player named by the intent's orizon_open_player_id
// and orizon_open_player_type extras, which nothing else reads), SettingsScreen.defaults and SettingsUiState.copyWith (6),
// HomeUiState (7), LockKeys and PinHasher (9), SavedKeys (10), MenuScreen and MenuOption (11); 9 and 10 edit DataStore
// preferences through the shrunk al4, which can only be the library's final MutablePreferences, and 9 repeats
// PinManager.ensureSalt's edit block (the default PIN with a fresh salt).
package app.core;

import com.zallador.talsec_security.security.api.SuspiciousAppDetectionConfig;
import app.core.al4;
import app.core.in4;
import app.core.np4;
import app.core.zc1;

// TalsecStartupContinuation.runAppScan (label 13), moved here unchanged.
    private final Object runAppScan(Object result) {
        // Label 13's body. After the failure check it initializes InitGuard with the receiver
        // context and picks a ScanConfig from the TalsecConfig. It then decides whether this start
        // forces a scan, makes sure the SecurityMonitor's detection state holds an AppScanner, and
        // starts it. It returns Unit unless a step throws, and nothing in it suspends.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so no initialization, preference read or
        // scanner work happens for it.
        ResultKt.throwOnFailure(result);
        ReentrantLock lock = InitGuard.LOCK;
        Context context = (Context) this.receiver;
        // Initialization comes before the config is examined and before SecurePreferencesImpl or
        // any scanner is created from the same context.
        InitGuard.initialize(context);
        // The detection state belongs to the SecurityMonitor, not to this continuation. Its
        // scanner field is read and possibly replaced below, so a scanner created on one run is
        // found again on a later run with the same monitor.
        DetectionState detection = ((SecurityMonitor) this.firstArg).detection;
        TalsecConfig config = (TalsecConfig) this.secondArg;
        byte[] unusedBytes = {};
        StringCodec.decode(unusedBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(unusedBytes, charset).intern();
        ScanConfig scanConfig;
        // The labeled block leaves scanConfig null only when every source is absent. Example: no
        // SuspiciousAppDetectionConfig, package names null, hashes with one entry. The hashes test
        // fails, and control falls through to the ScanConfig built after the nested ifs. With all
        // four arrays null or of length 0, the innermost branch sets null and breaks out of the
        // block.
        resolve: {
            // A SuspiciousAppDetectionConfig is enough on its own, and the four arrays are then
            // not looked at. ScanConfig is built from the whole config on either path.
            if (config.getSuspiciousAppDetectionConfig() != null) {
                scanConfig = new ScanConfig(config);
            } else {
                String[] blacklistedPackageNames = config.getBlacklistedPackageNames();
                if (blacklistedPackageNames == null || blacklistedPackageNames.length == 0) {
                    String[] blacklistedHashes = config.getBlacklistedHashes();
                    if (blacklistedHashes == null || blacklistedHashes.length == 0) {
                        String[][] suspiciousPermissions = config.getSuspiciousPermissions();
                        if (suspiciousPermissions == null || suspiciousPermissions.length == 0) {
                            String[] whitelistedInstallationSources = config.getWhitelistedInstallationSources();
                            if (whitelistedInstallationSources == null || whitelistedInstallationSources.length == 0) {
                                scanConfig = null;
                                break resolve;
                            }
                        }
                    }
                }
                scanConfig = new ScanConfig(config);
            }
        }
        // This one preferences object serves both the flag read below and the flag write on a
        // forced run.
        SecurePreferences preferences = new SecurePreferencesImpl(context);
        new DeviceInspector(context);
        // getClass() dereferences detection, so a monitor without detection state throws
        // NullPointerException here, before any preference is read.
        detection.getClass();
        byte[] flagKeyBytes = {};
        // decodeKey writes into flagKeyBytes in place, so the String on the next line has to be
        // built after this call; the key is interned before the lookup.
        SecurePreferencesImpl.decodeKey(flagKeyBytes,
                new byte[]{});
        // A null flag is handled by the test below like any value that is not true.
        String flag = preferences.getString(new String(flagKeyBytes, charset).intern());
        boolean forced;
        // Unless the stored flag is set, about one start in 1000 forces a scan and stores a flag
        if (flag != null && Boolean.parseBoolean(flag) || ThreadLocalRandom.current().nextInt(1000) != 0) {
            // && binds tighter than ||, so a stored value that parseBoolean reads as true
            // short-circuits the random draw and never forces a scan. Any other value, or null,
            // draws nextInt(1000), and only a draw of 0 reaches the else branch. Example: flag
            // "false" with a draw of 0 gives forced = true; the same flag with a draw of 5 gives
            // forced = false.
            forced = false;
        } else {
            byte[] storeKeyBytes = {};
            SecurePreferencesImpl.decodeKey(storeKeyBytes,
                    new byte[]{});
            // The store key comes from its own byte pair, decoded in place before the String is
            // built from it.
            String storeKey = new String(storeKeyBytes, charset).intern();
            forced = true;
            // The write is issued before any scanner is created or started.
            preferences.putString(storeKey, Boolean.toString(true));
        }
        // Read this as (no scanner and a config) or forced. A monitor that already has a scanner
        // keeps it unless the run is forced. A forced run replaces it even when scanConfig is
        // null, and AppScanner then receives that null. With no scanner, no config and no force,
        // the field stays null and nothing starts.
        if (detection.scanner == null && scanConfig != null || forced) {
            detection.scanner = new AppScanner(detection.dispatcher, detection.callback, scanConfig, forced);
        }
        // The field is read back instead of using the new object. So whichever scanner the monitor
        // holds, old or new, gets start(context) on every run that finds one.
        AppScanner scanner = detection.scanner;
        if (scanner != null) {
            scanner.start(context);
        }
        return Unit.INSTANCE;
    }


// The labels of TalsecStartupContinuation.create (switch (label)), moved here unchanged.
            case 0:
                /**
                 * Each label builds a new continuation with that same label as the last argument,
                 * so create and invokeSuspend agree on how first, second and receiver are typed.
                 * The casts follow the label: label 0 takes the receiver as a MutableState,
                 * firstArg as zc1 and secondArg as a SnapshotStateList. An argument of any other
                 * type throws ClassCastException here.
                 */
                return new TalsecStartupContinuation((MutableState) this.receiver, (zc1) firstArg, (SnapshotStateList) secondArg,
                        completion, 0);
            case 1:
                return new TalsecStartupContinuation((NavigationStyle) firstArg, (NavigationState) secondArg,
                        (MutableState) this.receiver, completion, 1);
            case 2:
                return new TalsecStartupContinuation((List) firstArg, (MutableState) this.receiver,
                        (MutableState) secondArg, completion, 2);
            case 3:
                {
                    TalsecStartupContinuation continuation = new TalsecStartupContinuation((SyncSource) firstArg,
                            (SyncTarget) secondArg, completion, 3);
                    // Labels 3, 9 and 10 take their receiver from the value passed to create, not
                    // from this.receiver. Their bodies read it as the coroutine scope (3) or as
                    // the al4 they write through (9 and 10).
                    continuation.receiver = value;
                    return continuation;
                }
            case 4:
                /**
                 * The activity travels as the receiver, so label 4 reads and edits that activity's
                 * intent.
                 */
                return new TalsecStartupContinuation((MainActivity) this.receiver, (PlaybackHost) firstArg,
                        (NavigationHost) secondArg, completion, 4);
            case 6:
                return new TalsecStartupContinuation((MutableState) this.receiver, (Context) firstArg,
                        (SettingsViewModel) secondArg, completion, 6);
            case 7:
                return new TalsecStartupContinuation((Map) firstArg, (MutableState) this.receiver,
                        (MutableState) secondArg, completion, 7);
            case 9:
                {
                    TalsecStartupContinuation continuation = new TalsecStartupContinuation((String) firstArg,
                            (PinHasher) secondArg, completion, 9);
                    continuation.receiver = value;
                    return continuation;
                }
            case 10:
                {
                    TalsecStartupContinuation continuation = new TalsecStartupContinuation((String) firstArg,
                            (String) secondArg, completion, 10);
                    continuation.receiver = value;
                    return continuation;
                }
            case 11:
                return new TalsecStartupContinuation((List) firstArg, (MenuOption) secondArg,
                        (MutableState) this.receiver, completion, 11);
            case 12:
                /**
                 * Label 12 keeps the TalsecStarter as its receiver; its body stores the ready
                 * deferred on it.
                 */
                return new TalsecStartupContinuation((TalsecStarter) this.receiver, (Context) firstArg,
                        (TalsecConfig) secondArg, completion, 12);
            case 13:
                /**
                 * Label 13's receiver is the Context that runAppScan initializes and hands to the
                 * scanner.
                 */
                return new TalsecStartupContinuation((Context) this.receiver, (SecurityMonitor) firstArg,
                        (TalsecConfig) secondArg, completion, 13);
            /**
             * Any label without its own case, 14 included, lands here. It builds a label-14
             * continuation with the receiver cast to TalsecConfig.
             */
            default:
                return new TalsecStartupContinuation((TalsecConfig) this.receiver, (Context) firstArg,
                        (SecurePreferencesImpl) secondArg, completion, 14);

// The labels of TalsecStartupContinuation.invoke (switch (this.label)), moved here unchanged.
            case 0:
                {
                    // Each of these labels creates a fresh continuation and runs its body at once
                    // with Unit. The body's return value is dropped, and the caller gets Unit.
                    TalsecStartupContinuation continuation = (TalsecStartupContinuation) create((CoroutineScope) value,
                            (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    TalsecStartupContinuation continuation = (TalsecStartupContinuation) create((CoroutineScope) value,
                            (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    TalsecStartupContinuation continuation = (TalsecStartupContinuation) create((CoroutineScope) value,
                            (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                /**
                 * Label 3 alone returns what its body returns instead of Unit: the result of the
                 * second lx4.B call.
                 */
                return ((TalsecStartupContinuation) create((CoroutineScope) value, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            case 4:
                {
                    TalsecStartupContinuation continuation = (TalsecStartupContinuation) create((CoroutineScope) value,
                            (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    TalsecStartupContinuation continuation = (TalsecStartupContinuation) create((CoroutineScope) value,
                            (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    TalsecStartupContinuation continuation = (TalsecStartupContinuation) create((CoroutineScope) value,
                            (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    // Labels 9 and 10 cast value to al4 rather than CoroutineScope, matching
                    // create, which stores it as the receiver their bodies write through.
                    TalsecStartupContinuation continuation = (TalsecStartupContinuation) create((al4) value,
                            (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    TalsecStartupContinuation continuation = (TalsecStartupContinuation) create((al4) value,
                            (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    TalsecStartupContinuation continuation = (TalsecStartupContinuation) create((CoroutineScope) value,
                            (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    TalsecStartupContinuation continuation = (TalsecStartupContinuation) create((CoroutineScope) value,
                            (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }
            case 13:
                {
                    TalsecStartupContinuation continuation = (TalsecStartupContinuation) create((CoroutineScope) value,
                            (Continuation) completion);
                    Unit unit = Unit.INSTANCE;
                    continuation.invokeSuspend(unit);
                    return unit;
                }

// The labels of TalsecStartupContinuation.invokeSuspend (switch (caseIndex)), moved here unchanged.
                case 0:
                    {
                        // Label 0 looks at each entry in the set held by the receiver state. It
                        // calls navigator.b().b(entry) when the entry is in neither the list held
                        // in navigator.b().e.a nor the disposing list.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // The set is read once from the state's current value, and the loop works
                        // on that set.
                        Iterable inTransition = (Iterable) (Set) ((MutableState) this.receiver).getValue();
                        np4 navigator = (zc1) first;
                        SnapshotStateList disposing = (SnapshotStateList) second;
                        for (in4 entry : (Iterable<in4>) inTransition) {
                            // Example: set {A, B}, the navigator's list holds A, and disposing is
                            // empty. A is skipped and b(B) is called once. An entry found in
                            // disposing is skipped too.
                            if (!((List) navigator.b().e.a.getValue()).contains(entry) && !disposing.contains(entry)) {
                                navigator.b().b(entry);
                            }
                        }
                        return unit;
                    }
                case 1:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        if ((NavigationStyle) first != NavigationStyle.SIDEBAR) {
                            State state = (MutableState) this.receiver;
                            float spacing = ChannelItems.spacing;
                            NavigationState value = (NavigationState) state.getValue();
                        }
                        return unit;
                    }
                case 2:
                    {
                        // Label 2 picks an initial channel only when nothing is selected, the
                        // second state holds null and the channel list is not empty. If any of
                        // these fails, the selection stays as it is.
                        List channels = (List) first;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        MutableState selected = (MutableState) this.receiver;
                        float spacing = ChannelItems.spacing;
                        if ((SelectedItem) selected.getValue() == null
                                && (Integer) ((MutableState) second).getValue() == null
                                && !((Collection) channels).isEmpty()) {
                            // kj0.h1 may give null, in which case the selection stays null;
                            // otherwise the ChannelDto is turned into a SelectedItem.
                            ChannelDto dto = (ChannelDto) kj0.h1(channels);
                            if (dto != null) {
                                selected.setValue(ChannelItems.toSelectedItem(dto));
                            }
                        }
                        return unit;
                    }
                case 3:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // The scope is the value create stored as the receiver. Both calls pass
                        // the same source and target with CoroutineStart.UNDISPATCHED, kind 1
                        // first and kind 2 second. The second call's result is this label's
                        // result.
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        SyncSource source = (SyncSource) first;
                        SyncTarget target = (SyncTarget) second;
                        lx4.B(scope, null, start, new SyncLambda(source, target, null, 1), 1);
                        return lx4.B(scope, null, start, new SyncLambda(source, target, null, 2), 1);
                    }
                case 4:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // Label 4 opens a player only when the activity's intent carries both the
                        // player id extra and the player type extra.
                        Activity activity = (MainActivity) this.receiver;
                        Intent intent = activity.getIntent();
                        String playerType = null;
                        String playerId;
                        if (intent != null) {
                            playerId = intent.getStringExtra("orizon_open_player_id");
                        } else {
                            playerId = null;
                        }
                        // getIntent is read again before each step and null-checked every time, so
                        // a null intent just leaves the matching value null.
                        Intent typeIntent = activity.getIntent();
                        if (typeIntent != null) {
                            playerType = typeIntent.getStringExtra("orizon_open_player_type");
                        }
                        // Both values must be non-null and fail iv6.Q. Example: id present, type
                        // missing. playerType stays null, no extra is removed and nothing opens,
                        // so the id extra stays on the intent.
                        if (playerId != null && !iv6.Q(playerId) && playerType != null && !iv6.Q(playerType)) {
                            // Consume the extras so the player is opened only once
                            Intent idIntent = activity.getIntent();
                            if (idIntent != null) {
                                idIntent.removeExtra("orizon_open_player_id");
                            }
                            Intent typeExtraIntent = activity.getIntent();
                            if (typeExtraIntent != null) {
                                typeExtraIntent.removeExtra("orizon_open_player_type");
                            }
                            // The extras are removed before open is called, so they are gone even
                            // if open throws. open gets both hosts, the id, the type and a
                            // LauncherCallback of kind 3.
                            PlayerLauncher.open((PlaybackHost) first, (NavigationHost) second, playerId, playerType,
                                    new LauncherCallback(3));
                        }
                        return unit;
                    }
                case 6:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // Label 6 shows the ui state's receiver message, when there is one, as a
                        // long toast and then rewrites the ui state. A null message does nothing.
                        State state = (MutableState) this.receiver;
                        RoundedCornerShape defaults = SettingsScreen.defaults;
                        String message = ((SettingsUiState) state.getValue()).receiverMessage;
                        if (message != null) {
                            Context context = (Context) first;
                            SettingsViewModel viewModel = (SettingsViewModel) second;
                            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                            // compareAndSet makes this a retry loop. Each pass reads the current
                            // value, builds the copy from it, and swaps only if no other writer
                            // changed uiState in between. After a lost race the loop reads again,
                            // so fields set by others are kept. All the work happens in the
                            // condition, and the body is empty.
                            MutableStateFlow uiState = viewModel.uiState;
                            Object current;
                            // Clear the message once it has been shown
                            while (!uiState.compareAndSet(current = uiState.getValue(),
                                    SettingsUiState.copyWith((SettingsUiState) current, 0, false, null, null, null, null,
                                    null, false, null, null, false,
                                    null, null, null, null, null, 0.0F, null, false, null, null, false, false, null,
                                    null, null, null, null, null, false, false, false, null, null, null, null, null,
                                    null, null, false, false, false, false, null, false, null, 0L, null, null, 0, null,
                                    null, false, null, null, -1, 16760831))) {}
                        }
                        return unit;
                    }
                case 7:
                    {
                        // Label 7 keeps the selection in step with the plots map. With nothing
                        // selected it selects the featured movie; with a selection it only fills
                        // in a missing plot.
                        Map plots = (Map) first;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        MutableState selected = (MutableState) this.receiver;
                        if ((SelectedItem) selected.getValue() == null) {
                            MovieSubject featured = ((HomeUiState) ((MutableState) second).getValue()).featuredMovie;
                            // If there is no featured movie, the selection is set to null.
                            // Otherwise CheckUtils.toSelectedItem builds it from the movie and the
                            // plots map.
                            selected.setValue(featured != null ? CheckUtils.toSelectedItem(featured, plots) : null);
                        } else {
                            SelectedItem current = (SelectedItem) selected.getValue();
                            if (current != null) {
                                // Example: the selection's key maps to a plot, and sanitizedPlot
                                // of its subject is null. The selection is then replaced by a copy
                                // carrying that plot. If the subject already has a plot that fails
                                // iv6.Q, it is kept unchanged.
                                String plot = (String) plots.get(current.key);
                                if (plot != null) {
                                    String existingPlot = MovieDtoKt.sanitizedPlot(current.subject);
                                    if (existingPlot == null || iv6.Q(existingPlot)) {
                                        selected.setValue(SelectedItem.withPlot(current, plot));
                                    }
                                }
                            }
                        }
                        return unit;
                    }
                case 9:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // Label 9 writes three entries through e on the al4 receiver: the salt,
                        // the hash of the fixed PIN literal, and the lock flag set to false. The
                        // hash is computed with the same salt string that is stored.
                        al4 preferences = (al4) this.receiver;
                        Preferences.Key saltKey = LockKeys.SALT;
                        String salt = (String) first;
                        preferences.e(saltKey, salt);
                        preferences.e(LockKeys.PIN_HASH, PinHasher.hash("1234", salt));
                        preferences.e(LockKeys.ENABLED, Boolean.FALSE);
                        return unit;
                    }
                case 10:
                    {
                        // Label 10 treats both keys alike. A value that is non-null and fails
                        // iv6.Q is written with e; anything else removes the key with d. Example:
                        // first null and second passing those checks, so PRIMARY is removed and
                        // SECONDARY is written.
                        String secondValue = (String) second;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        al4 preferences = (al4) this.receiver;
                        String firstValue = (String) first;
                        Preferences.Key primaryKey = SavedKeys.PRIMARY;
                        if (firstValue != null && !iv6.Q(firstValue)) {
                            preferences.e(primaryKey, firstValue);
                        } else {
                            preferences.d(primaryKey);
                        }
                        Preferences.Key secondaryKey = SavedKeys.SECONDARY;
                        if (secondValue != null && !iv6.Q(secondValue)) {
                            preferences.e(secondaryKey, secondValue);
                        } else {
                            preferences.d(secondaryKey);
                        }
                        return unit;
                    }
                case 11:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // Label 11 resets the menu selection to the fallback in second when the
                        // current option is not in the list. Example: options [A, B] with C
                        // selected, so the selection becomes second. With A selected, the
                        // selection stays.
                        List options = (List) first;
                        MutableState selected = (MutableState) this.receiver;
                        float spacing = MenuScreen.spacing;
                        if (!options.contains((MenuOption) selected.getValue())) {
                            selected.setValue((MenuOption) second);
                        }
                        return unit;
                    }
                case 12:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        // Label 12 stores a new deferred from k41.a() on the starter before
                        // calling start, then completes it with Unit.
                        TalsecStarter starter = (TalsecStarter) this.receiver;
                        starter.ready = k41.a();
                        starter.start((Context) first, (TalsecConfig) second);
                        // The field is read again after start, so completion goes to whatever the
                        // starter holds then. A null there skips completion.
                        CompletableDeferred ready = starter.ready;
                        if (ready != null) {
                            ready.complete(unit);
                        }
                        return unit;
                    }
                case 13:
                    return runAppScan(result);
                default:
                    {
                        // Label 14 sends a report for a non-production config. It sends nothing
                        // when the client id is among the allowed sources or when a value is
                        // already stored under the decoded key. Production configs go straight to
                        // returning Unit.
                        SecurePreferencesImpl preferences = (SecurePreferencesImpl) second;
                        Context context = (Context) first;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(result);
                        TalsecConfig config = (TalsecConfig) this.receiver;
                        if (!config.isProd()) {
                            TalsecReporter.INSTANCE.getClass();
                            // With no stored client id, a fallback id decoded in place from a byte
                            // pair is checked instead.
                            String clientId = ClientState.getClientId(context);
                            if (clientId == null) {
                                byte[] fallbackBytes = {};
                                TalsecReporter.unscramble(fallbackBytes, new byte[]{});
                                Charset charset = StandardCharsets.UTF_8;
                                clientId = new String(fallbackBytes, charset).intern();
                            }
                            // The allowed list gathers the config's supported alternative stores
                            // (an empty array when that is null) and two entries decoded from byte
                            // pairs. If ke.R of that list contains the client id, nothing is sent.
                            List allowedSources = ke.d0();
                            String[] supportedAlternativeStores = config.getSupportedAlternativeStores();
                            allowedSources.addAll((Collection) hu.f0(supportedAlternativeStores == null ? new String[0]
                                    : supportedAlternativeStores));
                            byte[] firstSourceBytes = {};
                            TalsecReporter.unscramble(firstSourceBytes,
                                    new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            allowedSources.add(new String(firstSourceBytes, charset).intern());
                            byte[] secondSourceBytes = {};
                            TalsecReporter.unscramble(secondSourceBytes,
                                    new byte[]{});
                            allowedSources.add(new String(secondSourceBytes, charset).intern());
                            if (!ke.R(allowedSources).contains(clientId)) {
                                byte[] keyBytes = {};
                                byte[] maskBytes = {};
                                // The loop below runs as a state machine. Each pass derives a
                                // selector from state, presets state to -1396193641, and switches
                                // on the selector; every case sets the next state and continues.
                                // The only ways out are the returns inside the 399486784 case, or
                                // an exception.
                                int state = -1850458006;
                                int index = 0;
                                int nextIndex = 0;
                                byte[] target = null;
                                byte[] mask = null;
                                // Flattened state machine that decodes keyBytes in place before it is used
                                while (true) {
                                    int shifted = state >>> 8;
                                    int mixed = shifted - 1 - (~((state & 0x1000000) * (state | 0x1000000)
                                            + (state & 0xfeffffff) * (~state & 0x1000000)) | shifted);
                                    int folded = -1700147435 - (2028104049 - mixed | mixed & 2);
                                    state = -1396193641;
                                    switch (0xaebb822b ^ ~folded + (folded | 1) * 2) {
                                        case -1940167324:
                                            {
                                                // The expression equals value minus negated, that
                                                // is, twice the byte, cut back to 8 bits. Example: 3
                                                // becomes 6, and 100 becomes 200, which is stored as
                                                // -56.
                                                byte value = mask[index];
                                                int negated = (byte) 0 - (byte) value;
                                                mask[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                                                state = 614229416;
                                                continue;
                                            }
                                        case -360299937:
                                            {
                                                double asDouble = (byte) mask[nextIndex];
                                                int flag;
                                                if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                                                    flag = 0;
                                                } else {
                                                    flag = 1;
                                                }
                                                if (flag == 0) {
                                                    state = 427928065;
                                                }
                                                if (flag != 0) {
                                                    state = 614229416;
                                                }
                                                // index takes nextIndex, so the next byte-combining
                                                // pass works on the position the previous one
                                                // computed.
                                                index = nextIndex;
                                                continue;
                                            }
                                        case 399486784:
                                            // The key is built from keyBytes after the in-place
                                            // pass over them. Only a null result from the lookup
                                            // leads to assembling and sending a report; otherwise
                                            // the case returns Unit with no report.
                                            if (preferences.getString(new String(keyBytes, charset).intern()) == null) {
                                                SuspiciousAppDetectionConfig detectionConfig = config.getSuspiciousAppDetectionConfig();
                                                // Starts as the shared empty list, later holds the permission groups
                                                List permissionGroups = sn1.a;
                                                JSONObject payload;
                                                ArrayList groups;
                                                // With a SuspiciousAppDetectionConfig, the payload
                                                // comes from buildPayload with argument 2 and is
                                                // always sent, even when every list is empty.
                                                // Without one, the older arrays are used, and a
                                                // payload is built only if one of them has entries.
                                                if (detectionConfig != null) {
                                                    Set<String> packageSet = detectionConfig.getPackageNames();
                                                    Collection packageNames;
                                                    if (packageSet != null) {
                                                        // A null set falls back to the list permissionGroups
                                                        // holds at this point, sn1.a; otherwise the set is
                                                        // passed through kj0.C1.
                                                        packageNames = kj0.C1(packageSet);
                                                    } else {
                                                        packageNames = permissionGroups;
                                                    }
                                                    Set<String> hashSet = detectionConfig.getHashes();
                                                    Collection certHashes;
                                                    if (hashSet != null) {
                                                        certHashes = kj0.C1(hashSet);
                                                    } else {
                                                        certHashes = permissionGroups;
                                                    }
                                                    Iterable requestedSets = detectionConfig.getRequestedPermissions();
                                                    Collection requestedPermissions;
                                                    if (requestedSets != null) {
                                                        int capacity = mj0.N0(requestedSets, 10);
                                                        ArrayList converted = new ArrayList<>(capacity);
                                                        requestedPermissions = converted;
                                                        for (Set set : (Iterable<Set>) requestedSets) {
                                                            converted.add(kj0.C1(set));
                                                        }
                                                    } else {
                                                        requestedPermissions = permissionGroups;
                                                    }
                                                    Iterable grantedSets = detectionConfig.getGrantedPermissions();
                                                    if (grantedSets != null) {
                                                        int capacity = mj0.N0(grantedSets, 10);
                                                        groups = new ArrayList<>(capacity);
                                                        // permissionGroups is reassigned only here.
                                                        // packageNames, certHashes and requestedPermissions
                                                        // already took the original sn1.a list and keep it.
                                                        // When grantedSets is null, permissionGroups itself
                                                        // keeps sn1.a.
                                                        permissionGroups = groups;
                                                        for (Set set : (Iterable<Set>) grantedSets) {
                                                            groups.add(kj0.C1(set));
                                                        }
                                                    }
                                                    // Each list below is added under its own decoded key
                                                    // only when it is not empty, so an empty list leaves
                                                    // its key out of the payload.
                                                    payload = TalsecReporter.buildPayload(context, config, 2);
                                                    if (!packageNames.isEmpty()) {
                                                        byte[] keyData = {};
                                                        TalsecReporter.unscramble(keyData,
                                                                new byte[]{});
                                                        Charset utf8 = StandardCharsets.UTF_8;
                                                        payload.put(new String(keyData, utf8).intern(),
                                                                new JSONArray(packageNames));
                                                    }
                                                    if (!certHashes.isEmpty()) {
                                                        byte[] keyData = {};
                                                        TalsecReporter.unscramble(keyData,
                                                                new byte[]{});
                                                        Charset utf8 = StandardCharsets.UTF_8;
                                                        payload.put(new String(keyData, utf8).intern(),
                                                                new JSONArray(certHashes));
                                                    }
                                                    if (!requestedPermissions.isEmpty()) {
                                                        byte[] keyData = {};
                                                        TalsecReporter.unscramble(keyData,
                                                                new byte[]{});
                                                        Charset utf8 = StandardCharsets.UTF_8;
                                                        String key = new String(keyData, utf8).intern();
                                                        int capacity = mj0.N0(requestedPermissions, 10);
                                                        ArrayList arrays = new ArrayList<>(capacity);
                                                        // Each permission group becomes its own JSONArray
                                                        // inside an outer JSONArray. Example: groups [[a,
                                                        // b], [c]] become an array of two arrays, the first
                                                        // with two items and the second with one.
                                                        for (List group : (Collection<List>) requestedPermissions) {
                                                            arrays.add(new JSONArray(group));
                                                        }
                                                        payload.put(key, new JSONArray(arrays));
                                                    }
                                                    if (!permissionGroups.isEmpty()) {
                                                        byte[] keyData = {};
                                                        TalsecReporter.unscramble(keyData,
                                                                new byte[]{});
                                                        Charset utf8 = StandardCharsets.UTF_8;
                                                        String key = new String(keyData, utf8).intern();
                                                        int capacity = mj0.N0(permissionGroups, 10);
                                                        ArrayList arrays = new ArrayList<>(capacity);
                                                        for (List group : (List<List>) permissionGroups) {
                                                            arrays.add(new JSONArray(group));
                                                        }
                                                        payload.put(key, new JSONArray(arrays));
                                                    }
                                                    byte[] keyData = {};
                                                    TalsecReporter.unscramble(keyData,
                                                            new byte[]{});
                                                    Charset utf8 = StandardCharsets.UTF_8;
                                                    String key = new String(keyData, utf8).intern();
                                                    // The scan scope object always holds the scope's
                                                    // name, and holds the trusted install sources only
                                                    // when that list is non-null. getMalwareScanScope is
                                                    // called twice, once for each field.
                                                    JSONObject scanScope = new JSONObject();
                                                    byte[] scopeKeyData = {};
                                                    TalsecReporter.unscramble(scopeKeyData, new byte[]{});
                                                    scanScope.put(new String(scopeKeyData, utf8).intern(),
                                                            detectionConfig.getMalwareScanScope()
                                                            .getScanScope().name());
                                                    List<String> trustedInstallSources = detectionConfig.getMalwareScanScope()
                                                            .getTrustedInstallSources();
                                                    if (trustedInstallSources != null) {
                                                        byte[] sourcesKeyData = {};
                                                        TalsecReporter.unscramble(sourcesKeyData,
                                                                new byte[]{});
                                                        scanScope.put(new String(sourcesKeyData, utf8).intern(),
                                                                new JSONArray(trustedInstallSources));
                                                    }
                                                    payload.put(key, scanScope);
                                                    byte[] reasonKeyData = {};
                                                    TalsecReporter.unscramble(reasonKeyData, new byte[]{});
                                                    // The reason mode's name is added last, whether or
                                                    // not any list above was added.
                                                    payload.put(new String(reasonKeyData, utf8).intern(),
                                                            detectionConfig.getReasonMode().name());
                                                } else {
                                                    // The branch without a detection config reads the
                                                    // four arrays. A missing array falls back to sn1.a,
                                                    // and a present one passes through hu.J0.
                                                    String[] blacklistedHashes = config.getBlacklistedHashes();
                                                    List hashList;
                                                    if (blacklistedHashes != null) {
                                                        hashList = hu.J0(blacklistedHashes);
                                                    } else {
                                                        hashList = permissionGroups;
                                                    }
                                                    String[] blacklistedPackageNames = config.getBlacklistedPackageNames();
                                                    List packageList;
                                                    if (blacklistedPackageNames != null) {
                                                        packageList = hu.J0(blacklistedPackageNames);
                                                    } else {
                                                        packageList = permissionGroups;
                                                    }
                                                    String[] whitelistedInstallationSources = config.getWhitelistedInstallationSources();
                                                    List installationSources;
                                                    if (whitelistedInstallationSources != null) {
                                                        installationSources = hu.J0(whitelistedInstallationSources);
                                                    } else {
                                                        installationSources = permissionGroups;
                                                    }
                                                    String[][] suspiciousPermissions = config.getSuspiciousPermissions();
                                                    if (suspiciousPermissions != null) {
                                                        int length = suspiciousPermissions.length;
                                                        groups = new ArrayList<>(length);
                                                        permissionGroups = groups;
                                                        // Each row of suspiciousPermissions goes through
                                                        // hu.f0 into groups, which replaces the sn1.a
                                                        // fallback. The other three lists still hold sn1.a
                                                        // when their arrays were null.
                                                        for (String[] group : suspiciousPermissions) {
                                                            groups.add(hu.f0(group));
                                                        }
                                                    }
                                                    // Example: suspiciousPermissions of length 0 gives
                                                    // an empty groups list. If the other three lists are
                                                    // empty too, payload stays null and the case returns
                                                    // Unit before sendReport.
                                                    if (hashList.isEmpty() && packageList.isEmpty() && installationSources.isEmpty()
                                                            && permissionGroups.isEmpty()) {
                                                        payload = null;
                                                    } else {
                                                        // buildPayload takes argument 1 here, against 2 in
                                                        // the detection-config branch. The lists follow
                                                        // under their decoded keys, with empty ones left
                                                        // out.
                                                        payload = TalsecReporter.buildPayload(context, config, 1);
                                                        if (!hashList.isEmpty()) {
                                                            byte[] keyData = {};
                                                            TalsecReporter.unscramble(keyData,
                                                                    new byte[]{});
                                                            Charset utf8 = StandardCharsets.UTF_8;
                                                            payload.put(new String(keyData, utf8).intern(),
                                                                    new JSONArray(hashList));
                                                        }
                                                        if (!packageList.isEmpty()) {
                                                            byte[] keyData = {};
                                                            TalsecReporter.unscramble(keyData,
                                                                    new byte[]{});
                                                            Charset utf8 = StandardCharsets.UTF_8;
                                                            payload.put(new String(keyData, utf8).intern(),
                                                                    new JSONArray(packageList));
                                                        }
                                                        if (!installationSources.isEmpty()) {
                                                            byte[] keyData = {};
                                                            TalsecReporter.unscramble(keyData,
                                                                    new byte[]{});
                                                            Charset utf8 = StandardCharsets.UTF_8;
                                                            payload.put(new String(keyData, utf8).intern(),
                                                                    new JSONArray(installationSources));
                                                        }
                                                        if (!permissionGroups.isEmpty()) {
                                                            byte[] keyData = {};
                                                            TalsecReporter.unscramble(keyData,
                                                                    new byte[]{});
                                                            Charset utf8 = StandardCharsets.UTF_8;
                                                            String key = new String(keyData, utf8).intern();
                                                            int capacity = mj0.N0(permissionGroups, 10);
                                                            ArrayList arrays = new ArrayList<>(capacity);
                                                            for (List group : (List<List>) permissionGroups) {
                                                                arrays.add(new JSONArray(group));
                                                            }
                                                            payload.put(key, new JSONArray(arrays));
                                                        }
                                                    }
                                                    if (payload == null) {
                                                        return unit;
                                                    }
                                                }
                                                // This is reached only with a non-null payload;
                                                // sendReport also gets the preferences handle passed
                                                // into this continuation.
                                                TalsecReporter.sendReport(payload, preferences);
                                            }
                                            return unit;
                                        case 585276366:
                                            // Binds the two arrays the byte-combining case works
                                            // on, and resets nextIndex to 0.
                                            target = keyBytes;
                                            mask = maskBytes;
                                            state = 1985663266;
                                            nextIndex = 0;
                                            continue;
                                        case 1733787683:
                                            {
                                                byte targetByte = target[index];
                                                byte maskByte = mask[index];
                                                // (m + t) - 2(m & t) equals m XOR t, cut to 8 bits,
                                                // so each target byte is XORed with the mask byte at
                                                // the same index. Example: t 12 and m 10 give 22 -
                                                // 2·8 = 6, which is 12 XOR 10.
                                                target[index] = (byte) ((byte) ((byte) maskByte + (byte) targetByte)
                                                        - (byte) ((byte) 2 * (byte) (maskByte & targetByte)));
                                                // This is index + 1 for any non-negative index: 0
                                                // gives 0·2 + 1 = 1, 1 gives 2 + 0 = 2, 2 gives 0 +
                                                // 3 = 3, and 3 gives 2 + 2 = 4. XOR with 1 turns an
                                                // odd index into index − 1, to which 2 is added; it
                                                // turns an even one into index + 1, with nothing
                                                // added.
                                                nextIndex = (index & 1) * 2 + (index ^ 1);
                                                long position = nextIndex;
                                                long length = target.length;
                                                // The three-way compare is -1 only when position <
                                                // length, and >>> 31 & 1 extracts its sign bit,
                                                // which is 1 only for -1. Example: with length 4,
                                                // nextIndex 4 compares to 0, so state moves to
                                                // -1396193641; nextIndex 3 keeps the pass going.
                                                if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
                                                    state = 1985663266;
                                                    continue;
                                                }
                                                state = -1396193641;
                                                continue;
                                            }
                                        default:
                                            // Any selector without a case resets state to
                                            // -1396193641 and loops again.
                                            state = -1396193641;
                                            continue;
                                    }
                                }
                            }
                        }
                        return unit;
                    }
