/*
 * Two unrelated callbacks share this class, and the constructor that ran decides which one
 * applies. Kind 0 turns a pointer offset into a slider fraction and publishes it. Kind 1 builds
 * the inbox list from the current InboxUiState. The two constructors put their arguments into the
 * shared generic fields in different layouts, so each branch casts the fields back to the types
 * its own constructor stored.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;
import app.core.az2;
import app.core.e01;
import app.core.kj0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.core.mj7;
import androidx.compose.runtime.MutableState;
import app.core.ou4;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class SliderLambda implements Function1 {

    public final int kind;
    public final Object source;
    public final Object values;
    public final Function1 onChange;
    public final MutableState state;
    public final Object extra;
    public final Object scope;
    public final long seed;

    public SliderLambda(PointerInputScope pointerScope, float[] fArr, Function1 function1, MutableState mutableState, MutableFloatState floatState, Function1 function12, long j) {
        this.kind = 0;
        this.source = pointerScope;
        this.values = fArr;
        this.onChange = function1;
        this.state = mutableState;
        this.extra = floatState;
        this.scope = function12;
        this.seed = j;
    }

    /**
     * In this layout, source is the list's focus target, values is the InboxViewModel, scope is
     * the Function0 handed to the trailing slot and extra is the second focus target.
     */
    public SliderLambda(MutableState mutableState, FocusRequester focusRequesterTarget, long j, InboxViewModel inboxViewModel, Function1 function1, Function0 function0, FocusRequester focusRequesterTarget2) {
        this.kind = 1;
        this.state = mutableState;
        this.source = focusRequesterTarget;
        this.seed = j;
        this.values = inboxViewModel;
        this.onChange = function1;
        this.scope = function0;
        this.extra = focusRequesterTarget2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PointerInputScope pointerScope = (PointerInputScope) this.source;
                float[] fArr = (float[]) this.values;
                MutableFloatState floatState = (MutableFloatState) this.extra;
                Function1 function1 = (Function1) this.scope;
                Object offset = obj;
                // The width comes from the upper 32 bits of the packed size and is held at no less
                // than 1, so a zero-width layout cannot cause a division by zero.
                float width = (int) (CoordinateOps.size(pointerScope) >> 32);
                float position = width < 1.0f ? 1.0f : width;

                // The fraction is the offset's x (its upper 32 bits read as float bits) divided by
                // the width, then passed to e01.v with bounds 0 and 1; for example, x 50 on a
                // width of 200 gives 0.25.
                float coerceIn = e01.v(Float.intBitsToFloat((int) (ou4.a(offset) >> 32)) / position, 0.0f, 1.0f);

                // The same value goes in this order to the shared array, the flag state, the float
                // state and onChange, and only then to DrawableFactory.notifyValueChange.
                fArr[0] = coerceIn;
                this.state.setValue(Boolean.TRUE);
                floatState.setFloatValue(coerceIn);
                this.onChange.invoke(Float.valueOf(coerceIn));
                DrawableFactory.notifyValueChange(function1, this.seed, this.state, coerceIn);
                return mj7.a;
            default:
                LazyListScope lazyListScope = (LazyListScope) obj;
                lazyListScope.getClass();
                InboxUiState uiState = (InboxUiState) this.state.getValue();
                // The rows come from kj0.v1 over uiState.items with an ItemComparator built on the
                // same state. That state is read once per invoke, so keys, content types and row
                // content all index one list.
                List list = kj0.v1((Iterable) uiState.items, new ItemComparator(3, uiState));
                lazyListScope.items(list.size(), new ListKeyLambda(new ItemKeySelector(4),
                        29, list), new ListContentTypeLambda(list, 1), (Function4) new ComposableLambdaImpl(2039820996, true, new InboxItemContent(list, (FocusRequester) this.source, this.seed, this.state, (InboxViewModel) this.values, this.onChange)));
                az2.L(lazyListScope, null, new ComposableLambdaImpl(1857474756, true, new ComposeContentLambda(this.state, (InboxViewModel) this.values,
                        (Function0) this.scope, (FocusRequester) this.extra, 5)), 3);
                return mj7.a;
        }
    }
}
