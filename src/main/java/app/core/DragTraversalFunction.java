package app.core;

import kotlin.jvm.functions.Function1;

import app.core.md7;
import app.core.om2;
import app.core.qh1;
import app.core.xe2;

public final class DragTraversalFunction extends LambdaBase implements Function1 {
    public final BooleanHolder state;
    public final int mode;

    public DragTraversalFunction(CastSessionListener listener, qh1 event, BooleanHolder booleanHolder) {
        super(1);
        this.mode = 0;
        this.state = booleanHolder;
    }

    @Override
    public final Object invoke(Object it) {
        switch (mode) {
            case 0:
                md7 action;
                qh1 node = (qh1) it;
                if (!node.G) {
                    action = md7.SkipSubtreeAndContinueTraversal;
                } else {
                    if (node.I != null) {
                        om2.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    node.I = null;
                    BooleanHolder state = this.state;
                    state.value = state.value;
                    action = md7.ContinueTraversal;
                }
                return action;
            default:
                md7 action2;
                if (((xe2) it).J) {
                    this.state.value = false;
                    action2 = md7.CancelTraversal;
                } else {
                    action2 = md7.ContinueTraversal;
                }
                return action2;
        }
    }

    /**
     * Mode 1 constructor; state is the holder that receives false when traversal is cancelled.
     */
    public DragTraversalFunction(BooleanHolder booleanHolder) {
        super(1);
        this.mode = 1;
        this.state = booleanHolder;
    }


}
