// Parts of ActionDispatcher2 left out of the build: copies of Compose foundation internals (androidx.compose.foundation:foundation),
// which the served library builds once: BasicTextField(String)'s onValueChange (kind 0), the scroll animation's
// consume-or-cancel steps (kinds 1 and 3), the text field's selection and highlight drawing (kind 2), the context
// menu's item building (kind 4 and the default), SaveableStateHolder's registration effect (kind 18), the pointer's
// selection update (kind 20), the edit-command application (kind 21) and TextFieldKeyInput's key commands (kind 22).
// Beside them, the app's list builders that nothing constructs, on names that exist nowhere or that collide with
// classes written for other callers: kind 12 (a player list's LazyColumn: ListSlots.header/emptyState/footer, which the
// player area's ListSlots lacks, and the row PlayerRowLambda), kind 14 (the radio list: KeyLambda(int), whose class is a
// Function0 of (Function1, int, Object); KeyFactory(Function1, int, List), whose class is the search row's (Int, Byte);
// ContentTypeLambda, RadioRowLambda, SectionSlots.footer) and kind 15 (the search grid: the same KeyLambda and KeyFactory,
// GridCellLambda, GridSlots.loading); the LazyListScope and LazyGridScope calls under the names ListScope.addItem/addItems,
// addKeyedItems and GridScope.addItem.
// Moved unchanged from ActionDispatcher2.java: the constructors of kinds 1, 3 and 21, handleKeyCommand, and the cases
// 0-4, 12, 14, 15, 18, 20-22 and the default of invoke.
package app.core;

