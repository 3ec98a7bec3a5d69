package app.core;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.core.mj7;
import app.core.s75;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function1 {

    public final int kind;
    public final Object target;
    public final int offset;

    public ActionLambda(int offset, int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.offset = offset;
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
            default:
                Density density = (Density) obj;
                return ((ObjectRef) this.target).element = density.Z0(offset);
        }
    }
}
