/*
 * Manages an asymmetric key pair in a platform KeyStore and checks that it works. createKeyPair
 * deletes any entry under a decoded alias, generates a 2048-bit pair for encryption and
 * decryption, and saves the Base64 public key through PublicKeyProvider when a decoded alias is
 * found afterwards. verifyRoundTrip encrypts a text with the public key and decrypts it with the
 * private key through crypt, reporting whether the text comes back unchanged. Every string the
 * class uses is produced where it is used, by running a byte array through decodeBytes or
 * SecureBase.decode.
 */
package app.core;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class SecureKeyStore extends SecureBase {
    public final DeviceIdLoader config;
    /**
     * Built from the context in the constructor; createKeyPair writes the encoded public key
     * through its storage.
     */
    public final PublicKeyProvider keyStoreHelper;

    static {
        byte[] first = {};
        decodeBytes(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        decodeBytes(second, new byte[]{});
        new String(second, charset).intern();
        byte[] third = {};
        decodeBytes(third, new byte[]{});
        new String(third, charset).intern();
    }

    public SecureKeyStore(TrackController trackController, EventDispatcher eventDispatcher, Context context, DeviceIdLoader deviceIdLoader) {
        super(trackController, eventDispatcher);
        byte[] first = {};
        decodeBytes(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        decodeBytes(second, new byte[]{});
        new String(second, charset).intern();
        byte[] third = {};
        decodeBytes(third, new byte[]{});
        new String(third, charset).intern();
        byte[] fourth = {};
        decodeBytes(fourth, new byte[]{});
        new String(fourth, charset).intern();
        this.config = deviceIdLoader;
        this.keyStoreHelper = new PublicKeyProvider(context);
    }

    // Decodes destination in place with key; the control flow is an obfuscated state machine.
    public static void decodeBytes(byte[] destination, byte[] key) {
        // destination is both the input and the output; the setup step assigns it to dataBytes and
        // assigns key to keyBytes.
        byte[] source = destination;
        byte[] keyBytes = null;
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] dataBytes = null;
        // Each round mixes state into a selector that chooses a step, and every step either sets
        // state for the next round or returns.
        while (true) {
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xbeb383ec | highBit) - (shifted & 0xbeb383ec | highBit));
            int selector = -1171264002 - (mixed & 2 | -130029571 - mixed);
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                // Records remainder as tailIndex for the tail steps, after reading a key byte at
                // an index derived from the length and remainder.
                case -1922532006:
                    {
                        int length = dataBytes.length;
                        int negRemainder = 0 - remainder;
                        double probe = (byte) keyBytes[IndexMix.offset(length & 2 | BitMix.merge(negRemainder, length), negRemainder * 3)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                // Setup: (a & ~b) - (~a & b) equals a - b, so the test checks whether length minus
                // length % 4, the span of whole 4-byte words, is positive. The next state depends
                // on that test, and offset starts at 0.
                case -1486048729:
                    {
                        int length = destination.length;
                        int tail = 0 - (0 - destination.length % 4);
                        int hasBody;
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            hasBody = 0;
                        } else {
                            hasBody = 1;
                        }
                        state = hasBody != 0 ? -1515449616 : 935800592;
                        if (hasBody == 0) {
                            state = -10521562;
                        }
                        keyBytes = key;
                        dataBytes = source;
                        offset = 0;
                        continue;
                    }
                // Rewrites key byte length - tailIndex in place from itself and another key byte,
                // so the caller's key array is modified as well as destination.
                case -497756741:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tailIndex;
                        int keyIndex = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBytes[keyIndex];
                        int dataLength = dataBytes.length;
                        byte other = keyBytes[(negTail | dataLength) - (0x45569591 & ~negTail & dataLength) + ((negTail | 0x45569591) & dataLength)];
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        break;
                    }
                // Word step: reads the data bytes and the key bytes at offset through offset + 3,
                // builds one int from each set, combines them with ByteMix.blend and writes the
                // result back low byte first. The key must therefore cover every index a data word
                // uses.
                case 256719606:
                    {
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = WordMix.combine(keyPart2, keyHigh, 1, -1 - keyPart2 | -1 - keyHigh);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyLower = keyPart1 - 1 - (~keyUpper | keyPart1);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyLower | 0xd2faa664)) - (keyLower & 0xd2faa664 | keyByte0));
                        byte dataByte3 = (byte) dataBytes[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBytes[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = dataBytes[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBytes[offset] & 0xff;
                        double keyProbe = keyWord;
                        int keyShifted = keyWord << ((keyProbe < Double.NaN ? -1 : keyProbe == Double.NaN ? 0 : 1) >>> 31);
                        int dataUpper = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        int dataWithPart2 = (dataUpper ^ ~dataPart2) + (dataUpper | dataPart2) * 2 + 1;
                        int dataWithPart0 = (dataWithPart2 ^ dataByte0) + (dataWithPart2 & dataByte0) * 2;
                        int dataWord = (dataWithPart0 | dataPart1) - (0x8249843b & ~dataPart1 & dataWithPart0) + ((dataPart1 | 0x8249843b) & dataWithPart0);
                        int result = ByteMix.blend(keyShifted | dataWord, keyShifted, dataWord);
                        dataBytes[offset] = (byte) result;
                        dataBytes[index1] = (byte) (result >>> 8);
                        dataBytes[index2] = (byte) (result >>> 16);
                        dataBytes[index3] = (byte) (result >>> 24);
                        // (a ^ b) + 2 * (a & b) equals a + b, so offset advances by 4. The step
                        // repeats while offset is below length - length % 4: length 10 gives words
                        // at 0 and 4, then stops at 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int negTail = 0 - dataBytes.length % 4;
                        long position = offset;
                        long limit = (length | negTail) * 2 - (length ^ negTail);
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                // remainder is the number of bytes after the last whole word, 0 to 3, and whether
                // it is below 1 selects the next state.
                case 1429728656:
                    {
                        remainder = dataBytes.length % 4;
                        long count = remainder;
                        long one = 1;
                        int lessThanOne = 1 & (count < one ? -1 : count == one ? 0 : 1) >>> 31;
                        if (lessThanOne != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (lessThanOne != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // The only exit from the loop.
                case 1870596681:
                    return;
                // Tail step: the index arithmetic reduces to length - tailIndex, so the data byte
                // there is rewritten from itself and the key byte at the same index. remainder
                // then becomes tailIndex - 1 (since ~x + 2x equals x - 1), and a comparison of
                // tailIndex with 2 picks the next state.
                case 1879000533:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int tailOrLength = tail | length;
                        int lengthForData = dataBytes.length;
                        byte dataByte = dataBytes[(tail ^ lengthForData) - (~lengthForData & tail) * 2];
                        int lengthForKey = dataBytes.length;
                        byte keyByte = keyBytes[(negTail | lengthForKey) * 2 - (lengthForKey ^ negTail)];
                        dataBytes[tailOrLength - tail * 2 + (length ^ tail ^ tailOrLength)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ dataByte ^ 1);
                        remainder = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        long two = 2;
                        int lessThanTwo = 1 & (position < two ? -1 : position == two ? 0 : 1) >>> 31;
                        if (lessThanTwo != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (lessThanTwo != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Steps that break, and any selector with no matching case, continue from this fixed
            // state.
            state = 935800592;
        }
    }

    /**
     * Encrypts the UTF-8 bytes of plainText with publicKey (mode 1, Cipher.ENCRYPT_MODE) and
     * decrypts them with the entry's private key (mode 2, Cipher.DECRYPT_MODE); returns true only
     * when the decrypted text equals plainText.
     */
    public static boolean verifyRoundTrip(PublicKey publicKey, KeyStore.PrivateKeyEntry privateKeyEntry, String plainText) {
        try {
            Charset charset = StandardCharsets.UTF_8;
            byte[] charsetMessage = {};
            decodeBytes(charsetMessage, new byte[]{});
            Intrinsics.checkNotNullExpressionValue(charset, new String(charsetMessage, charset).intern());
            byte[] bytes = plainText.getBytes(charset);
            byte[] bytesMessage = {};
            decodeBytes(bytesMessage, new byte[]{});
            Intrinsics.checkNotNullExpressionValue(bytes, new String(bytesMessage, charset).intern());
            byte[] encrypted = crypt(publicKey, bytes, 1);
            PrivateKey privateKey = privateKeyEntry.getPrivateKey();
            byte[] privateKeyMessage = {};
            decodeBytes(privateKeyMessage, new byte[]{});
            Intrinsics.checkNotNullExpressionValue(privateKey, new String(privateKeyMessage, charset).intern());
            byte[] decrypted = crypt(privateKey, encrypted, 2);
            byte[] unusedText = {};
            decodeBytes(unusedText, new byte[]{});
            new String(unusedText, charset).intern();
            return plainText.equals(new String(decrypted, charset));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Creates a Cipher for a decoded transformation name, initializes it for mode with key through
     * TypefaceCompatUtil.initCipherWithRetry, and runs doFinal over the whole input in one pass.
     */
    public static final byte[] crypt(Key key, byte[] input, int mode) throws InterruptedException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] transformation = {};
        decodeBytes(transformation, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Cipher cipher = Cipher.getInstance(new String(transformation, charset).intern());
        Intrinsics.checkNotNull(cipher);
        TypefaceCompatUtil.initCipherWithRetry(cipher, mode, key);
        byte[] output = cipher.doFinal(input);
        byte[] outputMessage = {};
        decodeBytes(outputMessage, new byte[]{});
        Intrinsics.checkNotNullExpressionValue(output, new String(outputMessage, charset).intern());
        return output;
    }

    @Override
    public final void run(Context context) {
        byte[] startText = {};
        decodeBytes(startText, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(startText, charset).intern();
        // Starts the async work as a DispatchLambda bound to this instance and keeps the handle
        // for the checks below.
        CheckResult task = TaskExecutor.beginSectionAsync(new DispatchLambda(25, this));
        byte[] sectionText = {};
        SecureBase.decode(sectionText, new byte[]{});
        new String(sectionText, charset).intern();
        EventDispatcher eventDispatcher = this.eventDispatcher;
        AppLogger logger = eventDispatcher.settings;
        // getClass throws NullPointerException when the settings logger is null, before any check
        // is registered.
        logger.getClass();
        int mode = StringPool.mode;
        byte[] checkName = {};
        SecureBase.decode(checkName, new byte[]{});
        // Registers the task under a decoded check name before its state is read.
        registerCheck(new String(checkName, charset).intern(), task);
        // A triggered task is reported with a decoded message.
        if (task.isTriggered()) {
            byte[] messageText = {};
            SecureBase.decode(messageText, new byte[]{});
            String message = new String(messageText, charset).intern();
            logger.getClass();
            report(message);
        }
        // An incomplete task makes the dispatcher handle an event whose first argument is null.
        if (!task.completed) {
            logger.getClass();
            byte[] eventText = {};
            SecureBase.decode(eventText, new byte[]{});
            eventDispatcher.handleEvent(null, new String(eventText, charset).intern());
        }
    }

    /**
     * Generates and records a key pair; the catch below swallows every failure, so callers cannot
     * tell whether a key was made.
     */
    public final void createKeyPair(KeyStore keyStore) {
        try {
            byte[] existingAlias = {};
            decodeBytes(existingAlias, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // An existing entry under the first decoded alias is deleted before generating.
            if (keyStore.containsAlias(new String(existingAlias, charset).intern())) {
                byte[] deletedAlias = {};
                decodeBytes(deletedAlias, new byte[]{});
                keyStore.deleteEntry(new String(deletedAlias, charset).intern());
            }
            byte[] algorithmText = {};
            decodeBytes(algorithmText, new byte[]{});
            String algorithm = new String(algorithmText, charset).intern();
            byte[] providerText = {};
            decodeBytes(providerText, new byte[]{});
            // The generator is looked up by a decoded algorithm name and a decoded provider name.
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(algorithm, new String(providerText, charset).intern());
            byte[] specAliasText = {};
            decodeBytes(specAliasText, new byte[]{});
            String specAlias = new String(specAliasText, charset).intern();
            // Purpose 3 combines KeyProperties.PURPOSE_ENCRYPT (1) and PURPOSE_DECRYPT (2),
            // matching the two modes verifyRoundTrip uses, and the key size is fixed at 2048 bits.
            KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(specAlias, 3).setKeySize(2048);
            String[] paddings = new String[1];
            byte[] paddingText = {};
            decodeBytes(paddingText, new byte[]{});
            paddings[0] = new String(paddingText, charset).intern();
            // One decoded encryption padding is allowed, and the key can be used without user
            // authentication.
            keyPairGenerator.initialize(builder.setEncryptionPaddings(paddings).setUserAuthenticationRequired(false).build());
            byte[] unusedText = {};
            decodeBytes(unusedText, new byte[]{});
            new String(unusedText, charset).intern();
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            byte[] keyPairMessage = {};
            decodeBytes(keyPairMessage, new byte[]{});
            Intrinsics.checkNotNullExpressionValue(keyPair, new String(keyPairMessage, charset).intern());
            byte[] storedAlias = {};
            decodeBytes(storedAlias, new byte[]{});
            // The public key is saved only if a decoded alias is present after generation.
            if (keyStore.containsAlias(new String(storedAlias, charset).intern())) {
                PublicKeyProvider keyStoreHelper = this.keyStoreHelper;
                Key publicKey = keyPair.getPublic();
                keyStoreHelper.getClass();
                // Flag 2 is Base64.NO_WRAP, so the encoded key has no line breaks.
                String encodedKey = Base64.encodeToString(publicKey.getEncoded(), 2);
                KeyValueStore storage = keyStoreHelper.storage;
                byte[] entryName = {};
                PublicKeyProvider.decode(entryName, new byte[]{});
                // Stored in the provider's key-value storage under a decoded entry name.
                storage.put(new String(entryName, charset).intern(), encodedKey);
            }
        } catch (Throwable th) {
            // Key generation failures are ignored.
        }
    }
}
