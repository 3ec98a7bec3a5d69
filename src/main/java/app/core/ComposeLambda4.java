/*
 * Holds three Compose content lambdas behind one TriFunction, with kind choosing the body: a media
 * card drawn inside a Surface (kind 0), a subscription and mobile-payment settings card (kind 1),
 * and a preparation progress overlay shown inside AnimatedVisibility (kind 2). Each constructor
 * puts its arguments into the same shared fields, so a field's meaning depends on kind, and invoke
 * casts them back before use. Every box or column is emitted the same way: read the compound key
 * hash and local map, materialize the modifier, startNode, create or reuse the node, push policy,
 * locals, key hash and modifier, then later endNode. Conditional content sits in keyed replace
 * groups so the composer can match slots across recompositions.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import com.velranix.app.R;
import java.util.List;
import java.util.Locale;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.tv.material3.ButtonScale;

/**
 * Each instance is built for one call site: kind fixes the branch, and the seven other final
 * fields carry that branch's captured values, so the object never changes after construction.
 */
public final class ComposeLambda4 implements TriFunction {

    /**
     * Set to 0, 1 or 2 by the constructor used; invoke sends any value other than 0 and 1 to the
     * overlay branch.
     */
    public final int kind;
    /**
     * Kind 0 stores the badge text (String), kind 1 the SettingsUiState, kind 2 the ProgressState.
     */
    public final Object content;
    /**
     * Kind 0 uses it to show the top-end loading spinner; kind 1 hides the whole mobile-payment
     * section when it is true; kind 2 shows the continue button and its hint only when it is true.
     */
    public final boolean showHint;
    /**
     * Packed color: the badge background for kind 0, the tint of the remaining-time text and
     * primary button for kind 1, and the progress bar and focused button color for kind 2.
     */
    public final long color;
    /**
     * Kind 0 stores the image URL string, kind 1 the Function0 run by the primary button, kind 2
     * the FocusRequester attached to the continue button.
     */
    public final Object state;
    /**
     * Kind 0 stores the caption string, kind 1 the PaymentUiState, kind 2 the Function0 run when
     * the continue button is clicked.
     */
    public final Object onDismiss;
    /**
     * Kind 0 stores the fallback ImageVector, kind 1 the Function1 that receives the payment URL,
     * kind 2 the State whose float value fills the progress bar.
     */
    public final Object onRetry;
    /**
     * Kind 0 stores the Boolean MutableState that switches the caption strip's colors, kind 1 the
     * Function0 for the payment action button, kind 2 the Boolean MutableState that records the
     * continue button's focus.
     */
    public final Object onAction;

    /**
     * Media card constructor: the image vector is drawn only when str2 is null or blank, and
     * either may be null, which leaves the image area empty.
     */
    public ComposeLambda4(long j, String str, boolean z, String str2, String str3, ImageVector imageVector, MutableState mutableState) {
        this.kind = 0;
        this.color = j;
        this.content = str;
        this.showHint = z;
        this.state = str2;
        this.onDismiss = str3;
        this.onRetry = imageVector;
        this.onAction = mutableState;
    }

    /**
     * Settings card constructor: z set to true removes every payment button and the payment status
     * line from the card.
     */
    public ComposeLambda4(SettingsUiState settingsUiState, long j, Function0 function0, PaymentUiState paymentUiState, boolean z, Function1 function1, Function0 function02) {
        this.kind = 1;
        this.content = settingsUiState;
        this.color = j;
        this.state = function0;
        this.onDismiss = paymentUiState;
        this.showHint = z;
        this.onRetry = function1;
        this.onAction = function02;
    }

    /**
     * Overlay constructor: the focus requester, click action and focus state are used only when z
     * is true.
     */
    public ComposeLambda4(ProgressState progressState, long j, boolean z, FocusRequester focusRequesterTarget, Function0 function0, State state, MutableState mutableState) {
        this.kind = 2;
        this.content = progressState;
        this.color = j;
        this.showHint = z;
        this.state = focusRequesterTarget;
        this.onDismiss = function0;
        this.onRetry = state;
        this.onAction = mutableState;
    }

