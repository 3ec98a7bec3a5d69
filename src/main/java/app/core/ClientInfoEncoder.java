/*
 * Encodes a ClientInfoData into an EncoderContext under two keys: clientType, always set to
 * InstallSource.ANDROID_FIREBASE, and androidClientInfo, taken from the input. Both arguments are
 * cast, so other types throw ClassCastException.
 */
package app.core;

import java.io.IOException;

public final class ClientInfoEncoder implements Encoder {

    public static final ClientInfoEncoder instance = new ClientInfoEncoder();

    public static final FieldKey clientTypeKey = FieldKey.of("clientType");

    public static final FieldKey androidClientInfoKey = FieldKey.of("androidClientInfo");

    @Override
    public final void encode(final Object obj, final Object obj2) throws IOException {
        ClientInfoData clientInfo = (ClientInfoData) obj;
        EncoderContext context = (EncoderContext) obj2;

        context.add(clientTypeKey, InstallSource.ANDROID_FIREBASE);

        context.add(androidClientInfoKey, clientInfo.androidClientInfo);
    }
}
