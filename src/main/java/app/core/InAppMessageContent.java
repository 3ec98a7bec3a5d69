/*
 * Renders one of two Compose UIs from a single Function2 body that receives a Composer and a
 * changed-flags int; the kind field, fixed by the constructor used, picks the branch. Kind 0 draws
 * a dimmed full-screen scrim with a bottom sheet holding an optional image, a title, a message and
 * then either poll controls or the dialog's buttons. Any other kind draws an inbox notification's
 * action column, with an open button, a copy-passcode button, or both. The shared Object fields
 * hold different types per kind and are cast back inside invoke, so each constructor must supply
 * the types its branch expects. Every click lambda is remembered in the composer and is rebuilt
 * only when its captured inputs change.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.ButtonColors;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import android.content.Context;

import com.velranix.app.data.dto.InAppDialogButtonDto;
import com.velranix.app.data.dto.InAppDialogDto;
import com.velranix.app.data.dto.InAppDialogPollOptionDto;
import com.velranix.app.data.dto.OrizonInboxNotificationDto;

import java.util.List;
import kotlin.Unit;

/**
 * Composable content shared by the in-app dialog sheet (kind 0) and the inbox notification actions (kind 1).
 */
public final class InAppMessageContent implements Function2 {
    /**
     * 0 selects the dialog-sheet branch in invoke; any other value selects the inbox branch, and
     * the inbox constructor uses 1.
     */
    public final int kind;
    /**
     * An InAppDialogDto for kind 0; for kind 1 an OrizonInboxNotificationDto, which may be null,
     * and then nothing is drawn.
     */
    public final Object model;
    /**
     * For kind 0, the MutableState holding the typed poll answer as a String; for kind 1, the
     * InboxStyle that supplies the strip background and the copy-button text colour.
     */
    public final Object stateOrStyle;
    /**
     * Container colour for the filled buttons: the first dialog button, the submit button, the
     * first poll option and the inbox open button.
     */
    public final long accentColor;
    /**
     * The Function2 poll-answer callback for kind 0; the ClipboardAccess used by the copy-passcode
     * action for kind 1.
     */
    public final Object callbackOrClipboard;
    /**
     * The list of InAppDialogPollOptionDto for kind 0; the Android Context passed to the copy
     * action for kind 1.
     */
    public final Object optionsOrContext;
    /**
     * The list of InAppDialogButtonDto for kind 0; the confirmation text passed to the copy action
     * for kind 1.
     */
    public final Object buttonsOrText;
    /**
     * Receives the presses of the dialog's buttons in kind 0 and the open-destination press in the
     * inbox branch.
     */
    public final Function1 onAction;

