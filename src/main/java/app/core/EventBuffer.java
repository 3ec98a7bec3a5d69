/*
 * Collects outgoing items for one TrackController in two pending lists and hands them over as
 * batches to the controller's task queue. Certificates and plain messages go into events, while
 * errors and index arrays go into records. readBoolean and readIntArray unpack XOR-masked,
 * checksummed byte frames and add an error to records when a frame is missing, fails its checksum
 * or matches one of two sentinel patterns. commit merges both lists into a snapshot and dispatches
 * only when that snapshot differs from the last one, otherwise it drops the pending items.
 * dispatch wraps the lists in a DispatchTask, enqueues it and clears them. Check outcomes and
 * timings are kept apart, in the shared ElementCallback under its lock, and the static decode
 * routine rewrites byte arrays in place for the strings used throughout the class.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Subclasses inherit all of the buffering, so they only need to supply whatever EventSink2 asks
 * for beyond the members here. The pending lists and lastSnapshot are plain unsynchronized fields,
 * so callers that share one instance across threads must order their calls themselves; only
 * recordResult takes a lock.
 */
public abstract class EventBuffer implements EventSink2 {
    /**
     * Owner of the queue, config, client state and enabled flag that dispatch reads each time it
     * builds a task, so changes made there between dispatches are picked up.
     */
    public final TrackController context;
    /**
     * Pending certificate and message records, filled by addCertificate and addMessage and emptied
     * by dispatch or by a commit that finds nothing new.
     */
    public final ArrayList events;
    /**
     * Five bytes of 0xFF, stored as -1 each; a decoded payload equal to this is rejected with an
     * error.
     */
    public final byte[] fullMask;
    /**
     * Combined events plus records as they stood at the last commit that dispatched; null until
     * the first commit, which is why the first commit always dispatches.
     */
    public ArrayList lastSnapshot;
    /**
     * Five bytes of value 1; a decoded payload equal to this is rejected with an error.
     */
    public final byte[] onePad;
    /**
     * Pending error and index-array records, filled by addError (and so by the frame readers) and
     * addIndices.
     */
    public final ArrayList records;
    /**
     * Shared result map holder taken from the client state; recordResult locks on this object, so
     * any other code touching its entries must use the same monitor.
     */
    public final ElementCallback storage;
    /**
     * Five zero bytes; a decoded payload equal to this yields null without recording an error,
     * unlike the other two sentinels.
     */
    public final byte[] zeroPad;

    static {
        // Each method starts with the same pattern: a byte array is rewritten in place by decode,
        // turned into a UTF-8 string and interned, and in many methods that string is then passed
        // with an argument to Intrinsics.p.
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
    }

