package app.core;

import com.velranix.app.core.cache.YoutubeCacheDao_Impl;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import kotlin.Triple;

public final class VectorConverters implements Function1 {
    public final int kind;

    public VectorConverters(int classId) {
        this.kind = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // 0 to 15 were copies of Compose's animation VectorConverters (Int, Float, Dp, Offset,
            // Size, IntOffset, IntSize, Rect to and from AnimationVector): library internals the app
            // doesn't build (it uses the library's own converters). They stay out.
            case 16: {
                return ((Triple) obj).getThird();
            }
            case 17: {
                return ((Triple) obj).getSecond();
            }
            case 18: {
                return ((Triple) obj).getFirst();
            }
            // 19 and 20 were YoutubeCacheDao's statement lambdas; the DAO runs its own (YoutubeCacheDao_Impl).
            case 21: {
                return Integer.valueOf(- ((Integer) obj).intValue() / 12);
            }
            case 22: {
                return Integer.valueOf(((Integer) obj).intValue() / 8);
            }
            case 23: {
                return Integer.valueOf(((Integer) obj).intValue() / 8);
            }
            case 24: {
                return Integer.valueOf(- ((Integer) obj).intValue() / 12);
            }
            // The last form (a byte's hex text through a hidden format string) is built by no caller
            // and stays out with its hidden literal.
            default:
                throw new IllegalStateException("VectorConverters has no kind " + this.kind);
        }
    }
}
