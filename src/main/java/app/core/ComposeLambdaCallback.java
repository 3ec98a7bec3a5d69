/*
 * Composable callback taking (Composer, Integer) that, depending on kind, renders TimestampText,
 * showDateHeader or ep6.b with the stored tag and timestamp.
 */
package app.core;

import androidx.compose.runtime.Composer;
import app.core.ep6;
import app.core.mj7;
import kotlin.jvm.functions.Function2;
import app.core.tp2;

public final class ComposeLambdaCallback implements Function2 {
    public final int kind;
    public final String tag;
    public final long timestamp;

    public ComposeLambdaCallback(int i, int kind, long j, String str) {
        this.kind = kind;
        this.tag = str;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Only kind 0 passes 49 to tp2.c0; the other two kinds pass 1.
                int flags = tp2.c0(49);
                TimestampTextKt.TimestampText(this.tag, this.timestamp, composer, flags);
                break;
            case 1:
                DateHeaderKt.showDateHeader(this.tag, this.timestamp, composer, tp2.c0(1));
                break;
            default:
                ep6.b(this.tag, this.timestamp, composer, tp2.c0(1));
                break;
        }
        return mj7.a;
    }
}
