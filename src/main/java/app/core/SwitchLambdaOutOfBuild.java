// Cases of SwitchLambda left out of the build; nothing constructs them.
// Library copies: 0 (a pending awaiter removed from a list on cancellation, Compose runtime), 1 and 14 (foundation's
// draggable velocity hand-off: DragChannel, DragNode, DragConfigs), 2 (foundation's bring-into-view registration),
// 3 and 4 (foundation's border: drawContent then drawPath),
// 18 (ui-text's FontFamilyResolver: platform and async typeface loading), 19 (kotlinx.coroutines' HandlerContext
// removing a timed-out block from its Handler), 24 and 25 (foundation's LazyGrid line and item measuring), 26 and 27
// (runtime-saveable's SaveableStateHolder registry).
// Repeats: 6 and 7 name CategoryCacheDao_Impl/ChannelCacheDao_Impl.runInsertAll, the upsertAll statements those
// Impls (Room's Java code generation) run in their own inline lambdas.
// Cases naming what exists nowhere: 5 (ListenerHolder.listeners, Listener), 17 (MutableState.remove(MarkerInterface),
// a member MutableState lacks), 8 (ChannelCacheDao_Impl.runForCategory with a String category; the DAO has
// no such statement), 10 (a focus/press overlay on DataSource.focused/pressed, DrawScope3), 20 (reads the private
// matcher of kotlin's MatchResult implementation; EpisodeCounter), 28 (LifecycleObserverAdapter kind 1 on
// ChannelsViewModel and OnDispose), 23 (a DisposableEffect registering a draw callback: HlsProxyServer2, DrawLambda).
// Moved unchanged from SwitchLambda.invoke()'s switch (caseIndex).
                case 0:
                    Throwable th = (Throwable) object;
                    MutableState mutableState = (MutableState) this.firstArg;
                    PendingEntry pendingEntry = (PendingEntry) this.secondArg;
                    // The entry is removed whatever throwable is passed in.
                    mutableState.remove(pendingEntry);
                    return Unit.INSTANCE;
                case 1:
                    long velocity = ((Velocity) object).packedValue;
                    RtlAwareView rtlAwareView = (RtlAwareView) this.firstArg;
                    DragChannel dragChannel = (DragChannel) this.secondArg;
                    // Reversal negates both components before one axis is taken, so the sent delta
                    // flips sign; a velocity of (3, 5) on a vertical reversed view sends -5.
                    long scaled = rtlAwareView.isReversed() ? Offset.times(-1.0f, velocity) : Offset.times(1.0f, velocity);
                    // The packed value keeps x in the high 32 bits and y in the low 32 bits, both
                    // as float bits. For example, 0x4040000040A00000 gives x = 3.0f (>> 32) and y
                    // = 5.0f (& 0xFFFFFFFF); the orientation picks which one becomes the drag
                    // delta.
                    DragChannel.send(dragChannel, rtlAwareView.dragState.toDragDelta(Float.intBitsToFloat((int) (rtlAwareView.orientation == Orientation.Vertical ? scaled & 4294967295L : scaled >> 32))));
                    return Unit.INSTANCE;
                case 2:
                    ShaderColors mt = (ShaderColors) object;
                    Unit unit = Unit.INSTANCE;
                    RectRegistrationNode rectRegistrationNode = (RectRegistrationNode) this.firstArg;
                    LazyCoroutineHolder lazyCoroutineHolder = (LazyCoroutineHolder) this.secondArg;
                    // The registration is disposed and cleared, and the job is completed and
                    // cleared. Clearing makes a second invocation do nothing.
                    Registration registration = rectRegistrationNode.pendingRegistration;
                    if (registration != null) {
                        registration.dispose();
                    }
                    rectRegistrationNode.pendingRegistration = null;
                    CoroutineJob coroutineJob = lazyCoroutineHolder.channel;
                    if (coroutineJob != null) {
                        coroutineJob.complete(unit);
                    }
                    lazyCoroutineHolder.channel = null;
                    return unit;
                case 3:
                    DrawScope3 byteStreams = (DrawScope3) object;
                    // Content is drawn first so the path lies on top of it.
                    byteStreams.drawContent();
                    DrawScope4.drawPath(byteStreams, (AndroidPath) this.firstArg, (Brush) this.secondArg, 0.0f, null, 60);
                    return Unit.INSTANCE;
                case 4:
                    DrawScope3 byteStreams2 = (DrawScope3) object;
                    byteStreams2.drawContent();
                    DrawScope4.drawPath(byteStreams2, ((ViewBindingHolder) this.firstArg).owner, (Brush) this.secondArg, 0.0f, null, 60);
                    return Unit.INSTANCE;
                case 5:
                    ((ListenerHolder) this.firstArg).listeners.remove((Listener) this.secondArg);
                    return Unit.INSTANCE;
                case 6:
                    // The database cases take their connection from the invoke argument; the DAO
                    // and its data are fixed when the lambda is built.
                    return CategoryCacheDao_Impl.runInsertAll((CategoryCacheDao_Impl) this.firstArg, (List) this.secondArg, (SQLiteConnection) object);
                case 7:
                    return ChannelCacheDao_Impl.runInsertAll((ChannelCacheDao_Impl) this.firstArg, (List) this.secondArg, (SQLiteConnection) object);
                case 8:
                    return ChannelCacheDao_Impl.runForCategory((String) this.firstArg, (List) this.secondArg, (SQLiteConnection) object);
                case 10:
                    DrawScope3 byteStreams3 = (DrawScope3) object;
                    byteStreams3.drawContent();
                    DataSource dataSource = (DataSource) this.firstArg;
                    // The overlay is drawn only while focused or pressed, over the content just
                    // drawn.
                    if (((Boolean) dataSource.focused.getValue()).booleanValue() || ((Boolean) dataSource.pressed.getValue()).booleanValue()) {
                        DrawScope4.drawRect(byteStreams3, (Brush) this.secondArg, 0L, 0L, 0.0f, null, 126);
                    }
                    return Unit.INSTANCE;
                case 14:
                    long dragVelocity = ((Velocity) object).packedValue;
                    SessionData session = (SessionData) this.firstArg;
                    DragNode dragNode = (DragNode) this.secondArg;
                    long scaledVelocity = dragNode.reverseDirection ? Offset.times(-1.0f, dragVelocity) : Offset.times(1.0f, dragVelocity);
                    Orientation orientation = dragNode.orientation;
                    DragConfig dragConfig = DragConfigs.DEFAULT;
                    // Same packed layout as the drag velocity: the vertical axis reads the low
                    // word and the horizontal axis reads the high word, after any reversal.
                    float intBitsToFloat = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaledVelocity & 4294967295L : scaledVelocity >> 32));
                    // Kind 0 writes a coerced position and resets velocity to zero, so the drag
                    // ends at rest. Every other kind forwards the raw axis value unchanged.
                    switch (session.kind) {
                        case 0:
                            PlayerSession playerSession = (PlayerSession) session.target;
                            FlowCollectorArgs flowCollectorArgs = (FlowCollectorArgs) playerSession.parent;
                            float coerced = playerSession.coerce(intBitsToFloat);
                            PlayerSession playerSession2 = flowCollectorArgs.session;
                            ((FloatSource) playerSession2.position).setFloatValue(coerced);
                            ((FloatSource) playerSession2.velocity).setFloatValue(0.0f);
                            break;
                        default:
                            ((ResultHolder) session.target).accept(intBitsToFloat);
                            break;
                    }
                    return Unit.INSTANCE;
                case 17:
                    ((MutableState) this.firstArg).remove((MarkerInterface) this.secondArg);
                    return Unit.INSTANCE;
                case 18: {
                    FontFamilyResolver resolver = (FontFamilyResolver) this.firstArg;
                    TypefaceRequest request = (TypefaceRequest) this.secondArg;
                    Function1 onAsyncCompletion = (Function1) object;
                    FontListTypefaceAdapter fontListAdapter = resolver.fontListAdapter;
                    PlatformFontLoader fontLoader = resolver.platformFontLoader;
                    TypefaceFallback createDefaultTypeface = resolver.createDefaultTypeface;
                    FontFamily requestedFamily = request.fontFamily;
                    Object result;
                    if (requestedFamily instanceof FontListFontFamily) {
                        List fonts = ((FontListFontFamily) requestedFamily).fonts;
                        FontWeight preferredWeight = request.fontWeight;
                        int preferredStyle = request.fontStyle;
                        // Fonts matching both weight and style
                        ArrayList matched = new ArrayList<>(fonts.size());
                        for (int index = 0; index < fonts.size(); index++) {
                            Font font = (Font) fonts.get(index);
                            if (Intrinsics.areEqual(font.getWeight(), preferredWeight) && font.getStyle() == preferredStyle) {
                                matched.add(font);
                            }
                        }
                        // The first pass wants weight and style both equal. Only when nothing
                        // matches does the nearest-weight search below run.
                        if (matched.isEmpty()) {
                            ArrayList sameStyle = new ArrayList<>(fonts.size());
                            for (int index = 0; index < fonts.size(); index++) {
                                Font font = (Font) fonts.get(index);
                                if (font.getStyle() == preferredStyle) {
                                    sameStyle.add(font);
                                }
                            }
                            // Fonts of the requested style are preferred. If none have it, every
                            // font is searched by weight alone, so the style can differ from the
                            // request.
                            List candidates = (List) (!sameStyle.isEmpty() ? sameStyle : fonts);
                            int target = preferredWeight.weight;
                            // Weights below 400, above 500, and from 400 to 500 inclusive each use
                            // their own rule. A request for exactly 400 takes the middle branch.
                            if (preferredWeight.compareTo(FontWeight.W400) < 0) {
                                // Light weights: closest lighter font first, then closest heavier
                                FontWeight below = null;
                                FontWeight above = null;
                                for (int index = 0; index < candidates.size(); index++) {
                                    FontWeight weight = ((Font) candidates.get(index)).getWeight();
                                    int value = weight.weight;
                                    if (Intrinsics.compare(value, target) < 0) {
                                        if (below == null || Intrinsics.compare(value, below.weight) > 0) {
                                            below = weight;
                                        }
                                    } else {
                                        // Reaching this point means value == target. An exact
                                        // weight stops the scan and wins in every branch.
                                        if (Intrinsics.compare(value, target) <= 0) {
                                            below = weight;
                                            above = weight;
                                            break;
                                        }
                                        if (above == null || Intrinsics.compare(value, above.weight) < 0) {
                                            above = weight;
                                        }
                                    }
                                }
                                // Light rule: the nearest lighter weight wins and the nearest
                                // heavier one is used only if none is lighter. Target 300 with 200
                                // and 500 gives 200; with only 500 and 700 it gives 500.
                                FontWeight chosen = below;
                                if (chosen == null) {
                                    chosen = above;
                                }
                                matched = new ArrayList<>(candidates.size());
                                for (int index = 0; index < candidates.size(); index++) {
                                    Font font = (Font) candidates.get(index);
                                    if (Intrinsics.areEqual(font.getWeight(), chosen)) {
                                        matched.add(font);
                                    }
                                }
                            } else {
                                FontWeight w500 = FontWeight.W500;
                                if (preferredWeight.compareTo(w500) > 0) {
                                    // Heavy weights: closest heavier font first, then closest lighter
                                    FontWeight below = null;
                                    FontWeight above = null;
                                    for (int index = 0; index < candidates.size(); index++) {
                                        FontWeight weight = ((Font) candidates.get(index)).getWeight();
                                        int value = weight.weight;
                                        if (Intrinsics.compare(value, target) < 0) {
                                            if (below == null || Intrinsics.compare(value, below.weight) > 0) {
                                                below = weight;
                                            }
                                        } else {
                                            if (Intrinsics.compare(value, target) <= 0) {
                                                below = weight;
                                                above = weight;
                                                break;
                                            }
                                            if (above == null || Intrinsics.compare(value, above.weight) < 0) {
                                                above = weight;
                                            }
                                        }
                                    }
                                    // Heavy rule: the nearest heavier weight wins over any lighter
                                    // one. Target 700 with 400, 600 and 900 gives 900; with only
                                    // 400 and 600 it gives 600.
                                    FontWeight chosen = below;
                                    if (above != null) {
                                        chosen = above;
                                    }
                                    matched = new ArrayList<>(candidates.size());
                                    for (int index = 0; index < candidates.size(); index++) {
                                        Font font = (Font) candidates.get(index);
                                        if (Intrinsics.areEqual(font.getWeight(), chosen)) {
                                            matched.add(font);
                                        }
                                    }
                                } else {
                                    // Between 400 and 500: heavier fonts up to 500 first, then lighter
                                    FontWeight below = null;
                                    FontWeight above = null;
                                    for (int index = 0; index < candidates.size(); index++) {
                                        FontWeight weight = ((Font) candidates.get(index)).getWeight();
                                        // Weights above 500 are ignored in this pass. Target 450
                                        // with 300 and 500 gives 500; with 300 and 600 it gives
                                        // 300.
                                        if (Intrinsics.compare(weight.weight, w500.weight) <= 0) {
                                            int value = weight.weight;
                                            if (Intrinsics.compare(value, target) < 0) {
                                                if (below == null || Intrinsics.compare(value, below.weight) > 0) {
                                                    below = weight;
                                                }
                                            } else {
                                                if (Intrinsics.compare(value, target) <= 0) {
                                                    below = weight;
                                                    above = weight;
                                                    break;
                                                }
                                                if (above == null || Intrinsics.compare(value, above.weight) < 0) {
                                                    above = weight;
                                                }
                                            }
                                        }
                                    }
                                    FontWeight chosen = below;
                                    if (above != null) {
                                        chosen = above;
                                    }
                                    matched = new ArrayList<>(candidates.size());
                                    for (int index = 0; index < candidates.size(); index++) {
                                        Font font = (Font) candidates.get(index);
                                        if (Intrinsics.areEqual(font.getWeight(), chosen)) {
                                            matched.add(font);
                                        }
                                    }
                                    // chosen always comes from a candidate, so this list can be
                                    // empty only when every candidate is heavier than 500 or no
                                    // fonts exist.
                                    if (matched.isEmpty()) {
                                        // Otherwise fall back to weights of 500 and above
                                        FontWeight minimum = FontWeight.W500;
                                        FontWeight lower = null;
                                        FontWeight higher = null;
                                        for (int index = 0; index < candidates.size(); index++) {
                                            FontWeight weight = ((Font) candidates.get(index)).getWeight();
                                            // minimum is set just above, so only the weight test
                                            // filters here.
                                            if (minimum == null || Intrinsics.compare(weight.weight, minimum.weight) >= 0) {
                                                int value = weight.weight;
                                                if (Intrinsics.compare(value, target) < 0) {
                                                    if (lower == null || Intrinsics.compare(value, lower.weight) > 0) {
                                                        lower = weight;
                                                    }
                                                } else {
                                                    if (Intrinsics.compare(value, target) <= 0) {
                                                        lower = weight;
                                                        higher = weight;
                                                        break;
                                                    }
                                                    if (higher == null || Intrinsics.compare(value, higher.weight) < 0) {
                                                        higher = weight;
                                                    }
                                                }
                                            }
                                        }
                                        // Every weight kept here is at least the target, so this
                                        // picks the lightest weight of 500 or more. Target 400
                                        // with 600 and 800 gives 600.
                                        FontWeight fallback = lower;
                                        if (higher != null) {
                                            fallback = higher;
                                        }
                                        matched = new ArrayList<>(candidates.size());
                                        for (int index = 0; index < candidates.size(); index++) {
                                            Font font = (Font) candidates.get(index);
                                            if (Intrinsics.areEqual(font.getWeight(), fallback)) {
                                                matched.add(font);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        AsyncTypefaceCache cache = fontListAdapter.asyncTypefaceCache;
                        int matchedCount = matched.size();
                        int fontIndex = 0;
                        List pendingFonts = null;
                        // Fonts are tried in order until one gives a usable typeface. Skipped
                        // async fonts collect in pendingFonts along the way. Every path assigns
                        // loaded, so the loop ends after one usable result.
                        while (true) {
                            Pair loaded;
                            if (fontIndex < matchedCount) {
                                Font font = (Font) matched.get(fontIndex);
                                int loadingStrategy = font.getLoadingStrategy();
                                // Strategy 0 must always produce a typeface. Strategy 1 may skip a
                                // font whose load fails. Strategy 2 uses only what is already
                                // cached and defers the rest. Any other value throws.
                                if (loadingStrategy != 0) {
                                    if (loadingStrategy == 1) {
                                        CacheLock lock = (CacheLock) cache.lock;
                                        Object typeface;
                                        // The cache is read under cache.lock with resultCache
                                        // before permanentCache. The lock is released before a
                                        // blocking load, so the load itself runs unlocked.
                                        optionalLookup: {
                                            synchronized (lock) {
                                                TypefaceCacheKey key = new TypefaceCacheKey(font);
                                                CachedTypeface cached = (CachedTypeface) ((ResultCache) cache.resultCache).get(key);
                                                if (cached == null) {
                                                    cached = (CachedTypeface) ((PermanentCache) cache.permanentCache).get(key);
                                                }
                                                if (cached != null) {
                                                    typeface = cached.result;
                                                    break optionalLookup;
                                                }
                                            }
                                            // Any Throwable from the loader becomes a failure
                                            // value here instead of escaping.
                                            try {
                                                typeface = fontLoader.loadBlocking(font);
                                            } catch (Throwable e) {
                                                typeface = ResultKt.createFailure(e);
                                            }
                                            // A failed load is cached as null, so the next lookup
                                            // of this font skips it without calling the loader
                                            // again.
                                            if (typeface instanceof Failure) {
                                                typeface = null;
                                            }
                                            AsyncTypefaceCache.put(cache, font, fontLoader, typeface);
                                        }
                                        // A null typeface, whether cached or just loaded, moves on
                                        // to the next matched font.
                                        if (typeface == null) {
                                            fontIndex++;
                                            continue;
                                        }
                                        Object synthesized = FontSynthesisHelper.synthesizeTypeface(request.fontSynthesis, typeface, font, request.fontWeight, request.fontStyle);
                                        loaded = new Pair(pendingFonts, synthesized);
                                    } else {
                                        if (loadingStrategy != 2) {
                                            String message = "Unknown font type " + font;
                                            throw new IllegalStateException(message);
                                        }
                                        TypefaceCacheKey key = new TypefaceCacheKey(font);
                                        CachedTypeface cached;
                                        synchronized ((CacheLock) cache.lock) {
                                            cached = (CachedTypeface) ((ResultCache) cache.resultCache).get(key);
                                            if (cached == null) {
                                                cached = (CachedTypeface) ((PermanentCache) cache.permanentCache).get(key);
                                            }
                                        }
                                        // A font with no cache entry yet is queued for background
                                        // loading and skipped. Only fonts earlier than the one
                                        // finally used can end up queued.
                                        if (cached == null) {
                                            // Not cached yet: load it later in the background
                                            if (pendingFonts == null) {
                                                pendingFonts = ArrayUtils.mutableListOf(new Font[]{font});
                                            } else {
                                                pendingFonts.add(font);
                                            }
                                            fontIndex++;
                                            continue;
                                        }
                                        Object typeface = cached.result;
                                        // A cached null marks an earlier failure, so this font is
                                        // skipped rather than queued again.
                                        if (typeface == null) {
                                            fontIndex++;
                                            continue;
                                        }
                                        Object synthesized = FontSynthesisHelper.synthesizeTypeface(request.fontSynthesis, typeface, font, request.fontWeight, request.fontStyle);
                                        loaded = new Pair(pendingFonts, synthesized);
                                    }
                                } else {
                                    CacheLock lock = (CacheLock) cache.lock;
                                    Object typeface;
                                    blockingLookup: {
                                        synchronized (lock) {
                                            TypefaceCacheKey key = new TypefaceCacheKey(font);
                                            CachedTypeface cached = (CachedTypeface) ((ResultCache) cache.resultCache).get(key);
                                            if (cached == null) {
                                                cached = (CachedTypeface) ((PermanentCache) cache.permanentCache).get(key);
                                            }
                                            if (cached != null) {
                                                typeface = cached.result;
                                                break blockingLookup;
                                            }
                                        }
                                        // Only Exception is caught for strategy 0; an Error still
                                        // propagates. The default typeface is cached in place of
                                        // the failed font.
                                        try {
                                            typeface = fontLoader.loadBlocking(font);
                                        } catch (Exception e) {
                                            typeface = createDefaultTypeface.invoke(request);
                                        }
                                        AsyncTypefaceCache.put(cache, font, fontLoader, typeface);
                                    }
                                    // A null from the blocking loader is replaced by the default
                                    // typeface, so strategy 0 never skips to the next font.
                                    Object usable = typeface == null ? createDefaultTypeface.invoke(request) : typeface;
                                    Object synthesized = FontSynthesisHelper.synthesizeTypeface(request.fontSynthesis, usable, font, request.fontWeight, request.fontStyle);
                                    loaded = new Pair(pendingFonts, synthesized);
                                }
                            } else {
                                // Reached when the matched list is empty or every font was
                                // skipped. The default typeface is shown, and any queued fonts are
                                // still loaded later.
                                Object fallbackTypeface = createDefaultTypeface.invoke(request);
                                loaded = new Pair(pendingFonts, fallbackTypeface);
                            }
                            List pending = (List) loaded.getFirst();
                            Object initial = loaded.getSecond();
                            // With nothing queued the result is final. Otherwise the chosen
                            // typeface is only the initial one, shown until the background load
                            // finishes and onAsyncCompletion is called.
                            if (pending == null) {
                                result = new ImmutableTypefaceResult(initial, true);
                                break;
                            }
                            AsyncTypefaceCache asyncCache = fontListAdapter.asyncTypefaceCache;
                            AsyncFontListLoader loader = new AsyncFontListLoader(pending, initial, request, asyncCache, onAsyncCompletion, fontLoader);
                            // UNDISPATCHED starts the loader on the current thread until its first
                            // suspension.
                            CoroutineBuilders.launch(fontListAdapter.scope, null, CoroutineStart.UNDISPATCHED, new LoaderTask(loader, null, 6), 1);
                            result = new AsyncTypefaceResult(loader);
                            break;
                        }
                    } else {
                        // Families other than a font list return null here and are resolved by the
                        // platform resolver below.
                        result = null;
                    }
                    if (result == null) {
                        PlatformTypefaces platformTypefaces = (PlatformTypefaces) resolver.platformResolver.adapter;
                        FontFamily family = request.fontFamily;
                        int requestStyle = request.fontStyle;
                        FontWeight requestWeight = request.fontWeight;
                        ImmutableTypefaceResult platformResult;
                        platformLookup: {
                            Typeface platformTypeface;
                            // A null family and DefaultFontFamily both use the platform default
                            // family with the requested weight and style. Any family type other
                            // than generic has no result and ends in the exception below.
                            if (family != null && !(family instanceof DefaultFontFamily)) {
                                if (!(family instanceof GenericFontFamily)) {
                                    platformResult = null;
                                    break platformLookup;
                                }
                                GenericFontFamily genericFamily = (GenericFontFamily) family;
                                switch (platformTypefaces.kind) {
                                    case 2:
                                        platformTypeface = PlatformTypefaces.createNamedApi28(genericFamily.name, requestWeight, requestStyle);
                                        break;
                                    default: {
                                        String familyName = genericFamily.name;
                                        // weight / 100 picks the suffix: 0–1 thin, 2–3 light, 4
                                        // none, 5 medium, 6–7 none, 8–10 black. Weight 300 gives
                                        // "name-light", 650 gives the plain name, and 1000 gives
                                        // "name-black".
                                        int weightBucket = requestWeight.weight / 100;
                                        if (weightBucket >= 0 && weightBucket < 2) {
                                            familyName = familyName.concat("-thin");
                                        } else if (2 <= weightBucket && weightBucket < 4) {
                                            familyName = familyName.concat("-light");
                                        } else if (weightBucket != 4) {
                                            if (weightBucket == 5) {
                                                familyName = familyName.concat("-medium");
                                            } else if ((6 > weightBucket || weightBucket >= 8) && (8 <= weightBucket && weightBucket < 11)) {
                                                familyName = familyName.concat("-black");
                                            }
                                        }
                                        // Discard the weighted family when it resolves to a default typeface
                                        if (familyName.length() == 0 || Intrinsics.areEqual(platformTypeface = PlatformTypefaces.createNamed(familyName, requestWeight, requestStyle),
                                                Typeface.create(Typeface.DEFAULT, TypefaceStyles.getAndroidTypefaceStyle(requestStyle, requestWeight)))
                                                || Intrinsics.areEqual(platformTypeface, PlatformTypefaces.createNamed(null, requestWeight, requestStyle))) {
                                            platformTypeface = null;
                                        }
                                        // When the suffixed name gives nothing distinct from the
                                        // defaults, the plain generic name is used with the same
                                        // weight and style.
                                        if (platformTypeface == null) {
                                            platformTypeface = PlatformTypefaces.createNamed(genericFamily.name, requestWeight, requestStyle);
                                        }
                                        break;
                                    }
                                }
                            } else {
                                switch (platformTypefaces.kind) {
                                    case 2:
                                        platformTypeface = PlatformTypefaces.createNamedApi28(null, requestWeight, requestStyle);
                                        break;
                                    default:
                                        platformTypeface = PlatformTypefaces.createNamed(null, requestWeight, requestStyle);
                                        break;
                                }
                            }
                            platformResult = new ImmutableTypefaceResult(platformTypeface, true);
                        }
                        // Only families of an unsupported type reach this point; null, default and
                        // generic families always produce a result.
                        if (platformResult == null) {
                            throw new IllegalStateException("Could not load font");
                        }
                        result = platformResult;
                    }
                    return result;
                }
                case 19:
                    ((CallbackHost) this.firstArg).handler.removeCallbacks((DelayedTask) this.secondArg);
                    return Unit.INSTANCE;
                case 20:
                    MatchResult matchResult = (MatchResult) object;
                    EpisodeCounter episodeCounter = (EpisodeCounter) this.firstArg;
                    EpisodeCounter episodeCounter2 = (EpisodeCounter) this.secondArg;
                    // -1 marks the first counter as unset, so it records where the first match
                    // starts and later matches leave it alone.
                    if (episodeCounter.value == -1) {
                        Matcher matcher = matchResult.matcher;
                        episodeCounter.value = MathUtils.until(matcher.start(), matcher.end()).first;
                    }
                    Matcher endMatcher = matchResult.matcher;
                    // This counter is overwritten on every match, so after the replace it holds
                    // the end of the last match.
                    episodeCounter2.value = MathUtils.until(endMatcher.start(), endMatcher.end()).last + 1;
                    // Returning an empty string removes each match from the text being replaced.
                    return "";
                case 23:
                    DrawScope drawScope = (DrawScope) object;
                    HlsProxyServer2 hlsProxyServer2 = (HlsProxyServer2) this.firstArg;
                    DrawLambda drawLambda = (DrawLambda) this.secondArg;
                    hlsProxyServer2.callbacks.add(drawLambda);
                    hlsProxyServer2.active.setValue(Boolean.TRUE);
                    // Registration and the active flag happen on entry. The returned handle
                    // carries the same server and callback for disposal.
                    return new OnDispose(hlsProxyServer2, 3, drawLambda);
                case 24:
                    GridSpanProvider spanProvider = (GridSpanProvider) this.firstArg;
                    GridMeasuredLineProvider lineProvider = (GridMeasuredLineProvider) this.secondArg;
                    LineConfiguration lineConfiguration = spanProvider.getLineConfiguration((Integer) object);
                    int itemIndex = lineConfiguration.firstItemIndex;
                    List spans = lineConfiguration.spans;
                    ArrayList arrayList = new ArrayList(spans.size());
                    int size3 = ((Collection) spans).size();
                    int startSpan = 0;
                    // Each item gets the constraints for the columns it covers, and the start
                    // column advances by each span. Spans 2, 1, 1 from item 10 give item 10 at
                    // column 0 width 2, item 11 at column 2, and item 12 at column 3.
                    for (int spanIndex = 0; spanIndex < size3; spanIndex++) {
                        // The span count is read from the low 32 bits of the packed value.
                        int span = (int) ((GridItemSpan) spans.get(spanIndex)).packedValue;
                        Integer num = itemIndex;
                        long constraints = lineProvider.childConstraints(startSpan, span);
                        Millis millis = new Millis(constraints);
                        arrayList.add(new Pair(num, millis));
                        itemIndex++;
                        startSpan += span;
                    }
                    return arrayList;
                case 25:
                    GridMeasuredLineProvider lineProvider2 = (GridMeasuredLineProvider) this.firstArg;
                    GridItemProvider itemProvider = (GridItemProvider) this.secondArg;
                    int itemIndex2 = ((Integer) object).intValue();
                    GridSpanProvider spanProvider2 = lineProvider2.spanProvider;
                    int totalSize = spanProvider2.totalSize;
                    int lineSpan = spanProvider2.spanOf(itemIndex2);
                    // A single item is measured from column 0 across its own span, apart from any
                    // line layout.
                    return itemProvider.getAndMeasure(itemIndex2, lineProvider2.childConstraints(0, lineSpan), 0, lineSpan, itemProvider.spacing);
                case 26:
                    MapSource mapSource = (MapSource) this.firstArg;
                    Object key = this.secondArg;
                    DrawScope disposableScope = (DrawScope) object;
                    mapSource.keys.add(key);
                    return new OnDispose(mapSource, 4, key);
                case 27:
                    SaveableEntry saveableEntry = (SaveableEntry) this.firstArg;
                    SaveablePredicate saveablePredicate = (SaveablePredicate) this.secondArg;
                    Map map = (Map) object;
                    return new MapSource(saveableEntry, map, saveablePredicate);
                case 28:
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.firstArg;
                    ChannelsViewModel channelsViewModel = (ChannelsViewModel) this.secondArg;
                    Intrinsics.checkNotNullParameter((DrawScope) object, "$this$DisposableEffect");
                    LifecycleObserverAdapter observer = new LifecycleObserverAdapter(1, channelsViewModel);
                    lifecycleOwner.getLifecycle().addObserver(observer);
                    // The observer is added at once, and the returned handle keeps the owner and
                    // the observer together for disposal.
                    return new OnDispose(lifecycleOwner, 7, observer);
                // Any caseIndex not listed above also lands here, so a wrong index fails on the
                // casts below.
