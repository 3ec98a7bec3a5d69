/*
 * Transforms byte arrays in place with a key, and builds and starts a set of security components
 * that share one state object. The constructor decodes a message for each required argument and
 * null-checks that argument. It then assembles a SecurityState from the client state, the host and
 * an optional content string. A TimeoutReceiver, an EventDispatcher and a ServiceContainer are
 * wired around the same objects, and two background blocks that receive this instance are launched
 * once every final field is set.
 */
package o;

import android.content.Context;

import com.zallador.talsec_security.security.api.TalsecConfig;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ScheduledFuture;

/**
 * Holds the components created for one initialisation; every field except monitorTask is final, so
 * the component graph cannot be rewired after construction.
 */
public final class s18 {
    /**
     * The same instance is handed to the ServiceContainer, so anything either side changes in it
     * is visible to the other.
     */
    public final SecurityState detectionState;
    /**
     * Built from the kill-on-bypass setting of the config and passed on to the EventDispatcher.
     */
    public final TimeoutReceiver bypassGuard;
    public final EventDispatcher watcher;
    public final ServiceContainer reporter;
    /**
     * Not assigned in the constructor, so it stays null until other code sets it.
     */
    public ScheduledFuture monitorTask;
    /**
     * Scope in which both background blocks are launched.
     */
    public final TaskScope scope;

    /**
     * context, watcherContent and config are not null-checked here; a null watcherContent only
     * clears hasContent, a null config fails when its kill-on-bypass setting is read, and
     * activeItems must be a TalsecGuard or the cast below throws ClassCastException.
     */
    public s18(Context context, ByteHolder store, String watcherContent, ClientState configProvider, Host activeItems, TalsecConfig config, MonitorScope scope) {
        byte[] warmupBytes = {};
        decode(warmupBytes, new byte[]{});
        new String(warmupBytes, StandardCharsets.UTF_8).intern();
        byte[] storeMessage = {};
        decode(storeMessage, new byte[]{});
        // Each message array is decoded in place before it becomes a String, so the decode call
        // must precede the String construction for the check to carry the decoded text.
        ParamChecks.requireNonNull(store, new String(storeMessage, StandardCharsets.UTF_8).intern());
        byte[] configProviderMessage = {};
        decode(configProviderMessage, new byte[]{});
        ParamChecks.requireNonNull(configProvider, new String(configProviderMessage, StandardCharsets.UTF_8).intern());
        byte[] activeItemsMessage = {};
        decode(activeItemsMessage, new byte[]{});
        ParamChecks.requireNonNull(activeItems, new String(activeItemsMessage, StandardCharsets.UTF_8).intern());
        byte[] spareBytes = {};
        decode(spareBytes, new byte[]{});
        new String(spareBytes, StandardCharsets.UTF_8).intern();
        byte[] scopeMessage = {};
        decode(scopeMessage, new byte[]{});
        ParamChecks.requireNonNull(scope, new String(scopeMessage, StandardCharsets.UTF_8).intern());
        this.scope = scope;
        // Wraps the context and becomes the device status source stored in the shared state.
        DeviceStatus valueSource = new DeviceStatus(context);
        SecurityState state = new SecurityState();
        state.clientState = configProvider;
        // Records only whether a content string was supplied; the string itself goes to the
        // SecurityMonitor below.
        state.hasContent = watcherContent != null;
        state.deviceStatus = valueSource;
        state.host = activeItems;
        // The monitor receives the same host object stored in the state, so both work on one host.
        state.monitor = new SecurityMonitor(activeItems, watcherContent);
        this.detectionState = state;
        // Reads the kill-on-bypass flag from the config when the receiver is constructed.
        this.bypassGuard = new TimeoutReceiver(context, config.getKillOnBypass());
        // Takes the debug listener from activeItems viewed as a TalsecGuard, together with the
        // bypass guard built just above, so this line must come after it.
        this.watcher = new EventDispatcher(context, ((TalsecGuard) activeItems).debugListener, this.bypassGuard);
        // Needs detectionState and watcher, so it must be created after both; it also shares the
        // store, client state and host used elsewhere.
        this.reporter = new ServiceContainer(context, store, this.detectionState, configProvider, activeItems, this.watcher);
        // Both blocks below run on this one background dispatcher.
        WorkDispatcher dispatcher = WorkDispatchers.background;
        // The block receives this instance while the constructor is still running, so the final
        // fields it may read are all assigned before this launch; moving it earlier would hand out
        // a partly built object.
        Launcher.launch(scope, dispatcher, null, new StartBlock(context, this, config, null, 13), 2);
        // The second block gets this instance and the context but not the config.
        Launcher.launch(scope, dispatcher, null, new WatchBlock(this, context, null, 17), 2);
    }

