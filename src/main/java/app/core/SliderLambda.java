package app.core;

import java.util.List;

import app.core.az2;
import app.core.e01;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.kj0;
import app.core.ln0;
import app.core.mj7;
import app.core.ml4;
import app.core.ou4;
import app.core.oz6;
import kotlin.jvm.functions.Function5;
import app.core.u35;
import app.core.vd5;

public final class SliderLambda implements Function1 {

    public final int kind;
    public final Object source;
    public final Object values;
    public final Function1 onChange;
    public final ml4 state;
    public final Object extra;
    public final Function5 scope;
    public final long seed;

    public SliderLambda(vd5 pointerScope, float[] fArr, Function1 function1, ml4 mutableState, u35 floatState, Function1 function12, long j) {
        this.kind = 0;
        this.source = pointerScope;
        this.values = fArr;
        this.onChange = function1;
        this.state = mutableState;
        this.extra = floatState;
        this.scope = function12;
        this.seed = j;
    }

    public SliderLambda(ml4 mutableState, FocusRequesterTarget focusRequesterTarget, long j, InboxViewModel inboxViewModel, Function1 function1, Function0 function0, FocusRequesterTarget focusRequesterTarget2) {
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
                vd5 pointerScope = (vd5) this.source;
                float[] fArr = (float[]) this.values;
                u35 floatState = (u35) this.extra;
                Function1 function1 = (Function1) this.scope;
                ou4 offset = (ou4) obj;
                float width = (int) (((oz6) pointerScope).Q >> 32);
                float position = width < 1.0f ? 1.0f : width;

                float coerceIn = e01.v(Float.intBitsToFloat((int) (offset.a >> 32)) / position, 0.0f, 1.0f);

                fArr[0] = coerceIn;
                this.state.setValue(Boolean.TRUE);
                floatState.g(coerceIn);
                this.onChange.invoke(Float.valueOf(coerceIn));
                DrawableFactory.notifyValueChange(function1, this.seed, this.state, coerceIn);
                return mj7.a;
            default:
                az2 lazyListScope = (az2) obj;
                lazyListScope.getClass();
                InboxUiState uiState = (InboxUiState) this.state.getValue();
                List list = kj0.v1((Iterable) uiState.items, new ItemComparator(3, uiState));
                lazyListScope.M(list.size(), new ListKeyLambda(new ItemKeySelector(4),
                        29, list), new ListContentTypeLambda(list, 1), new ln0(2039820996, new InboxItemContent(list, (FocusRequesterTarget) this.source, this.seed, this.state, (InboxViewModel) this.values, this.onChange), true));
                az2.L(lazyListScope, null, new ln0(1857474756, new ComposeContentLambda(this.state, (InboxViewModel) this.values,
                        (Function0) this.scope, (FocusRequesterTarget) this.extra, 5), true), 3);
                return mj7.a;
        }
    }
}
