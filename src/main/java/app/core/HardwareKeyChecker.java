/*
 * Checks that a secret key stored under one alias in an Android KeyStore exists, can start an
 * encryption cipher, has the expected purpose, 128-bit size and algorithm, and reports whether it
 * sits in secure hardware. The constructor rejects any keystore whose provider name differs from a
 * decoded name. The alias comes from config, and the algorithm, block modes and paddings come from
 * keySpec, which holds the same object. isHardwareBacked chains loadSecretKey, getKeyInfo and
 * validateKey before reading KeyInfo, and createKey stores a new 16-byte key whose protection
 * matches those checks. Failures are raised as c4 built from messages that two in-place byte
 * decoders, decodeBytes and decodeBytesAlt, produce at run time.
 */
package app.core;

import android.security.keystore.KeyInfo;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;
import android.security.keystore.UserNotAuthenticatedException;

import com.zallador.talsec.security.c4;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.ProviderException;
import java.security.UnrecoverableEntryException;
import java.security.spec.InvalidKeySpecException;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.SecretKeySpec;

public class HardwareKeyChecker implements KeyCheck {

    /**
     * Supplies the alias under which hasKeyEntry, getKeyEntry and createKey read and store the
     * key.
     */
    public final KeyAlias config;
    public final KeyStore keyStore;
    /**
     * Holds the same reference as config, set in the constructor; it is read for the algorithm,
     * block modes and paddings.
     */
    public final KeyAlias keySpec;