    /**
     * Compose calls this with the receiver scope, the Composer and an int of changed flags; every
     * branch returns Unit, and its output is the nodes it emits through the Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // The shared fields are copied to locals once; each branch then casts them to the types
        // its constructor stored, so a wrong kind for the stored values fails with a
        // ClassCastException here.
        Object obj4 = this.onAction;
        Object obj5 = this.onRetry;
        Object obj6 = this.onDismiss;
        Object obj7 = this.state;
        boolean z = this.showHint;
        Object obj8 = this.content;
        ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
        switch (i) {
            case 0:
                SurfaceScope surfaceScope = (SurfaceScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                RuntimeChecks.checkParameter(surfaceScope, "$this$Surface");
                // When the flag test finds nothing changed and the composer allows skipping, the
                // earlier output is kept and none of the card is rebuilt.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The full fraction used by every fillMaxSize call in this branch.
                    float f = 1.0f;
                    Modifier i0 = Size2.fillMaxSize(companion2, f);
                    String str = (String) obj8;
                    String str2 = (String) obj7;
                    String str3 = (String) obj6;
                    ImageVector imageVector = (ImageVector) obj5;
                    State state = (MutableState) obj4;
                    // The outer box places children at top start; the badge, spinner and caption
                    // strip each set their own alignment, so this default only matters for the
                    // image area.
                    BoxAlignment companion3 = AudioSinkModule.TopStart;
                    LayoutPolicy d2 = BoxLayout.policyFor(companion3, false);
                    // The key hash and local map are captured before startNode so they describe
                    // this node's position and are pushed into it after creation.
                    int V = composer.getCompoundKeyHash();
                    CompositionLocalMap next = composer.getCurrentCompositionLocalMap();
                    Modifier c2 = ComposeKey.materialize(composer, i0);
                    UiNode.COMPANION.getClass();
                    CompositionLocalDefaults compositionLocalDefaults = ThemeDefaults.defaultScheme;
                    // Creates the node only on first insertion and reuses it on recomposition,
                    // then pushes measure policy, locals, key hash and modifier in this order;
                    // each startNode here is matched by exactly one endNode later.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(compositionLocalDefaults);
                    } else {
                        composer.useNode();
                    }
                    ThemeStyle themeStyle = ThemeDefaults.accentStyle;
                    PlaybackUtils.updateAndEmit(d2, composer, themeStyle);
                    ThemeStyle themeStyle2 = ThemeDefaults.darkStyle;
                    PlaybackUtils.updateAndEmit(next, composer, themeStyle2);
                    ThemeStyle themeStyle3 = ThemeDefaults.neutralStyle;
                    PlaybackUtils.emitIfInserting(composer, Integer.valueOf(V), themeStyle3);
                    ShapeSpec shapeSpec = ThemeDefaults.defaultShape;
                    PlaybackUtils.runEffect(composer, shapeSpec);
                    ThemeStyle themeStyle4 = ThemeDefaults.lightStyle;
                    PlaybackUtils.updateAndEmit(c2, composer, themeStyle4);
                    Modifier i02 = Size2.fillMaxSize(companion2, f);
                    // A fixed packed ARGB literal painted with a rectangle shape as the backdrop
                    // of the image area.
                    long shiftToHigh = ColorPacker.fromArgb(4279900702L);
                    RectShape rectShape = BasicShapes.RECTANGLE;
                    Modifier m = MovieUiUtils.withBackgroundColor(i02, shiftToHigh, rectShape);
                    BoxAlignment companion4 = AudioSinkModule.CenterAlign;
                    LayoutPolicy d3 = BoxLayout.policyFor(companion4, false);
                    int V2 = composer.getCompoundKeyHash();
                    CompositionLocalMap next2 = composer.getCurrentCompositionLocalMap();
                    Modifier c3 = ComposeKey.materialize(composer, m);
                    // Second node is the image area, centered, and it stays open until the endNode
                    // after the image choice.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(compositionLocalDefaults);
                    } else {
                        composer.useNode();
                    }
                    PlaybackUtils.updateAndEmit(d3, composer, themeStyle);
                    PlaybackUtils.updateAndEmit(next2, composer, themeStyle2);
                    StringFormatter.applyKeyHash(V2, composer, themeStyle3, composer, shapeSpec);
                    PlaybackUtils.updateAndEmit(c3, composer, themeStyle4);
                    // A non-blank URL wins, then the vector icon, else nothing; each path has its
                    // own replace group key, so switching between them swaps the slot instead of
                    // reusing the previous content.
                    if (str2 != null && !StringsKt.isBlank(str2)) {
                        composer.startReplaceGroup(1796365011);
                        // The URL image is cropped and padded, and the caption str3 is passed with
                        // it.
                        RemoteImage.show(str2, null, str3, PaddingModifier.paddingSides(PaddingModifier.paddingXY(Size2.fillMaxSize(companion2, f), 14, 18), 0.0f, 0.0f, 0.0f, 28, 7), ImageScaling.CROP, false, 0L, null, null, null, composer, 27648, 994);
                        composer.endReplaceGroup();
                    } else if (imageVector != null) {
                        composer.startReplaceGroup(1796844116);
                        Modifier i03 = Size2.fillMaxSize(companion2, f);
                        // Without a URL the icon sits on a two-stop linear gradient built from two
                        // fixed packed colors.
                        ColorUtils[] gradientColors = new ColorUtils[2];
                        long shiftToHigh2 = ColorPacker.fromArgb(4280236602L);
                        gradientColors[0] = new ColorUtils(shiftToHigh2);
                        long shiftToHigh3 = ColorPacker.fromArgb(4279509538L);
                        gradientColors[1] = new ColorUtils(shiftToHigh3);
                        List list = ArrayUtils.listOf(gradientColors);
                        // The gradient box is a third node inside the image area and is closed
                        // before its replace group ends.
                        Modifier m2 = MovieUiUtils.withBackgroundBrush(i03, new LinearGradientBrush(list, null, 0L, 9187343241974906880L), null, 6);
                        LayoutPolicy d4 = BoxLayout.policyFor(companion4, false);
                        int V3 = composer.getCompoundKeyHash();
                        CompositionLocalMap next3 = composer.getCurrentCompositionLocalMap();
                        Modifier c4 = ComposeKey.materialize(composer, m2);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(compositionLocalDefaults);
                        } else {
                            composer.useNode();
                        }
                        PlaybackUtils.updateAndEmit(d4, composer, themeStyle);
                        PlaybackUtils.updateAndEmit(next3, composer, themeStyle2);
                        StringFormatter.applyKeyHash(V3, composer, themeStyle3, composer, shapeSpec);
                        PlaybackUtils.updateAndEmit(c4, composer, themeStyle4);
                        // The icon tint is white at 35% alpha, drawn at size 40.
                        long c5 = ColorUtils.copy(ColorUtils.WHITE, 0.35f, 0.0f, 0.0f, 0.0f, 14);
                        th2.a(imageVector, null, Size2.size(companion2, 40), c5, composer, 3504, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // An empty group still takes the slot when neither a URL nor an icon
                        // exists.
                        composer.startReplaceGroup(1797512011);
                        composer.endReplaceGroup();
                    }
                    // Closes the image-area node, so the badge, spinner and caption strip that
                    // follow are children of the outer box.
                    composer.endNode();
                    long packInt = InboxUtils.packInt(10);
                    FontWeight animatedValue = AnimatedValue.BOLD;
                    long d1 = ColorUtils.WHITE;
                    AlignmentProvider alignmentProvider = AlignmentProvider.INSTANCE;
                    Modifier m3 = alignmentProvider.align(companion2, companion3);
                    float f4 = 8;
                    Modifier m3Padded = PaddingModifier.paddingAll(m3, f4);
                    CornerShape shape4 = CornerShapes.rounded(4);
                    // Badge: size 10 bold white text, top start with 8 padding, on a rounded 4
                    // background in this.color, with 6 by 3 inner padding.
                    CompactText.show(str, PaddingModifier.paddingXY(MovieUiUtils.withBackgroundColor(m3Padded, this.color, shape4), 6, 3), d1, packInt, animatedValue, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131024);
                    // The spinner sits in its own group so toggling showHint adds or removes only
                    // this slot.
                    composer.startReplaceGroup(-1451409068);
                    if (z) {
                        LoadingSpinner.show(PaddingModifier.paddingAll(alignmentProvider.align(companion2, AudioSinkModule.TopEnd), f4), 0.0f, 0.0f, composer, 0, 6);
                    }
                    composer.endReplaceGroup();
                    // Full-width caption strip at the bottom center: its background is the app
                    // focus color while the MutableState holds true and black at 75% alpha
                    // otherwise; reading the state here makes a change recompose this lambda.
                    Modifier P = PaddingModifier.paddingXY(MovieUiUtils.withBackgroundColor(alignmentProvider.align(Size2.fillMaxWidth(companion2, 1.0f), AudioSinkModule.BottomCenter), ((Boolean) state.getValue()).booleanValue() ? AppColors.focusBackground : ColorUtils.copy(ColorUtils.BLACK, 0.75f, 0.0f, 0.0f, 0.0f, 14), rectShape), f4, 7);
                    LayoutPolicy d5 = BoxLayout.policyFor(companion4, false);
                    int V4 = composer.getCompoundKeyHash();
                    CompositionLocalMap next4 = composer.getCurrentCompositionLocalMap();
                    Modifier c6 = ComposeKey.materialize(composer, P);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(compositionLocalDefaults);
                    } else {
                        composer.useNode();
                    }
                    PlaybackUtils.updateAndEmit(d5, composer, themeStyle);
                    PlaybackUtils.updateAndEmit(next4, composer, themeStyle2);
                    StringFormatter.applyKeyHash(V4, composer, themeStyle3, composer, shapeSpec);
                    PlaybackUtils.updateAndEmit(c6, composer, themeStyle4);
                    long packInt2 = InboxUtils.packInt(12);
                    FontWeight animatedValue2 = AnimatedValue.SEMI_BOLD;
                    // The caption color follows the same state: focus text color when true, white
                    // otherwise.
                    long j2 = ((Boolean) state.getValue()).booleanValue() ? AppColors.focusText : d1;
                    // The caption is size 12 semi-bold and fills the strip's width.
                    CompactText.show(str3, Size2.fillMaxWidth(companion2, 1.0f), j2, packInt2, animatedValue2, null, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, null, null, composer, 199728, 3120, 120272);
                    // The first endNode closes the caption strip, the second closes the outer box
                    // opened at the top.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            case 1:
                DialogScope dialogScope = (DialogScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Settings card body: same skip test as the media card, then a column padded 18 by
                // 16.
                RuntimeChecks.checkParameter(dialogScope, "$this$OneUiGroupedCard");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    float f18 = 18;
                    Modifier P2 = PaddingModifier.paddingXY(companion2, f18, 16);
                    SettingsUiState settingsUiState = (SettingsUiState) obj8;
                    Function0 function01 = (Function0) obj7;
                    PaymentUiState paymentUiState = (PaymentUiState) obj6;
                    Function1 function1 = (Function1) obj5;
                    Function0 function02 = (Function0) obj4;
                    // The column stacks its children from the top, aligned to the start.
                    ColumnPolicy a2 = ColumnLayout.measurePolicy(Arrangements.TOP, AudioSinkModule.LinearStart, composer2, 0);
                    int V5 = composer2.getCompoundKeyHash();
                    CompositionLocalMap next5 = composer2.getCurrentCompositionLocalMap();
                    Modifier c7 = ComposeKey.materialize(composer2, P2);
                    UiNode.COMPANION.getClass();
                    CompositionLocalDefaults compositionLocalDefaults2 = ThemeDefaults.defaultScheme;
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(compositionLocalDefaults2);
                    } else {
                        composer2.useNode();
                    }
                    PlaybackUtils.updateAndEmit(a2, composer2, ThemeDefaults.accentStyle);
                    PlaybackUtils.updateAndEmit(next5, composer2, ThemeDefaults.darkStyle);
                    PlaybackUtils.emitIfInserting(composer2, Integer.valueOf(V5), ThemeDefaults.neutralStyle);
                    PlaybackUtils.runEffect(composer2, ThemeDefaults.defaultShape);
                    PlaybackUtils.updateAndEmit(c7, composer2, ThemeDefaults.lightStyle);
                    // The settings fields are read once here for all branches below.
                    boolean z2 = settingsUiState.subscriptionLoading;
                    String str4 = settingsUiState.passcode;
                    String str5 = settingsUiState.expDate;
                    boolean z3 = settingsUiState.isExpired;
                    boolean z4 = settingsUiState.isTrial;
                    // While the subscription is loading only a centered progress indicator is
                    // drawn; status, dates, passcode and all buttons wait until loading ends.
                    if (z2) {
                        composer2.startReplaceGroup(1083608405);
                        HorizontalAlignment vertical2 = AudioSinkModule.LinearCenter;
                        ProgressIndicators.centered(24, 48, 0, composer2, new HorizontalPlacement(vertical2));
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1083964781);
                        // The first matching case wins, so order matters. For example
                        // isSessionActive false, isExpired true, isTrial true skips the first
                        // case, because it needs not expired, and shows trial ended before the
                        // plain expired case is tested.
                        String j3 = !settingsUiState.isSessionActive && !z3
                                ? StringFormatter.groupString(composer2, -796317571, R.string.settings_subscription_not_activated, composer2, false)
                                : z3 && z4
                                ? StringFormatter.groupString(composer2, -796312677, R.string.settings_subscription_trial_ended, composer2, false)
                                : z3 ? StringFormatter.groupString(composer2, -796309353, R.string.settings_subscription_expired, composer2, false)
                                : z4 ? StringFormatter.groupString(composer2, -796306214, R.string.settings_subscription_free_trial, composer2, false)
                                : StringFormatter.groupString(composer2, -796303338, R.string.settings_subscription_active, composer2, false);
                        // The palette CompositionLocal gives the primary text color here and the
                        // secondary color for the date and payment status lines.
                        CompositionLocal paletteKey = ColorLocals.LOCAL_PALETTE;
                        long q = ((ColorPalette) composer2.consume(paletteKey)).primaryText;
                        FontWeight animatedValue3 = AnimatedValue.SEMI_BOLD;
                        // Status line at size 16 semi-bold in the primary text color.
                        TextLabel.show(j3, null, q, InboxUtils.packInt(16), animatedValue3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                        CornerShape cornerShape = Logger3.SHAPE;
                        // This group and the one opened below are closed inside each branch, not
                        // at one shared place: the not-expired path closes two, the expired path
                        // one, so edits must keep that balance.
                        composer2.startReplaceGroup(-49264153);
                        String o;
                        // Remaining time is worked out only when not expired; an expired
                        // subscription shows no countdown.
                        if (!z3) {
                            // Sources in order: remainingSeconds, else the first value of the pair
                            // parsed from expDate, else null, and a null result falls back to
                            // remainingDays below.
                            Long l2 = settingsUiState.remainingSeconds;
                            if (l2 == null) {
                                if (str5 != null) {
                                    ValuePair pair = DateUtils.parseRemaining(str5);
                                    if (pair != null) {
                                        l2 = pair.first;
                                    } else {
                                        l2 = null;
                                    }
                                } else {
                                    l2 = null;
                                }
                            }
                            composer2.startReplaceGroup(-98205872);
                            if (l2 == null) {
                                // Negative day counts are dropped, so remainingDays of -1 shows
                                // nothing while 0 shows zero days left.
                                Number number = settingsUiState.remainingDays;
                                if (number == null || number.intValue() < 0) {
                                    number = null;
                                }
                                o = number == null ? null
                                        : StringResources.formatted(R.string.settings_subscription_days_left,
                                        new Object[]{Integer.valueOf(number.intValue())}, composer2);
                                composer2.endReplaceGroup();
                                composer2.endReplaceGroup();
                            } else {
                                long longValue = l2;
                                composer2.endReplaceGroup();
                                // Zero or negative seconds hide the countdown instead of showing
                                // zero.
                                if (longValue <= 0L) {
                                    composer2.endReplaceGroup();
                                    o = null;
                                } else {
                                    // under an hour: minutes, under two days (or a trial's last days): hours, else days
                                    if (1L <= longValue && longValue < 172800L && (int) (longValue / 3600L) < 1) {
                                        composer2.startReplaceGroup(-98191783);
                                        // Here less than an hour is left, so minutes come from the
                                        // seconds: 2700 gives 45; anything under 60 gives 0, which
                                        // is raised to 1 so the text never says zero minutes.
                                        int minutes = (int) (longValue % 3600L / 60L);
                                        o = StringResources.formatted(R.string.settings_subscription_minutes_left,
                                                new Object[]{minutes < 1 ? 1 : minutes}, composer2);
                                        composer2.endReplaceGroup();
                                    } else if (1L <= longValue && longValue < 172800L
                                            || z4 && (int) (longValue / 86400L) < 2) {
                                        composer2.startReplaceGroup(-98183978);
                                        // Whole hours, truncated: 7199 seconds gives 1, 172799
                                        // gives 47.
                                        int hours = (int) (longValue / 3600L);
                                        o = StringResources.formatted(R.string.settings_subscription_hours_left,
                                                new Object[]{hours < 1 ? 1 : hours}, composer2);
                                        composer2.endReplaceGroup();
                                    } else {
                                        composer2.startReplaceGroup(-98178912);
                                        // Whole days, truncated: 259200 and 345599 seconds both
                                        // give 3.
                                        int days = (int) (longValue / 86400L);
                                        o = StringResources.formatted(R.string.settings_subscription_days_left,
                                                new Object[]{days < 1 ? 1 : days}, composer2);
                                        composer2.endReplaceGroup();
                                    }
                                    composer2.endReplaceGroup();
                                }
                            }
                        } else {
                            composer2.endReplaceGroup();
                            o = null;
                        }
                        composer2.startReplaceGroup(-796290693);
                        // this.color tints the remaining-time text here and the primary button
                        // below.
                        long tint = this.color;
                        if (o != null) {
                            SpacerComposable.place(composer2, Size2.height(companion2, 4));
                            FontWeight animatedValue4 = AnimatedValue.MEDIUM;
                            // The remaining-time line gets 4 of space above it and is drawn at
                            // size 14 medium weight.
                            TextLabel.show(o, null, tint, InboxUtils.packInt(14), animatedValue4, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131026);
                        }
                        composer2.endReplaceGroup();
                        // A blank expiry string counts as absent, so no date line is drawn for it.
                        if (str5 == null || StringsKt.isBlank(str5)) {
                            str5 = null;
                        }
                        composer2.startReplaceGroup(-796277283);
                        if (str5 != null) {
                            SpacerComposable.place(composer2, Size2.height(companion2, 2));
                            // The label is the trial-end text for trials and the expiry text
                            // otherwise, joined by a colon and space to the formatted date, at
                            // size 13 in the secondary color.
                            TextLabel.show(BuilderAppendHelper.join(StringResources.get(z4 ? R.string.settings_subscription_trial_ends : R.string.settings_subscription_expiry_date, composer2), ": ", DateUtils.formatDate(str5)), null, ((ColorPalette) composer2.consume(paletteKey)).secondaryText, InboxUtils.packInt(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                        }
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(-796258668);
                        // The passcode block appears only for non-trial users with a non-blank
                        // passcode.
                        if (!z4 && str4 != null && !StringsKt.isBlank(str4)) {
                            SpacerComposable.place(composer2, Size2.height(companion2, 14));
                            Logger3.showPasscode(str4, composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        // The primary button always follows, 14 below the last visible line.
                        SpacerComposable.place(composer2, Size2.height(companion2, 14));
                        ButtonColors textStyle3 = ButtonColorDefaults.colors(tint, 0L, composer2, 14);
                        CornerShape b = CornerShapes.rounded(f18);
                        Modifier i04 = Size2.fillMaxWidth(companion2, 1.0f);
                        float f48 = 48;
                        // Primary button: full width, 48 high, rounded 18, colored from
                        // this.color, running the Function0 from state, with a remembered
                        // SettingsLambda over the settings state as its label.
                        AppButtons.filled(function01, Size2.height(i04, f48), false, b, textStyle3, null, null, null, ComposableLambdas.remember(1997722189, new SettingsLambda(settingsUiState, 0), composer2), composer2, 805306416, 484);
                        String str6 = paymentUiState.mobilePaymentUrl;
                        String str7 = paymentUiState.mobilePaymentStatus;
                        boolean z5 = paymentUiState.mobilePaymentCreating;
                        // A blank URL counts as missing and falls through to the status-based
                        // button logic.
                        if (str6 == null || StringsKt.isBlank(str6)) {
                            str6 = null;
                        }
                        // With showHint true or payments disabled, the whole payment section is
                        // skipped: no extra button and no status line.
                        if (!z && !paymentUiState.mobilePaymentDisabled) {
                            if (str6 != null) {
                                composer2.startReplaceGroup(1087194919);
                                SpacerComposable.place(composer2, Size2.height(companion2, 8));
                                CornerShape b2 = CornerShapes.rounded(f18);
                                Modifier i05 = Size2.height(Size2.fillMaxWidth(companion2, 1.0f), f48);
                                composer2.startReplaceGroup(-1633490746);
                                // The click action is remembered and rebuilt only when the handler
                                // or the URL changes; it wraps both in a DeferredAction3 so a
                                // click hands the current URL to the handler.
                                boolean f5 = composer2.changed(function1) | composer2.changed(str6);
                                Object S = composer2.rememberedValue();
                                if (f5 || S == ComposerConstants.EMPTY) {
                                    S = new DeferredAction3(str6, 3, function1);
                                    composer2.updateRememberedValue(S);
                                }
                                Function0 function03 = (Function0) S;
                                composer2.endReplaceGroup();
                                // URL button: outlined, full width, 48 high, rounded 18, with the
                                // URL label content.
                                AppButtons.outlined(function03, i05, false, b2, null, null, null, ButtonLabels.urlContent, composer2, 805306416, 500);
                                composer2.endReplaceGroup();
                            } else if (!z5 && (str7 == null || StringsKt.isBlank(str7))) {
                                composer2.startReplaceGroup(1088436097);
                                composer2.endReplaceGroup();
                            } else {
                                // No URL yet, but a payment is being created or has a status: this
                                // outlined button runs the Function0 from onAction.
                                composer2.startReplaceGroup(1087901781);
                                SpacerComposable.place(composer2, Size2.height(companion2, 8));
                                CornerShape b3 = CornerShapes.rounded(f18);
                                AppButtons.outlined(function02, Size2.height(Size2.fillMaxWidth(companion2, 1.0f), f48), false, b3, null, null, null, ButtonLabels.actionContent, composer2, 805306416, 500);
                                composer2.endReplaceGroup();
                            }
                            // Two groups open here; the creating path closes both at once, the
                            // others close the inner one right away and the outer one after the
                            // status text is settled.
                            composer2.startReplaceGroup(-859011311);
                            composer2.startReplaceGroup(-876145801);
                            // While a payment is being created the line reads the preparing text,
                            // whatever status the server sent.
                            if (z5) {
                                str7 = StringResources.get(R.string.mobile_payment_preparing, composer2);
                                composer2.endReplaceGroup();
                                composer2.endReplaceGroup();
                            } else {
                                composer2.endReplaceGroup();
                                if (str7 != null) {
                                    if (StringsKt.isBlank(str7)) {
                                        str7 = null;
                                    }
                                    if (str7 != null) {
                                        // Matching is case-insensitive by lowercasing with
                                        // Locale.ROOT, so "Too Many requests" matches the first
                                        // test.
                                        String s4 = str7.toLowerCase(Locale.ROOT);
                                        RuntimeChecks.checkValue(s4, "toLowerCase(...)");
                                        // known server messages are replaced by localized text
                                        if (!StringsKt.contains(s4, "too many", false) && !StringsKt.contains(s4, "throttle", false)) {
                                            // The throttle test runs first, so a message holding
                                            // both "throttle" and "qr" shows the unavailable text;
                                            // a message matching neither test is shown as
                                            // received.
                                            if (!StringsKt.contains(s4, "qr", false) && !StringsKt.contains(s4, "scan with your phone", false)) {
                                                composer2.startReplaceGroup(-876124812);
                                                composer2.endReplaceGroup();
                                            } else {
                                                composer2.startReplaceGroup(-1390293771);
                                                // For a QR message the text is ready when the raw
                                                // URL field is non-null and preparing otherwise.
                                                str7 = paymentUiState.mobilePaymentUrl != null
                                                        ? StringFormatter.keyedString(composer2, -1390252572, R.string.mobile_payment_ready, composer2, false)
                                                        : StringFormatter.keyedString(composer2, -1390170112, R.string.mobile_payment_preparing, composer2, false);
                                                composer2.endReplaceGroup();
                                            }
                                        } else {
                                            str7 = StringFormatter.keyedString(composer2, -876135932, R.string.mobile_session_unavailable, composer2, false);
                                        }
                                        composer2.endReplaceGroup();
                                    } else {
                                        composer2.endReplaceGroup();
                                        str7 = null;
                                    }
                                } else {
                                    composer2.endReplaceGroup();
                                    str7 = null;
                                }
                            }
                            // The status line is drawn only if a message survived the rules above,
                            // 8 below the buttons at size 12 in the secondary color.
                            if (str7 != null) {
                                SpacerComposable.place(composer2, Size2.height(companion2, 8));
                                TextLabel.show(str7, null, ((ColorPalette) composer2.consume(paletteKey)).secondaryText, InboxUtils.packInt(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                            }
                        }
                        composer2.endReplaceGroup();
                    }
                    composer2.endNode();
                }
                return unit;
            default:
                // Any kind other than 0 or 1 draws the overlay; the changed flags are read but
                // never used to skip, so this body runs on every invocation.
                AnimatedVisibilityScope dlVar = (AnimatedVisibilityScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                RuntimeChecks.checkParameter(dlVar, "$this$AnimatedVisibility");
                Modifier i06 = Size2.fillMaxSize(companion2, 1.0f);
                // Full-screen scrim of black at 62% alpha that centers the panel.
                long c8 = ColorUtils.copy(ColorUtils.BLACK, 0.62f, 0.0f, 0.0f, 0.0f, 14);
                RectShape rectShape2 = BasicShapes.RECTANGLE;
                Modifier m5 = MovieUiUtils.withBackgroundColor(i06, c8, rectShape2);
                BoxAlignment companion5 = AudioSinkModule.CenterAlign;
                ProgressState progressState = (ProgressState) obj8;
                FocusRequester focusRequesterTarget = (FocusRequester) obj7;
                Function0 function0 = (Function0) obj6;
                State state2 = (State) obj5;
                MutableState mutableState = (MutableState) obj4;
                LayoutPolicy d6 = BoxLayout.policyFor(companion5, false);
                int V6 = composer3.getCompoundKeyHash();
                CompositionLocalMap next6 = composer3.getCurrentCompositionLocalMap();
                Modifier c9 = ComposeKey.materialize(composer3, m5);
                UiNode.COMPANION.getClass();
                CompositionLocalDefaults compositionLocalDefaults3 = ThemeDefaults.defaultScheme;
                composer3.startNode();
                if (composer3.getInserting()) {
                    composer3.createNode(compositionLocalDefaults3);
                } else {
                    composer3.useNode();
                }
                ThemeStyle themeStyle5 = ThemeDefaults.accentStyle;
                PlaybackUtils.updateAndEmit(d6, composer3, themeStyle5);
                ThemeStyle themeStyle6 = ThemeDefaults.darkStyle;
                PlaybackUtils.updateAndEmit(next6, composer3, themeStyle6);
                ThemeStyle themeStyle7 = ThemeDefaults.neutralStyle;
                PlaybackUtils.emitIfInserting(composer3, Integer.valueOf(V6), themeStyle7);
                ShapeSpec shapeSpec2 = ThemeDefaults.defaultShape;
                PlaybackUtils.runEffect(composer3, shapeSpec2);
                ThemeStyle themeStyle8 = ThemeDefaults.lightStyle;
                PlaybackUtils.updateAndEmit(c9, composer3, themeStyle8);
                // Panel width is kept between 360 and 480, clipped to a rounded 16 shape, filled
                // with the panel color and padded 28 by 26.
                Modifier s = Size2.widthIn(companion2, 360, 480);
                float f7 = 16;
                Modifier P3 = PaddingModifier.paddingXY(MovieUiUtils.withBackgroundColor(ClipModifier.clip(s, CornerShapes.rounded(f7)), AppColors.panel, rectShape2), 28, 26);
                HorizontalAlignment vertical3 = AudioSinkModule.LinearCenter;
                // The column centers its children horizontally.
                ColumnPolicy a3 = ColumnLayout.measurePolicy(Arrangements.TOP, vertical3, composer3, 48);
                int V7 = composer3.getCompoundKeyHash();
                CompositionLocalMap next7 = composer3.getCurrentCompositionLocalMap();
                Modifier c10 = ComposeKey.materialize(composer3, P3);
                composer3.startNode();
                if (composer3.getInserting()) {
                    composer3.createNode(compositionLocalDefaults3);
                } else {
                    composer3.useNode();
                }
                PlaybackUtils.updateAndEmit(a3, composer3, themeStyle5);
                PlaybackUtils.updateAndEmit(next7, composer3, themeStyle6);
                StringFormatter.applyKeyHash(V7, composer3, themeStyle7, composer3, shapeSpec2);
                PlaybackUtils.updateAndEmit(c10, composer3, themeStyle8);
                composer3.startReplaceGroup(-1553231229);
                String str8 = progressState.title;
                // A blank title falls back to a resource string; the lookup sits in a replace
                // group so it can appear or vanish between recompositions.
                if (StringsKt.isBlank(str8)) {
                    str8 = StringResources.get(R.string.tool_prepare_title, composer3);
                }
                composer3.endReplaceGroup();
                long j5 = AppColors.textPrimary;
                TextLabel.show(str8, null, j5, InboxUtils.packInt(20), AnimatedValue.SEMI_BOLD, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer3, 200064, 0, 130514);
                float f9 = 6;
                SpacerComposable.place(composer3, Size2.height(companion2, f9));
                composer3.startReplaceGroup(-1553218938);
                String str9 = progressState.subtitle;
                // The subtitle uses the same blank fallback as the title, with its own resource
                // string.
                if (StringsKt.isBlank(str9)) {
                    str9 = StringResources.get(R.string.tool_prepare_subtitle, composer3);
                }
                composer3.endReplaceGroup();
                TextLabel.show(str9, null, AppColors.textSecondary, InboxUtils.packInt(13), null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer3, 3456, 0, 130546);
                SpacerComposable.place(composer3, Size2.height(companion2, 22));
                // The percent text is clamped to 0..100, so 137 shows "100%" and -5 shows "0%", at
                // size 40 bold.
                TextLabel.show(HashUtils.concat(MathUtils.clamp(progressState.percent, 0, 100), "%"), null, j5, InboxUtils.packInt(40), AnimatedValue.BOLD, null, InboxUtils.packDouble(-0.5d), null, null, 0L, 0, false, 0, 0, null, null, composer3, 200064, 0, 130898);
                SpacerComposable.place(composer3, Size2.height(companion2, f7));
                // The bar's fraction comes from the State value, independent of the clamped
                // percent text above.
                float floatValue = ((Number) state2.getValue()).floatValue();
                Modifier m7 = ClipModifier.clip(Size2.height(Size2.fillMaxWidth(companion2, 1.0f), f9), CornerShapes.rounded(3));
                long j7 = ColorUtils.WHITE;
                long c11 = ColorUtils.copy(j7, 0.12f, 0.0f, 0.0f, 0.0f, 14);
                long tint2 = this.color;
                // Bar: full width, 6 high, rounded 3, tinted with this.color over white at 12%
                // alpha.
                ProgressBar.draw(floatValue, 0, 3072, tint2, c11, composer3, m7);
                // A hint line in the hint color at size 11 follows the bar.
                String n = StringFormatter.spacedString(companion2, 10, composer3, R.string.tool_prepare_stable_stream, composer3);
                long j8 = AppColors.textHint;
                TextLabel.show(n, null, j8, InboxUtils.packInt(11), null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer3, 3456, 0, 130546);
                composer3.startReplaceGroup(-1553174826);
                // The continue button and its hint appear only when showHint is true; the group
                // keeps this optional block in its own slot.
                if (z) {
                    SpacerComposable.place(composer3, Size2.height(companion2, 18));
                    // The button takes the FocusRequester, so the caller can move focus onto it.
                    Modifier l3 = ComposeUiHelpers.withPointerInput(Size2.fillMaxWidth(companion2, 1.0f), focusRequesterTarget);
                    composer3.startReplaceGroup(5004770);
                    // The focus callback is created once and kept; it writes focus changes into
                    // the MutableState that the colors and label read.
                    Object S2 = composer3.rememberedValue();
                    if (S2 == ComposerConstants.EMPTY) {
                        S2 = new FocusFlagUpdate(mutableState);
                        composer3.updateRememberedValue(S2);
                    }
                    Function1 function12 = (Function1) S2;
                    composer3.endReplaceGroup();
                    Modifier K = FontLoader.onFocusChanged(l3, function12);
                    // The button scales to 1.03 in the state this call configures.
                    ButtonScale b4 = AudioSinkModule.scale(29, 1.03f);
                    long v;
                    // The first button color is this.color while focused and white at 10% alpha
                    // otherwise; the other two are this.color and this.color at 85% alpha.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        v = tint2;
                    } else {
                        v = ColorUtils.copy(j7, 0.1f, 0.0f, 0.0f, 0.0f, 14);
                    }
                    TvButtonColors b5 = AudioSinkModule.colors(v, tint2, ColorUtils.copy(tint2, 0.85f, 0.0f, 0.0f, 0.0f, 14), 0L, composer3, 0, 234);
                    CornerShape b6 = CornerShapes.rounded(12);
                    // All five button shapes are the same rounded 12 corner.
                    ButtonShapes di0Var = new ButtonShapes(b6, b6, b6, b6, b6);
                    composer3.startReplaceGroup(5004770);
                    // The click wrapper is rebuilt only when the click Function0 changes, so each
                    // recomposition otherwise reuses the same instance.
                    boolean f10 = composer3.changed(function0);
                    Object S3 = composer3.rememberedValue();
                    if (f10 || S3 == ComposerConstants.EMPTY) {
                        S3 = new ClickLambda(12, function0);
                        composer3.updateRememberedValue(S3);
                    }
                    Function0 function04 = (Function0) S3;
                    composer3.endReplaceGroup();
                    // The label lambda is remembered and reads the same focus state as the colors.
                    TvButton.show(function04, K, null, false, 0.0f, di0Var, b5, b4, null, null, ComposableLambdas.remember(723463080, new PrepareContinueLabel(mutableState), composer3), composer3, 0, 48, 1820);
                    // A second hint line, spaced 8 below the button, explains continuing in the
                    // background.
                    String n2 = StringFormatter.spacedString(companion2, 8, composer3, R.string.tool_prepare_continue_background_hint, composer3);
                    TextLabel.show(n2, null, j8, InboxUtils.packInt(11), null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer3, 3456, 0, 130546);
                }
                // The replace group opened before the hint block and the two nodes opened for the
                // scrim and the panel are still open when this helper runs.
                BuilderAppendHelper.closeGroups(composer3, false, true, true);
                return unit;
        }
    }
}
