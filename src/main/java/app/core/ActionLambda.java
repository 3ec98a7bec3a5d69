package app.core;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.core.mj7;
import app.core.s75;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function1, Function0 {

    public final int kind;
    public final Object target;
    public final int offset;

    public ActionLambda(int offset, int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.offset = offset;
    }

    /** The screens' click and key forms: the kind and the callback (or state) they act on. */
    public ActionLambda(int kind, Object target) {
        this(0, kind, target);
    }

    /**
     * The click forms: 13, 14 and 15 run the screen's callback (move up, move to content, tab
     * click), 27 opens the inbox's clear dialog, 28 opens the phone inbox's overflow menu and 29
     * closes it (its dismiss).
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
            case 14:
            case 15:
                ((Function0) this.target).invoke();
                return mj7.a;
            case 27:
            case 28:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return mj7.a;
            case 29:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return mj7.a;
            default:
                throw new IllegalStateException("ActionLambda has no click form " + this.kind);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                s75.i((Placeable.PlacementScope) obj, (Placeable) this.target, -offset, 0);
                return mj7.a;
            case 1:
                s75.i((Placeable.PlacementScope) obj, (Placeable) this.target, 0, -offset);
                return mj7.a;
            case 8:
                // A TV card's key handler (first grid row): pressing Up runs the card's onTvCardKeyUp
                // (focus leaves the grid upwards) and is consumed; other keys pass on.
                if (KeyEventForms.isUpPress(obj)) {
                    ((Function0) this.target).invoke();
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                Density density = (Density) obj;
                return ((ObjectRef) this.target).element = DensityMembersKt.toPx(density, offset);
        }
    }
}
