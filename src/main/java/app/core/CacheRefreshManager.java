/*
 * Tracks a refresh cycle in persisted settings and reports it through tracking, check and dispatch
 * calls. Every string it uses (keys, values and event names) is built at run time by decoding a
 * byte array in place with transformBytes, Settings2.unscramble or BaseSettings.unscramble, then
 * interning the result. refreshIfStale is the working path. It reads a stored timestamp and
 * counter from settings.store and rewrites them, may emit a tracking event, runs a check that can
 * trigger a signal, and ends by dispatching through the inherited dispatcher. transformBytes
 * writes into the data array and can also write into the key array.
 */
package app.core;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import app.core.tp2;

public final class CacheRefreshManager extends BaseSettings {
    /**
     * Required at construction and read by refreshIfStale for its store and counter.
     */
    public final Settings2 settings;

    static {
        byte[] bs = {};
        transformBytes(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
    }

    public CacheRefreshManager(TrackController trackController, EventDispatcher eventDispatcher, Settings2 settings2) {
        super(trackController, eventDispatcher);
        byte[] bs = {};
        transformBytes(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        byte[] bs1 = {};
        transformBytes(bs1, new byte[]{});
        new String(bs1, charset).intern();
        byte[] bs2 = {};
        transformBytes(bs2, new byte[]{});
        // The third decoded string is passed along with settings2 to tp2.p before settings2 is
        // stored.
        tp2.p(settings2, new String(bs2, charset).intern());
        this.settings = settings2;
    }

    // Decodes data in place with the given key; the control flow is flattened into a state machine.
    public static void transformBytes(byte[] data, byte[] key) {
        // The key must be at least as long as the data. Both the block step and the tail step read
        // key bytes at the same positions they rewrite in data, so a shorter key throws
        // ArrayIndexOutOfBoundsException.
        byte[] dataAlias = data;
        byte[] keyBuf = null;
        // Each pass mixes state into a case label through the bit operations below. The default
        // branch and any case ending in break reset state to 935800592, and case 1870596681 is the
        // only return.
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] dataBuf = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int masked = ~((~shifted | 0xbeb383ec | high) - (shifted & 0xbeb383ec | high));
            int folded = -1171264002 - (masked & 2 | -130029571 - masked);
            switch (0xbdd888e4 ^ ~folded + (folded | 1) * 2) {
                case -1922532006: {
                    int length = dataBuf.length;
                    int negRemainder = 0 - remainder;
                    // Comparisons with NaN are always false, so this ternary yields 1 and state
                    // becomes 935800592. The key read still throws if its index is out of range.
                    double probe = (byte) keyBuf[PairMixer.mix(length & 2 | PairFolder.fold(negRemainder, length), negRemainder * 3)];
                    if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                        state = -1671996003;
                    } else {
                        state = 935800592;
                    }
                    // Starts the tail countdown at the number of leftover bytes.
                    tailIndex = remainder;
                    continue;
                }
                case -1486048729: {
                    int length = data.length;
                    // padding is length % 4, and (length & ~p) - (~length & p) equals length - p.
                    // So hasBlocks is set only when at least one whole 4-byte block exists; a
                    // 3-byte array goes straight to the tail state.
                    int padding = 0 - (0 - data.length % 4);
                    int hasBlocks;
                    if ((length & ~padding) - (~length & padding) <= 0) {
                        hasBlocks = 0;
                    } else {
                        hasBlocks = 1;
                    }
                    state = hasBlocks != 0 ? -1515449616 : 935800592;
                    if (hasBlocks == 0) {
                        state = -10521562;
                    }
                    // Binds the working arrays and resets offset before either path begins.
                    keyBuf = key;
                    dataBuf = dataAlias;
                    offset = 0;
                    continue;
                }
                case -497756741: {
                    int length = dataBuf.length;
                    int negTail = 0 - tailIndex;
                    // Both key indices reduce to length - tailIndex, so the byte is combined with
                    // itself: (x ^ ~x) + 2x + 1 = 2x. The key byte therefore doubles modulo 256;
                    // for example 0x41 becomes 0x82.
                    int index = (length | negTail) * 2 - (length ^ negTail);
                    byte current = keyBuf[index];
                    int length1 = dataBuf.length;
                    byte other = keyBuf[(negTail | length1) - (0x45569591 & ~negTail & length1) + ((negTail | 0x45569591) & length1)];
                    keyBuf[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                    break;
                }
                case 256719606: {
                    // With offset a multiple of 4, index3, index2 and index1 come out as offset +
                    // 3, offset + 2 and offset + 1; for offset 4 that is 7, 6 and 5.
                    int index3 = offset - 1 - (offset | 0xfffffffc);
                    byte keyByte3 = (byte) keyBuf[index3];
                    int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    int offsetPlusTwo = offset + 2;
                    int index2 = offsetPlusTwo - (offset & 2);
                    int keyByte2 = keyBuf[index2] & 0xff;
                    int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                    int keyUpper = QuadMixer.mix(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                    int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                    int keyByte1 = keyBuf[index1] & 0xff;
                    int keyLow = keyByte1 * (~keyByte1 & 0x100);
                    int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
                    int keyByte0 = keyBuf[offset] & 0xff;
                    int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                    byte dataByte3 = (byte) dataBuf[index3];
                    int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                    int dataByte2 = dataBuf[index2] & 0xff;
                    int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                    int dataByte1 = dataBuf[index1] & 0xff;
                    int dataLow = dataByte1 * (~dataByte1 & 0x100);
                    int dataByte0 = dataBuf[offset] & 0xff;
                    double probe = keyWord;
                    // The NaN comparison yields 1, whose >>> 31 is 0, so keyShifted equals
                    // keyWord.
                    int keyShifted = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                    int sum1 = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                    int sum2 = (sum1 ^ ~dataMid) + (sum1 | dataMid) * 2 + 1;
                    int sum3 = (sum2 ^ dataByte0) + (sum2 & dataByte0) * 2;
                    int dataWord = (sum3 | dataLow) - (0x8249843b & ~dataLow & sum3) + ((dataLow | 0x8249843b) & sum3);
                    int mixed = TripleMixer.mix(keyShifted | dataWord, keyShifted, dataWord);
                    // The mixed word goes back into the same four data bytes, lowest byte first.
                    dataBuf[offset] = (byte) mixed;
                    dataBuf[index1] = (byte) (mixed >>> 8);
                    dataBuf[index2] = (byte) (mixed >>> 16);
                    dataBuf[index3] = (byte) (mixed >>> 24);
                    // For multiples of 4 this equals offset + 4, advancing one block.
                    offset = (offset ^ 4) + (offset & 4) * 2;
                    int length = dataBuf.length;
                    int padding = 0 - dataBuf.length % 4;
                    long position = offset;
                    // limit reduces to length - length % 4, so blocks run while offset is below
                    // the last whole-block boundary; length 10 gives limit 8 and blocks at offsets
                    // 0 and 4.
                    long limit = (length | padding) * 2 - (length ^ padding);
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
                case 1429728656: {
                    // These are the leftover bytes after the blocks; a remainder of zero selects
                    // one next state, and 1 to 3 select another.
                    remainder = dataBuf.length % 4;
                    long rest = remainder;
                    long one = 1;
                    int done = 1 & (rest < one ? -1 : rest == one ? 0 : 1) >>> 31;
                    if (done != 0) {
                        state = -1216566512;
                    } else {
                        state = 935800592;
                    }
                    if (done != 0) {
                        continue;
                    }
                    state = -1058029970;
                    continue;
                }
                case 1870596681:
                    return;
                case 1879000533: {
                    int length = dataBuf.length;
                    int negTail = 0 - tailIndex;
                    int tail = 0 - negTail;
                    int combined = tail | length;
                    int length1 = dataBuf.length;
                    // This index simplifies to length - tailIndex, as do the key index and the
                    // write index below.
                    byte dataByte = dataBuf[(tail ^ length1) - (~length1 & tail) * 2];
                    int length2 = dataBuf.length;
                    byte keyByte = keyBuf[(negTail | length2) * 2 - (length2 ^ negTail)];
                    // ~k + 2 * (k | 1) equals k ^ 1, so with the trailing ^ 1 the stored byte
                    // becomes keyByte ^ dataByte, an XOR with the matching key byte.
                    dataBuf[combined - tail * 2 + (length ^ tail ^ combined)] = (byte) ((byte) ~keyByte
                            + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ dataByte ^ 1);
                    // remainder becomes tailIndex - 1. With length 10 and two leftovers, the pass
                    // with tailIndex 2 rewrites index 8 and the one with tailIndex 1 rewrites
                    // index 9; a tailIndex below 2 selects a different next state.
                    remainder = ~tailIndex + tailIndex * 2;
                    long position = tailIndex;
                    long two = 2;
                    int done = 1 & (position < two ? -1 : position == two ? 0 : 1) >>> 31;
                    if (done != 0) {
                        state = -1216566512;
                    } else {
                        state = 935800592;
                    }
                    if (done != 0) {
                        continue;
                    }
                    state = -1058029970;
                    continue;
                }
                default:
                    break;
            }
            state = 935800592;
        }
    }

    @Override
    public final void initialize(Context context) {
        // context is not read; the method only performs one decode and interns the result.
        byte[] bs = {};
        transformBytes(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
    }

    public final void refreshIfStale() {
        // Captured before the store is read, so the age test uses the time at entry.
        long currentTimeMillis = System.currentTimeMillis();
        Settings2 settings = this.settings;
        KeyValueStore store = settings.store;
        KeyValueStore store1 = settings.store;
        byte[] bs = {};
        Settings2.unscramble(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String stored = store.get(new String(bs, charset).intern());
        Long lastTime;
        if (stored != null) {
            // A stored value that isn't a decimal long throws NumberFormatException out of this
            // method. An absent value leaves lastTime null and skips the age test.
            lastTime = Long.parseLong(stored);
        } else {
            lastTime = null;
        }
        // older than one day
        if (lastTime != null && currentTimeMillis - lastTime > 86400000L) {
            byte[] bs1 = {};
            Settings2.unscramble(bs1, new byte[]{});
            String key1 = new String(bs1, charset).intern();
            byte[] bs2 = {-71};
            Settings2.unscramble(bs2, new byte[]{});
            store1.put(key1, new String(bs2, charset).intern());
        }
        // readCount() is called twice, once for the limit test and again after the timestamp
        // write. That second value plus one is what gets stored back.
        if (settings.readCount() < 10) {
            long currentTimeMillis1 = System.currentTimeMillis();
            byte[] bs1 = {};
            Settings2.unscramble(bs1, new byte[]{});
            store1.put(new String(bs1, charset).intern(), String.valueOf(currentTimeMillis1));
            int count = settings.readCount() + 1;
            byte[] bs2 = {};
            Settings2.unscramble(bs2, new byte[]{});
            store1.put(new String(bs2, charset).intern(), String.valueOf(count));
            byte[] bs3 = {};
            transformBytes(bs3, new byte[]{});
            String name = new String(bs3, charset).intern();
            byte[] bs4 = {};
            transformBytes(bs4, new byte[]{});
            trackEvent(name, new String(bs4, charset).intern());
        }
        // The three flags are fixed here, and runCheck receives the object with a decoded name;
        // trackSignal runs only if check.passed() reports success afterwards.
        CheckResult check = new CheckResult(false, true, true);
        byte[] bs1 = {};
        BaseSettings.unscramble(bs1, new byte[]{});
        new String(bs1, charset).intern();
        EventDispatcher dispatcher = this.dispatcher;
        AppLogger logger = dispatcher.settings;
        AppLogger logger1 = dispatcher.settings;
        // getClass() on a null logger throws NullPointerException, so a dispatcher without
        // settings fails here, before runCheck.
        logger.getClass();
        int level = FeatureLevel.current;
        byte[] bs2 = {};
        BaseSettings.unscramble(bs2, new byte[]{});
        runCheck(new String(bs2, charset).intern(), check);
        if (check.passed()) {
            byte[] bs3 = {};
            BaseSettings.unscramble(bs3, new byte[]{});
            String name = new String(bs3, charset).intern();
            logger1.getClass();
            trackSignal(name);
        }
        logger1.getClass();
        byte[] bs3 = {};
        BaseSettings.unscramble(bs3, new byte[]{});
        // Dispatch runs on every call that reaches this point, whether or not the check passed.
        dispatcher.dispatch(null, new String(bs3, charset).intern());
    }
}
