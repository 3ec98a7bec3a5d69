/*
 * Builds the key store checker suited to the running Android version, producing every text value
 * (the store type, the alias strings and the c4 arguments) at run time through unscramble.
 * createKeyStore opens and loads a KeyStore and wraps any checked loading failure in c4. It then
 * passes a KeyAlias from createKeyAlias, together with the loaded store, to one of three checker
 * types chosen by SDK level. unscramble is a state loop driven by StateHash whose cases XOR data
 * with key in place.
 */
package app.core;

import android.os.Build;

import com.zallador.talsec.security.c4;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public final class KeyStoreFactory {

    public static final KeyStoreFactory INSTANCE;

    static {
        // Runs at class load: unscrambles two byte arrays and interns their UTF-8 text before
        // INSTANCE is created.
        byte[] first = {};
        unscramble(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        unscramble(second, new byte[]{});
        new String(second, charset).intern();
        INSTANCE = new KeyStoreFactory();
    }

    public static KeyAlias createKeyAlias(String str) {
        // Each of the three KeyAlias strings after str is unscrambled in place from its own byte
        // array and key, decoded as UTF-8 and interned. str is passed through as given.
        byte[] firstBytes = {};
        unscramble(firstBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String first = new String(firstBytes, charset).intern();
        byte[] secondBytes = {};
        unscramble(secondBytes, new byte[]{});
        String second = new String(secondBytes, charset).intern();
        byte[] thirdBytes = {};
        unscramble(thirdBytes, new byte[]{});
        String third = new String(thirdBytes, charset).intern();
        return new KeyAlias(str, first, second, third);
    }

    public static HardwareKeyChecker createKeyStore() {
        try {
            Charset charset;
            KeyStore keyStore;
            try {
                // The store type is itself unscrambled text. charset is assigned inside the try
                // because the alias strings below reuse it.
                byte[] type = {};
                unscramble(type, new byte[]{});
                charset = StandardCharsets.UTF_8;
                keyStore = KeyStore.getInstance(new String(type, charset).intern());
                // load(null) selects the LoadStoreParameter overload and initializes the store
                // with no input; KeyStore refuses entry operations until it has been loaded.
                keyStore.load(null);
            } catch (KeyStoreException e) {
                // Each checked failure of getInstance or load is wrapped in c4 with its own
                // unscrambled text, and the original exception is kept as the cause.
                byte[] message = {};
                unscramble(message, new byte[]{});
                throw new c4(new String(message, StandardCharsets.UTF_8).intern(), e);
            } catch (IOException e2) {
                byte[] message = {};
                unscramble(message, new byte[]{});
                throw new c4(new String(message, StandardCharsets.UTF_8).intern(), e2);
            } catch (CertificateException e3) {
                byte[] message = {};
                unscramble(message, new byte[]{});
                throw new c4(new String(message, StandardCharsets.UTF_8).intern(), e3);
            } catch (NoSuchAlgorithmException e4) {
                byte[] message = {};
                unscramble(message, new byte[]{});
                throw new c4(new String(message, StandardCharsets.UTF_8).intern(), e4);
            }
            // Tested newest first: SDK 31 and above get Api31KeyStoreWrapper, 28 to 30 get
            // SecretKeyEntryChecker, and older versions get HardwareKeyChecker. For example, SDK
            // 30 fails the first test and takes the second. Each branch unscrambles its own alias
            // bytes.
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 31) {
                byte[] alias = {};
                unscramble(alias, new byte[]{});
                KeyAlias keyAlias = createKeyAlias(new String(alias, charset).intern());
                return new Api31KeyStoreWrapper(keyAlias, keyStore);
            }
            if (sdk >= 28) {
                byte[] alias = {};
                unscramble(alias, new byte[]{});
                KeyAlias keyAlias = createKeyAlias(new String(alias, charset).intern());
                return new SecretKeyEntryChecker(keyAlias, keyStore);
            }
            byte[] alias = {};
            unscramble(alias, new byte[]{});
            KeyAlias keyAlias = createKeyAlias(new String(alias, charset).intern());
            return new HardwareKeyChecker(keyAlias, keyStore);
        } catch (Throwable thrown) {
            // Catches Throwable, including a c4 thrown above, and rethrows the same object.
            // sneakyThrow never returns a value; its return type only lets this line be written as
            // a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Decrypts data in place using key.
    public static void unscramble(byte[] data, byte[] key) {
        // target and keyBytes start null and are set only by case -1350640889, which points target
        // at data and keyBytes at key, so the XOR cases write into the caller's array. Both arrays
        // are indexed at the same positions, so key must be at least as long as data.
        byte[] source = data;
        byte[] target = null;
        int index = 0;
        int word = 0;
        int tail = 0;
        // Each pass mixes state, and StateHash.next turns the mix into selector; each case then
        // sets the state for the next pass.
        int state = -585497720;
        byte[] keyBytes = null;
        while (true) {
            // Uses the identity (x&y)*(x|y) + (x&~y)*(~x&y) = x*y with y = 0x1000000, so stateMix
            // is state multiplied by 0x1000000.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xf1cb17fb | stateMix) - (shifted & 0xf1cb17fb | stateMix));
            int reduced = -1081514022 - (folded & 2 | -10362931 - folded);
            int selector = StateHash.next(reduced | 0xe67a7917, reduced, -428181225);
            int fallback = 2100390411;
            // This is the next state for cases that continue without setting one, such as default.
            // Cases that break out of the switch get -2079636786 below instead.
            state = -897645243;
            int hasWords = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int length = target.length;
                        int negIndex = 0 - index;
                        int lengthForRead = target.length;
                        int offset = 0 - negIndex;
                        // (a & ~b) - (~a & b) equals a - b, so this reads target[length - index],
                        // and the key and write indexes reduce to length - index as well. The
                        // stored value 2*(k|c) - k - c equals k XOR c; for example, k=6 and c=3
                        // give 14 - 9 = 5 = 6^3.
                        byte current = target[(lengthForRead & ~offset) - (~lengthForRead & offset)];
                        int lengthForKey = target.length;
                        byte keyByte = keyBytes[(lengthForKey | negIndex) - (0x9bfb9859 & ~negIndex & lengthForKey)
                                + ((negIndex | 0x9bfb9859) & lengthForKey)];
                        target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) 2
                                * (byte) (keyByte | current)) - (byte) keyByte) - (byte) current);
                        tail = 4 - (5 - index | index & 2);
                        long currentIndex = index;
                        long limit = 2;
                        // The idiom (x < y ? -1 : ...) >>> 31 & 1 is 1 exactly when x < y, here
                        // when index < 2. The same idiom appears in the other cases.
                        int below = (currentIndex < limit ? -1 : currentIndex == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            fallback = -897645243;
                        }
                        if (below != 0) {
                            state = fallback;
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        // The expression below reduces to length + negRemainder, that is length -
                        // length % 4, the bytes covered by whole four-byte words. For example, 10
                        // bytes give 8, while 3 bytes give 0, so hasWords becomes 0.
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
                                + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            hasWords = 0;
                        }
                        state = hasWords != 0 ? -897645243 : 1251644638;
                        if (hasWords != 0) {
                            state = -1469476344;
                        }
                        keyBytes = key;
                        target = source;
                        word = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negIndex = 0 - index;
                        int keyPos = (length | negIndex) - (0xe14783f0 & ~negIndex & length)
                                + ((negIndex | 0xe14783f0) & length);
                        byte original = keyBytes[keyPos];
                        int lengthForRead = target.length;
                        // Both key indexes reduce to length - index, so original and other are the
                        // same byte k. The stored value works out to k - (-k), which doubles the
                        // key byte modulo 256; for example, 0x41 becomes 0x82.
                        byte other = keyBytes[(negIndex | lengthForRead) * 2 - (lengthForRead ^ negIndex)];
                        int negated = (byte) 0 - (byte) original;
                        int combined = negated | other;
                        keyBytes[keyPos] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (other ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                // This is the only normal return from the loop.
                case 769572960:
                    return;
                case 783648904:
                    {
                        // When word is a multiple of 4, these index expressions give word+3,
                        // word+2 and word+1, and the update further down gives word+4.
                        int pos3 = word + 4 + (-1 - word | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[pos3];
                        // The product identity gives keyTop * 0x1000000. For byte values 0..255,
                        // the ~x mask keeps bit 16 or bit 8 set, so the next terms are keyThird *
                        // 0x10000 and keySecond * 0x100. The shifted pieces then go with the low
                        // byte to BitCombiner.combine to form keyWord, and data is handled the
                        // same way.
                        int keyTopMix = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int bit2 = word & 2;
                        int pos2 = word + 2 - bit2;
                        int keyThird = keyBytes[pos2] & 0xff;
                        int keyThirdMix = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyTopMix | (~keyThirdMix | 0x1bdaa809)) - (keyThirdMix & 0x1bdaa809 | keyTopMix));
                        int pos1 = word + 1 - (word & 1);
                        int keySecond = keyBytes[pos1] & 0xff;
                        int keySecondMix = keySecond * (~keySecond & 0x100);
                        int keyHigh = ~((keyUpper | (~keySecondMix | 0x4f34c9ef)) - (keySecondMix & 0x4f34c9ef | keyUpper));
                        int keyFirst = keyBytes[word] & 0xff;
                        int keyWord = BitCombiner.combine(keyHigh, keyFirst, 1, -1 - keyHigh | -1 - keyFirst);
                        byte dataTop = (byte) target[pos3];
                        int dataTopMix = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = target[pos2] & 0xff;
                        int dataThirdMix = dataThird * (~dataThird & 0x10000);
                        int dataUpper = BitMerger.merge(~dataTopMix & 0x622bed86 & dataThirdMix, dataThirdMix, dataTopMix,
                                (dataTopMix | 0x622bed86) & dataThirdMix);
                        int dataSecond = target[pos1] & 0xff;
                        int dataSecondMix = dataSecond * (~dataSecond & 0x100);
                        int dataHigh = ~((dataUpper | (~dataSecondMix | 0x853f6546)) - (dataSecondMix & 0x853f6546 | dataUpper));
                        int dataFirst = target[word] & 0xff;
                        int dataWord = BitCombiner.combine(dataHigh, dataFirst, 1, -1 - dataHigh | -1 - dataFirst);
                        double asDouble = keyWord;
                        // Comparisons with NaN are always false, so the ternary yields 1, 1 >>> 31
                        // is 0, and the shift is 0.
                        int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a XOR b; for example, 6 and 3 give 9 - 4 = 5.
                        // The four result bytes are written back low byte first.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[word] = (byte) result;
                        target[pos1] = (byte) (result >>> 8);
                        target[pos2] = (byte) (result >>> 16);
                        target[pos3] = (byte) (result >>> 24);
                        word = -11 - (-15 - word | bit2);
                        int length = target.length;
                        int remainder = BlockMath.tail(target.length);
                        long currentWord = word;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so the limit is length -
                        // BlockMath.tail(length). State becomes -1469476344 while word is below
                        // the limit and 1251644638 once it reaches it.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        int more = (currentWord < limit ? -1 : currentWord == limit ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                // Unmatched selectors loop with state -897645243. Case 783648904 falls into this
                // branch when its limit is reached, keeping state 1251644638.
                default:
                    continue;
                case 1758587480:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // Reads the key byte at length - tail, by the same reduction as in the
                        // other cases.
                        double keyValue = (byte) keyBytes[(length | negTail) - (0x310b7971 & ~negTail & length)
                                + ((negTail | 0x310b7971) & length)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        index = tail;
                        continue;
                    }
                case 2013813686:
                    {
                        // tail counts the bytes after the last whole word, from 0 to 3; for
                        // example, 10 bytes leave 2.
                        tail = target.length % 4;
                        long currentTail = tail;
                        long limit = 1;
                        int below = (currentTail < limit ? -1 : currentTail == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            fallback = -897645243;
                        }
                        if (below != 0) {
                            state = fallback;
                            continue;
                        }
                        break;
                    }
            }
            state = -2079636786;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable propagates and callers need
        // no throws clause.
        throw (T) thrown;
    }
}