    /**
     * Builds the dialog-sheet variant. pollOptions is read only when the dialog is a poll with a
     * non-text type, and buttons only when it is not a poll.
     */
    public InAppMessageContent(InAppDialogDto dialog, MutableState pollAnswer, long accentColor, Function2 onPollAnswer, List pollOptions, List buttons, Function1 onAction) {
        this.kind = 0;
        this.model = dialog;
        this.stateOrStyle = pollAnswer;
        this.accentColor = accentColor;
        this.callbackOrClipboard = onPollAnswer;
        this.optionsOrContext = pollOptions;
        this.buttonsOrText = buttons;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object buttonsOrText = this.buttonsOrText;
        Object optionsOrContext = this.optionsOrContext;
        Object callbackOrClipboard = this.callbackOrClipboard;
        Function1 onAction = this.onAction;
        Object model = this.model;
        Object stateOrStyle = this.stateOrStyle;
        // Sentinel that the composer returns for a slot with nothing remembered yet; it is
        // compared by identity before each click lambda is created.
        Object empty = ComposerCompanion.Empty;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two flag bits equal 2 and the composer allows skipping, nothing
                    // is re-emitted and the earlier output stays as it was.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = EmptyModifier.INSTANCE;
                        Modifier fillMaxSize = SizeKt.fillMaxSize(modifier, 1.0F);
                        CompositionLocal localColorScheme = ColorsKt.LocalColorScheme;
                        // The scrim takes the scheme's surfaceColor with its alpha replaced by
                        // 0.72, so content behind it shows through dimmed.
                        long scrimColor = Color.copy(((ColorScheme) composer.consume(localColorScheme)).surfaceColor, 0.72F, 0.0F, 0.0F, 0.0F, 14);
                        Shape rectangleShape = RoundedCornerShapeKt.RectangleShape;
                        Modifier background = BackgroundKt.background(fillMaxSize, scrimColor, rectangleShape);
                        BiasAlignment bottomCenter = (BiasAlignment) Alignments.BottomCenter;
                        InAppDialogDto dialog = (InAppDialogDto) model;
                        MutableState pollAnswer = (MutableState) stateOrStyle;
                        Function2 onPollAnswer = (Function2) callbackOrClipboard;
                        List pollOptions = (List) optionsOrContext;
                        List buttons = (List) buttonsOrText;
                        // The outer Box aligns its child to bottom centre, which pins the sheet to
                        // the bottom of the full-screen scrim.
                        MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(bottomCenter, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierKt.materialize(composer, background);
                        NodeConstructor constructor = ComposeUiNodeOps.Constructor;
                        // Inline layout emission: start a reusable node, create it on first
                        // composition or reuse the existing one, then set the measure policy,
                        // composition locals, key hash, init and modifier in that order. This
                        // outer node is closed by the very last endNode of the branch.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeUiNodeOps.SetMeasurePolicy;
                        Updater.set(boxPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocals = ComposeUiNodeOps.SetResolvedCompositionLocals;
                        Updater.set(localMap, composer, setLocals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = ComposeUiNodeOps.SetCompositeKeyHash;
                        Updater.setCompositeKeyHash(composer, keyHashValue, setKeyHash);
                        NodeAction initNode = ComposeUiNodeOps.InitNode;
                        Updater.initNode(composer, initNode);
                        NodeSetter setModifier = ComposeUiNodeOps.SetModifier;
                        Updater.set(materialized, composer, setModifier);
                        Modifier sheetWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        float cornerRadius = 28;
                        // The sheet is full width, clipped to a shape whose top corners are
                        // rounded by 28 and whose bottom corners are square, and filled with
                        // containerColor.
                        Modifier sheet = ModifierKt.clipToBounds(BackgroundKt.background(ClipKt.clip(sheetWidth, RoundedCornerShapes.roundedCorners(cornerRadius, cornerRadius, 0.0F, 0.0F, 12)), ((ColorScheme) composer.consume(localColorScheme)).containerColor, rectangleShape));
                        float sheetPadding = 24;
                        // Symmetric padding of 24 and 28 around the sheet's content, reusing the
                        // corner radius value.
                        Modifier paddedSheet = PaddingKt.paddingSymmetric(sheet, sheetPadding, cornerRadius);
                        HorizontalAlignment centerHorizontally = Alignments.CenterHorizontally;
                        VerticalArrangement top = Arrangement.Top;
                        // The sheet column stacks its children from the top and centres them
                        // horizontally; the scroll column below uses the same policy.
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                        int keyHash1 = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized1 = ModifierKt.materialize(composer, paddedSheet);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(columnPolicy, composer, setMeasurePolicy);
                        Updater.set(localMap1, composer, setLocals);
                        LayoutHelpers.setKeyHashAndInit(keyHash1, composer, setKeyHash, composer, initNode);
                        Updater.set(materialized1, composer, setModifier);
                        // Drag-handle bar: a 40 by 4 pill with a corner radius of 2, filled with
                        // dividerColor and padded 20 below.
                        BoxKt.Box(BackgroundKt.background(ClipKt.clip(SizeKt.requiredSize(PaddingKt.padding(modifier, 0.0F, 0.0F, 0.0F, 20, 7), 40, 4), RoundedCornerShapes.rounded(2)),
                                ((ColorScheme) composer.consume(localColorScheme)).dividerColor, rectangleShape), composer, 0);
                        // Full-width scroll region for the image, title and message, at most 420
                        // tall, so long content scrolls while the actions below stay in view.
                        Modifier scrollArea = ScrollKt.verticalScroll(SizeKt.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 420, 1), ScrollKt.rememberScrollState(composer), true);
                        ColumnMeasurePolicy scrollColumnPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
                        int keyHash2 = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ModifierKt.materialize(composer, scrollArea);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(scrollColumnPolicy, composer, setMeasurePolicy);
                        Updater.set(localMap2, composer, setLocals);
                        LayoutHelpers.setKeyHashAndInit(keyHash2, composer, setKeyHash, composer, initNode);
                        Updater.set(materialized2, composer, setModifier);
                        // The replace group gives the optional image its own slots, so the image
                        // appearing or vanishing does not shift the slots that follow.
                        composer.startReplaceGroup(-487769198);
                        String imageUrl = dialog.getImageUrl();
                        // The image is drawn only for a non-null URL that is not blank; it is full
                        // width, at most 180 tall, clipped with radius 14 and padded 16 below.
                        if (imageUrl != null && !StringsKt.isBlank(imageUrl)) {
                            AsyncImageKt.asyncImage(dialog.getImageUrl(), null, dialog.getTitle(),
                                    PaddingKt.padding(ClipKt.clip(SizeKt.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 180, 1), RoundedCornerShapes.rounded(14)), 0.0F, 0.0F, 0.0F, 16,
                                    7), ImageScale.FILL, false, 0L, null, null, null, composer, 24576, 994);
                        }
                        composer.endReplaceGroup();
                        String title = dialog.getTitle();
                        long titleColor = ((ColorScheme) composer.consume(localColorScheme)).titleColor;
                        long titleSize = TextUnitKt.sp(22);
                        FontWeight bold = FontWeight.Companion.getBold();
                        long titleLineHeight = TextUnitKt.sp(28);
                        // Title: full width, titleColor, 22sp bold with a 28sp line height, with
                        // the same TextAlign value as the message.
                        TextKt.Text(title, SizeKt.fillMaxWidth(modifier, 1.0F), titleColor, titleSize, bold, null, 0L, null, new TextAlign(3), titleLineHeight, 0, false, 0, 0, null,
                                null, composer, 199728, 6, 129488);
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, 10));
                        String message = dialog.getMessage();
                        long messageColor = ((ColorScheme) composer.consume(localColorScheme)).messageColor;
                        long messageSize = TextUnitKt.sp(15);
                        long messageLineHeight = TextUnitKt.sp(22);
                        // Message: full width, messageColor, 15sp with a 22sp line height, not
                        // bold.
                        TextKt.Text(message, SizeKt.fillMaxWidth(modifier, 1.0F), messageColor, messageSize, null, null, 0L, null, new TextAlign(3), messageLineHeight, 0, false, 0, 0,
                                null, null, composer, 3120, 6, 129520);
                        // Closes the scroll column; everything emitted after this sits below the
                        // scroll area, fixed inside the sheet column.
                        composer.endNode();
                        // A gap of 24, the same as sheetPadding, separates the scroll area from
                        // the actions.
                        SpacerKt.Spacer(composer, SizeKt.height(modifier, sheetPadding));
                        // Poll dialogs show poll controls instead of the button list, so buttons
                        // is never read for them and pollOptions is never read for other dialogs.
                        boolean poll = dialog.isPoll();
                        long accent = this.accentColor;
                        if (poll) {
                            composer.startReplaceGroup(2047545578);
                            // pollType is matched against text_input ignoring case, so TEXT_INPUT
                            // also matches; a null or any other type falls through to the option
                            // buttons.
                            if (StringsJvmKt.equals(dialog.getPollType(), "text_input", true)) {
                                composer.startReplaceGroup(2047586932);
                                // Reading the state during composition makes each typed change
                                // recompose this branch; the value must be a non-null String,
                                // since it is cast here and checked with isBlank below.
                                String answer = (String) pollAnswer.getValue();
                                composer.startReplaceGroup(5004770);
                                boolean answerChanged = composer.changed(pollAnswer);
                                Object answerSetter = composer.rememberedValue();
                                // The setter lambda is rebuilt only when pollAnswer differs from
                                // the state object remembered last time, so the TextField gets a
                                // stable callback across recompositions.
                                if (answerChanged || answerSetter == empty) {
                                    answerSetter = new CaptureLambda(22, pollAnswer);
                                    composer.updateRememberedValue(answerSetter);
                                }
                                Function1 onAnswerChange = (Function1) answerSetter;
                                composer.endReplaceGroup();
                                TextFieldKt.TextField(answer, onAnswerChange, SizeKt.fillMaxWidth(modifier, 1.0F), false, null, null, InAppDialogLambdas.textFieldPlaceholder, null, null, null, null,
                                        null, false, 4, 0, null, null, composer, 12583296, 113246208, 0, 7995256);
                                SpacerKt.Spacer(composer, SizeKt.height(modifier, 12));
                                // Submit is enabled only once the answer holds a character that is
                                // not whitespace; for example, an answer of two spaces keeps it
                                // disabled.
                                boolean hasAnswer = !StringsKt.isBlank((String) pollAnswer.getValue());
                                Modifier buttonModifier = SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 50);
                                ButtonColors colors = ButtonDefaults.buttonColors(accent, 0L, composer, 14);
                                RoundedCornerShape shape = RoundedCornerShapes.rounded(14);
                                composer.startReplaceGroup(-1633490746);
                                // The bitwise | runs both changed() calls every time; each records
                                // its argument in the slot table, and a short-circuiting || would
                                // skip one and misalign later slots.
                                boolean changed = composer.changed(pollAnswer) | composer.changed(onPollAnswer);
                                Object onClick = composer.rememberedValue();
                                if (changed || onClick == empty) {
                                    onClick = new CallbackWithStateLambda(onPollAnswer, pollAnswer, 1);
                                    composer.updateRememberedValue(onClick);
                                }
                                Function0 onSubmit = (Function0) onClick;
                                composer.endReplaceGroup();
                                ButtonKt.Button(onSubmit, buttonModifier, hasAnswer, shape, colors, null, null, null, InAppDialogLambdas.submitButtonLabel, composer, 805306416, 480);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(2049019194);
                                // The index is counted by hand, and a negative value can only come
                                // from int overflow, which throws before any option is cast.
                                int index = 0;
                                for (Object item : pollOptions) {
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    InAppDialogPollOptionDto option = (InAppDialogPollOptionDto) item;
                                    composer.startReplaceGroup(-1319373888);
                                    // Options after the first get an 8 gap above them; the
                                    // surrounding group keeps the optional spacer from shifting
                                    // later slots.
                                    if (index > 0) {
                                        SpacerKt.Spacer(composer, SizeKt.height(modifier, 8));
                                    }
                                    composer.endReplaceGroup();
                                    Modifier optionModifier = SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 50);
                                    composer.startReplaceGroup(-1319361839);
                                    // The first option is filled with accent and each later one
                                    // with the scheme's optionColor; for options A, B and C, only
                                    // A gets accent.
                                    long optionColor = index == 0 ? accent : ((ColorScheme) composer.consume(ColorsKt.LocalColorScheme)).optionColor;
                                    composer.endReplaceGroup();
                                    ButtonColors optionColors = ButtonDefaults.buttonColors(optionColor, 0L, composer, 14);
                                    RoundedCornerShape optionShape = RoundedCornerShapes.rounded(14);
                                    composer.startReplaceGroup(-1633490746);
                                    // The select lambda is rebuilt when the callback or this
                                    // option changes, so each option's button keeps its own
                                    // captured option.
                                    boolean changed = composer.changed(onPollAnswer) | composer.changed(option);
                                    Object onClick = composer.rememberedValue();
                                    if (changed || onClick == empty) {
                                        onClick = new CallbackWithOptionLambda(onPollAnswer, option, 1);
                                        composer.updateRememberedValue(onClick);
                                    }
                                    Function0 onSelect = (Function0) onClick;
                                    composer.endReplaceGroup();
                                    // Option buttons are always enabled; the label is a remembered
                                    // composable built from the option and its zero-based index.
                                    ButtonKt.Button(onSelect, optionModifier, false, optionShape, optionColors, null, null, null,
                                            ComposableLambdas.rememberComposableLambda(717436330, new PollOptionContent(option, index), composer), composer, 805306416, 484);
                                    index = nextIndex;
                                }
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(2050264123);
                            int index = 0;
                            // Each dialog button is handled here: the first becomes a filled
                            // Button 50 tall in accent, and each later one a TextButton 48 tall
                            // with an 8 gap above. Three buttons give a Button and two
                            // TextButtons, and an empty list shows no actions at all.
                            for (Object item : buttons) {
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                InAppDialogButtonDto button = (InAppDialogButtonDto) item;
                                if (index == 0) {
                                    composer.startReplaceGroup(-1713867903);
                                    Modifier buttonModifier = SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 50);
                                    ButtonColors colors = ButtonDefaults.buttonColors(accent, 0L, composer, 14);
                                    RoundedCornerShape shape = RoundedCornerShapes.rounded(14);
                                    composer.startReplaceGroup(-1633490746);
                                    boolean changed = composer.changed(onAction) | composer.changed(button);
                                    Object onClick = composer.rememberedValue();
                                    if (changed || onClick == empty) {
                                        // The first button passes variant 1 to
                                        // CallbackWithButtonLambda and later buttons pass 2, so
                                        // the two kinds of press are built differently.
                                        onClick = new CallbackWithButtonLambda(onAction, button, 1);
                                        composer.updateRememberedValue(onClick);
                                    }
                                    Function0 onPress = (Function0) onClick;
                                    composer.endReplaceGroup();
                                    ButtonKt.Button(onPress, buttonModifier, false, shape, colors, null, null, null,
                                            ComposableLambdas.rememberComposableLambda(-429609140, new DialogButtonContent(button, 0), composer), composer, 805306416, 484);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-1713030035);
                                    SpacerKt.Spacer(composer, SizeKt.height(modifier, 8));
                                    composer.startReplaceGroup(-1633490746);
                                    boolean changed = composer.changed(onAction) | composer.changed(button);
                                    Object onClick = composer.rememberedValue();
                                    if (changed || onClick == empty) {
                                        onClick = new CallbackWithButtonLambda(onAction, button, 2);
                                        composer.updateRememberedValue(onClick);
                                    }
                                    Function0 onPress = (Function0) onClick;
                                    composer.endReplaceGroup();
                                    ButtonKt.TextButton(onPress, SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 48), false, RoundedCornerShapes.rounded(14), null, null, null,
                                            ComposableLambdas.rememberComposableLambda(-955321247, new DialogButtonContent(button, 1), composer), composer, 805306416, 500);
                                    composer.endReplaceGroup();
                                }
                                index = nextIndex;
                            }
                            composer.endReplaceGroup();
                        }
                        // Closes the sheet column and then the outer scrim Box, matching the first
                        // two startReusableNode calls in this branch.
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changedFlags = ((Number) obj2).intValue();
                    InboxStyle inboxStyle = (InboxStyle) stateOrStyle;
                    OrizonInboxNotificationDto notification = (OrizonInboxNotificationDto) model;
                    // Same skip rule as the dialog branch: low flag bits equal to 2 plus a
                    // skipping composer leave the earlier output in place.
                    if ((changedFlags & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (notification != null) {
                        String passcode = notification.extractPasscode();
                        boolean showPasscode;
                        // The passcode button needs a payment-thanks notification whose extracted
                        // passcode is non-null and not blank; a passcode of one space, for
                        // example, hides it.
                        if (notification.isPaymentThanks() && passcode != null && !StringsKt.isBlank(passcode)) {
                            showPasscode = true;
                        } else {
                            showPasscode = false;
                        }
                        // The column is emitted only when at least one action exists; otherwise
                        // this branch adds no node at all.
                        if (notification.hasOpenDestination() || showPasscode) {
                            Modifier modifier = EmptyModifier.INSTANCE;
                            // Full-width strip in the inbox background colour, with symmetric
                            // padding of 20 and 12.
                            Modifier background = PaddingKt.paddingSymmetric(ModifierKt.clipToBounds(BackgroundKt.background(SizeKt.fillMaxWidth(modifier, 1.0F), inboxStyle.backgroundColor, RoundedCornerShapeKt.RectangleShape)), 20, 12);
                            ClipboardAccess clipboard = (ClipboardAccess) callbackOrClipboard;
                            Context context = (Context) optionsOrContext;
                            String confirmationText = (String) buttonsOrText;
                            // Unlike the dialog sheet, this column aligns its children to the
                            // start edge.
                            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0);
                            int keyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierKt.materialize(composer, background);
                            NodeConstructor constructor = ComposeUiNodeOps.Constructor;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(columnPolicy, composer, ComposeUiNodeOps.SetMeasurePolicy);
                            Updater.set(localMap, composer, ComposeUiNodeOps.SetResolvedCompositionLocals);
                            Updater.setCompositeKeyHash(composer, keyHash, ComposeUiNodeOps.SetCompositeKeyHash);
                            Updater.initNode(composer, ComposeUiNodeOps.InitNode);
                            Updater.set(materialized, composer, ComposeUiNodeOps.SetModifier);
                            composer.startReplaceGroup(1948970377);
                            if (notification.hasOpenDestination()) {
                                composer.startReplaceGroup(-1633490746);
                                // changedInstance compares by identity, so a new but equal
                                // notification object still rebuilds the open lambda.
                                boolean changed = composer.changed(onAction) | composer.changedInstance(notification);
                                Object onClick = composer.rememberedValue();
                                if (changed || onClick == empty) {
                                    onClick = new NotificationCallbackLambda(onAction, notification, 0);
                                    composer.updateRememberedValue(onClick);
                                }
                                Function0 onOpen = (Function0) onClick;
                                composer.endReplaceGroup();
                                Modifier buttonModifier = SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 50);
                                RoundedCornerShape shape = ShapeDefaults.Rounded;
                                long contentColor = Color.ON_ACCENT;
                                // The open button has an accent container with Color.ON_ACCENT
                                // content and is always enabled.
                                ButtonKt.Button(onOpen, buttonModifier, false, shape, ButtonDefaults.buttonColors(this.accentColor, contentColor, composer, 12), null, null, null, InboxButtonLabels.openDestinationLabel, composer,
                                        805309488, 484);
                            }
                            composer.endReplaceGroup();
                            composer.startReplaceGroup(1949004005);
                            if (showPasscode) {
                                composer.startReplaceGroup(1949004522);
                                // The 10 gap appears only when an open button sits above the copy
                                // button.
                                if (notification.hasOpenDestination()) {
                                    SpacerKt.Spacer(composer, SizeKt.height(modifier, 10));
                                }
                                composer.endReplaceGroup();
                                composer.startReplaceGroup(-1224400529);
                                // The copy lambda is rebuilt when the clipboard or context
                                // instance, or the passcode or confirmation text value, changes;
                                // the bitwise | makes all four checks run.
                                boolean changed = composer.changedInstance(clipboard) | composer.changed(passcode) | composer.changedInstance(context) | composer.changed(confirmationText);
                                Object onClick = composer.rememberedValue();
                                if (changed || onClick == empty) {
                                    onClick = new CopyPasscodeLambda(clipboard, passcode, context, confirmationText, 0);
                                    composer.updateRememberedValue(onClick);
                                }
                                Function0 onCopy = (Function0) onClick;
                                composer.endReplaceGroup();
                                Modifier buttonModifier = SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 50);
                                RoundedCornerShape shape = ShapeDefaults.Rounded;
                                // The copy action is a TextButton tinted with the inbox text
                                // colour rather than a filled accent button.
                                ButtonKt.TextButton(onCopy, buttonModifier, false, shape, ButtonDefaults.textButtonColors(inboxStyle.textColor, composer), null, null, InboxButtonLabels.copyPasscodeLabel, composer, 805309488, 484);
                            }
                            composer.endReplaceGroup();
                            // Closes the action column, which is opened only when an action
                            // exists, so start and end always pair.
                            composer.endNode();
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the inbox variant. kind 1 routes invoke to the default branch, and the shared Object
     * fields take the style, clipboard, context and confirmation text.
     */
    public InAppMessageContent(OrizonInboxNotificationDto notification, InboxStyle inboxStyle, Function1 onAction, long accentColor, ClipboardAccess clipboard, Context context, String confirmationText) {
        this.kind = 1;
        this.model = notification;
        this.stateOrStyle = inboxStyle;
        this.onAction = onAction;
        this.accentColor = accentColor;
        this.callbackOrClipboard = clipboard;
        this.optionsOrContext = context;
        this.buttonsOrText = confirmationText;
    }
}
