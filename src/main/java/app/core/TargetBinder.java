package app.core;

import app.core.ma5;
import app.core.p33;
import app.core.ta;
import app.core.ua;
import app.core.uo7;

public final class TargetBinder implements p33 {

    public final int kind;
    public final uo7 target;

    public TargetBinder(uo7 target) {
        this.kind = 1;
        this.target = target;
    }

    public TargetBinder(ta state, uo7 target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public void invoke(Object obj) {
        switch(this.kind) {
            case 0:
                ua listener = (ua)obj;
                uo7 target = this.target;
                listener.b(target);
                int dimension = target.a;
                break;
            default:
                ma5 playerListener = (ma5)obj;
                playerListener.b(this.target);
                break;
        }
    }

}