    static {
        byte[] encoded = {};
        decodeBytes(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();
    }

    /**
     * Creates a new HardwareKeyChecker if the provider of the given keystore is the expected one
     *
     * @param config   configuration to use for creating a new hardware key
     * @param keyStore keystore to load hardware-backed key from
     */
    public HardwareKeyChecker(KeyAlias config, KeyStore keyStore) {
        Provider provider;
        this.config = config;
        boolean expectedProvider = false;
        try {
            // The provider is compared by name with a decoded string; a null provider leaves
            // expectedProvider false.
            provider = keyStore.getProvider();
            if (provider != null) {
                byte[] providerName = {};
                decodeBytes(providerName, new byte[]{});
                expectedProvider = new String(providerName, StandardCharsets.UTF_8).intern().equals(provider.getName());
            }
        } catch (NullPointerException e) {
            // A keystore that cannot report its provider is rejected
            expectedProvider = false;
        }
        // Any provider other than the decoded one, including none, ends construction here with an
        // IllegalArgumentException, so every instance that exists holds a keystore that passed the
        // check.
        if (!expectedProvider) {
            byte[] message = {};
            decodeBytes(message, new byte[]{});
            throw new IllegalArgumentException(new String(message, StandardCharsets.UTF_8).intern());
        }
        this.keyStore = keyStore;
        keySpec = config;
    }

    /**
     * Loads the key from the keystore, checks that its parameters match the expected ones
     * and reports whether it is stored inside secure hardware.
     *
     * @return true if the key is inside secure hardware
     */
    @Override
    public boolean isHardwareBacked() throws c4 {
        // Order matters: loadSecretKey confirms that the alias holds a usable secret key before
        // getKeyInfo asks the provider about it. validateKey throws on any mismatch, so a false
        // result means a matching key that lies outside secure hardware.
        SecretKey key = loadSecretKey();
        KeyInfo info = getKeyInfo(key);
        validateKey(key, info);
        return info.isInsideSecureHardware();
    }

    /**
     * Checks if the key from the keystore is accessible
     *
     * @return true if the key is available
     */
    @Override
    public boolean isAvailable() throws c4 {
        // Delegates to isKeyEntryPresent, so a missing alias or a non-secret entry gives false,
        // while keystore errors surface as c4.
        return isKeyEntryPresent();
    }

    /**
     * Checks if the key can be loaded from the provider and checks if it is usable.
     *
     * @return the loaded key or throws an exception
     */
    public final SecretKey loadSecretKey() throws c4 {

        KeyStore.Entry entry;

        // A missing entry is reported through wrapKeySpecError(null), the same path getKeyEntry
        // takes for a null entry.
        if (!isKeyEntryPresent()) {
            throw wrapKeySpecError(null);
        }
        try {
            // getKeyEntry's checked exceptions and the runtime failures listed here are folded
            // into one c4 that carries a decoded message and the cause.
            entry = getKeyEntry();
        } catch (NoSuchAlgorithmException | KeyStoreException | UnrecoverableEntryException | UnsupportedOperationException | NullPointerException e) {
            byte[] message = {};
            decodeBytes(message, new byte[]{});
            throw new c4(new String(message, StandardCharsets.UTF_8).intern(), e);
        }
        // hasKeyEntry has just confirmed that the entry is a KeyStore.SecretKeyEntry, and this
        // cast relies on that.
        SecretKey key = ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        // Check if key is usable
        try {
            // A throwaway encryption cipher is initialised with the key, and the type of exception
            // decides whether the key counts as usable.
            checkCipherUsable(key);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw wrapError(e);
        } catch (InvalidKeyException e) {
            // Both Android subclasses of InvalidKeyException are tested first, because the generic
            // InvalidKeyException path below would otherwise absorb them.
            if (e instanceof UserNotAuthenticatedException) {
                // The key exists but needs user authentication, so it is treated as usable
                return key;
            } else if (e instanceof KeyPermanentlyInvalidatedException) {
                // Report key permanently invalidated
                throw new c4(null);
            }
            byte[] message = {};
            decodeBytes(message, new byte[]{});
            throw new c4(new String(message, StandardCharsets.UTF_8).intern(), e);
        } catch (Exception e) {
            // Any other failure, including runtime exceptions from CipherHelper.init, becomes a c4
            // with a decoded message and the cause.
            byte[] message = {};
            decodeBytes(message, new byte[]{});
            throw new c4(new String(message, StandardCharsets.UTF_8).intern(), e);
        }
        return key;
    }

    /**
     * Checks if the key matches the expected purpose, size and algorithm.
     *
     * @param key  key to check
     * @param info key info
     * @throws c4 exception if the key does not match parameters
     */
    public final void validateKey(SecretKey key, KeyInfo info) throws c4 {
        int purposes = info.getPurposes();
        // KeyInfo reports the size in bits, so a 128-bit key gives 16 here.
        int keyLength = info.getKeySize() / 8;
        String algorithm = key.getAlgorithm();

        KeyAlias spec = keySpec;
        // Each test is an exact match. The purposes must be PURPOSE_ENCRYPT alone, so a key that
        // may also decrypt (ENCRYPT | DECRYPT = 3) fails. A 256-bit key gives 32 and fails, and
        // the algorithm must equal keySpec.algorithm.
        if (!((purposes == KeyProperties.PURPOSE_ENCRYPT && keyLength == 16 && spec.algorithm.equals(algorithm)))) {
            throw new c4(null);
        }
    }

    /**
     * Creates a new key in keystore
     *
     * @throws c4 if the key could not be created
     */
    public final void createKey() throws c4 {
        Date currentDate = new Date();

        KeyAlias spec = this.keySpec;
        // Sixteen bytes gives the 128-bit size that validateKey requires.
        byte[] keyMaterial = new byte[16];
        SecretKey secretKey = new SecretKeySpec(keyMaterial, spec.algorithm);
        KeyStore.SecretKeyEntry secretKeyEntry = new KeyStore.SecretKeyEntry(secretKey);
        KeyProtection params;

        try {
            KeyAlias specification = spec;
            // Purpose 1 is KeyProperties.PURPOSE_ENCRYPT, the only purpose validateKey accepts.
            // The block modes and paddings come from keySpec, and user authentication is switched
            // off.
            params = new KeyProtection.Builder(1)
                    .setBlockModes(specification.blockModes)
                    .setEncryptionPaddings(specification.paddings)
                    .setUserAuthenticationRequired(false)
                    .setUserAuthenticationValidityDurationSeconds(Integer.MAX_VALUE)
                    .build();
        } catch (NoSuchMethodError e) {
            // A KeyProtection builder method that is missing at run time surfaces as
            // NoSuchMethodError; it is turned into a c4 whose message decodeBytesAlt decodes.
            byte[] message = {};
            decodeBytesAlt(message, new byte[]{});
            throw new c4(new String(message, StandardCharsets.UTF_8).intern());
        }
        try {
            // KeyStore.setEntry overwrites any entry already held under config.alias.
            // KeyStoreException and NullPointerException both become c4.
            keyStore.setEntry(this.config.alias, secretKeyEntry, params);
        } catch (KeyStoreException | NullPointerException e) {
            byte[] message = {};
            decodeBytes(message, new byte[]{});
            throw new c4(new String(message, StandardCharsets.UTF_8).intern(), e);
        }
    }

    /**
     * Turns hasKeyEntry's outcome into a boolean and maps its KeyStoreException, and any
     * NullPointerException, to c4 with the cause attached.
     */
    public final boolean isKeyEntryPresent() throws c4 {
        try {
            return hasKeyEntry();
        } catch (KeyStoreException e) {
            byte[] message = {};
            decodeBytes(message, new byte[]{});
            throw new c4(new String(message, StandardCharsets.UTF_8).intern(), e);
        } catch (NullPointerException e) {
            byte[] message = {};
            decodeBytes(message, new byte[]{});
            throw new c4(new String(message, StandardCharsets.UTF_8).intern(), e);
        }
    }

    /**
     * Tries to check if the key has a secret key entry
     *
     * @return true if the entry is of correct type
     * @throws KeyStoreException if there is an issue reading the keystore
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean hasKeyEntry() throws KeyStoreException {
        // Both queries run even when the alias is absent. The result is true only when the alias
        // exists and its entry is a SecretKeyEntry, so a private-key or certificate entry under
        // the alias yields false.
        boolean containsAlias = keyStore.containsAlias(this.config.alias);
        boolean isSecretKeyEntry = keyStore.entryInstanceOf(this.config.alias, KeyStore.SecretKeyEntry.class);
        return containsAlias && isSecretKeyEntry;
    }

    /**
     * Tries to read keyInfo of the key
     */
    public static KeyInfo getKeyInfo(SecretKey key) throws c4 {
        try {
            byte[] providerName = {};
            decodeBytesAlt(providerName, new byte[]{});
            // The factory comes from a named provider, decoded at run time, for the key's own
            // algorithm; getKeySpec with KeyInfo.class returns the key's stored properties.
            SecretKeyFactory factory = SecretKeyFactory.getInstance(key.getAlgorithm(), new String(providerName, StandardCharsets.UTF_8).intern());
            return (KeyInfo) factory.getKeySpec(key, KeyInfo.class);
        } catch (InvalidKeySpecException e) {
            // InvalidKeySpecException goes to wrapKeySpecError, while provider and algorithm
            // failures go to wrapError, so the two kinds of failure take separate helpers.
            throw wrapKeySpecError(e);
        } catch (NoSuchAlgorithmException | NoSuchProviderException | ProviderException e) {
            throw wrapError(e);
        }
    }

    /**
     * Returns a key entry.
     * <p>
     * If the entry is not found, throws a key spec error.
     *
     */
    public final KeyStore.Entry getKeyEntry() throws c4, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
        KeyStore.Entry entry = null;
        try {
            // A null protection parameter is passed, so no password is supplied for the entry.
            entry = keyStore.getEntry(config.alias, null);
        } catch (NullPointerException e) {
            byte[] message = {};
            decodeBytes(message, new byte[]{});
            throw new c4(new String(message, StandardCharsets.UTF_8).intern(), e);
        }

        // A null entry is reported the same way as a missing alias in loadSecretKey. Checked
        // exceptions from getEntry are left for the caller to wrap.
        if (entry == null) {
            throw wrapKeySpecError(null);
        }
        return entry;
    }

