// Cases of ComposeLambda2 (restart lambdas of app composables) left out of the build, with the constructors only they
// use; nothing constructs them. They restart composables or read names that exist nowhere: 0 (a Box layout restart with
// Modifier2, StateCallback, StateAction2, ValueHolder.render),
// 2 (AppUiUtils.ScreenHost, LazyPrefetcher, ScreenHostConfig), 3 (ActionModeIds.ActionRow, ActionTarget),
// 4 (MediaUtils.ChannelHeader), 5 (AppUtils.handleAction, out of the build; RouteRegistry, RouteAction,
// RepositoryAction, RepositoryCallback), 6 (a seek drag reading pointer-input internals: Flow2, SizedNode,
// PointerInputChange's shrunk a()/c), 7 (BottomBar.Content), 9 and 10 (UiHelpers3.ScrollableRow and FocusableCard),
// 11 (ke.C with RouteRegistry, SessionStore, SessionDetails), 17 (StreamfreeUtilKt.CategoriesScreen), the default
// (StreamfreeComposablesKt.teamRow, TeamRowState).
// Moved unchanged from ComposeLambda2: the switch cases of invoke (id) and the constructors after it.
import androidx.activity.ComponentActivity;
      /**
       * Box-style restart body: the body runs when (flags & 3) is not 2 or the composer asks for
       * it, and otherwise the group is skipped.
       */
      case 0:
        Modifier2 modifier = (Modifier2) this.arg0;
        MutableState mutableState = (MutableState) this.arg1;
        ComposableLambdaImpl content = (ComposableLambdaImpl) this.arg2;
        ValueHolder valueHolder = (ValueHolder) this.arg3;
        Composer composer = (Composer) p1;
        int flags = ((Integer) p2).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
          // The callback is created once per slot, when the first composition finds the sentinel
          // and stores a StateCallback over the state. Later compositions reuse it, so the
          // modifier receives the same instance each time.
          Object cached = composer.rememberedValue();
          Object sentinel = EmptyState.sentinel;
          if (cached == sentinel) {
            cached = new StateCallback(2, mutableState);
            composer.updateRememberedValue(cached);
          }
          // The layout callback is attached before the modifier is resolved, so the resolved chain
          // includes it.
          Modifier2 positioned = BackgroundModifier.withLayoutCallback(modifier, (Function1) cached);
          MeasurePolicy policy = d60.d(AudioSinkModule.TopStart, true);
          // The compound key hash and the current locals are read before the node starts because
          // they are set on that node below.
          int hashCode = composer.getCompoundKeyHash();
          CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
          Modifier2 resolved = ComposeKey.resolveModifier(composer, positioned);
          ComposeNodeCompanion.instance.getClass();
          CompositionLocalDefaults defaults = ThemeDefaults.defaultScheme;
          // When inserting, a node is created from the factory, and otherwise the existing node is
          // reused. The updates that follow are applied in both cases.
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(defaults);
          } else {
            composer.useNode();
          }
          // The policy, the locals, the hash, the effect and the resolved modifier are applied in
          // this fixed order to the node opened above.
          PlaybackUtils.updateAndEmit(policy, composer, ThemeDefaults.accentStyle);
          PlaybackUtils.updateAndEmit(locals, composer, ThemeDefaults.darkStyle);
          PlaybackUtils.emitIfInserting(composer, hashCode, ThemeDefaults.neutralStyle);
          PlaybackUtils.runEffect(composer, ThemeDefaults.defaultShape);
          PlaybackUtils.updateAndEmit(resolved, composer, ThemeDefaults.lightStyle);
          // The children compose inside the node, before the second remembered slot is read.
          content.invoke(composer, 0);
          // Remembered slots are positional, so this slot must stay after the content in every
          // composition to pair with the value stored the first time.
          Object callback = composer.rememberedValue();
          if (callback == sentinel) {
            callback = new StateAction2(4, mutableState);
            composer.updateRememberedValue(callback);
          }
          valueHolder.render((Function0) callback, composer, 6);
          // This closes the node opened by startReusableNode, and the two calls must stay paired
          // on this branch.
          composer.endNode();
        } else {
          composer.skipToGroupEnd();
        }
        return mj7.a;
      /**
       * A restart call: the int in p2 is unboxed and ignored, and the composable is called again
       * with the four captured arguments, the modifier being read from arg0.
       */
      case 2:
        Function0 action4 = (Function0) this.arg1;
        Modifier2 modifier2 = (Modifier2) this.arg0;
        LazyPrefetcher prefetcher = (LazyPrefetcher) this.arg2;
        ScreenHostConfig config = (ScreenHostConfig) this.arg3;
        Composer composer3 = (Composer) p1;
        ((Integer) p2).intValue();
        AppUiUtils.ScreenHost(action4, modifier2, prefetcher, config, composer3, tp2.c0(1));
        return mj7.a;
      case 3:
        ActionTarget target = (ActionTarget) this.arg1;
        Function0 action5 = (Function0) this.arg2;
        Function0 action6 = (Function0) this.arg3;
        Modifier2 modifier3 = (Modifier2) this.arg0;
        Composer composer4 = (Composer) p1;
        ((Integer) p2).intValue();
        ActionModeIds.ActionRow(target, action5, action6, modifier3, composer4, tp2.c0(1));
        return mj7.a;
      case 4:
        String title2 = (String) this.arg0;
        String subtitle = (String) this.arg1;
        Function0 action7 = (Function0) this.arg2;
        Function0 action8 = (Function0) this.arg3;
        Composer composer5 = (Composer) p1;
        ((Integer) p2).intValue();
        MediaUtils.ChannelHeader(title2, subtitle, action7, action8, composer5, tp2.c0(1));
        return mj7.a;
      /**
       * Not a composable restart: p1 is the action name and p2 its value. Both go to
       * AppUtils.handleAction with the registry, the activity and wrappers over the captured state
       * and repository, each built with 1, with null in the sixth slot.
       */
      case 5:
        RouteRegistry routeRegistry = (RouteRegistry) this.arg0;
        ComponentActivity hostActivity = (ComponentActivity) this.arg2;
        MutableState mutableState2 = (MutableState) this.arg1;
        ChannelRepository3 repository = (ChannelRepository3) this.arg3;
        String actionName = (String) p1;
        String actionValue = (String) p2;
        tp2.p(actionName, "action");
        AppUtils.handleAction(actionName, actionValue, routeRegistry, hostActivity, new RouteAction(mutableState2, routeRegistry, 1), null, new RepositoryAction(repository, 1), new RepositoryCallback(repository, 1), 32);
        return mj7.a;
      /**
       * Drag handler: it writes a new fraction into progress, then passes it to floatSource and
       * onChange, in that order.
       */
      case 6:
        Flow2 source = (Flow2) this.arg0;
        float[] progress = (float[]) this.arg1;
        Function1 onChange = (Function1) this.arg2;
        FloatSource floatSource = (FloatSource) this.arg3;
        PointerInputChange change = (PointerInputChange) p1;
        ((Float) p2).getClass();
        tp2.p(change, "change");
        change.a();
        /**
         * The width is the high 32 bits of the packed size. It is raised to 1 when smaller so the
         * division below never divides by zero, and a zero-width node uses 1.
         */
        float width = (int) (((SizedNode) source).size >> 32);
        if (width < 1.0f) {
          width = 1.0f;  // Coerce to 1
        }
        /**
         * The upper 32 bits of change.c are read as float bits and divided by the width before
         * e01.v is applied with bounds 0 and 1. For example, a width of 400 and a value of 100
         * give 0.25.
         */
        float fraction = e01.v(Float.intBitsToFloat((int) (change.c >> 32)) / width, 0.0f, 1.0f);
        /**
         * progress is a one-element array taken from arg1, so whoever holds the same array sees
         * the new fraction.
         */
        progress[0] = fraction;
        floatSource.update(fraction);
        onChange.invoke(Float.valueOf(progress[0]));
        return mj7.a;
      case 7:
        Function0 action9 = (Function0) this.arg0;
        Function2 content2 = (Function2) this.arg1;
        Function2 content3 = (Function2) this.arg2;
        StaffViewModel staffViewModel = (StaffViewModel) this.arg3;
        Composer composer6 = (Composer) p1;
        ((Integer) p2).intValue();
        BottomBar.Content(action9, content2, content3, staffViewModel, composer6, tp2.c0(1));
        return mj7.a;
      /**
       * The list and three focus targets are passed back unchanged, with a different flags value
       * from case 10.
       */
      case 9:
        List items = (List) this.arg0;
        FocusRequesterTarget focus = (FocusRequesterTarget) this.arg1;
        FocusRequesterTarget focus2 = (FocusRequesterTarget) this.arg2;
        FocusRequesterTarget focus3 = (FocusRequesterTarget) this.arg3;
        Composer composer8 = (Composer) p1;
        ((Integer) p2).intValue();
        UiHelpers3.ScrollableRow(items, focus, focus2, focus3, composer8, tp2.c0(49));
        return mj7.a;
      case 10:
        String label = (String) this.arg0;
        FocusRequesterTarget focus4 = (FocusRequesterTarget) this.arg1;
        FocusRequesterTarget focus5 = (FocusRequesterTarget) this.arg2;
        FocusRequesterTarget focus6 = (FocusRequesterTarget) this.arg3;
        Composer composer9 = (Composer) p1;
        ((Integer) p2).intValue();
        UiHelpers3.FocusableCard(label, focus4, focus5, focus6, composer9, tp2.c0(1));
        return mj7.a;
      /**
       * The registry, session store, text and session details return in their captured order.
       */
      case 11:
        RouteRegistry routeRegistry2 = (RouteRegistry) this.arg0;
        SessionStore sessionStore = (SessionStore) this.arg1;
        String text = (String) this.arg2;
        SessionDetails sessionDetails = (SessionDetails) this.arg3;
        Composer composer10 = (Composer) p1;
        ((Integer) p2).intValue();
        ke.C(routeRegistry2, sessionStore, text, sessionDetails, composer10, tp2.c0(65));
        return mj7.a;
      /**
       * The three callbacks and the view model are passed in the order the constructor stored them
       * in arg0 through arg3.
       */
      case 17:
        Function1 onTeam = (Function1) this.arg0;
        Function0 action16 = (Function0) this.arg1;
        Function1 onLeague = (Function1) this.arg2;
        StreamfreeCategoriesViewModel categoriesViewModel = (StreamfreeCategoriesViewModel) this.arg3;
        Composer composer16 = (Composer) p1;
        ((Integer) p2).intValue();
        StreamfreeUtilKt.CategoriesScreen(onTeam, action16, onLeague, categoriesViewModel, composer16, tp2.c0(35841));
        return mj7.a;
      /**
       * Any id not matched above lands here and is cast as a team row, so an id whose arguments
       * have other types fails at these casts.
       */
      default:
        String label2 = (String) this.arg1;
        String label3 = (String) this.arg2;
        TeamRowState teamRowState = (TeamRowState) this.arg3;
        Modifier2 modifier4 = (Modifier2) this.arg0;
        Composer composer17 = (Composer) p1;
        ((Integer) p2).intValue();
        StreamfreeComposablesKt.teamRow(label2, label3, teamRowState, modifier4, composer17, tp2.c0(1));
        return mj7.a;
  // --- constructors ---
  public ComposeLambda2(Object arg0, Object arg1, Lambda3 arg2, Object arg3, int id) {
    // General constructor: the arguments are stored in the slots matching their names, with arg2
    // typed as Lambda3.
    this.id = id;
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  /**
   * Modifier-last constructor: the modifier goes to arg0, where case 2, case 3 and the default
   * read it, and i is not stored.
   */
  public ComposeLambda2(Object arg1, Object arg2, Object arg3, Modifier2 modifier, int i, int id) {
    this.id = id;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg0 = modifier;
  }

  /**
   * The id is fixed at 2, and the action goes to arg1 because case 2 reads it from there; i is not
   * stored.
   */
  public ComposeLambda2(Function0 action, Modifier2 modifier, LazyPrefetcher prefetcher, ScreenHostConfig config, int i) {
    this.id = 2;
    this.arg1 = action;
    this.arg0 = modifier;
    this.arg2 = prefetcher;
    this.arg3 = config;
  }

  /**
   * The id is fixed at 5, and the activity goes to arg2 and the state to arg1, matching the slots
   * case 5 reads.
   */
  public ComposeLambda2(RouteRegistry routeRegistry, ComponentActivity hostActivity, MutableState mutableState, ChannelRepository3 repository) {
    this.id = 5;
    this.arg0 = routeRegistry;
    this.arg2 = hostActivity;
    this.arg1 = mutableState;
    this.arg3 = repository;
  }