final class ActionDispatcher2OutOfBuild {
    // --- constructors and handleKeyCommand ---
    /**
     * Fixes kind 1. outerState is accepted but not stored.
     */
    public ActionDispatcher2(ScrollNodeState first, ScrollOuterState outerState, CancellableJob second, ScrollScopeHolder third) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 3. The continuation is accepted but not stored.
     */
    public ActionDispatcher2(FloatHolder first, ScrollConsumer second, FloatHolder third, kotlin.coroutines.Continuation continuation) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ActionDispatcher2(TextStyleHolder second, FilterHolder first, ByteHolder third) {
        this.kind = 21;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Handles kind 22. first must be an EditCommand, second a KeyInputSession and third the holder
     * that reports whether the key was consumed. The branch is chosen by the command's ordinal, so
     * reordering the enum constants changes which action runs.
     */
    private final Object handleKeyCommand(Object arg) {
        EditCommand command = (EditCommand) this.first;
        KeyInputSession session = (KeyInputSession) this.second;
        MutableBooleanHolder consumed = (MutableBooleanHolder) this.third;
        TextEditor editor = (TextEditor) arg;
        int ordinal = command.ordinal();
        EditValue restored = null;
        switch (ordinal) {
            // With a collapsed selection, the caret moves one step. A range instead collapses to
            // its start or its end, depending on isLtr, so the caret lands on the edge that lies
            // in the key's visual direction.
            case 0:
                // Horizontal and jump moves clear preferredX. The vertical line and page moves
                // (10, 11, 13, 14) leave it in place.
                editor.cursorState.preferredX = null;
                if (editor.content.text.length() > 0) {
                    if (PackedInts.isCollapsed(editor.selection)) {
                        editor.moveLeft();
                        break;
                    }
                    if (editor.isLtr()) {
                        int start = PackedInts.start(editor.selection);
                        editor.setSelection(start, start);
                        break;
                    }
                    int end = PackedInts.end(editor.selection);
                    editor.setSelection(end, end);
                }
                break;
            case 1:
                editor.cursorState.preferredX = null;
                if (editor.content.text.length() > 0) {
                    if (PackedInts.isCollapsed(editor.selection)) {
                        editor.moveRight();
                        break;
                    }
                    if (editor.isLtr()) {
                        int end = PackedInts.end(editor.selection);
                        editor.setSelection(end, end);
                        break;
                    }
                    int start = PackedInts.start(editor.selection);
                    editor.setSelection(start, start);
                }
                break;
            // Word moves swap previous and next for right-to-left text. A null offset leaves the
            // selection unchanged.
            case 2:
                {
                    CursorMemory cursorState = editor.cursorState;
                    cursorState.preferredX = null;
                    StyledText content = editor.content;
                    String text = content.text;
                    String text1 = content.text;
                    if (text.length() > 0) {
                        if (editor.isLtr()) {
                            cursorState.preferredX = null;
                            if (text1.length() > 0) {
                                Number number = editor.previousWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        }
                        cursorState.preferredX = null;
                        if (text1.length() > 0) {
                            Number number = editor.nextWordOffset();
                            if (number != null) {
                                int offset = number.intValue();
                                editor.setSelection(offset, offset);
                            }
                        }
                    }
                    break;
                }
            case 3:
                {
                    CursorMemory cursorState = editor.cursorState;
                    cursorState.preferredX = null;
                    StyledText content = editor.content;
                    String text = content.text;
                    String text1 = content.text;
                    if (text.length() > 0) {
                        if (editor.isLtr()) {
                            cursorState.preferredX = null;
                            if (text1.length() > 0) {
                                Number number = editor.nextWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    editor.setSelection(offset, offset);
                                }
                            }
                            break;
                        }
                        cursorState.preferredX = null;
                        if (text1.length() > 0) {
                            Number number = editor.previousWordOffset();
                            if (number != null) {
                                int offset = number.intValue();
                                editor.setSelection(offset, offset);
                            }
                        }
                    }
                    break;
                }
            // The paragraph and line moves below are called without the empty-text guard used by
            // the other cases.
            case 4:
                editor.moveParagraphForward();
                break;
            case 5:
                editor.moveParagraphBackward();
                break;
            case 6:
                editor.moveToLineStart();
                break;
            case 7:
                editor.moveToLineEnd();
                break;
            case 8:
                editor.cursorState.preferredX = null;
                if (editor.content.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineStart();
                        break;
                    }
                    editor.moveToLineEnd();
                }
                break;
            case 9:
                editor.cursorState.preferredX = null;
                if (editor.content.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineEnd();
                        break;
                    }
                    editor.moveToLineStart();
                }
                break;
            case 10:
                if (editor.content.text.length() > 0) {
                    LayoutCursor layout = editor.layout;
                    if (layout != null) {
                        int offset = editor.lineOffset(layout, -1);
                        editor.setSelection(offset, offset);
                    }
                }
                break;
            case 11:
                if (editor.content.text.length() > 0) {
                    LayoutCursor layout = editor.layout;
                    if (layout != null) {
                        int offset = editor.lineOffset(layout, 1);
                        editor.setSelection(offset, offset);
                    }
                }
                break;
            // Ordinals 12 and 48 are accepted and do nothing.
            case 12:
            case 48:
                break;
            case 13:
                if (editor.content.text.length() > 0) {
                    LayoutHolder layoutResult = editor.layoutResult;
                    if (layoutResult != null) {
                        int offset = editor.pageOffset(layoutResult, -1);
                        editor.setSelection(offset, offset);
                    }
                }
                break;
            case 14:
                if (editor.content.text.length() > 0) {
                    LayoutHolder layoutResult = editor.layoutResult;
                    if (layoutResult != null) {
                        int offset = editor.pageOffset(layoutResult, 1);
                        editor.setSelection(offset, offset);
                    }
                }
                break;
            case 15:
                editor.cursorState.preferredX = null;
                if (editor.content.text.length() > 0) {
                    editor.setSelection(0, 0);
                }
                break;
            case 16:
                {
                    editor.cursorState.preferredX = null;
                    StyledText content = editor.content;
                    if (content.text.length() > 0) {
                        int length = content.text.length();
                        editor.setSelection(length, length);
                    }
                    break;
                }
            case 17:
                {
                    session.selectionManager.copy(false);
                    break;
                }
            case 18:
                session.selectionManager.paste();
                break;
            case 19:
                session.selectionManager.cut();
                break;
            case 20:
                {
                    // deleteCommands returns null when there is nothing to delete; nothing is
                    // applied in that case.
                    List list = editor.deleteCommands(new CommandLambda(29));
                    if (list != null) {
                        session.apply(list);
                    }
                    break;
                }
            case 21:
                {
                    List list = editor.deleteCommands(new DeleteLambda(0));
                    if (list != null) {
                        session.apply(list);
                    }
                    break;
                }
            case 22:
                {
                    List list = editor.deleteCommands(new DeleteLambda(1));
                    if (list != null) {
                        session.apply(list);
                    }
                    break;
                }
            case 23:
                {
                    List list = editor.deleteCommands(new DeleteLambda(2));
                    if (list != null) {
                        session.apply(list);
                    }
                    break;
                }
            case 24:
                {
                    List list = editor.deleteCommands(new DeleteLambda(3));
                    if (list != null) {
                        session.apply(list);
                    }
                    break;
                }
            case 25:
                {
                    List list = editor.deleteCommands(new DeleteLambda(4));
                    if (list != null) {
                        session.apply(list);
                    }
                    break;
                }
            case 26:
                {
                    editor.cursorState.preferredX = null;
                    StyledText content = editor.content;
                    if (content.text.length() > 0) {
                        editor.setSelection(0, content.text.length());
                    }
                    break;
                }
            // The extending variants move the caret first and then call extendSelection. This
            // order makes the new caret position become the moving end.
            case 27:
                editor.moveLeft();
                editor.extendSelection();
                break;
            case 28:
                editor.moveRight();
                editor.extendSelection();
                break;
            case 29:
                if (editor.content.text.length() > 0) {
                    LayoutCursor layout = editor.layout;
                    if (layout != null) {
                        int offset = editor.lineOffset(layout, -1);
                        editor.setSelection(offset, offset);
                    }
                }
                // extendSelection runs even when the text is empty or no layout exists.
                editor.extendSelection();
                break;
            case 30:
                if (editor.content.text.length() > 0) {
                    LayoutCursor layout = editor.layout;
                    if (layout != null) {
                        int offset = editor.lineOffset(layout, 1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.extendSelection();
                break;
            case 31:
                if (editor.content.text.length() > 0) {
                    LayoutHolder layoutResult = editor.layoutResult;
                    if (layoutResult != null) {
                        int offset = editor.pageOffset(layoutResult, -1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.extendSelection();
                break;
            case 32:
                if (editor.content.text.length() > 0) {
                    LayoutHolder layoutResult = editor.layoutResult;
                    if (layoutResult != null) {
                        int offset = editor.pageOffset(layoutResult, 1);
                        editor.setSelection(offset, offset);
                    }
                }
                editor.extendSelection();
                break;
            case 33:
                editor.cursorState.preferredX = null;
                if (editor.content.text.length() > 0) {
                    editor.setSelection(0, 0);
                }
                editor.extendSelection();
                break;
            case 34:
                {
                    editor.cursorState.preferredX = null;
                    StyledText content = editor.content;
                    if (content.text.length() > 0) {
                        int length = content.text.length();
                        editor.setSelection(length, length);
                    }
                    editor.extendSelection();
                    break;
                }
            case 35:
                {
                    CursorMemory cursorState = editor.cursorState;
                    cursorState.preferredX = null;
                    StyledText content = editor.content;
                    String text = content.text;
                    String text1 = content.text;
                    if (text.length() > 0) {
                        if (editor.isLtr()) {
                            cursorState.preferredX = null;
                            if (text1.length() > 0) {
                                Number number = editor.nextWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    editor.setSelection(offset, offset);
                                }
                            }
                        } else {
                            cursorState.preferredX = null;
                            if (text1.length() > 0) {
                                Number number = editor.previousWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    editor.setSelection(offset, offset);
                                }
                            }
                        }
                    }
                    editor.extendSelection();
                    break;
                }
            case 36:
                {
                    CursorMemory cursorState = editor.cursorState;
                    cursorState.preferredX = null;
                    StyledText content = editor.content;
                    String text = content.text;
                    String text1 = content.text;
                    if (text.length() > 0) {
                        if (editor.isLtr()) {
                            cursorState.preferredX = null;
                            if (text1.length() > 0) {
                                Number number = editor.previousWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    editor.setSelection(offset, offset);
                                }
                            }
                        } else {
                            cursorState.preferredX = null;
                            if (text1.length() > 0) {
                                Number number = editor.nextWordOffset();
                                if (number != null) {
                                    int offset = number.intValue();
                                    editor.setSelection(offset, offset);
                                }
                            }
                        }
                    }
                    editor.extendSelection();
                    break;
                }
            case 37:
                editor.moveParagraphForward();
                editor.extendSelection();
                break;
            case 38:
                editor.moveParagraphBackward();
                editor.extendSelection();
                break;
            case 39:
                editor.moveToLineStart();
                editor.extendSelection();
                break;
            case 40:
                editor.moveToLineEnd();
                editor.extendSelection();
                break;
            case 41:
                editor.cursorState.preferredX = null;
                if (editor.content.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineStart();
                    } else {
                        editor.moveToLineEnd();
                    }
                }
                editor.extendSelection();
                break;
            case 42:
                editor.cursorState.preferredX = null;
                if (editor.content.text.length() > 0) {
                    if (editor.isLtr()) {
                        editor.moveToLineEnd();
                    } else {
                        editor.moveToLineStart();
                    }
                }
                editor.extendSelection();
                break;
            case 43:
                editor.cursorState.preferredX = null;
                if (editor.content.text.length() > 0) {
                    // Collapses any range to its end offset. For example, a selection whose low
                    // half holds 7 becomes the caret 7..7.
                    long selection = editor.selection;
                    int zero = PackedInts.ZERO;
                    // low 32 bits hold the selection end
                    int end = (int) (selection & 0xffffffffL);
                    editor.setSelection(end, end);
                }
                break;
            case 44:
                {
                    // Enter inserts a newline in multi-line fields. In single-line fields it runs
                    // the IME action, and the action's result becomes the consumed flag.
                    if (!session.singleLine) {
                        session.apply(Utils.listOfOne(new CommitTextCommand("\n", 1)));
                        break;
                    }
                    FilterHolder handler = session.state.handler;
                    int imeAction = session.imeAction;
                    consumed.value = handler.owner.actions.perform(imeAction);
                    break;
                }
            case 45:
                // A single-line field inserts no tab and reports the key as not consumed.
                if (!session.singleLine) {
                    session.apply(Utils.listOfOne(new CommitTextCommand("\t", 1)));
                    break;
                }
                consumed.value = false;
                break;
            case 46:
                {
                    UndoHistory history = session.undoHistory;
                    if (history != null) {
                        history.push(EditValue.copy(editor.source, editor.content, editor.selection, 4));
                    }
                    UndoHistory history1 = session.undoHistory;
                    if (history1 != null) {
                        StackNode top = history1.undoStack;
                        if (top != null) {
                            StackNode below = (StackNode) top.next;
                            if (below != null) {
                                history1.undoStack = below;
                                // storedChars drops by the length of the popped snapshot's text,
                                // keeping the count equal to the characters held on the undo
                                // stack.
                                history1.storedChars -= ((EditValue) top.value).text.text.length();
                                EditValue undone = (EditValue) top.value;
                                StackNode redoStack = history1.redoStack;
                                history1.redoStack = new StackNode(redoStack, undone);
                                restored = (EditValue) below.value;
                            }
                        }
                        // onValueChange fires only when an entry was actually popped. When the
                        // stack holds a single snapshot, undo changes nothing and reports nothing.
                        if (restored != null) {
                            session.onValueChange.invoke(restored);
                        }
                    }
                    break;
                }
            case 47:
                {
                    // Redo moves the top redo node back onto the undo stack and adds its text
                    // length to storedChars, mirroring the undo bookkeeping. With an empty redo
                    // stack, nothing is restored or reported.
                    UndoHistory history = session.undoHistory;
                    if (history != null) {
                        StackNode top = history.redoStack;
                        if (top != null) {
                            history.redoStack = (StackNode) top.next;
                            EditValue redone = (EditValue) top.value;
                            StackNode undoStack = history.undoStack;
                            history.undoStack = new StackNode(undoStack, redone);
                            int storedChars = history.storedChars;
                            history.storedChars = redone.text.text.length() + storedChars;
                            restored = (EditValue) top.value;
                        }
                        if (restored != null) {
                            session.onValueChange.invoke(restored);
                        }
                    }
                    break;
                }
            default:
                // An ordinal outside 0 to 48 throws.
                throw new NoWhenBranchMatchedException();
        }
        return UnitResult.INSTANCE;
    }

    // --- cases of invoke(Object arg) ---
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    Callback1 onTextChange = (Callback1) first;
                    MutableValue valueState = (MutableValue) second;
                    MutableValue textState = (MutableValue) third;
                    EditValue value = (EditValue) arg;
                    valueState.setValue(value);
                    // The old text is compared before textState is overwritten. onTextChange then
                    // fires only for real text changes; selection-only updates still refresh
                    // valueState.
                    boolean same = Checks.areEqual((String) textState.getValue(), value.text.text);
                    StyledText text = value.text;
                    textState.setValue(text.text);
                    if (!same) {
                        onTextChange.invoke(text.text);
                    }
                    return unit;
                }
            case 1:
                {
                    ScrollNodeState state = (ScrollNodeState) first;
                    CancellableJob job = (CancellableJob) second;
                    ScrollScopeHolder scope = (ScrollScopeHolder) third;
                    float floatValue = (Float) arg;
                    // The delta is flipped into scroll space unless reverseDirection is set. The
                    // consumed amount is multiplied by the same sign, which returns it to the
                    // caller's direction before the comparison.
                    float sign;
                    if (state.reverseDirection) {
                        sign = 1.0F;
                    } else {
                        sign = -1.0F;
                    }
                    float delta = sign * floatValue;
                    ScrollLogic logic = state.scrollLogic;
                    long offset = logic.reverseIfNeeded(logic.toOffset(delta));
                    ScrollLogic scopeLogic = scope.logic;
                    float consumed = logic.toFloat(logic.reverseIfNeeded(scopeLogic.dispatchScroll(scopeLogic.scrollScope, offset, 1))) * sign;
                    // Any shortfall cancels the driving job. For example, a request of 10 that
                    // consumes only 4 stops the animation, so it cannot keep running against a
                    // bound that no longer moves.
                    if (Math.abs(consumed) < Math.abs(floatValue)) {
                        String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                + floatValue + ")";
                        CancellationException exception = new CancellationException(message);
                        exception.initCause(null);
                        job.cancel(exception);
                    }
                    return unit;
                }
            case 2:
                {
                    AndroidDisplayCutout fieldState = (AndroidDisplayCutout) first;
                    long selection = ((EditValue) second).selection;
                    OffsetMapper mapper = (OffsetMapper) third;
                    DrawScopeApi drawScope = (DrawScopeApi) arg;
                    LayoutHolder holder = fieldState.layoutResult();
                    if (holder != null) {
                        CanvasSource canvas = drawScope.drawContext().canvas();
                        long highlight = ((PackedInts) fieldState.highlightRange.getValue()).packed;
                        long preview = ((PackedInts) fieldState.previewRange.getValue()).packed;
                        LayoutCursor layout = holder.layout;
                        VariantAttr4 paragraphs = layout.paragraphs;
                        LayoutInput input = layout.input;
                        PaintApi paint = fieldState.highlightPaint;
                        long selectionColor = fieldState.selectionColor;
                        // Only one range is painted, in priority order: the highlight range first,
                        // then the preview range, then the current selection.
                        if (!PackedInts.isCollapsed(highlight)) {
                            paint.setColor(selectionColor);
                            // Range ends are passed through the offset mapper before building the
                            // path. A range that maps to zero length draws nothing.
                            int start = mapper.map(PackedInts.start(highlight));
                            int end = mapper.map(PackedInts.end(highlight));
                            if (start != end) {
                                canvas.drawPath(layout.pathFor(start, end), paint);
                            }
                        } else if (!PackedInts.isCollapsed(preview)) {
                            long textColor = input.style.color();
                            ColorValue color = new ColorValue(textColor);
                            if (textColor == 16L) {
                                color = null;
                            }
                            long resolved = color != null ? color.value : ColorValue.UNSPECIFIED;
                            // The preview range uses the text color at one fifth of its alpha. For
                            // example, an alpha of 1.0 becomes 0.2.
                            paint.setColor(ColorValue.copy(resolved, ColorValue.alpha(resolved) * 0.2F, 0.0F, 0.0F, 0.0F, 14));
                            int start = mapper.map(PackedInts.start(preview));
                            int end = mapper.map(PackedInts.end(preview));
                            if (start != end) {
                                canvas.drawPath(layout.pathFor(start, end), paint);
                            }
                        } else if (!PackedInts.isCollapsed(selection)) {
                            paint.setColor(selectionColor);
                            int start = mapper.map(PackedInts.start(selection));
                            int end = mapper.map(PackedInts.end(selection));
                            if (start != end) {
                                canvas.drawPath(layout.pathFor(start, end), paint);
                            }
                        }
                        int clip;
                        if (layout.hasVisualOverflow() && input.overflow != 3) {
                            clip = 1;
                        } else {
                            clip = 0;
                        }
                        if (clip != 0) {
                            // size carries the width in its high 32 bits and the height in its low
                            // 32 bits. Each half is converted to a float for the clip rectangle;
                            // for example, width 200 and height 50 give a clip of 200f by 50f.
                            long size = layout.size;
                            // integer width/height packed as float bits
                            BrushHolder bounds = Geometry.rectOf(0L,
                                    (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                    | Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL);
                            // save is called only when clipping, and the finally block restores
                            // under the same flag. This keeps the save and restore calls balanced
                            // even if painting throws.
                            canvas.save();
                            CanvasSource.clipRect(canvas, bounds);
                        }
                        SpanStyleData spanStyle = input.style.spanStyle;
                        LocaleStyle decorationValue = spanStyle.decoration;
                        ForegroundStyle foreground = spanStyle.foreground;
                        LocaleStyle decoration = decorationValue == null ? LocaleStyle.NONE : decorationValue;
                        TextIndentStyle shadowValue = spanStyle.shadow;
                        TextIndentStyle shadow = shadowValue == null ? TextIndentStyle.NONE : shadowValue;
                        DrawStyleSpec drawStyleValue = spanStyle.drawStyle;
                        DrawStyleSpec drawStyle = drawStyleValue == null ? DefaultDrawStyle.INSTANCE : drawStyleValue;
                        try {
                            IBorderLine brush = foreground.brush();
                            UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                            // With a brush, the foreground alpha is applied, or 1.0 when the
                            // foreground is unspecified. Otherwise a solid color is painted, and
                            // an unspecified foreground becomes ColorValue.UNSPECIFIED.
                            if (brush != null) {
                                VariantAttr4.paintWithBrush(paragraphs, canvas, brush, foreground != unspecified ? foreground.alpha() : 1.0F, shadow, decoration, drawStyle);
                            } else {
                                long color = foreground != unspecified ? foreground.color() : ColorValue.UNSPECIFIED;
                                VariantAttr4.paintWithColor(paragraphs, canvas, color, shadow, decoration, drawStyle);
                            }
                        } finally {
                            if (clip != 0) {
                                canvas.restore();
                            }
                        }
                        return unit;
                    }
                    return unit;
                }
            case 3:
                {
                    FloatHolder previous = (FloatHolder) first;
                    ScrollConsumer consumer = (ScrollConsumer) second;
                    FloatHolder velocity = (FloatHolder) third;
                    AnimationHandle animation = (AnimationHandle) arg;
                    // The delta is the change in animated value since the previous frame. previous
                    // and velocity are updated before the cancel check, so a cancelled animation
                    // still records its last value and speed.
                    float delta = ((Number) animation.valueState.getValue()).floatValue() - previous.value;
                    float consumed = consumer.consume(delta);
                    previous.value = ((Number) animation.valueState.getValue()).floatValue();
                    velocity.value = ((Number) animation.velocity()).floatValue();
                    // More than half a unit left unconsumed cancels the animation. For example, a
                    // delta of 10 that consumes 9.2 leaves 0.8 and stops it; 9.6 leaves 0.4 and it
                    // continues.
                    if (Math.abs(delta - consumed) > 0.5F) {
                        animation.cancel();
                    }
                    return unit;
                }
            case 4:
                {
                    ContextMenuData data = (ContextMenuData) first;
                    Context context = (Context) second;
                    ContextMenuState menuState = (ContextMenuState) third;
                    MenuBuilder builder = (MenuBuilder) arg;
                    Object items = data.items;
                    int size = ((Collection) items).size();
                    // Components are handled by type: items, classification entries and
                    // separators. Any other type is skipped.
                    for (int i = 0; i < size; i++) {
                        ContextMenuComponent component = (ContextMenuComponent) ((List) items).get(i);
                        if (component instanceof TextContextMenuItem) {
                            TextContextMenuItem item = (TextContextMenuItem) component;
                            RectPredicate label = new RectPredicate(3, item);
                            ComposableBlock icon;
                            if (item.iconRes == 0) {
                                icon = null;
                            } else {
                                IconLambda iconContent = new IconLambda(0, item);
                                icon = new ComposableBlock(-1930700965, iconContent, true);
                            }
                            MenuBuilder.addItem(builder, label, icon, new OnActionClicked(item, 9, menuState), 6);
                        } else if (component instanceof TextClassificationItem) {
                            // Classification entries are added only on API 28 and above, and only
                            // when a context is present.
                            if (Build.VERSION.SDK_INT >= 28) {
                                TextClassificationItem item = (TextClassificationItem) component;
                                if (context != null) {
                                    int actionIndex = item.actionIndex;
                                    TextClassification classification = item.classification;
                                    // A negative actionIndex uses the classification's own label
                                    // and icon. Otherwise the RemoteAction at that index is used,
                                    // and an index past the end of the action list throws.
                                    if (actionIndex < 0) {
                                        RectPredicate label = new RectPredicate(19, classification);
                                        Drawable drawable = classification.getIcon();
                                        ComposableBlock icon;
                                        if (drawable != null) {
                                            IconLambda iconContent = new IconLambda(6, drawable);
                                            icon = new ComposableBlock(-1123224187, iconContent, true);
                                        } else {
                                            icon = null;
                                        }
                                        MenuBuilder.addItem(builder, label, icon, new TaskLambda(context, 25, classification), 6);
                                    } else {
                                        RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                        int primary = actionIndex == 0 ? 1 : 0;
                                        RectPredicate label = new RectPredicate(20, action);
                                        ComposableBlock icon;
                                        // The first action always shows an icon. Later actions
                                        // show one only when shouldShowIcon allows it.
                                        if (primary == 0 && !action.shouldShowIcon()) {
                                            icon = null;
                                        } else {
                                            IconLambda iconContent = new IconLambda(7, action);
                                            icon = new ComposableBlock(-1261173016, iconContent, true);
                                        }
                                        MenuBuilder.addItem(builder, label, icon, new ActionLambda(18, action), 6);
                                    }
                                }
                            }
                        } else if (component instanceof SeparatorItem) {
                            builder.items.add(Utils.SEPARATOR);
                        }
                    }
                    return unit;
                }
            case 18:
                {
                    SaveableState saveableState = (SaveableState) first;
                    SavedStateHolder holder = (SavedStateHolder) third;
                    EffectScope scope = (EffectScope) arg;
                    KeyMap registered = saveableState.registered;
                    // Each key may be registered once; a second registration throws. Any saved
                    // state for the key is dropped before the holder is registered.
                    if (registered.containsKey(second)) {
                        String message = "Key " + second + " was used multiple times ";
                        throw new IllegalArgumentException(message.toString());
                    }
                    saveableState.savedStates.remove(second);
                    registered.set(second, holder);
                    return new WindowFlagEffect(saveableState, second, holder, 5);
                }
            case 20:
                {
                    ContentAction contentAction = (ContentAction) first;
                    ContentState contentState = (ContentState) second;
                    MutableBooleanHolder handled = (MutableBooleanHolder) third;
                    PointerChange change = (PointerChange) arg;
                    long position = change.position;
                    TextFieldManager textFieldManager = (TextFieldManager) contentAction.manager;
                    AndroidDisplayCutout fieldState;
                    int started;
                    // Selection updates only for selectable, non-empty text with a field state and
                    // a layout. Only then is the pointer change consumed and marked handled.
                    if (textFieldManager.isSelectable() && textFieldManager.value().text.text.length() != 0 && (fieldState = textFieldManager.state) != null && fieldState.layoutResult() != null) {
                        contentAction.updateSelection(textFieldManager.value(), position, false, contentState);
                        started = 1;
                    } else {
                        started = 0;
                    }
                    if (started != 0) {
                        change.consume();
                        handled.value = true;
                    }
                    return unit;
                }
            case 21:
                {
                    TextStyleHolder textStyleHolder = (TextStyleHolder) second;
                    Callback1 onValueChange = (Callback1) first;
                    ByteHolder byteHolder = (ByteHolder) third;
                    List commands = (List) arg;
                    InputSession session = (InputSession) byteHolder.value;
                    EditValue value = textStyleHolder.apply(commands);
                    // The input session, when present, is synced before onValueChange, so the
                    // editor and the caller see the same value.
                    if (session != null) {
                        session.updateState(null, value);
                    }
                    onValueChange.invoke(value);
                    return unit;
                }
            case 22:
                return handleKeyCommand(arg);
            default:
                {
                    TextFieldManager textFieldManager = (TextFieldManager) first;
                    TaskScope taskScope = (TaskScope) second;
                    Context context = (Context) third;
                    MenuScope menuScope = (MenuScope) arg;
                    MenuItemList menuItems = menuScope.items;
                    MenuItemList items = menuScope.items;
                    SeparatorItem separator = SeparatorItem.INSTANCE;
                    // Separators bracket the generated items.
                    menuItems.add(separator);
                    MenuOption cutOption = MenuOption.Autofill;
                    // Cut needs a non-collapsed selection, an editable field, no password mask and
                    // a clipboard.
                    int canCut = !PackedInts.isCollapsed(textFieldManager.value().selection) && textFieldManager.isEditable() && !(textFieldManager.transformation instanceof PasswordMask) && textFieldManager.clipboard != null ? 1 : 0;
                    SelectionTaskLambda cutTask = new SelectionTaskLambda(textFieldManager, null, 1);
                    TaskLambda cutRunner = new TaskLambda(taskScope, cutTask);
                    Resources resources = context.getResources();
                    MenuClickLambda onCut = new MenuClickLambda(cutRunner, null, 1);
                    if (canCut != 0) {
                        Object key = Shared.CUT_KEY;
                        String string = resources.getString(android.R.string.cut);
                        items.add(new TextContextMenuItem(key, string, android.R.attr.actionModeCutDrawable, onCut));
                    }
                    MenuOption copyOption = MenuOption.Autofill;
                    // Copy has the same conditions as cut, except the field does not need to be
                    // editable.
                    int canCopy = !PackedInts.isCollapsed(textFieldManager.value().selection) && !(textFieldManager.transformation instanceof PasswordMask) && textFieldManager.clipboard != null ? 1 : 0;
                    SelectionTaskLambda copyTask = new SelectionTaskLambda(textFieldManager, null, 2);
                    TaskLambda copyRunner = new TaskLambda(taskScope, copyTask);
                    Resources resources1 = context.getResources();
                    MenuClickLambda onCopy = new MenuClickLambda(copyRunner, null, 1);
                    if (canCopy != 0) {
                        Object key = Shared.COPY_KEY;
                        String string = resources1.getString(android.R.string.copy);
                        items.add(new TextContextMenuItem(key, string, android.R.attr.actionModeCopyDrawable, onCopy));
                    }
                    MenuOption pasteOption = MenuOption.Autofill;
                    // Paste needs an editable field, canPaste true and a clipboard; the selection
                    // is not checked.
                    int canPaste = textFieldManager.isEditable() && ((Boolean) textFieldManager.canPaste.getValue()).booleanValue() && textFieldManager.clipboard != null ? 1 : 0;
                    SelectionTaskLambda pasteTask = new SelectionTaskLambda(textFieldManager, null, 3);
                    TaskLambda pasteRunner = new TaskLambda(taskScope, pasteTask);
                    Resources resources2 = context.getResources();
                    MenuClickLambda onPaste = new MenuClickLambda(pasteRunner, null, 1);
                    if (canPaste != 0) {
                        Object key = Shared.PASTE_KEY;
                        String string = resources2.getString(android.R.string.paste);
                        items.add(new TextContextMenuItem(key, string, android.R.attr.actionModePasteDrawable, onPaste));
                    }
                    MenuOption selectAllOption = MenuOption.Autofill;
                    // Select all is offered unless the selection already spans the whole text. For
                    // example, with text length 5 and selection 0..5 it is hidden.
                    int canSelectAll = PackedInts.length(textFieldManager.value().selection) != textFieldManager.value().text.text.length() ? 1 : 0;
                    ManagerLambda selectAllClose = new ManagerLambda(textFieldManager, 0);
                    ManagerLambda selectAll = new ManagerLambda(textFieldManager, 1);
                    Resources resources3 = context.getResources();
                    MenuClickLambda onSelectAll = new MenuClickLambda(selectAll, selectAllClose, 1);
                    if (canSelectAll != 0) {
                        Object key = Shared.SELECT_ALL_KEY;
                        String string = resources3.getString(android.R.string.selectAll);
                        items.add(new TextContextMenuItem(key, string, android.R.attr.actionModeSelectAllDrawable, onSelectAll));
                    }
                    MenuOption autofillOption = MenuOption.Autofill;
                    // Autofill is offered only for an editable field with a collapsed selection.
                    int canAutofill = textFieldManager.isEditable() && PackedInts.isCollapsed(textFieldManager.value().selection) ? 1 : 0;
                    ManagerLambda autofill = new ManagerLambda(textFieldManager, 2);
                    Resources resources4 = context.getResources();
                    MenuClickLambda onAutofill = new MenuClickLambda(autofill, null, 1);
                    if (canAutofill != 0) {
                        Object key = autofillOption.key;
                        String string = resources4.getString(autofillOption.labelRes);
                        int iconRes = autofillOption.iconRes;
                        items.add(new TextContextMenuItem(key, string, iconRes, onAutofill));
                    }
                    items.add(separator);
                    return unit;
                }
            case 12:
                {
                    List list = (List) first;
                    ExoPlayer player = (ExoPlayer) second;
                    Callback0 onClose = (Callback0) third;
                    ListScope listScope = (ListScope) arg;
                    Checks.checkNotNullParam(listScope, "$this$LazyColumn");
                    // Rows are added in order: header, then either the empty state or one row per
                    // entry, then footer.
                    ListScope.addItem(listScope, null, ListSlots.header, 3);
                    if (list.isEmpty()) {
                        ListScope.addItem(listScope, null, ListSlots.emptyState, 3);
                    } else {
                        int size = list.size();
                        PlayerRowLambda row = new PlayerRowLambda(list, player, onClose, 0);
                        ListScope.addItems(listScope, size, null, new ComposableBlock(1564894548, row, true), 6);
                    }
                    ListScope.addItem(listScope, null, ListSlots.footer, 3);
                    return unit;
                }
            case 14:
                {
                    List list = (List) first;
                    RadioViewModel radioViewModel = (RadioViewModel) third;
                    MutableValue state = (MutableValue) second;
                    ListScope listScope = (ListScope) arg;
                    Checks.checkNotNullParam(listScope, "$this$LazyColumn");
                    KeyLambda keyLambda = new KeyLambda(14);
                    int size = list.size();
                    KeyFactory keys = new KeyFactory(keyLambda, 0, list);
                    ContentTypeLambda contentTypes = new ContentTypeLambda(list, 26);
                    RadioRowLambda row = new RadioRowLambda(list, radioViewModel, state, 0);
                    // Keyed rows come first and the footer is appended after them.
                    listScope.addKeyedItems(size, keys, contentTypes, new ComposableBlock(802480018, row, true));
                    ListScope.addItem(listScope, null, SectionSlots.footer, 3);
                    return unit;
                }
            case 15:
                {
                    List list = (List) third;
                    Callback1 onClick = (Callback1) first;
                    ReadableValue uiState = (MutableValue) second;
                    GridScope gridScope = (GridScope) arg;
                    Checks.checkNotNullParam(gridScope, "$this$LazyVerticalGrid");
                    KeyLambda keyLambda = new KeyLambda(17);
                    int size = list.size();
                    KeyFactory keys = new KeyFactory(keyLambda, 1, list);
                    ContentTypeLambda contentTypes = new ContentTypeLambda(list, 27);
                    GridCellLambda cell = new GridCellLambda(4, list, onClick);
                    gridScope.addKeyedItems(size, keys, null, contentTypes, new ComposableBlock(-1117249557, cell, true));
                    // The loading cell is appended only while the search state reports isLoading.
                    if (((SearchUiState) uiState.getValue()).isLoading) {
                        GridScope.addItem(gridScope, null, new KeyLambda(18), GridSlots.loading, 5);
                    }
                    return unit;
                }
        }
    }
}