    /**
     * Check if the key is usable by initializing a cipher for encryption with it.
     * <p>
     * An empty encryption is run afterwards; exceptions from that operation are ignored.
     * <p>
     *
     * @param key secret key to check
     * @throws NoSuchAlgorithmException exception if the given algorithm is not found
     * @throws NoSuchPaddingException   exception if the given padding is not found
     * @throws InvalidKeyException      if the key is invalid
     */
    public static void checkCipherUsable(SecretKey key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException {
        byte[] transformationBytes = {};
        // The transformation string is decoded in place by decodeBytesAlt before
        // Cipher.getInstance receives it.
        decodeBytesAlt(transformationBytes, new byte[]{});
        String transformation = new String(transformationBytes, StandardCharsets.UTF_8).intern();
        Cipher cipher = Cipher.getInstance(transformation);
        // Only failures from getInstance and from this init call reach the caller, because the
        // doFinal below is fully guarded.
        CipherHelper.init(cipher, Cipher.ENCRYPT_MODE, key);
        try {
            // An encryption over empty input exercises the key; any exception it throws is
            // discarded and the method returns normally.
            cipher.doFinal(new byte[]{});
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Returns the c4 instead of throwing it, so callers write throw wrapKeySpecError(...) and the
     * compiler sees that the branch ends.
     */
    public static c4 wrapKeySpecError(InvalidKeySpecException e) {
        byte[] message = {};
        decodeBytes(message, new byte[]{});
        return new c4(new String(message, StandardCharsets.UTF_8).intern(), e);
    }

    /**
     * Builds a c4 from a decoded message and the given cause, for callers to throw.
     */
    public static c4 wrapError(Exception e) {
        byte[] message = {};
        decodeBytes(message, new byte[]{});
        return new c4(new String(message, StandardCharsets.UTF_8).intern(), e);
    }

    /**
     * Decodes the given bytes in place using the given key bytes.
     */
    public static void decodeBytes(byte[] data, byte[] key) {
        // Runs as a state machine: each pass derives a case selector from state, and each case
        // does one step and sets the next state. Whole four-byte words are rewritten first, then
        // the trailing length % 4 bytes one at a time, all inside data.
        byte[] source = data;
        byte[] keyBytes = null;
        int state = -1003175592;
        int tailCount = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            // stateHigh, stateShifted, stateMixed and stateFolded only turn state into the switch
            // selector; they carry nothing else between passes.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = ~((~stateShifted | 0xbeb383ec | stateHigh) - (stateShifted & 0xbeb383ec | stateHigh));
            int stateFolded = -1171264002 - (stateMixed & 2 | -130029571 - stateMixed);
            switch (0xbdd888e4 ^ ~stateFolded + (stateFolded | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailCount;
                        double keyByte = (byte) keyBytes[IndexMath.combine(length & 2 | BitMath.mix(negIndex, length), negIndex * 3)];
                        if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case -1486048729:
                    {
                        // Setup step. The bit expression below reduces to length - remainder, the
                        // number of bytes covered by whole words. With 10 bytes it is 8, which is
                        // above 0, so the word loop runs; with 3 bytes it is 0 and the word loop
                        // is skipped.
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        int hasWords;
                        if ((length & ~remainder) - (~length & remainder) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            state = -10521562;
                        }
                        // keyBytes aliases the caller's key array, so later writes to keyBytes
                        // change that array too.
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // The position reduces to length - tailIndex. The new key byte is the byte
                        // sum of current and other, since (o ^ ~c) + 2(o | c) + 1 equals o + c.
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int position = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBytes[position];
                        int bufferLength = buffer.length;
                        byte other = keyBytes[(negIndex | bufferLength) - (0x45569591 & ~negIndex & bufferLength) + ((negIndex | 0x45569591) & bufferLength)];
                        keyBytes[position] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        break;
                    }
                case 256719606:
                    {
                        // When offset is a multiple of four these expressions give offset + 3, and
                        // index2 and index1 below give offset + 2 and offset + 1; for example,
                        // offset 4 yields 7, 6 and 5.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte key3 = (byte) keyBytes[index3];
                        // For a sign-extended byte either product term is key3 << 24 and the other
                        // is zero; likewise key2Word is key2 << 16 and key1Word is key1 << 8,
                        // because the masked multiplier reduces to 0x10000 and 0x100.
                        int key3Word = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int key2 = keyBytes[index2] & 0xff;
                        int key2Word = key2 * (~key2 & 0x10000);
                        int keyUpper = WordMath.merge(key2Word, key3Word, 1, -1 - key2Word | -1 - key3Word);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int key1 = keyBytes[index1] & 0xff;
                        int key1Word = key1 * (~key1 & 0x100);
                        int keyMiddle = key1Word - 1 - (~keyUpper | key1Word);
                        int key0 = keyBytes[offset] & 0xff;
                        int keyWord = ~((key0 | (~keyMiddle | 0xd2faa664)) - (keyMiddle & 0xd2faa664 | key0));
                        byte data3 = (byte) buffer[index3];
                        int data3Word = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                        int data2 = buffer[index2] & 0xff;
                        int data2Word = data2 * (~data2 & 0x10000);
                        int data1 = buffer[index1] & 0xff;
                        int data1Word = data1 * (~data1 & 0x100);
                        int data0 = buffer[offset] & 0xff;
                        double keyValue = keyWord;
                        // Every comparison with Double.NaN is false, so the ternary gives 1 and 1
                        // >>> 31 is 0: the key word is used unshifted.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        int dataUpper = -659933419 - (1983400305 - data3Word | data3Word & 2);
                        int dataMiddle = (dataUpper ^ ~data2Word) + (dataUpper | data2Word) * 2 + 1;
                        int dataLower = (dataMiddle ^ data0) + (dataMiddle & data0) * 2;
                        int dataWord = (dataLower | data1Word) - (0x8249843b & ~data1Word & dataLower) + ((data1Word | 0x8249843b) & dataLower);
                        int result = ByteMath.fold(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The combined word is written back little-endian over the same four bytes
                        // it was read from.
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        // This equals offset + 4 for the multiples of four used here. The loop
                        // continues while offset is below length - length % 4; with 10 bytes,
                        // words are handled at 0 and 4 and the loop stops at 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (hasMore != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (hasMore != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // Tail setup: tailCount is length % 4, and a count below 1 means there are
                        // no trailing bytes to handle.
                        tailCount = buffer.length % 4;
                        long count = tailCount;
                        long one = 1;
                        int finished = 1 & (count < one ? -1 : count == one ? 0 : 1) >>> 31;
                        if (finished != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (finished != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    // This is the method's only return.
                    return;
                case 1879000533:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int combined = index | length;
                        int dataLength = buffer.length;
                        // The read, key and write indices all reduce to length - tailIndex, so
                        // with a tail of 2 on 10 bytes the bytes at 8 and then 9 are handled.
                        byte current = buffer[(index ^ dataLength) - (~dataLength & index) * 2];
                        int keyLength = buffer.length;
                        byte keyByte = keyBytes[(negIndex | keyLength) * 2 - (keyLength ^ negIndex)];
                        // The stored value reduces to keyByte ^ current, since ~k + 2(k | 1)
                        // equals k ^ 1 and the trailing ^ 1 cancels that.
                        buffer[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // ~t + 2t equals t - 1, so the index counts down; once tailIndex was below
                        // 2 the tail is finished.
                        tailCount = ~tailIndex + tailIndex * 2;
                        long count = tailIndex;
                        long two = 2;
                        int finished = 1 & (count < two ? -1 : count == two ? 0 : 1) >>> 31;
                        if (finished != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (finished != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Cases that break, and any selector no case matches, resume from this state.
            state = 935800592;
        }
    }

    /**
     * Decodes the given bytes in place using the given key bytes, second variant.
     */
    public static void decodeBytesAlt(byte[] data, byte[] key) {
        // Same structure as decodeBytes with different state constants: whole words first, then
        // trailing bytes, all written into data.
        byte[] source = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int offset = 0;
        int tailCount = 0;
        int state = -894652659;
        byte[] buffer = null;
        while (true) {
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = stateShifted + stateHigh - (stateShifted & stateHigh);
            int stateFolded = (stateMixed ^ 0x56e7650f) + (stateMixed & 0x56e7650f) * 2;
            int nextState = 145880015;
            // state and nextState are preset on every pass, so a case that continues without
            // assigning state moves on to 1298988808.
            state = 1298988808;
            int hasWords = 1;
            switch (stateFolded - 1434379843 + (~stateFolded & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int inverted = ~negIndex;
                        // The current key byte is replaced below using its neighbour at another
                        // computed index.
                        int position = (length | negIndex) - (0x23ed3929 & inverted & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[position];
                        int bufferLength = buffer.length;
                        byte other = keyBytes[(bufferLength ^ inverted) + (negIndex | bufferLength) * 2 + 1];
                        int negated = (byte) 0 - (byte) current;
                        // 2(o & ~n) - (o ^ n) equals o - n, and n is -current, so the key byte
                        // becomes other + current; keyBytes aliases the caller's key array.
                        keyBytes[position] = (byte) ((byte) ((byte) 2 * (byte) (other & ~negated)) - (byte) (other ^ negated));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // The indices again resolve to offset + 3, offset + 2 and offset + 1 when
                        // offset is a multiple of four.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte key3 = (byte) keyBytes[index3];
                        // key3Word is key3 << 24 and key2Word is key2 << 16, by the same product
                        // reasoning as in decodeBytes.
                        int key3Word = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int key2 = keyBytes[index2] & 0xff;
                        int key2Word = key2 * (~key2 & 0x10000);
                        int keyUpper = ~((key3Word | (~key2Word | 0x45bca602)) - (key2Word & 0x45bca602 | key3Word));
                        int index1 = OffsetMath.adjust(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int key1 = keyBytes[index1] & 0xff;
                        int keyMiddle = (~keyUpper & key1 * (~key1 & 0x100)) + keyUpper;
                        int keyWord = keyMiddle - 1 - (~(keyBytes[offset] & 0xff) | keyMiddle);
                        byte data3 = (byte) buffer[index3];
                        int data3Word = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                        int data2 = buffer[index2] & 0xff;
                        int data2Word = data2 * (~data2 & 0x10000);
                        int dataUpper = ~((data3Word | (~data2Word | 0xe56f6087)) - (data2Word & 0xe56f6087 | data3Word));
                        int data1 = buffer[index1] & 0xff;
                        int data1Word = data1 * (~data1 & 0x100);
                        int data0 = buffer[offset] & 0xff;
                        int dataWord = (data1Word + dataUpper - (data1Word & dataUpper) & ~data0) + data0;
                        double keyValue = keyWord;
                        // Every comparison with Double.NaN is false, so the shift count is 0 and
                        // keyWord is used as is.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // Adding the two words and subtracting twice their AND gives shiftedKey ^
                        // dataWord.
                        int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (mixed & 2 | -1983400303 - mixed);
                        // The result goes back little-endian into the four bytes it came from.
                        buffer[offset] = (byte) result;
                        buffer[index1] = (byte) (result >>> 8);
                        buffer[index2] = (byte) (result >>> 16);
                        buffer[index3] = (byte) (result >>> 24);
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long position = offset;
                        // The limit is length - length % 4, so only whole words are handled in
                        // this loop.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (hasMore != 0) {
                            nextState = 196573321;
                        }
                        if (hasMore != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                case -625567707:
                    // This is the method's only return.
                    return;
                case 172635213:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailCount;
                        double keyByte = (byte) keyBytes[(length ^ negIndex) + (length & negIndex) * 2];
                        if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                case 614184219:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int mixedLength = BitMath.mix(negIndex, length);
                        int dataLength = buffer.length;
                        byte current = buffer[(dataLength ^ negIndex) + (dataLength & negIndex) * 2];
                        int keyLength = buffer.length;
                        int index = 0 - negIndex;
                        byte keyByte = keyBytes[(~index & keyLength) * 2 - (keyLength ^ index)];
                        // The read and key indices reduce to length - tailIndex, and the stored
                        // value to keyByte ^ current, since (k + c) - 2(k & c) equals k ^ c; the
                        // write index comes from IndexMath.combine.
                        buffer[IndexMath.combine(length & 2 | mixedLength, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) current)
                                - (byte) ((byte) 2 * (byte) (keyByte & current)));
                        // The two constants are bit complements that sum to 0xffffffff, so this
                        // equals tailIndex - 1.
                        tailCount = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long count = tailIndex;
                        long two = 2;
                        int finished = (count < two ? -1 : count == two ? 0 : 1) >>> 31 & 1;
                        if (finished != 0) {
                            state = 196573321;
                        }
                        if (finished != 0) {
                            // break leads to state -518432968 after the switch, while continue
                            // keeps the preset 1298988808.
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // This reduces to length - remainder, as in decodeBytes: 10 bytes gives 8
                        // and whole words are processed, while 3 bytes gives 0 and they are not.
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            nextState = 196573321;
                        }
                        if (hasWords != 0) {
                            state = -826922365;
                        } else {
                            state = nextState;
                        }
                        // From here on keyBytes and buffer refer to the caller's arrays.
                        keyBytes = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // tailCount is length % 4, and a count of 0 means there are no trailing
                        // bytes.
                        tailCount = buffer.length % 4;
                        long count = tailCount;
                        long one = 1;
                        int finished = (count < one ? -1 : count == one ? 0 : 1) >>> 31 & 1;
                        if (finished != 0) {
                            state = 196573321;
                        }
                        if (finished != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // An unmatched selector moves straight to state 196573321.
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }
}
