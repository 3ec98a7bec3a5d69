package app.core;

import com.velranix.app.core.cache.YoutubeCacheDao_Impl;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.core.gl6;
import app.core.io2;
import app.core.jh1;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class VectorConverters implements Function1 {
    public final int kind;

    public VectorConverters(int classId) {
        this.kind = classId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int i = (int) ((Vector1) obj).v1;
                return Integer.valueOf(i);
            }
            case 1: {
                return new Vector1(jh1.a(obj));
            }
            case 2: {
                return jh1.box(((Vector1) obj).v1);
            }
            case 3: {
                Geometry obj2 = (Geometry) obj;
                long packedValue = obj2.packedValue;
                return new Vector2(Float.intBitsToFloat((int) (packedValue >> 32)), Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL)));
            }
            case 4: {
                Vector2 obj3 = (Vector2) obj;
                float a = obj3.v1;
                float b = obj3.v2;
                return new Geometry((((long) Float.floatToRawIntBits(a)) << 32) | (((long) Float.floatToRawIntBits(b)) & 0xFFFFFFFFL));
            }
            case 5: {
                Object obj4 = obj;
                long packedValue2 = gl6.a(obj4);
                return new Vector2(Float.intBitsToFloat((int) (packedValue2 >> 32)), Float.intBitsToFloat((int) (packedValue2 & 0xFFFFFFFFL)));
            }
            case 6: {
                Vector2 obj5 = (Vector2) obj;
                float a2 = obj5.v1;
                float b2 = obj5.v2;
                return gl6.box((((long) Float.floatToRawIntBits(a2)) << 32) | (((long) Float.floatToRawIntBits(b2)) & 0xFFFFFFFFL));
            }
            case 7: {
                FloatPair pair = (FloatPair) obj;
                long packedPair = pair.packedValue;
                return new Vector2(Float.intBitsToFloat((int) (packedPair >> 32)), Float.intBitsToFloat((int) (packedPair & 0xFFFFFFFFL)));
            }
            case 8: {
                Vector2 vector = (Vector2) obj;
                float first = vector.v1;
                float second = vector.v2;
                return new FloatPair((((long) Float.floatToRawIntBits(first)) << 32) | (((long) Float.floatToRawIntBits(second)) & 0xFFFFFFFFL));
            }
            case 9: {
                Object obj6 = obj;
                long packedValue3 = io2.a(obj6);
                return new Vector2((int) (packedValue3 >> 32), (int) (packedValue3 & 0xFFFFFFFFL));
            }
            case 10: {
                Vector2 obj7 = (Vector2) obj;
                int b3 = Math.round(obj7.v1);
                int a3 = Math.round(obj7.v2);
                return io2.box((((long) b3) << 32) | (((long) a3) & 0xFFFFFFFFL));
            }
            case 11: {
                IntDimensions obj8 = (IntDimensions) obj;
                long packedValue4 = obj8.packedValue;
                return new Vector2((int) (packedValue4 >> 32), (int) (packedValue4 & 0xFFFFFFFFL));
            }
            case 12: {
                Vector2 obj9 = (Vector2) obj;
                int b4 = Math.round(obj9.v1);
                int a4 = Math.round(obj9.v2);
                if (b4 < 0) b4 = 0;
                if (a4 < 0) a4 = 0;
                return new IntDimensions((((long) b4) << 32) | (((long) a4) & 0xFFFFFFFFL));
            }
            case 13: {
                ServiceBinder obj10 = (ServiceBinder) obj;
                return new Vector4(obj10.left, obj10.top, obj10.right, obj10.bottom);
            }
            case 14: {
                Vector4 obj11 = (Vector4) obj;
                return new ServiceBinder(obj11.v1, obj11.v2, obj11.v3, obj11.v4);
            }
            case 15: {
                return Float.valueOf(((Vector1) obj).v1);
            }
            case 16: {
                return ((ValueRecord) obj).tertiary;
            }
            case 17: {
                return ((ValueRecord) obj).secondary;
            }
            case 18: {
                return ((ValueRecord) obj).primary;
            }
            case 19: {
                return YoutubeCacheDao_Impl.deleteAllStatement((SQLiteConnection) obj);
            }
            case 20: {
                return YoutubeCacheDao_Impl.queryHomeStatement((SQLiteConnection) obj);
            }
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
            default: {
                Object[] args = new Object[1];
                Byte bVal = (Byte) obj;
                args[0] = bVal;
                byte[] formatBytes = {};
                SharedHelpers.decode(formatBytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                String formatted = String.format(new String(formatBytes, charset).intern(), Arrays.copyOf(args, 1));
                byte[] trailingBytes = {};
                SharedHelpers.decode(trailingBytes, new byte[]{});
                new String(trailingBytes, charset).intern();
                return formatted;
            }
        }
    }
}
