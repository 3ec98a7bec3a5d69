/*
 * Message type built on tw8 with a single shared default instance that is registered when the
 * class loads. h answers tw8's numbered requests: a byte 1, null, a vx8 descriptor built from the
 * default instance and a field table, a fresh instance, a pu8 around the default instance, or the
 * default instance itself.
 */
package app.core;

import app.core.o37;
import app.core.pu8;
import app.core.sk8;
import app.core.tw8;
import app.core.ux8;
import app.core.vr8;
import app.core.vx8;
import app.core.yw8;

public final class StreamfreeStatusMessage extends tw8 {
    private static final StreamfreeStatusMessage DEFAULT_INSTANCE = new StreamfreeStatusMessage();
    private int bitField0;
    private vr8 nestedMessage;
    private int field1 = 0;
    private int field2 = 0;
    private int field3 = 0;
    private int field4 = 0;
    private long timestamp = 0;
    private yw8 unknownFields = ux8.w;

    static {
        // Registration runs during class initialisation, so the default instance exists before any
        // h request.
        tw8.e(StreamfreeStatusMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object h(int methodToInvoke, tw8 types) {
        // Request numbers start at 1, hence the shift. Request 1 reaches case 0 and returns byte
        // 1, request 3 builds the vx8, and numbers above 6 return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", sk8.R, "", sk8.Q, "", sk8.y, "", o37.T, "", "", vr8.class};
                StreamfreeStatusMessage loadMessage = DEFAULT_INSTANCE;
                return new vx8(loadMessage, "", objArr);
            case 3:
                return new StreamfreeStatusMessage();
            case 4:
                return new pu8(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
