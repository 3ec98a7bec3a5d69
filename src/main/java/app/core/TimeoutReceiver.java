/*
 * Keeps a 3-second timeout per string key and cancels it when a broadcast names that key.
 * scheduleTimeout stores a DispatchRunnable2 under the key and posts it on a main-looper Handler.
 * onReceive reads a string extra, finds its runnable, removes it from the handler and drops the
 * map entry. The action, the extra's name and the messages passed to tp2 are each built by
 * decodeString changing a byte array in place.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

import app.core.tp2;
import app.core.uj0;

public final class TimeoutReceiver extends BroadcastReceiver {

    public final boolean enabled;
    public final Context context;
    public final uj0 broadcastManager;
    public final ConcurrentHashMap pendingTimeouts;
    /**
     * One handler both posts and removes the runnables, because removeCallbacks only cancels what
     * was posted to this same handler.
     */
    public final Handler handler;

    static {
        // decodeString changes its array in place, so each String is built from the array after
        // the call; the strings are interned and no reference to them is kept.
        byte[] encoded1 = {};
        byte[] key1 = {};
        TimeoutReceiver.decodeString(encoded1, key1);
        String str = new String(encoded1, StandardCharsets.UTF_8);
        str.intern();
        byte[] encoded2 = {};
        byte[] key2 = {};
        TimeoutReceiver.decodeString(encoded2, key2);
        String str2 = new String(encoded2, StandardCharsets.UTF_8);
        str2.intern();
        byte[] encoded3 = {};
        byte[] key3 = {};
        TimeoutReceiver.decodeString(encoded3, key3);
        String str3 = new String(encoded3, StandardCharsets.UTF_8);
        str3.intern();
    }

    public TimeoutReceiver(Context context, boolean enabled) {
        super();
        byte[] encoded1 = {};
        byte[] key1 = {};
        TimeoutReceiver.decodeString(encoded1, key1);
        new String(encoded1, StandardCharsets.UTF_8).intern();
        this.enabled = enabled;
        this.context = context;
        uj0 manager = uj0.q(context);
        byte[] encoded2 = {};
        byte[] key2 = {};
        TimeoutReceiver.decodeString(encoded2, key2);
        tp2.o(manager, new String(encoded2, StandardCharsets.UTF_8).intern());
        this.broadcastManager = manager;
        // The map and the handler are assigned before manager.x receives this receiver, so both
        // exist by the time onReceive can be reached through that registration.
        this.pendingTimeouts = new ConcurrentHashMap();
        this.handler = new Handler(Looper.getMainLooper());
        byte[] encoded3 = {};
        byte[] key3 = {};
        TimeoutReceiver.decodeString(encoded3, key3);
        final String action = new String(encoded3, StandardCharsets.UTF_8).intern();
        manager.x(this, new IntentFilter(action));
    }

    // Transforms data in place with key.
    public static void decodeString(byte[] data, byte[] key) {
        // Runs as a state machine: each pass derives a case label from state, each case sets state
        // to choose the next pass, and the one return case ends the method. It works on whole
        // 4-byte words and on the trailing length % 4 bytes, and it writes into both data and key.
        byte[] source = data;
        byte[] keyBytes = null;
        int tailIndex = 0;
        int wordIndex = 0;
        int pendingIndex = 0;
        int state = -894652659;
        byte[] target = null;
        while (true) {
            // nextState and state are reset before every switch, so a case that leaves state alone
            // continues with 1298988808.
            int highBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int merged = shifted + highBits - (shifted & highBits);
            int folded = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            int nextState = 145880015;
            state = 1298988808;
            int hasWords = 1;
            switch (folded - 1434379843 + (~folded & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        // Rewrites one byte of keyBytes (the caller's key array) from its own
                        // value and another key byte, at positions derived from target.length and
                        // tailIndex.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int notNegTail = ~negTail;
                        int pos = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = keyBytes[pos];
                        int length1 = target.length;
                        byte next = keyBytes[(length1 ^ notNegTail) + (negTail | length1) * 2 + 1];
                        int negCurrent = (byte) 0 - (byte) current;
                        keyBytes[pos] = (byte) ((byte) ((byte) 2 * (byte) (next & ~negCurrent)) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // wordIndex starts at 0 and steps by 4, so its low two bits are 0 and
                        // wordIndex | 0xfffffffc is -4, which makes pos3 wordIndex + 3; the same
                        // reasoning gives pos2 as wordIndex + 2. For wordIndex 8 these are 11 and
                        // 10.
                        int pos3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[pos3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int pos2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                        int keyByte2 = keyBytes[pos2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPart = ~((keyHigh | (~keyMid | 0x45bca602)) - (keyMid & 0x45bca602 | keyHigh));
                        int pos1 = IndexMath.combine(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                        int keyByte1 = keyBytes[pos1] & 0xff;
                        int keyPartial = (~keyPart & keyByte1 * (~keyByte1 & 0x100)) + keyPart;
                        int keyWord = keyPartial - 1 - (~(keyBytes[wordIndex] & 0xff) | keyPartial);
                        byte dataByte3 = (byte) target[pos3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[pos2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPart = ~((dataHigh | (~dataMid | 0xe56f6087)) - (dataMid & 0xe56f6087 | dataHigh));
                        int dataByte1 = target[pos1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = target[wordIndex] & 0xff;
                        int dataWord = (dataLow + dataPart - (dataLow & dataPart) & ~dataByte0) + dataByte0;
                        double keyValue = keyWord;
                        // A comparison with NaN is always false, so the ternary yields 1, 1 >>> 31
                        // is 0, and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so xored is the key word XOR the data
                        // word, before one more fixed arithmetic step.
                        int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (xored & 2 | -1983400303 - xored);
                        target[wordIndex] = (byte) result;
                        target[pos1] = (byte) (result >>> 8);
                        target[pos2] = (byte) (result >>> 16);
                        target[pos3] = (byte) (result >>> 24);
                        // (w ^ 4) + 2(w & 4) equals w + 4, since a + b is a ^ b plus twice a & b;
                        // the next word starts four bytes later.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long current = wordIndex;
                        // limit is length plus the negated remainder, that is length - length % 4.
                        // A 10-byte array gives 8, so words start at 0 and 4 and 2 bytes remain.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            nextState = 196573321;
                        }
                        if (below != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        // Reads the key byte at target.length - pendingIndex (for length 10 and
                        // pendingIndex 2, that is index 8). A negative byte routes to 196573321
                        // and any other to -34715366; tailIndex takes pendingIndex either way.
                        int length = target.length;
                        int negPending = 0 - pendingIndex;
                        double value = (byte) keyBytes[(length ^ negPending) + (length & negPending) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = pendingIndex;
                        continue;
                    }
                case 614184219:
                    {
                        // The data byte and the key byte both come from index length - tailIndex,
                        // and (k + d) - 2(k & d) is k ^ d. One trailing byte is therefore XORed
                        // with the key byte at the same place; the write position comes from
                        // ArithOps.combine.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int mixed = LengthMath.combine(negTail, length);
                        int length1 = target.length;
                        byte dataByte = target[(length1 ^ negTail) + (length1 & negTail) * 2];
                        int length2 = target.length;
                        int tail = 0 - negTail;
                        byte keyByte = keyBytes[(~tail & length2) * 2 - (length2 ^ tail)];
                        target[ArithOps.combine(length & 2 | mixed, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                        // The two constants are bitwise complements, so each bit of the sum
                        // contributes 1 plus tailIndex's bit, which gives pendingIndex = tailIndex
                        // - 1; for example, tailIndex 2 gives 1.
                        pendingIndex = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long current = tailIndex;
                        long limit = 2;
                        // Once tailIndex drops below 2, break leaves the switch and the line after
                        // it overwrites state with -518432968.
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // (a ^ b) - 2(~a & b) equals a - b, so this tests whether length - length
                        // % 4 <= 0. A 3-byte array has no whole word and hasWords becomes 0, while
                        // an 8-byte array keeps 1.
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
                        // target and keyBytes are the caller's own arrays, which is why data holds
                        // the transformed bytes afterwards.
                        keyBytes = key;
                        target = source;
                        wordIndex = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // The trailing count is length % 4, from 0 to 3; when there is none (for
                        // example, length 8), below is 1 and the switch is left.
                        pendingIndex = target.length % 4;
                        long current = pendingIndex;
                        long limit = 1;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    public final void scheduleTimeout(String str) {
        byte[] encoded = {};
        byte[] key = {};
        TimeoutReceiver.decodeString(encoded, key);
        tp2.p(str, new String(encoded, StandardCharsets.UTF_8).intern());
        // A second call with the same key replaces the map entry, so onReceive can only remove the
        // newest runnable, and one posted earlier stays queued.
        DispatchRunnable2 runnable = new DispatchRunnable2(str, 16, this);
        this.pendingTimeouts.put(str, runnable);
        // The runnable fires after 3000 ms on the main looper unless onReceive removes it first.
        this.handler.postDelayed(runnable, 3000L);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent, a missing extra or an unknown key is ignored; an entry is dropped only
        // after its runnable has been removed from the handler.
        if (intent != null) {
            byte[] encoded = {};
            byte[] key = {};
            TimeoutReceiver.decodeString(encoded, key);
            String str = intent.getStringExtra(new String(encoded, StandardCharsets.UTF_8).intern());
            if (str != null) {
                Runnable runnable = (Runnable) this.pendingTimeouts.get(str);
                if (runnable != null) {
                    this.handler.removeCallbacks(runnable);
                    this.pendingTimeouts.remove(str);
                }
            }
        }
    }
}
