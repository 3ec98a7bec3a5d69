/*
 * Classifies the security of the current Wi-Fi connection and records the outcome as label/value
 * pairs through the inherited putValue. configure runs a DetectionTask through
 * EventBuffer.invokeTimed, registers the resulting TaskResult, logs when it has issues and
 * dispatches an event when it did not pass; init only builds a tag string and then calls
 * configure. handleSecurityType classifies from the type WifiInfo reports, while matchNetwork
 * finds the scan result whose SSID matches and tests its capabilities string; each returns true
 * once it has stored a pair. Every label, pattern and message here is made by passing a byte array
 * through decodeBytes or BaseSecurityChecker.decode and building a UTF-8 string from the result.
 */
package app.core;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class WifiSecurity extends BaseSecurityChecker {
    /**
     * Builds and interns a tag string that is not kept, then hands off to configure; decodeBytes
     * writes into the array it is given, so it must run before the string is built.
     */
    @Override
    public final void init(Context context) {
        byte[] tagBytes = {};
        decodeBytes(tagBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(tagBytes, charset).intern();
        configure(context);
    }

    public final void configure(Context context) {
        byte[] tagBytes = {};
        decodeBytes(tagBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(tagBytes, charset).intern();
        // DetectionTask gets this checker, the constant 8 and the context; the TaskResult that
        // invokeTimed returns drives the registration, logging and dispatch below.
        TaskResult result = EventBuffer.invokeTimed(new DetectionTask(this, 8, context));
        byte[] stepBytes = {};
        BaseSecurityChecker.decode(stepBytes, new byte[0]);
        new String(stepBytes, charset).intern();
        // The dispatcher field is read once here and reused for the failure event at the end.
        EventDispatcher policyEventProcessor = this.dispatcher;
        int seed = StringPool.seed;
        byte[] taskBytes = {};
        BaseSecurityChecker.decode(taskBytes, new byte[0]);
        // The result is registered before either outcome check, so it is recorded whether or not
        // it passed.
        registerTask(new String(taskBytes, charset).intern(), result);
        // hasIssues and passed are tested independently: one result can log, dispatch, do both or
        // do neither.
        if (result.hasIssues()) {
            byte[] messageBytes = {};
            BaseSecurityChecker.decode(messageBytes, new byte[0]);
            String message = new String(messageBytes, charset).intern();
            logMessage(message);
        }
        if (!result.passed) {
            byte[] reasonBytes = {};
            BaseSecurityChecker.decode(reasonBytes, new byte[0]);
            // Only the reason string is supplied; the first dispatch argument is null.
            policyEventProcessor.dispatch(null, new String(reasonBytes, charset).intern());
        }
    }

    /**
     * The values -1, 0 and 1 each store their own pair and return true; any other type returns
     * false without storing anything.
     */
    public final boolean handleSecurityType(WifiInfo wifiInfo) {
        byte[] labelBytes;
        byte[] valueBytes;
        String label;
        switch (wifiInfo.getCurrentSecurityType()) {
            case -1:
                labelBytes = new byte[0];
                decodeBytes(labelBytes, new byte[0]);
                label = new String(labelBytes, StandardCharsets.UTF_8).intern();
                valueBytes = new byte[0];
                decodeBytes(valueBytes, new byte[0]);
                putValue(label, new String(valueBytes, StandardCharsets.UTF_8).intern());
                return true;
            case 0:
                labelBytes = new byte[0];
                decodeBytes(labelBytes, new byte[0]);
                label = new String(labelBytes, StandardCharsets.UTF_8).intern();
                valueBytes = new byte[0];
                decodeBytes(valueBytes, new byte[0]);
                putValue(label, new String(valueBytes, StandardCharsets.UTF_8).intern());
                return true;
            case 1:
                labelBytes = new byte[0];
                decodeBytes(labelBytes, new byte[0]);
                label = new String(labelBytes, StandardCharsets.UTF_8).intern();
                valueBytes = new byte[0];
                decodeBytes(valueBytes, new byte[0]);
                putValue(label, new String(valueBytes, StandardCharsets.UTF_8).intern());
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns false when no scan result matches or when no capability test below selects a pair,
     * and true once a pair has been stored.
     */
    public final boolean matchNetwork(WifiInfo wifiInfo, WifiManager wifiManager) {
        String ssid = wifiInfo.getSSID();
        byte[] ssidNameBytes = {};
        decodeBytes(ssidNameBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        // tp2.o receives the SSID and a built name string; the same SSID String is then handed to
        // iv6.Z.
        tp2.o(ssid, new String(ssidNameBytes, charset).intern());
        byte[] ssidArgBytes = {-67};
        decodeBytes(ssidArgBytes, new byte[0]);
        // Scan entries are compared with targetSsid, the value iv6.Z returns for the SSID and a
        // one-byte argument, not with the raw SSID.
        String targetSsid = iv6.Z(ssid, new String(ssidArgBytes, charset).intern());
        // A null scan list is tolerated: match stays null and the method returns false.
        Iterable<ScanResult> scanResults = wifiManager.getScanResults();
        ScanResult match = null;
        if (scanResults != null) {
            for (ScanResult candidate : scanResults) {
                String candidateSsid = candidate.SSID;
                // Entries with a null SSID are skipped, the comparison ignores case, and the loop
                // stops at the first hit, so when several access points share the SSID the first
                // one in the list wins.
                if (candidateSsid != null ? candidateSsid.equalsIgnoreCase(targetSsid) : false) {
                    match = candidate;
                    break;
                }
            }
        }
        if (match != null) {
            String capabilities = match.capabilities;
            byte[] capabilitiesNameBytes = {};
            decodeBytes(capabilitiesNameBytes, new byte[0]);
            tp2.o(capabilities, new String(capabilitiesNameBytes, charset).intern());
            // Locale.ROOT keeps the uppercase conversion independent of the device locale, so the
            // pattern tests see the same text whatever the locale.
            String upper = capabilities.toUpperCase(Locale.ROOT);
            byte[] upperNameBytes = {};
            decodeBytes(upperNameBytes, new byte[0]);
            tp2.o(upper, new String(upperNameBytes, charset).intern());
            byte[] firstPatternBytes = {};
            decodeBytes(firstPatternBytes, new byte[0]);
            String label;
            String value;
            // Every iv6.D call takes the uppercased capabilities, a built pattern and false; if
            // this first test passes, the first pair is chosen and no other test runs.
            if (iv6.D(upper, new String(firstPatternBytes, charset).intern(), false)) {
                byte[] labelBytes = {};
                decodeBytes(labelBytes, new byte[0]);
                label = new String(labelBytes, charset).intern();
                byte[] valueBytes = {};
                decodeBytes(valueBytes, new byte[0]);
                value = new String(valueBytes, charset);
            } else {
                byte[] patternBytesA = {};
                decodeBytes(patternBytesA, new byte[0]);
                // Only when tests A, B and C all fail is the fallback pair stored and true
                // returned at once; if any of them passes, control moves on to the checks block.
                if (!iv6.D(upper, new String(patternBytesA, charset).intern(), false)) {
                    byte[] patternBytesB = {};
                    decodeBytes(patternBytesB, new byte[0]);
                    if (!iv6.D(upper, new String(patternBytesB, charset).intern(), false)) {
                        byte[] patternBytesC = {};
                        decodeBytes(patternBytesC, new byte[0]);
                        if (!iv6.D(upper, new String(patternBytesC, charset).intern(), false)) {
                            byte[] labelBytes = {};
                            decodeBytes(labelBytes, new byte[0]);
                            label = new String(labelBytes, charset).intern();
                            byte[] valueBytes = {};
                            decodeBytes(valueBytes, new byte[0]);
                            value = new String(valueBytes, charset);
                            putValue(label, value.intern());
                            return true;
                        }
                    }
                }
                byte[] patternBytesD = {};
                decodeBytes(patternBytesD, new byte[0]);
                checks: {
                    if (iv6.D(upper, new String(patternBytesD, charset).intern(), false)) {
                        byte[] patternBytesE = {};
                        decodeBytes(patternBytesE, new byte[0]);
                        if (!iv6.D(upper, new String(patternBytesE, charset).intern(), false)) {
                            byte[] patternBytesF = {};
                            decodeBytes(patternBytesF, new byte[0]);
                            if (iv6.D(upper, new String(patternBytesF, charset).intern(), false)) {
                                byte[] patternBytesG = {};
                                decodeBytes(patternBytesG, new byte[0]);
                                if (iv6.D(upper, new String(patternBytesG, charset).intern(), false)) {
                                    break checks;
                                }
                            }
                            byte[] patternBytesH = {};
                            decodeBytes(patternBytesH, new byte[0]);
                            if (!iv6.D(upper, new String(patternBytesH, charset).intern(), false)) {
                                byte[] patternBytesI = {};
                                decodeBytes(patternBytesI, new byte[0]);
                                if (!iv6.D(upper, new String(patternBytesI, charset).intern(), false)) {
                                    byte[] labelBytes = {};
                                    decodeBytes(labelBytes, new byte[0]);
                                    label = new String(labelBytes, charset).intern();
                                    byte[] valueBytes = {};
                                    decodeBytes(valueBytes, new byte[0]);
                                    value = new String(valueBytes, charset);
                                    putValue(label, value.intern());
                                    return true;
                                }
                            }
                        }
                    }
                }
                // After checks, the final pair is stored when iv6.Q(upper) is true or upper
                // exactly equals one of two built strings; otherwise the method returns false with
                // nothing stored.
                if (!iv6.Q(upper)) {
                    byte[] exactBytesA = {};
                    decodeBytes(exactBytesA, new byte[0]);
                    if (!upper.equals(new String(exactBytesA, charset).intern())) {
                        byte[] exactBytesB = {};
                        decodeBytes(exactBytesB, new byte[0]);
                        if (!upper.equals(new String(exactBytesB, charset).intern())) {
                            return false;
                        }
                    }
                }
                byte[] labelBytes = {};
                decodeBytes(labelBytes, new byte[0]);
                label = new String(labelBytes, charset).intern();
                byte[] valueBytes = {};
                decodeBytes(valueBytes, new byte[0]);
                value = new String(valueBytes, charset);
            }
            // The first-pattern pair and the final pair both end at this shared store, which is
            // where their value strings are interned.
            putValue(label, value.intern());
            return true;
        }
        return false;
    }

    static {
        // Class initialization repeats the decode-and-intern step with fresh arrays and keeps none
        // of the strings it builds.
        byte[] bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
        bytes = new byte[0];
        decodeBytes(bytes, new byte[0]);
        new String(bytes, charset).intern();
    }

    /**
     * Hands both collaborators to the BaseSecurityChecker constructor; nothing else is set here.
     */
    public WifiSecurity(TrackController trackController, EventDispatcher eventDispatcher) {
        super(trackController, eventDispatcher);
    }

    // Transforms data in place with key; written as a flattened state machine.
    public static void decodeBytes(byte[] data, byte[] key) {
        // buffer later aliases data and keyBuffer aliases key, so every write below lands in the
        // caller's arrays, and the key array can be rewritten as well as the data.
        byte[] source = data;
        byte[] buffer = null;
        int index = 0;
        int offset = 0;
        int tail = 0;
        // Starting state; on each pass state is turned into step, and step picks the case.
        int state = -585497720;
        byte[] keyBuffer = null;
        while (true) {
            // The cases are selected by step, which comes from state through these bit mixes and
            // HashUtil.scramble, so a case constant is reached only by a state value that maps to
            // it.
            int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = ~((~stateShifted | 0xf1cb17fb | stateHigh) - (stateShifted & 0xf1cb17fb | stateHigh));
            int stateFolded = -1081514022 - (stateMixed & 2 | -10362931 - stateMixed);
            int step = HashUtil.scramble(stateFolded | 0xe67a7917, stateFolded, -428181225);
            // These resets run on every pass: a case that continues without assigning state,
            // default included, leaves it at -897645243, and target starts at 2100390411 for the
            // two cases that jump to it.
            int target = 2100390411;
            state = -897645243;
            int positive = 1;
            switch (step) {
                case -1819084085:
                    {
                        // Works on one trailing byte: both index expressions reduce to length -
                        // index (length 10 and index 2 give 8), and 2*(k|c) - k - c equals k XOR
                        // c, so buffer[length - index] is XORed with keyBuffer[length - index].
                        int length = buffer.length;
                        int negIndex = 0 - index;
                        int lengthB = buffer.length;
                        int posIndex = 0 - negIndex;
                        byte current = buffer[(lengthB & ~posIndex) - (~lengthB & posIndex)];
                        int lengthC = buffer.length;
                        byte keyByte = keyBuffer[(lengthC | negIndex) - (0x9bfb9859 & ~negIndex & lengthC) + ((negIndex | 0x9bfb9859) & lengthC)];
                        buffer[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyByte | current))
                                - (byte) keyByte) - (byte) current);
                        // For index 3, 2 and 1 this gives tail 2, 1 and 0, that is, index - 1.
                        tail = 4 - (5 - index | index & 2);
                        long indexWide = index;
                        long limit = 2;
                        // below is 1 exactly when index is less than 2, because the three-way
                        // compare yields -1 only then and >>> 31 keeps its sign bit; in that case
                        // state takes target, otherwise the break sets it to -2079636786.
                        int below = (indexWide < limit ? -1 : indexWide == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            target = -897645243;
                        }
                        if (below != 0) {
                            state = target;
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // The condition reduces to length - length % 4, the number of bytes in
                        // whole 4-byte words: length 10 gives 8, so the next state is -1469476344,
                        // while length 3 or 0 gives 0, so the next state is 1251644638.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            positive = 0;
                        }
                        state = positive != 0 ? -897645243 : 1251644638;
                        if (positive != 0) {
                            state = -1469476344;
                        }
                        // The same case binds the working arrays and starts the word offset at 0.
                        keyBuffer = key;
                        buffer = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - index;
                        // keyIndex and the index used for otherByte both reduce to length - index,
                        // so keyByte and otherByte are the same byte k; the stored expression then
                        // works out to 2k modulo 256 (80 becomes 160, held as -96).
                        int keyIndex = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                        byte keyByte = keyBuffer[keyIndex];
                        int lengthB = buffer.length;
                        byte otherByte = keyBuffer[(negIndex | lengthB) * 2 - (lengthB ^ negIndex)];
                        int negated = (byte) 0 - (byte) keyByte;
                        int combined = negated | otherByte;
                        keyBuffer[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (otherByte ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // With offset a multiple of 4, index3, index2 and index1 reduce to offset
                        // + 3, offset + 2 and offset + 1, so one 4-byte word is read from both the
                        // key and the buffer.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[index3];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int index2 = offset + 2 - offsetBit;
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        // keyByte2 is below 256, so bit 16 of its complement is set and keyBits2
                        // equals keyByte2 shifted left by 16; keyBits1 likewise equals keyByte1
                        // shifted left by 8, and the data bytes are placed the same way.
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((keyTopBits | (~keyBits2 | 0x1bdaa809)) - (keyBits2 & 0x1bdaa809 | keyTopBits));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((keyHigh | (~keyBits1 | 0x4f34c9ef)) - (keyBits1 & 0x4f34c9ef | keyHigh));
                        // The key is read at the same positions as the data, so a key shorter than
                        // the processed words throws ArrayIndexOutOfBoundsException.
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        int keyWord = BitOps.combine(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) buffer[index3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = MaskOps.merge(~dataTopBits & 0x622bed86 & dataBits2, dataBits2, dataTopBits, (dataTopBits | 0x622bed86) & dataBits2);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((dataHigh | (~dataBits1 | 0x853f6546)) - (dataBits1 & 0x853f6546 | dataHigh));
                        int dataByte0 = buffer[offset] & 0xff;
                        int dataWord = BitOps.combine(dataUpper, dataByte0, 1, -1 - dataUpper | -1 - dataByte0);
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the compare yields 1, >>> 31
                        // turns that into 0, and shiftedKey is keyWord unshifted.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a XOR b, so word is keyWord XOR dataWord,
                        // written back low byte first.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        buffer[offset] = (byte) word;
                        buffer[index1] = (byte) (word >>> 8);
                        buffer[index2] = (byte) (word >>> 16);
                        buffer[index3] = (byte) (word >>> 24);
                        // With offsetBit 0 this reduces to offset + 4: for offset 8, -15 - 8 is
                        // -23, and -11 + 23 is 12.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = buffer.length;
                        int tailLength = LengthOps.tailOf(buffer.length);
                        long offsetWide = offset;
                        // end reduces to length minus LengthOps.tailOf(length); while offset stays
                        // below it the state goes back to -1469476344, otherwise it becomes
                        // 1251644638 and control falls into default.
                        long end = (length & ~tailLength) * 2 - (length ^ tailLength);
                        int more = (offsetWide < end ? -1 : offsetWide == end ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                // Reached by any unmatched step, and by fall-through from the word case when its
                // loop ends; either way the state already set is kept.
                default:
                    continue;
                case 1758587480:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tail;
                        // The key index reduces to length - tail, and since lastKey is compared
                        // with NaN the compare yields 1, so state becomes -1057239115 on every
                        // pass; index takes over the current tail.
                        double lastKey = (byte) keyBuffer[(length | negTail) - (0x310b7971 & ~negTail & length)
                                + ((negTail | 0x310b7971) & length)];
                        if ((lastKey < Double.NaN ? -1 : lastKey == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        index = tail;
                        continue;
                    }
                case 2013813686:
                    {
                        // below is 1 only when buffer.length % 4 is 0, and then state jumps to
                        // target; when there are leftover bytes, the break sets state to
                        // -2079636786.
                        tail = buffer.length % 4;
                        long tailWide = tail;
                        long one = 1;
                        int below = (tailWide < one ? -1 : tailWide == one ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            target = -897645243;
                        }
                        if (below != 0) {
                            state = target;
                            continue;
                        }
                        break;
                    }
            }
            // Reached only through a break from the -1819084085 or 2013813686 cases.
            state = -2079636786;
        }
    }
}