    /** Decodes {@code data} in place using {@code keyBytes}. */
    public static void decode(byte[] data, byte[] keyBytes) {
        // Runs a state machine: each loop pass switches on state, and a case either sets state
        // itself and continues or sets next and nextSalt, after which state becomes their XOR.
        // Every constant, offset and state value is computed from the length of this class's fully
        // qualified name, so renaming or moving the class changes all of them. Cases either fill a
        // short key from keyBytes, load, mix and store four-byte blocks of data, or XOR leftover
        // bytes with keyBytes; data is changed in place and nothing is returned.
        int notLength = ~s18.class.getName().length();
        // index is the cursor for every phase and is reassigned by several setup cases before it
        // is used.
        int index = (~((s18.class.getName().length() | 0x42fdd19 | notLength) - (notLength | s18.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (s18.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int classHash = ClassMix.mix(s18.class, -1);
        // classHash comes from ClassMix.mix on this class; blockEnd is later replaced by a bound
        // derived from data.length.
        int blockEnd = (classHash | 0x954fecc5) - ((0x14decc5 | classHash) ^ 0x9402a001)
                + ((s18.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        // left and right are the two halves of the current block; every case that writes them
        // casts to short, so their arithmetic wraps at 16 bits.
        int left = ((~s18.class.getName().length() | 0xdda24923) & 0x10824042)
                + (s18.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~s18.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (s18.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumMask = (~s18.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int nameLength = s18.class.getName().length();
        // sum is the per-round additive value, reset when a block is loaded and advanced in each
        // round.
        int sum = 0x9b7d9791 ^ (0x1b101411 & nameLength ^ 0x80400590) + (nameLength & 0x410) + sumMask;
        // round counts rounds within a block and is compared with a fixed limit in one case only.
        int round = (~s18.class.getName().length() | 0xffefbfff) + 689325073
                + (s18.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateMask = (~s18.class.getName().length() | 0x5776618) & 0xc02c8254;
        int stateLength = s18.class.getName().length();
        // Starting state, which selects the first case to run.
        int state = stateMask + (0x905020 | (stateLength | 0xc088c064) - (stateLength ^ 0xc088c064)) ^ 0x58fd1772;
        // Allocated in the key setup case; the round case indexes it, so that case cannot run
        // before allocation.
        short[] key = null;
        // The loop is left only through the return in the terminal case; the default case computes
        // another state instead of exiting.
        while (true) {
            int next;
            int nextSalt;
            int jumpBase;
            int jumpOffset;
            int jumpMask;
            int branch;
            int branchSalt;
            switch (state) {
                // Chooses the next state by whether index is still below blockEnd; this is the
                // only test of blockEnd.
                case -2143294076:
                    {
                        int inverted = ~s18.class.getName().length();
                        if (index < blockEnd) {
                            int high = s18.class.getName().length() & 0x10001102 | 0x11001200;
                            int low = -((inverted | 0xa365f19a) - ((0xa365f098 | inverted) ^ 0x20004192));
                            // (~low & high) * 2 - (low ^ high) equals high - low, so branch is
                            // high plus the bracketed term; identities like this stand in for
                            // plain arithmetic throughout.
                            branch = (~low & high) * 2 - (low ^ high);
                            branchSalt = -1524017045;
                            state = branchSalt ^ branch;
                            continue;
                        }
                        next = ((inverted | 0xd3761f18) & 0x91010410)
                                + (s18.class.getName().length() & 0x40010002 | 0x42900022);
                        nextSalt = -375509041;
                        break;
                    }
                // One round on the current block: left, combined with key entries and sum, updates
                // right, then the new right updates left, and sum and round advance.
                case -2038999444:
                    {
                        int inverted = ~s18.class.getName().length();
                        int shiftBase = (0x9a04001 & (s18.class.getName().length() & ~inverted & 0x2f85c3d8) + 797295576 + inverted
                                - ((s18.class.getName().length() | inverted) & 0x2f85c3d8))
                                + (s18.class.getName().length() & 0x80200029 | 0x800000ac);
                        // Shifts left, adds a key entry, then XORs with left plus sum; the key
                        // index is a constant expression, so every round reads the same entries.
                        int mixed = (short) ((left << ShiftMix.apply(shiftBase | 0x89a040a9, -1985986391, shiftBase)) + key[((~s18.class.getName()
                                .length() | 0xbf452a29) & 0x4045f890)
                                + (s18.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int complement = ~s18.class.getName().length();
                        int shifted = left >>> ((~((s18.class.getName().length() | 0x255d135a | complement)
                                - (s18.class.getName().length() & 0xdaa2eca5 | complement)) & 0x3910d911)
                                + (s18.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short keyPart = key[((~s18.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (s18.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -shifted;
                        int orValue = negShifted | keyPart;
                        // With negShifted = -shifted, orValue - 2 * negShifted + (negShifted ^
                        // keyPart ^ orValue) equals keyPart + shifted, because x ^ y ^ (x | y) is
                        // x & y and (x | y) + (x & y) is x + y.
                        int added = orValue - negShifted * 2 + (negShifted ^ keyPart ^ orValue);
                        int delta = -PairMix.apply(added | ~mixed, added - mixed);
                        // right is updated first and left is then computed from the new right;
                        // swapping these two updates would change the output.
                        right = (short) QuadMix.apply(right, 3, -(PairBlend.apply(right, delta) | delta & 2), 1);
                        int maskA = (~s18.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int maskB = s18.class.getName().length() & 0x20c60649 | 0x401044a;
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (maskB & maskA) + (maskA | maskB))) + key[((~s18.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (s18.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (s18.class.getName().length() & ~right & sum) + ((s18.class.getName().length() | right) & sum)
                                ^ (right >>> (((~s18.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (s18.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + key[((~s18.class
                                .getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (s18.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int stepLow = (~s18.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int stepHigh = s18.class.getName().length() & 0x1812164e | 0x10024046;
                        int negStep = -stepLow;
                        int step = (~negStep & stepHigh) * 2 - (negStep ^ stepHigh);
                        // sum advances by a step fixed by constants; step equals stepHigh +
                        // stepLow by the same identity used for branch values.
                        sum = (short) SumMix.apply(0x64cd3706 & step, -1691170567 - step, sum);
                        // Tested only in the case that compares round with a fixed limit.
                        round++;
                        next = ((~s18.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (s18.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextSalt = 1965034008;
                        break;
                    }
                // Block load: reads four bytes at fixed offsets from index, packs two into left
                // and two into right, then resets sum and round for this block.
                case -1809249287:
                    {
                        byte first = data[(((~s18.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (s18.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int mask = ((~s18.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (s18.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int blended = ClassBlend.blend(s18.class, first) + (s18.class.getName().length() & mask);
                        int lowBits = (s18.class.getName().length() | mask) - (first | mask) + blended;
                        int offset = ((~s18.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (s18.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // (offset & index) * 2 + (offset ^ index) equals offset + index, so this
                        // reads data[offset + index].
                        byte second = data[(offset & index) * 2 + (offset ^ index)];
                        Class<s18> type = s18.class;
                        int inverted = ~s18.class.getName().length();
                        int typeBlend = ClassBlend.blend(type, 0x21e66ae5 | inverted) + (s18.class.getName().length() & 0x82840061);
                        // left combines the masked second byte, shifted up, with lowBits, which
                        // comes from the first byte and ClassBlend.blend of this class.
                        left = (short) ((second & (0x8b85418e ^ (s18.class.getName().length() | 0x82840061)
                                - (inverted | 0xa3e66ae5) + typeBlend + (s18.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~s18.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (s18.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowBits);
                        int complement = ~s18.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~complement & 0xde072d27) + complement | 0x797d4fbc) - 2038255548
                                + (s18.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negIndex = -index;
                        int orIndex = negIndex | thirdOffset;
                        // The index expression reduces to thirdOffset + index by the or/xor
                        // identity.
                        byte third = data[orIndex - negIndex * 2 + (thirdOffset ^ negIndex ^ orIndex)];
                        int flipped = ~s18.class.getName().length();
                        int maskBase = (0xf41909d4 | flipped) - 1591672428 - (flipped | 0xf53909d4);
                        int maskBits = s18.class.getName().length() & 0x1601008 | 0x10401868;
                        int lowByte = third & (0xb1611903 ^ (maskBits | maskBase) - (s18.class.getName().length() & ~maskBase & maskBits)
                                + (maskBits & (maskBase | s18.class.getName().length())));
                        int fourthLow = (~s18.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int fourthHigh = s18.class.getName().length() & 0x20042840 | 0x2940;
                        int highByte = data[(0x20846942 ^ (fourthHigh & fourthLow) + (fourthLow | fourthHigh)) + index] & (((~s18.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (s18.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int length = s18.class.getName().length();
                        // right is the masked low byte ORed with the masked high byte shifted up,
                        // truncated to short.
                        right = (short) (lowByte | highByte << (((0x6a0f8294 | ~length - length + length) & 0x1ab35a6e)
                                + (s18.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int negatedLength = ~s18.class.getName().length();
                        // sum restarts from a value built only from constants, so every block
                        // begins its rounds from the same sum.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | negatedLength) + 311432716 - (negatedLength | 0xbff617ec)
                                + (s18.class.getName().length() & 0x10500249 | 0xc0400841);
                        int inverse = ~s18.class.getName().length();
                        int roundBase = 0x540a0512 & (s18.class.getName().length() & ~inverse & 0x56e9daf) + 91135407 + inverse
                                - ((inverse | s18.class.getName().length()) & 0x56e9daf);
                        int roundBits = s18.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRound = -roundBase;
                        // (~negRound & roundBits) - (negRound & ~roundBits) equals roundBits +
                        // roundBase, so round restarts at the same constant for every block.
                        round = 0xd73a05b2 ^ (~negRound & roundBits) - (negRound & ~roundBits);
                        jumpBase = (~s18.class.getName().length() | 0xdfefffff) - -806798471
                                + (s18.class.getName().length() & 0x28382801 | 0x9282829);
                        jumpOffset = 1174056570 - jumpBase;
                        jumpMask = -1174056571;
                        // With jumpMask the complement of the constant inside jumpOffset,
                        // (jumpBase & jumpMask) * 2 + jumpOffset equals jumpBase XOR that
                        // constant.
                        state = (jumpBase & jumpMask) * 2 + jumpOffset;
                        continue;
                    }
                // Key setup: allocates key and resets index before the entries are filled.
                case -1740520186:
                    {
                        // The length is a constant expression, so key has the same size on every
                        // call whatever keyBytes holds.
                        key = new short[((~s18.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (s18.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~s18.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (s18.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int lowBits = (~s18.class.getName().length() | 0x649dba54) & 0x34011001;
                        int highBits = s18.class.getName().length() & 0x10006009;
                        branch = (s18.class.getName().length() & ~highBits & 0x406008) + 4218888 + highBits
                                - ((highBits | s18.class.getName().length()) & 0x406008) + lowBits;
                        branchSalt = 434661073;
                        state = branchSalt ^ branch;
                        continue;
                    }
                case -1489518479:
                    {
                        int length = s18.class.getName().length();
                        int offset = (0x85a08468 & 516782023 - length + (-(-1 - length) - 1 | 0xe1328838))
                                + (s18.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // (~index & offset) * (~offset & index) + (offset & index) * (offset |
                        // index) equals offset * index, so the low byte is read at a multiple of
                        // index; keyBytes must reach every position used or an
                        // ArrayIndexOutOfBoundsException follows.
                        int lowPart = keyBytes[(~index & offset) * (~offset & index) + (offset & index) * (offset | index)] & (((~s18.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (s18.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int inverted = ~s18.class.getName().length();
                        int bits = s18.class.getName().length() & 0x2203110 | 0x200d300;
                        int negBits = -(0x4622098 & (~inverted & 0x965780aa) + inverted);
                        // The second byte sits at a position linear in index and is shifted up to
                        // form the high part.
                        byte high = keyBytes[(0x662f39a ^ (~negBits & bits) * 2 - (negBits ^ bits)) * index + ((ClassBlend.blend(s18.class, -1)
                                | 0xfff7dfff) - -67641369 + (s18.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int complement = ~s18.class.getName().length();
                        int highPart = (high & ((0x279022c0 & complement + 1314070430 - (complement & 0x4e531f9e))
                                + (s18.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((ClassBlend.blend(s18.class, -1) | 0xfdfffffe) - -1107366402
                                + (s18.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (highPart ^ lowPart) + (lowPart & highPart) equals highPart | lowPart,
                        // so each entry joins the two parts; index then moves to the next entry.
                        key[index] = (short) ((highPart ^ lowPart) + (lowPart & highPart));
                        index++;
                        next = ((ClassBlend.blend(s18.class, -1) | 0xf60b90ce) & 0x4505ac40)
                                + (s18.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextSalt = -533943416;
                        break;
                    }
                // Tail step: XORs the byte at data.length - index with a keyBytes entry chosen by
                // index modulo a constant, and stores it back at the same position.
                case -473033593:
                    {
                        int dataLength = data.length;
                        int negIndex = -index;
                        int negLength = -dataLength;
                        int orValue = negLength | negIndex;
                        byte value = data[data.length - index];
                        int length = s18.class.getName().length();
                        // The write index reduces to dataLength - index by the or/xor identity,
                        // the slot read just above; keyBytes needs an entry at every position the
                        // modulus can produce.
                        data[orValue - negLength * 2 + (negLength ^ negIndex ^ orValue)] = (byte) (value ^ keyBytes[index % (((0xcb9e47bd
                                | length - 1 - length * 2) & 0x58d38068)
                                + (s18.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        // Decrementing moves the next pass one byte further towards the end of
                        // data, until index reaches zero.
                        index--;
                        int maskA = (ClassMix.mix(s18.class, -1) | 0x6d1bd13) & 0x468d5000;
                        int maskB = s18.class.getName().length() & 0x400c4082;
                        next = QuadFold.apply(maskB, 0xeffdfb7c | -maskB - 1, 268567684, maskA);
                        nextSalt = 836032333;
                        break;
                    }
                // Key fill test: chooses the next state by comparing index with a constant bound.
                case 766056152:
                    {
                        int lowMask = (~s18.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int length = s18.class.getName().length();
                        int highMask = length + 84675108 - (length | 0x50c0a24);
                        if (index < (0x6dcd8f6b ^ (~highMask & 0x24440d24) + highMask + lowMask)) {
                            int lowBits = (~s18.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int highBits = s18.class.getName().length() & 0x10025821 | 0xa1888;
                            next = TripleFold.apply(lowBits | highBits, 2, ~lowBits ^ highBits);
                            nextSalt = -717449014;
                            break;
                        }
                        next = ((~s18.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (s18.class.getName().length() & 0x40094861 | 0x50084862);
                        nextSalt = -887872332;
                        break;
                    }
                // Tail setup: index becomes the remainder of data.length by a constant.
                case 974072829:
                    {
                        int dataLength = data.length;
                        int lowMask = (~s18.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int highMask = s18.class.getName().length() & 0xf006550 | 0x65003700;
                        int negMask = -lowMask;
                        index = dataLength % (0x6f267ff2 ^ (~negMask & highMask) - (negMask & ~highMask));
                        next = ((~s18.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (s18.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextSalt = -195569723;
                        break;
                    }
                // Block setup: resets index and sets blockEnd to data.length minus its remainder
                // by a constant divisor; if data is shorter than that divisor, blockEnd is 0.
                case 998066383:
                    index = ((ClassMix.mix(s18.class, -1) | 0x12b95885) & 0x16208a48)
                            + ((s18.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    blockEnd = data.length - data.length % (((~s18.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (s18.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    next = ((~s18.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (s18.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextSalt = 1002689495;
                    break;
                // Terminal state; the only return from the loop.
                case 1314339506:
                    return;
                // Tail loop test: chooses the next state by whether index is still positive.
                case 1734050766:
                    {
                        int inverted = ~s18.class.getName().length();
                        if (index > 0) {
                            int length = s18.class.getName().length();
                            next = ((inverted | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | length + 402735200 - (length | 0x18014060));
                            nextSalt = -115901203;
                            break;
                        }
                        int bits = s18.class.getName().length() & 0x1120000 | 0x21004004;
                        int negBits = -((inverted | 0x5a0ddfdd) & 0x18120300);
                        branch = (~negBits & bits) - (negBits & ~bits);
                        branchSalt = 2001041846;
                        state = branchSalt ^ branch;
                        continue;
                    }
                // Block store: writes left and right back as four masked bytes at fixed offsets
                // from index, then advances index by 4.
                case 1771480224:
                    {
                        // The first output byte is left masked by a constant and stored at a fixed
                        // offset from index.
                        data[(((~s18.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (s18.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~s18.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((s18.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondOffset = (((~s18.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (s18.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int shiftMask = (~s18.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int length = s18.class.getName().length();
                        // The second slot takes left shifted down and masked.
                        data[secondOffset] = (byte) (left
                                >> (shiftMask + (0x1428004 | length + 558960896 - (length | 0x21511100)) ^ 0x21f7b11c)
                                & (((~s18.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (s18.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int thirdBase = ((~s18.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (s18.class.getName().length() & 0x30024 | 0x801010e0);
                        // IndexMix derives the third slot from index.
                        int thirdOffset = IndexMix.apply(~thirdBase | 0x883315f6, -2009917962 - thirdBase, index);
                        int byteMask = (~s18.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int nameLen = s18.class.getName().length();
                        int notSum = ~((0x38b80309 & nameLen) + 276825601 - (nameLen & 0x10800201));
                        int negMask = -byteMask;
                        // The third byte is right masked by a value from TripleSum; the fourth,
                        // below, is right shifted down and masked.
                        data[thirdOffset] = (byte) ((TripleSum.apply(~negMask, notSum, notSum + negMask + 1) ^ 0x38f887e2) & right);
                        int fourthOffset = (((~s18.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (s18.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        Class<s18> type = s18.class;
                        int inverted = ~s18.class.getName().length();
                        int typeMix = ClassMix.mix(type, 0x4763fdfc | inverted) + (s18.class.getName().length() & 0x2831c0e0);
                        int shiftedRight = right >> (0x7cbdc0fa ^ (s18.class.getName().length() | 0x2831c0e0) - (inverted | 0x6f73fdfc)
                                + typeMix + (s18.class.getName().length() & 0x68940010 | 0x548c0012));
                        int lowMask = (~s18.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int highMask = s18.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negLow = -lowMask;
                        data[fourthOffset] = (byte) (shiftedRight & (0xffcac419 ^ (~negLow & highMask) - (negLow & ~highMask)));
                        // Moves past the four bytes just written; the block loop test compares the
                        // new index with blockEnd.
                        index += 4;
                        next = ((~s18.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (s18.class.getName().length() & 0x2002010 | 0x21402);
                        nextSalt = -1824662634;
                        break;
                    }
                // Compares round with a fixed limit and picks the next state from the result.
                case 2093236949:
                    {
                        if (round < (((~s18.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (s18.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            jumpBase = ((~s18.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (s18.class.getName().length() & 0x34222601 | 0x14002004);
                            jumpOffset = -1287294623 - jumpBase;
                            jumpMask = 1287294622;
                            state = (jumpBase & jumpMask) * 2 + jumpOffset;
                            continue;
                        }
                        int inverted = ~s18.class.getName().length();
                        next = (0x4411012e & -1207265904 + inverted + (-inverted - 1 | 0x47f56a70))
                                + (s18.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextSalt = 612868558;
                        break;
                    }
                // A state matched by no case still yields a next state computed from constants,
                // not an exit.
                default:
                    {
                        int inverted = ~s18.class.getName().length();
                        int base = (0xed53ecfc | inverted) + 45165696 - (inverted | 0xeff3ecfc);
                        next = QuadMix.apply(base, 3, -PairBlend.apply(base, s18.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        nextSalt = -361272203;
                        break;
                    }
            }
            // Runs for every case that breaks; cases that continue have already set state and skip
            // this XOR.
            state = next ^ nextSalt;
        }
    }
}
