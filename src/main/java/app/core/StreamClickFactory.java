// Click action of a StreamFree stream card (ComposeRouteContent's stream rows): hands the stream to onStreamClick.
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StreamClickFactory implements Function0 {
    public final Function1 onStreamClick;
    public final Object stream;
    public final int kind;

    public StreamClickFactory(Function1 onStreamClick, Object stream, int kind) {
        this.onStreamClick = onStreamClick;
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return this.onStreamClick.invoke(this.stream);
    }
}
