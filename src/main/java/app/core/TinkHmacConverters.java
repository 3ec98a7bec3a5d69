/*
 * Sets up four static serialization helpers in a static block: two take the HmacKey type URL and
 * two take the parameter or key class. It also maps proto enums to HMAC enums. toHashAlgorithm and
 * toOutputPrefixType switch on the proto enum's ordinal, and for any ordinal they do not handle
 * they throw GeneralSecurityException reporting the enum's number.
 */
package app.core;

import java.security.GeneralSecurityException;

public abstract class TinkHmacConverters {
    public static final ParametersWriter keySerializer;

    public static final ParametersReader keyTemplate;

    public static final KeyWriter keyDeserializer;

    public static final KeyReader keyParser;

    static {
        // Built once and shared by the ParametersReader and KeyReader below.
        ByteSequence typeUrl = AsciiBytes.fromPrintableAscii("type.googleapis.com/google.crypto.tink.HmacKey");
        keySerializer = new ParametersWriter(HmacKeyParameters.class);
        keyTemplate = new ParametersReader(typeUrl);
        keyDeserializer = new KeyWriter(HmacKeyValue.class);
        IndexedFunction parseFunction = new IndexedFunction(5);
        keyParser = new KeyReader(typeUrl, parseFunction);
    }

    public static HmacHashType toHashAlgorithm(HashTypeProto hashType) throws GeneralSecurityException {
        // The mapping goes by declaration position rather than getNumber(), so reordering
        // HashTypeProto's constants changes the result. Ordinal 0 is rejected, as is any ordinal
        // above 5.
        int ordinal = hashType.ordinal();
        if (ordinal == 1) {
            return HmacHashType.SHA1;
        }
        if (ordinal == 2) {
            return HmacHashType.SHA384;
        }
        if (ordinal == 3) {
            return HmacHashType.SHA256;
        }
        if (ordinal == 4) {
            return HmacHashType.SHA512;
        }
        if (ordinal == 5) {
            return HmacHashType.SHA224;
        }
        // The message reports getNumber(), which need not equal the ordinal that was tested.
        throw new GeneralSecurityException("Unable to parse HashType: " + hashType.getNumber());
    }

    public static HmacVariant toOutputPrefixType(OutputPrefixTypeProto prefixType) throws GeneralSecurityException {
        // Ordinal 1 gives TINK, 2 gives LEGACY, 3 gives NO_PREFIX and 4 gives CRUNCHY. Ordinal 0,
        // and any ordinal above 4, throws.
        int ordinal = prefixType.ordinal();
        if (ordinal == 1) {
            return HmacVariant.TINK;
        }
        if (ordinal == 2) {
            return HmacVariant.LEGACY;
        }
        // Ordinal 3 skips this block and returns NO_PREFIX below.
        if (ordinal != 3) {
            if (ordinal == 4) {
                return HmacVariant.CRUNCHY;
            }
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
        }
        return HmacVariant.NO_PREFIX;
    }
}