    /**
     * Needs context.clientState to be a ClientState whose elements field is an ElementCallback;
     * otherwise one of the casts throws and no instance is made.
     */
    public EventBuffer(TrackController context) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.p(context, new String(encoded, charset).intern());
        this.context = context;
        // The cast result is kept in storage, so this buffer and anything else that reads the same
        // client state share one ElementCallback object.
        ElementCallback elements = (ElementCallback) ((ClientState) context.clientState).elements;
        byte[] encodedNext = {};
        decode(encodedNext, new byte[]{});
        Intrinsics.o(elements, new String(encodedNext, charset).intern());
        storage = elements;
        events = new ArrayList<>();
        records = new ArrayList<>();
        // The three sentinels are five bytes long, so only payloads of exactly five bytes can
        // match them; a four-byte or six-byte payload is never treated as a sentinel.
        zeroPad = new byte[]{0, 0, 0, 0, 0};
        this.onePad = new byte[]{1, 1, 1, 1, 1};
        // The ints are narrowed byte by byte, so each 255 becomes -1 in the resulting array, which
        // is the signed form of 0xFF.
        int[] fill = {255, 255, 255, 255, 255};
        ArrayList list = new ArrayList<>(5);
        for (int i = 0; i < 5; i++) {
            list.add(Byte.valueOf((byte) fill[i]));
        }
        fullMask = CollectionsKt2.toByteArray(list);
    }

    // Runs the task and stores its duration in milliseconds on the result.
    public static CheckResult runTimed(CheckTask task) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        // Start and end are each truncated to whole milliseconds before subtracting, so the stored
        // duration can be off by up to one: a start at 1,999,999 ns gives 1 ms and an end at
        // 2,000,001 ns gives 2 ms, recording 1 ms for an elapsed time of 2 ns.
        long nanoTime = System.nanoTime();
        long nanosPerMilli = 1000000;
        long startMillis = nanoTime / nanosPerMilli;
        // If run throws, the exception propagates and no duration is written.
        CheckResult result = task.run();
        result.durationMs = System.nanoTime() / nanosPerMilli - startMillis;
        return result;
    }

    /**
     * Returns nothing and changes no state; its only effects are the two Intrinsics.p calls, each
     * made with an argument and a freshly decoded string.
     */
    public static void checkArguments(String id, String message) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.p(id, new String(encoded, charset).intern());
        byte[] encodedNext = {};
        decode(encodedNext, new byte[]{});
        Intrinsics.p(message, new String(encodedNext, charset).intern());
    }

    // Decodes data in place with key; the switch is a flattened state machine.
    public static void decode(byte[] data, byte[] key) {
        // The starting values of index, limit, left, right, sum, round and state are all computed
        // from the length of this class's runtime name and from ClassMixer.mix, so the path taken
        // through the switch depends on that name as well as on the arguments.
        int inverted = ~EventBuffer.class.getName().length();
        int index = (~((EventBuffer.class.getName().length() | 0x42fdd19 | inverted) - (inverted | EventBuffer.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (EventBuffer.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int classMix = ClassMixer.mix(EventBuffer.class, -1);
        int limit = (classMix | 0x954fecc5) - ((0x14decc5 | classMix) ^ 0x9402a001)
                + ((EventBuffer.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~EventBuffer.class.getName().length() | 0xdda24923) & 0x10824042)
                + (EventBuffer.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~EventBuffer.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (EventBuffer.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int partial = (~EventBuffer.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int nameLength = EventBuffer.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & nameLength ^ 0x80400590) + (nameLength & 0x410) + partial;
        int round = (~EventBuffer.class.getName().length() | 0xffefbfff) + 689325073
                + (EventBuffer.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int seed = (~EventBuffer.class.getName().length() | 0x5776618) & 0xc02c8254;
        int lengthBits = EventBuffer.class.getName().length();
        int state = seed + (0x905020 | (lengthBits | 0xc088c064) - (lengthBits ^ 0xc088c064)) ^ 0x58fd1772;
        // Stays null until the case that allocates it runs; the cases that read or write schedule
        // rely on that case having run earlier on the same call.
        short[] schedule = null;
        // Runs until the state reaches the one case that returns; each pass either sets state
        // directly and continues, or sets nextLow and nextHigh and breaks to the shared update at
        // the bottom of the loop.
        while (true) {
            int nextLow;
            int nextHigh;
            int stepBase;
            int stepOffset;
            int stepMask;
            int jump;
            int jumpKey;
            switch (state) {
                // Compares index with limit, which was set to data.length rounded down to a
                // multiple; the next state depends on whether unprocessed whole blocks remain.
                case -2143294076:
                    {
                        int notLen = ~EventBuffer.class.getName().length();
                        if (index < limit) {
                            int mask = EventBuffer.class.getName().length() & 0x10001102 | 0x11001200;
                            int neg = -((notLen | 0xa365f19a) - ((0xa365f098 | notLen) ^ 0x20004192));
                            jump = (~neg & mask) * 2 - (neg ^ mask);
                            jumpKey = -1524017045;
                            state = jumpKey ^ jump;
                            continue;
                        }
                        nextLow = ((notLen | 0xd3761f18) & 0x91010410)
                                + (EventBuffer.class.getName().length() & 0x40010002 | 0x42900022);
                        nextHigh = -375509041;
                        break;
                    }
                // One round of mixing on the current block: right is updated from left, sum and
                // schedule entries, then left is updated from the new right, sum is stepped and
                // round goes up by one. Values are narrowed to short after each step, so they wrap
                // at 16 bits.
                case -2038999444:
                    {
                        int notLen = ~EventBuffer.class.getName().length();
                        int shiftMask = (0x9a04001 & (EventBuffer.class.getName().length() & ~notLen & 0x2f85c3d8) + 797295576 + notLen
                                - ((EventBuffer.class.getName().length() | notLen) & 0x2f85c3d8))
                                + (EventBuffer.class.getName().length() & 0x80200029 | 0x800000ac);
                        int mixed = (short) ((left << ShiftMixer.mix(shiftMask | 0x89a040a9, -1985986391, shiftMask)) + schedule[((~EventBuffer.class.getName()
                                .length() | 0xbf452a29) & 0x4045f890)
                                + (EventBuffer.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int inverse = ~EventBuffer.class.getName().length();
                        int shifted = left >>> ((~((EventBuffer.class.getName().length() | 0x255d135a | inverse)
                                - (EventBuffer.class.getName().length() & 0xdaa2eca5 | inverse)) & 0x3910d911)
                                + (EventBuffer.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short entry = schedule[((~EventBuffer.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (EventBuffer.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShift = -shifted;
                        int orValue = negShift | entry;
                        int sumValue = orValue - negShift * 2 + (negShift ^ entry ^ orValue);
                        int delta = -PairMixer.mix(sumValue | ~mixed, sumValue - mixed);
                        right = (short) QuadMixer.mix(right, 3, -(BitMixer.mix(right, delta) | delta & 2), 1);
                        int highMask = (~EventBuffer.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int lowMask = EventBuffer.class.getName().length() & 0x20c60649 | 0x401044a;
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (lowMask & highMask) + (highMask | lowMask))) + schedule[((~EventBuffer.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (EventBuffer.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (EventBuffer.class.getName().length() & ~right & sum) + ((EventBuffer.class.getName().length() | right) & sum)
                                ^ (right >>> (((~EventBuffer.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (EventBuffer.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + schedule[((~EventBuffer.class
                                .getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (EventBuffer.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int andMask = (~EventBuffer.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int orMask = EventBuffer.class.getName().length() & 0x1812164e | 0x10024046;
                        int negMask = -andMask;
                        int step = (~negMask & orMask) * 2 - (negMask ^ orMask);
                        sum = (short) TripleMixer.mix(0x64cd3706 & step, -1691170567 - step, sum);
                        round++;
                        nextLow = ((~EventBuffer.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (EventBuffer.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextHigh = 1965034008;
                        break;
                    }
                // Loads one block: two bytes starting near index are combined into left and two
                // more into right, and sum and round are reset to their starting values before the
                // rounds begin. Reads data at offsets from index, so index must leave room for the
                // whole block.
                case -1809249287:
                    {
                        byte first = data[(((~EventBuffer.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (EventBuffer.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int mask = ((~EventBuffer.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (EventBuffer.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int blend = ClassBlender.blend(EventBuffer.class, first) + (EventBuffer.class.getName().length() & mask);
                        int low = (EventBuffer.class.getName().length() | mask) - (first | mask) + blend;
                        int offset = ((~EventBuffer.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (EventBuffer.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        byte second = data[(offset & index) * 2 + (offset ^ index)];
                        Class<EventBuffer> type = EventBuffer.class;
                        int notLen = ~EventBuffer.class.getName().length();
                        int typeBlend = ClassBlender.blend(type, 0x21e66ae5 | notLen) + (EventBuffer.class.getName().length() & 0x82840061);
                        left = (short) ((second & (0x8b85418e ^ (EventBuffer.class.getName().length() | 0x82840061)
                                - (notLen | 0xa3e66ae5) + typeBlend + (EventBuffer.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~EventBuffer.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (EventBuffer.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | low);
                        int complement = ~EventBuffer.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~complement & 0xde072d27) + complement | 0x797d4fbc) - 2038255548
                                + (EventBuffer.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negIndex = -index;
                        int orIndex = negIndex | thirdOffset;
                        byte third = data[orIndex - negIndex * 2 + (thirdOffset ^ negIndex ^ orIndex)];
                        int flipped = ~EventBuffer.class.getName().length();
                        int highMask = (0xf41909d4 | flipped) - 1591672428 - (flipped | 0xf53909d4);
                        int lowMask = EventBuffer.class.getName().length() & 0x1601008 | 0x10401868;
                        int thirdBits = third & (0xb1611903 ^ (lowMask | highMask) - (EventBuffer.class.getName().length() & ~highMask & lowMask)
                                + (lowMask & (highMask | EventBuffer.class.getName().length())));
                        int andMask = (~EventBuffer.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int orMask = EventBuffer.class.getName().length() & 0x20042840 | 0x2940;
                        int fourthBits = data[(0x20846942 ^ (orMask & andMask) + (andMask | orMask)) + index] & (((~EventBuffer.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (EventBuffer.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int lengthValue = EventBuffer.class.getName().length();
                        right = (short) (thirdBits | fourthBits << (((0x6a0f8294 | ~lengthValue - lengthValue + lengthValue) & 0x1ab35a6e)
                                + (EventBuffer.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int sumMask = ~EventBuffer.class.getName().length();
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | sumMask) + 311432716 - (sumMask | 0xbff617ec)
                                + (EventBuffer.class.getName().length() & 0x10500249 | 0xc0400841);
                        int roundMask = ~EventBuffer.class.getName().length();
                        int roundBase = 0x540a0512 & (EventBuffer.class.getName().length() & ~roundMask & 0x56e9daf) + 91135407 + roundMask
                                - ((roundMask | EventBuffer.class.getName().length()) & 0x56e9daf);
                        int roundBits = EventBuffer.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRound = -roundBase;
                        round = 0xd73a05b2 ^ (~negRound & roundBits) - (negRound & ~roundBits);
                        stepBase = (~EventBuffer.class.getName().length() | 0xdfefffff) - -806798471
                                + (EventBuffer.class.getName().length() & 0x28382801 | 0x9282829);
                        stepOffset = 1174056570 - stepBase;
                        stepMask = -1174056571;
                        state = (stepBase & stepMask) * 2 + stepOffset;
                        continue;
                    }
                // Allocates schedule with a derived size and resets index, so the key-loading case
                // that follows starts filling it from its first slot.
                case -1740520186:
                    {
                        schedule = new short[((~EventBuffer.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (EventBuffer.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~EventBuffer.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (EventBuffer.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int highBits = (~EventBuffer.class.getName().length() | 0x649dba54) & 0x34011001;
                        int lowBits = EventBuffer.class.getName().length() & 0x10006009;
                        jump = (EventBuffer.class.getName().length() & ~lowBits & 0x406008) + 4218888 + lowBits
                                - ((lowBits | EventBuffer.class.getName().length()) & 0x406008) + highBits;
                        jumpKey = 434661073;
                        state = jumpKey ^ jump;
                        continue;
                    }
                // Builds one schedule entry from two key bytes, one placed in the high part and
                // one in the low part, stores it at schedule[index] and moves index forward; key
                // must be long enough for every index this case reaches.
                case -1489518479:
                    {
                        int lengthValue = EventBuffer.class.getName().length();
                        int offset = (0x85a08468 & 516782023 - lengthValue + (-(-1 - lengthValue) - 1 | 0xe1328838))
                                + (EventBuffer.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        int low = key[(~index & offset) * (~offset & index) + (offset & index) * (offset | index)] & (((~EventBuffer.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (EventBuffer.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int notLen = ~EventBuffer.class.getName().length();
                        int orMask = EventBuffer.class.getName().length() & 0x2203110 | 0x200d300;
                        int negMask = -(0x4622098 & (~notLen & 0x965780aa) + notLen);
                        byte next = key[(0x662f39a ^ (~negMask & orMask) * 2 - (negMask ^ orMask)) * index + ((ClassBlender.blend(EventBuffer.class, -1)
                                | 0xfff7dfff) - -67641369 + (EventBuffer.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int complement = ~EventBuffer.class.getName().length();
                        int high = (next & ((0x279022c0 & complement + 1314070430 - (complement & 0x4e531f9e))
                                + (EventBuffer.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((ClassBlender.blend(EventBuffer.class, -1) | 0xfdfffffe) - -1107366402
                                + (EventBuffer.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        schedule[index] = (short) ((high ^ low) + (low & high));
                        index++;
                        nextLow = ((ClassBlender.blend(EventBuffer.class, -1) | 0xf60b90ce) & 0x4505ac40)
                                + (EventBuffer.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextHigh = -533943416;
                        break;
                    }
                // Reads data[data.length - index], so index must lie between 1 and data.length
                // here. The byte is XOR-ed with a key byte chosen by index modulo a derived value,
                // written back into data, and index then steps down by one.
                case -473033593:
                    {
                        int dataLength = data.length;
                        int negIndex = -index;
                        int negLength = -dataLength;
                        int combined = negLength | negIndex;
                        byte current = data[data.length - index];
                        int lengthValue = EventBuffer.class.getName().length();
                        data[combined - negLength * 2 + (negLength ^ negIndex ^ combined)] = (byte) (current ^ key[index % (((0xcb9e47bd
                                | lengthValue - 1 - lengthValue * 2) & 0x58d38068)
                                + (EventBuffer.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        index--;
                        int highMask = (ClassMixer.mix(EventBuffer.class, -1) | 0x6d1bd13) & 0x468d5000;
                        int lowMask = EventBuffer.class.getName().length() & 0x400c4082;
                        nextLow = StateMixer.mix(lowMask, 0xeffdfb7c | -lowMask - 1, 268567684, highMask);
                        nextHigh = 836032333;
                        break;
                    }
                // Loop test for the schedule-filling steps: the branch taken depends on whether
                // index is still below a derived bound.
                case 766056152:
                    {
                        int highMask = (~EventBuffer.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int lengthValue = EventBuffer.class.getName().length();
                        int lowMask = lengthValue + 84675108 - (lengthValue | 0x50c0a24);
                        if (index < (0x6dcd8f6b ^ (~lowMask & 0x24440d24) + lowMask + highMask)) {
                            int andMask = (~EventBuffer.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int orMask = EventBuffer.class.getName().length() & 0x10025821 | 0xa1888;
                            nextLow = BranchMixer.mix(andMask | orMask, 2, ~andMask ^ orMask);
                            nextHigh = -717449014;
                            break;
                        }
                        nextLow = ((~EventBuffer.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (EventBuffer.class.getName().length() & 0x40094861 | 0x50084862);
                        nextHigh = -887872332;
                        break;
                    }
                // Sets index to data.length modulo a derived value, so it counts the trailing
                // bytes that fall outside the whole blocks.
                case 974072829:
                    {
                        int dataLength = data.length;
                        int andMask = (~EventBuffer.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int orMask = EventBuffer.class.getName().length() & 0xf006550 | 0x65003700;
                        int negMask = -andMask;
                        index = dataLength % (0x6f267ff2 ^ (~negMask & orMask) - (negMask & ~orMask));
                        nextLow = ((~EventBuffer.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (EventBuffer.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextHigh = -195569723;
                        break;
                    }
                // Resets index and sets limit to data.length minus its remainder against a derived
                // block size, so limit marks the end of the last whole block.
                case 998066383:
                    index = ((ClassMixer.mix(EventBuffer.class, -1) | 0x12b95885) & 0x16208a48)
                            + ((EventBuffer.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    limit = data.length - data.length % (((~EventBuffer.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (EventBuffer.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    nextLow = ((~EventBuffer.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (EventBuffer.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextHigh = 1002689495;
                    break;
                // The only exit from the loop; data has been rewritten in place by then and
                // nothing is returned.
                case 1314339506:
                    return;
                // While index is above zero, the byte-by-byte XOR path is still pending; once it
                // reaches zero, control moves on without another XOR step.
                case 1734050766:
                    {
                        int notLen = ~EventBuffer.class.getName().length();
                        if (index > 0) {
                            int lengthValue = EventBuffer.class.getName().length();
                            nextLow = ((notLen | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | lengthValue + 402735200 - (lengthValue | 0x18014060));
                            nextHigh = -115901203;
                            break;
                        }
                        int orMask = EventBuffer.class.getName().length() & 0x1120000 | 0x21004004;
                        int negMask = -((notLen | 0x5a0ddfdd) & 0x18120300);
                        jump = (~negMask & orMask) - (negMask & ~orMask);
                        jumpKey = 2001041846;
                        state = jumpKey ^ jump;
                        continue;
                    }
                // Writes the mixed block back: low and high bytes of left go to the first two
                // positions after index, low and high bytes of right to the next two, and index
                // then advances by four to the next block.
                case 1771480224:
                    {
                        data[(((~EventBuffer.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (EventBuffer.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~EventBuffer.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((EventBuffer.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIndex = (((~EventBuffer.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (EventBuffer.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int shiftBase = (~EventBuffer.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int lengthValue = EventBuffer.class.getName().length();
                        data[secondIndex] = (byte) (left
                                >> (shiftBase + (0x1428004 | lengthValue + 558960896 - (lengthValue | 0x21511100)) ^ 0x21f7b11c)
                                & (((~EventBuffer.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (EventBuffer.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int mask = ((~EventBuffer.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (EventBuffer.class.getName().length() & 0x30024 | 0x801010e0);
                        int thirdIndex = IndexMixer.mix(~mask | 0x883315f6, -2009917962 - mask, index);
                        int andMask = (~EventBuffer.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int lengthMix = EventBuffer.class.getName().length();
                        int complement = ~((0x38b80309 & lengthMix) + 276825601 - (lengthMix & 0x10800201));
                        int negMask = -andMask;
                        data[thirdIndex] = (byte) ((MaskMixer.mix(~negMask, complement, complement + negMask + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~EventBuffer.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (EventBuffer.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        Class<EventBuffer> type = EventBuffer.class;
                        int notLen = ~EventBuffer.class.getName().length();
                        int blend = ClassMixer.mix(type, 0x4763fdfc | notLen) + (EventBuffer.class.getName().length() & 0x2831c0e0);
                        int shiftedRight = right >> (0x7cbdc0fa ^ (EventBuffer.class.getName().length() | 0x2831c0e0) - (notLen | 0x6f73fdfc)
                                + blend + (EventBuffer.class.getName().length() & 0x68940010 | 0x548c0012));
                        int highMask = (~EventBuffer.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int lowMask = EventBuffer.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negHigh = -highMask;
                        data[fourthIndex] = (byte) (shiftedRight & (0xffcac419 ^ (~negHigh & lowMask) - (negHigh & ~lowMask)));
                        index += 4;
                        nextLow = ((~EventBuffer.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (EventBuffer.class.getName().length() & 0x2002010 | 0x21402);
                        nextHigh = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // Keeps running mixing rounds on the current block until round reaches a
                        // derived count, and only then moves on to the write-back of the block.
                        if (round < (((~EventBuffer.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (EventBuffer.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            stepBase = ((~EventBuffer.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (EventBuffer.class.getName().length() & 0x34222601 | 0x14002004);
                            stepOffset = -1287294623 - stepBase;
                            stepMask = 1287294622;
                            state = (stepBase & stepMask) * 2 + stepOffset;
                            continue;
                        }
                        int notLen = ~EventBuffer.class.getName().length();
                        nextLow = (0x4411012e & -1207265904 + notLen + (-notLen - 1 | 0x47f56a70))
                                + (EventBuffer.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextHigh = 612868558;
                        break;
                    }
                // Any state not listed still produces a next state from nextLow and nextHigh, so
                // an unexpected state leads into another pass of the loop, not out of the method.
                default:
                    {
                        int notLen = ~EventBuffer.class.getName().length();
                        int mask = (0xed53ecfc | notLen) + 45165696 - (notLen | 0xeff3ecfc);
                        nextLow = QuadMixer.mix(mask, 3, -BitMixer.mix(mask, EventBuffer.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        nextHigh = -361272203;
                        break;
                    }
            }
            // Shared transition for every case that breaks: the next state is the XOR of the two
            // values that case chose.
            state = nextLow ^ nextHigh;
        }
    }

    // Invokes the function and stores its duration in milliseconds on the result.
    public static CheckResult invokeTimed(Function0 function) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        long nanoTime = System.nanoTime();
        long nanosPerMilli = 1000000;
        long startMillis = nanoTime / nanosPerMilli;
        // function.invoke must return a CheckResult; any other type makes this cast throw before a
        // duration is stored.
        CheckResult result = (CheckResult) function.invoke();
        // Uses the same millisecond truncation as runTimed, so the same off-by-one bounds apply.
        result.durationMs = System.nanoTime() / nanosPerMilli - startMillis;
        return result;
    }

    // Bytes are XOR-ed with xorKey; the last one must equal checksum XOR-ed with all others.
    public final Boolean readBoolean(byte[] data, byte checksum, byte xorKey, String id) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.p(id, new String(encoded, charset).intern());
        // Result returned when a frame is well formed but its first payload byte is not 1.
        boolean fallback = false;
        byte[] payload;
        // A missing frame records an error under id and leads to a null result, not an exception.
        if (data == null) {
            byte[] errorText = {};
            decode(errorText, new byte[]{});
            addError(id, new String(errorText, charset).intern());
            payload = null;
        } else {
            int length = data.length;
            ArrayList list = new ArrayList<>(length);
            // Every byte, the check byte included, is unmasked with the same xorKey before
            // anything else is read.
            for (byte value : data) {
                list.add(Byte.valueOf((byte) (value ^ xorKey)));
            }
            // The payload is all decoded bytes but the last, and the last decoded byte is the
            // expected check value.
            payload = CollectionsKt2.toByteArray((List) CollectionsKt2.withoutLast(list));
            byte byteValue = ((Number) CollectionsKt2.last(list)).byteValue();
            // The checksum argument is the seed; XOR-ing in each payload byte gives the value the
            // last byte must match. Example: data {0x11, 0x10} with xorKey 0x10 decodes to {0x01,
            // 0x00}, and with seed 0x01 the loop gives 0x01 ^ 0x01 = 0x00, which matches, so the
            // payload {0x01} passes. For a one-byte frame the payload is empty, so the seed itself
            // must equal the decoded byte.
            if (data.length != 1) {
                int payloadLength = payload.length;
                for (int i = 0; i < payloadLength; i++) {
                    checksum ^= payload[i];
                }
            }
            // A checksum mismatch records an error and discards the payload; the sentinel tests
            // below are reached only when the checksum matches.
            if (byteValue != checksum) {
                byte[] errorText = {};
                decode(errorText, new byte[]{});
                Charset utf8 = StandardCharsets.UTF_8;
                addError(id, new String(errorText, utf8).intern());
                payload = null;
            } else if (Arrays.equals(payload, onePad)) {
                byte[] errorText = {};
                decode(errorText, new byte[]{});
                Charset utf8 = StandardCharsets.UTF_8;
                addError(id, new String(errorText, utf8).intern());
                payload = null;
            } else if (Arrays.equals(payload, fullMask)) {
                byte[] errorText = {};
                decode(errorText, new byte[]{});
                Charset utf8 = StandardCharsets.UTF_8;
                addError(id, new String(errorText, utf8).intern());
                payload = null;
            } else if (Arrays.equals(payload, zeroPad)) {
                payload = null;
            }
        }
        if (payload == null) {
            return null;
        }
        // A payload of exactly one byte holding 0 or 1 is the only form that returns a Boolean
        // without recording an error.
        if (payload.length == 1) {
            byte value = payload[0];
            if (value == 0 || value == 1) {
                return payload[0] == 1 ? true : fallback;
            }
        }
        // Any other payload, empty or longer or a single byte other than 0 or 1, records an error
        // but still returns a value: true if the first byte is 1, otherwise false. Example: the
        // empty payload from a one-byte frame returns false after the error.
        byte[] errorText = {};
        decode(errorText, new byte[]{});
        Charset utf8 = StandardCharsets.UTF_8;
        addError(id, new String(errorText, utf8).intern());
        return payload.length != 0 && payload[0] == 1 ? true : fallback;
    }

    // Same framing as readBoolean; the payload is read as big-endian ints of four bytes.
    public final int[] readIntArray(byte[] data, byte checksum, byte xorKey, String id) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.p(id, new String(encoded, charset).intern());
        int i = 0;
        byte[] payload;
        // Frame checks match readBoolean step for step: null data, checksum mismatch and the two
        // error sentinels each record an error and give null, and the five-zero payload gives null
        // with no error.
        if (data == null) {
            byte[] errorText = {};
            decode(errorText, new byte[]{});
            addError(id, new String(errorText, charset).intern());
            payload = null;
        } else {
            int length = data.length;
            ArrayList list = new ArrayList<>(length);
            for (byte value : data) {
                list.add(Byte.valueOf((byte) (value ^ xorKey)));
            }
            payload = CollectionsKt2.toByteArray((List) CollectionsKt2.withoutLast(list));
            byte byteValue = ((Number) CollectionsKt2.last(list)).byteValue();
            if (data.length != 1) {
                int payloadLength = payload.length;
                for (int j = 0; j < payloadLength; j++) {
                    checksum ^= payload[j];
                }
            }
            if (byteValue != checksum) {
                byte[] errorText = {};
                decode(errorText, new byte[]{});
                Charset utf8 = StandardCharsets.UTF_8;
                addError(id, new String(errorText, utf8).intern());
                payload = null;
            } else if (Arrays.equals(payload, onePad)) {
                byte[] errorText = {};
                decode(errorText, new byte[]{});
                Charset utf8 = StandardCharsets.UTF_8;
                addError(id, new String(errorText, utf8).intern());
                payload = null;
            } else if (Arrays.equals(payload, fullMask)) {
                byte[] errorText = {};
                decode(errorText, new byte[]{});
                Charset utf8 = StandardCharsets.UTF_8;
                addError(id, new String(errorText, utf8).intern());
                payload = null;
            } else if (Arrays.equals(payload, zeroPad)) {
                payload = null;
            }
        }
        if (payload == null) {
            return null;
        }
        // Integer division means trailing bytes beyond a multiple of four are dropped without an
        // error: a six-byte payload yields one int and ignores the last two bytes, and a payload
        // under four bytes yields an empty array.
        int count = payload.length / 4;
        int[] values = new int[count];
        for (; i < count; i++) {
            int start = i * 4;
            // Covers positions i * 4 to i * 4 + 3 of the payload, so each chunk is one four-byte
            // slice of it.
            ByteRange range = MathUtils.until(start, start + 4);
            Intrinsics.p(range, "indices");
            Object bytes;
            if (range.isEmpty()) {
                bytes = EmptyLists.INSTANCE;
            } else {
                byte[] slice = ByteUtils.copyRange(range.first, range.last + 1, payload);
                bytes = new ByteArrayList(slice);
            }
            byte[] chunk = CollectionsKt2.toByteArray((List) bytes);
            // BigInteger reads the chunk as big-endian two's complement, so {0x00, 0x00, 0x01,
            // 0x02} gives 258 and {0xFF, 0xFF, 0xFF, 0xFE} gives -2.
            values[i] = new BigInteger(chunk).intValue();
        }
        return values;
    }

    /**
     * Goes into events, not records, so certificates travel in the same pending list as plain
     * messages and are cleared with them.
     */
    public final void addCertificate(String id, X509Certificate certificate) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.p(id, new String(encoded, charset).intern());
        byte[] encodedNext = {};
        decode(encodedNext, new byte[]{});
        new String(encodedNext, charset).intern();
        CertRecord record = new CertRecord(id, certificate);
        events.add(record);
    }

    /**
     * Stores the message in records; the frame readers call this for each bad frame, so those
     * errors are dispatched with the next batch.
     */
    public final void addError(String id, String message) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.p(id, new String(encoded, charset).intern());
        byte[] encodedNext = {};
        decode(encodedNext, new byte[]{});
        Intrinsics.p(message, new String(encodedNext, charset).intern());
        MessageRecord record = new MessageRecord(id, message);
        records.add(record);
    }

    /**
     * Wraps the whole array as one record in records; duplicates are not merged, so adding the
     * same indices twice adds two records.
     */
    public final void addIndices(int[] indices) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        JsonIntArray record = new JsonIntArray(indices);
        records.add(record);
    }

    /**
     * Builds the same MessageRecord type as addError but puts it in events, so the list it lands
     * in is the only difference between the two methods.
     */
    public final void addMessage(String id, String message) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.p(id, new String(encoded, charset).intern());
        byte[] encodedNext = {};
        decode(encodedNext, new byte[]{});
        Intrinsics.p(message, new String(encodedNext, charset).intern());
        MessageRecord record = new MessageRecord(id, message);
        events.add(record);
    }

    // Stores the result status and duration under id.
    public final void recordResult(String id, CheckResult result) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.p(id, new String(encoded, charset).intern());
        byte[] encodedNext = {};
        decode(encodedNext, new byte[]{});
        Intrinsics.p(result, new String(encodedNext, charset).intern());
        ElementCallback storage = this.storage;
        ResultStatus status;
        // Only the passed flag decides the status; any other field of the result has no effect on
        // it.
        if (!result.passed) {
            status = ResultStatus.FAILED;
        } else {
            status = ResultStatus.PASSED;
        }
        Long duration = result.durationMs;
        // The read-then-insert on entries happens under the storage lock so two callers with the
        // same id cannot both create an entry.
        synchronized (storage) {
            ResultEntry entry = (ResultEntry) storage.entries.get(id);
            // A first result for id creates an entry holding both status and duration, and that
            // duration may be null.
            if (entry == null) {
                ResultEntry created = new ResultEntry();
                created.status = status;
                created.durationMs = duration;
                storage.entries.put(id, created);
                return;
            }
            // A later result with no duration updates only the status and keeps the duration
            // already stored, so a timed result followed by an untimed one keeps the earlier time.
            if (duration == null) {
                entry.status = status;
                return;
            }
            entry.status = status;
            entry.durationMs = duration;
        }
    }

    public final void commit(String id) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.p(id, new String(encoded, charset).intern());
        // A fresh list holding the events first and then the records, not shared with either
        // pending list, so the clears done later leave it intact.
        ArrayList snapshot = new ArrayList<>();
        ArrayList events = this.events;
        snapshot.addAll(events);
        ArrayList records = this.records;
        snapshot.addAll(records);
        ArrayList previous = this.lastSnapshot;
        // First commit: a copy of the snapshot becomes the baseline and the batch is dispatched,
        // whatever it holds.
        if (previous == null) {
            ArrayList copy = new ArrayList<>();
            copy.addAll(snapshot);
            this.lastSnapshot = copy;
            dispatch(id);
            return;
        }
        // The comparison uses size and membership only, by the records' equals, so order is
        // ignored and [A, A, B] after [A, B, B] counts as unchanged.
        if (previous.size() == snapshot.size()) {
            List current = this.lastSnapshot;
            if (current != null && current.containsAll(snapshot)) {
                // Nothing changed since the last dispatch: drop the pending items.
                events.clear();
                records.clear();
                return;
            }
        }
        // Anything that differs becomes the new baseline before dispatching, so the next commit
        // compares against this batch.
        this.lastSnapshot = snapshot;
        dispatch(id);
    }

    /**
     * Sends whatever is pending without comparing to lastSnapshot and without updating it.
     */
    public final void dispatch(String id) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.p(id, new String(encoded, charset).intern());
        ArrayList events = this.events;
        boolean empty = events.isEmpty();
        ArrayList records = this.records;
        // Nothing is enqueued when both lists are empty, so repeated calls on an empty buffer
        // leave the queue untouched.
        if (empty && records.isEmpty()) {
            return;
        }
        TrackController context = this.context;
        ClientState state = (ClientState) context.clientState;
        DispatchConfig config = (DispatchConfig) context.config;
        ElementCallback elements = (ElementCallback) state.elements;
        boolean enabled = context.enabled;
        // The task gets the live events and records list objects together with state, config,
        // elements and the enabled flag read from the context at this moment.
        DispatchTask task = new DispatchTask(state, config, id, events, records, elements, enabled);
        ((TaskQueue) context.queue).enqueue(task);
        // The lists are cleared right after enqueueing, so items added from now on start a new
        // batch.
        events.clear();
        records.clear();
    }

    /**
     * Passes straight through to commit, so it has commit's change check and may drop the pending
     * items without sending them.
     */
    public final void flush(String id) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.p(id, new String(encoded, charset).intern());
        commit(id);
    }

    /**
     * Passes straight through to dispatch, skipping commit's snapshot check, so it sends even a
     * batch equal to the last one.
     */
    public final void dispatchPending(String id) {
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.p(id, new String(encoded, charset).intern());
        dispatch(id);
    }
}
