/*
 * Settings2 reads integer settings from a SecurePreferences store under key names that it builds
 * at run time: a byte array is passed through decode, turned into a UTF-8 string and interned.
 * getInstance lazily creates one shared Settings2 that holds the store, and both getters decode
 * their key name, call getString and parse the result. decode is a static routine driven by an
 * integer state in an endless loop over a switch. Each case does one step and picks the next
 * state. Among its steps it fills a table of 16-bit words from the key, transforms data block by
 * block in rounds that use that table, and XORs a tail of data bytes with key bytes in place.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Settings2 {
    /**
     * Shared instance written by getInstance; volatile so a thread that sees a non-null reference
     * also sees the fully built object. It is public and not final, so any code can replace it.
     */
    public static volatile Settings2 instance;
    /**
     * The store that every getter reads from. It is set once in the constructor and never
     * reassigned.
     */
    public final SecurePreferences store;

    // Decodes and interns the key names used by this class.
    static {
        // Each array goes through decode with an empty key, and its bytes then become a UTF-8
        // string. The strings are not assigned anywhere, so the interning in the string pool is
        // the only lasting effect, and it happens once when the class is initialized.
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded1 = {};
        decode(encoded1, new byte[]{});
        new String(encoded1, charset).intern();
        byte[] encoded2 = {};
        decode(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        byte[] encoded3 = {};
        decode(encoded3, new byte[]{});
        new String(encoded3, charset).intern();
    }

    /**
     * Keeps the given store reference as is, with no null check; a null store only fails later
     * when a getter calls getString.
     */
    public Settings2(SecurePreferences secureStore) {
        this.store = secureStore;
    }

    /**
     * Double-checked lazy creation. The argument matters only on the call that actually builds the
     * instance; every later call returns the existing object and ignores the store passed in.
     */
    public static Settings2 getInstance(SecurePreferences secureStore) {
        // The unlocked check lets calls after creation skip synchronization entirely.
        if (instance == null) {
            synchronized (Settings2.class) {
                // Rechecked under the class lock because two threads can both pass the first
                // check; without this they could each build an instance and one would overwrite
                // the other.
                if (instance == null) {
                    instance = new Settings2(secureStore);
                }
            }
        }
        return instance;
    }

    /**
     * Decodes its key name into a string, reads the stored string under that key and converts it.
     * A missing key gives 0, while a stored value that is not a decimal int makes Integer.parseInt
     * throw NumberFormatException.
     */
    public final int getIntSetting() {
        byte[] encoded = new byte[0];
        byte[] salt = new byte[0];
        decode(encoded, salt);
        Charset charset = StandardCharsets.UTF_8;
        // intern returns the pooled canonical instance, so equal key names decoded here and in the
        // static block share one String object.
        String keyName = new String(encoded, charset).intern();
        String value = store.getString(keyName);
        return value != null ? Integer.parseInt(value) : 0;
    }

    /**
     * Same lookup pattern as getIntSetting but with its own key arrays: absent value gives 0,
     * non-numeric value throws NumberFormatException.
     */
    public final int getIntOption() {
        byte[] key = new byte[0];
        byte[] aux = new byte[0];
        decode(key, aux);
        String keyStr = new String(key, StandardCharsets.UTF_8).intern();
        String value = store.getString(keyStr);
        return value != null ? Integer.parseInt(value) : 0;
    }

    /**
     * Decodes {@code data} in place using {@code key}; the steps run as a flattened state machine.
     */
    public static void decode(byte[] data, byte[] key) {
        // Every value derived below starts from the length of this class's fully qualified name,
        // including the starting state. Renaming the class or moving its package therefore changes
        // all of them and the path the state machine takes.
        int notLen = ~Settings2.class.getName().length();
        int index = (~((Settings2.class.getName().length() | 0x42fdd19 | notLen) - (notLen | Settings2.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (Settings2.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        // The ClassMix result feeds only the initial limit; case 998066383 later overwrites limit
        // from data.length.
        int mixed = ClassMix.compute(Settings2.class, -1);
        int limit = (mixed | 0x954fecc5) - ((0x14decc5 | mixed) ^ 0x9402a001)
                + ((Settings2.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~Settings2.class.getName().length() | 0xdda24923) & 0x10824042)
                + (Settings2.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~Settings2.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (Settings2.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumPart = (~Settings2.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int nameLen = Settings2.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & nameLen ^ 0x80400590) + (nameLen & 0x410) + sumPart;
        int round = (~Settings2.class.getName().length() | 0xffefbfff) + 689325073
                + (Settings2.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int statePart = (~Settings2.class.getName().length() | 0x5776618) & 0xc02c8254;
        int nameLen1 = Settings2.class.getName().length();
        int state = statePart + (0x905020 | (nameLen1 | 0xc088c064) - (nameLen1 ^ 0xc088c064)) ^ 0x58fd1772;
        // Stays null until case -1740520186 allocates it. The cases that read or fill keyWords
        // depend on that case having run first on the current path.
        short[] keyWords = null;
        // The only normal exit is the return in case 1314339506; any other way out is an exception
        // thrown from inside a case, such as an out-of-range array index.
        while (true) {
            int nextBase;
            int nextMask;
            int branchBase;
            int branchRest;
            int branchMask;
            int jumpBase;
            int jumpMask;
            switch (state) {
                case -2143294076:
                    {
                        int t1 = ~Settings2.class.getName().length();
                        // Loop test for the block pass: blocks are processed while index is below
                        // limit.
                        if (index < limit) {
                            int t2 = Settings2.class.getName().length() & 0x10001102 | 0x11001200;
                            int t3 = -((t1 | 0xa365f19a) - ((0xa365f098 | t1) ^ 0x20004192));
                            // By the identity (~a & b) * 2 - (a ^ b) == b - a, this equals t2 -
                            // t3.
                            jumpBase = (~t3 & t2) * 2 - (t3 ^ t2);
                            jumpMask = -1524017045;
                            state = jumpMask ^ jumpBase;
                            continue;
                        }
                        nextBase = ((t1 | 0xd3761f18) & 0x91010410)
                                + (Settings2.class.getName().length() & 0x40010002 | 0x42900022);
                        nextMask = -375509041;
                        break;
                    }
                case -2038999444:
                    {
                        int t1 = ~Settings2.class.getName().length();
                        int t2 = (0x9a04001 & (Settings2.class.getName().length() & ~t1 & 0x2f85c3d8) + 797295576 + t1
                                - ((Settings2.class.getName().length() | t1) & 0x2f85c3d8))
                                + (Settings2.class.getName().length() & 0x80200029 | 0x800000ac);
                        // t3 combines left shifted by a ShiftMix amount, a keyWords entry, left
                        // and sum; the short cast keeps only 16 bits, sign-extended.
                        int t3 = (short) ((left << ShiftMix.compute(t2 | 0x89a040a9, -1985986391, t2)) + keyWords[((~Settings2.class.getName()
                                .length() | 0xbf452a29) & 0x4045f890)
                                + (Settings2.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int t4 = ~Settings2.class.getName().length();
                        int t5 = left >>> ((~((Settings2.class.getName().length() | 0x255d135a | t4)
                                - (Settings2.class.getName().length() & 0xdaa2eca5 | t4)) & 0x3910d911)
                                + (Settings2.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short word = keyWords[((~Settings2.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (Settings2.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int t6 = -t5;
                        int t7 = t6 | word;
                        // With t7 = t6 | word, the sum (t6 | word) + (t6 & word) - 2 * t6 reduces
                        // to word - t6, so t8 is word + t5.
                        int t8 = t7 - t6 * 2 + (t6 ^ word ^ t7);
                        int t9 = -NegMix.compute(t8 | ~t3, t8 - t3);
                        right = (short) MulMix.compute(right, 3, -(AndMix.compute(right, t9) | t9 & 2), 1);
                        int t10 = (~Settings2.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int t11 = Settings2.class.getName().length() & 0x20c60649 | 0x401044a;
                        // left loses a value built from the new right, sum and two more keyWords
                        // entries; the (short) casts keep the result within 16 bits.
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (t11 & t10) + (t10 | t11))) + keyWords[((~Settings2.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (Settings2.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (Settings2.class.getName().length() & ~right & sum) + ((Settings2.class.getName().length() | right) & sum)
                                ^ (right >>> (((~Settings2.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (Settings2.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + keyWords[((~Settings2.class
                                .getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (Settings2.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int t12 = (~Settings2.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int t13 = Settings2.class.getName().length() & 0x1812164e | 0x10024046;
                        int t14 = -t12;
                        // Same identity as above: t15 is t13 - t14, that is t13 + t12.
                        int t15 = (~t14 & t13) * 2 - (t14 ^ t13);
                        sum = (short) SumMix.compute(0x64cd3706 & t15, -1691170567 - t15, sum);
                        // Counts mixing passes for the current block; case 2093236949 compares it
                        // against its bound.
                        round++;
                        // Case -2038999444 and the cases with a conditional each choose their
                        // successor through the nextBase/nextMask pair rather than assigning state
                        // directly.
                        nextBase = ((~Settings2.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (Settings2.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextMask = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        // Start of a block: bytes at offsets from index are read and packed, two
                        // per value, into the 16-bit values left and right.
                        byte in0 = data[(((~Settings2.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (Settings2.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int t1 = ((~Settings2.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (Settings2.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int t2 = ClassMask.compute(Settings2.class, in0) + (Settings2.class.getName().length() & t1);
                        int t3 = (Settings2.class.getName().length() | t1) - (in0 | t1) + t2;
                        int t4 = ((~Settings2.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (Settings2.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // (t4 & index) * 2 + (t4 ^ index) equals t4 + index, so this reads the
                        // byte at offset t4 past index.
                        byte in1 = data[(t4 & index) * 2 + (t4 ^ index)];
                        Class<Settings2> cls = Settings2.class;
                        int t5 = ~Settings2.class.getName().length();
                        int t6 = ClassMask.compute(cls, 0x21e66ae5 | t5) + (Settings2.class.getName().length() & 0x82840061);
                        left = (short) ((in1 & (0x8b85418e ^ (Settings2.class.getName().length() | 0x82840061)
                                - (t5 | 0xa3e66ae5) + t6 + (Settings2.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~Settings2.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (Settings2.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | t3);
                        int t7 = ~Settings2.class.getName().length();
                        int t8 = 0x8ea7bb41 ^ ((~t7 & 0xde072d27) + t7 | 0x797d4fbc) - 2038255548
                                + (Settings2.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int t9 = -index;
                        int t10 = t9 | t8;
                        // With t10 = t9 | t8, the expression reduces to t8 - t9, that is t8 +
                        // index.
                        byte in2 = data[t10 - t9 * 2 + (t8 ^ t9 ^ t10)];
                        int t11 = ~Settings2.class.getName().length();
                        int t12 = (0xf41909d4 | t11) - 1591672428 - (t11 | 0xf53909d4);
                        int t13 = Settings2.class.getName().length() & 0x1601008 | 0x10401868;
                        int t14 = in2 & (0xb1611903 ^ (t13 | t12) - (Settings2.class.getName().length() & ~t12 & t13)
                                + (t13 & (t12 | Settings2.class.getName().length())));
                        int t15 = (~Settings2.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int t16 = Settings2.class.getName().length() & 0x20042840 | 0x2940;
                        int t17 = data[(0x20846942 ^ (t16 & t15) + (t15 | t16)) + index] & (((~Settings2.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (Settings2.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int nameLen2 = Settings2.class.getName().length();
                        right = (short) (t14 | t17 << (((0x6a0f8294 | ~nameLen2 - nameLen2 + nameLen2) & 0x1ab35a6e)
                                + (Settings2.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int t18 = ~Settings2.class.getName().length();
                        // sum and round are reset here, on every block, so each block starts its
                        // rounds from the same values.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | t18) + 311432716 - (t18 | 0xbff617ec)
                                + (Settings2.class.getName().length() & 0x10500249 | 0xc0400841);
                        int t19 = ~Settings2.class.getName().length();
                        int t20 = 0x540a0512 & (Settings2.class.getName().length() & ~t19 & 0x56e9daf) + 91135407 + t19
                                - ((t19 | Settings2.class.getName().length()) & 0x56e9daf);
                        int t21 = Settings2.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int t22 = -t20;
                        // Of the form (~a & b) - (a & ~b), which equals b - a, so round is set
                        // from t21 + t20 before the XOR.
                        round = 0xd73a05b2 ^ (~t22 & t21) - (t22 & ~t21);
                        branchBase = (~Settings2.class.getName().length() | 0xdfefffff) - -806798471
                                + (Settings2.class.getName().length() & 0x28382801 | 0x9282829);
                        branchRest = 1174056570 - branchBase;
                        branchMask = -1174056571;
                        state = (branchBase & branchMask) * 2 + branchRest;
                        continue;
                    }
                case -1740520186:
                    {
                        // Allocates the word table whose entries case -1489518479 fills one per
                        // step.
                        keyWords = new short[((~Settings2.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (Settings2.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        // index is reset here so the table fill starts from the value set on this
                        // line.
                        index = ((~Settings2.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (Settings2.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int t1 = (~Settings2.class.getName().length() | 0x649dba54) & 0x34011001;
                        int t2 = Settings2.class.getName().length() & 0x10006009;
                        jumpBase = (Settings2.class.getName().length() & ~t2 & 0x406008) + 4218888 + t2
                                - ((t2 | Settings2.class.getName().length()) & 0x406008) + t1;
                        jumpMask = 434661073;
                        state = jumpMask ^ jumpBase;
                        continue;
                    }
                case -1489518479:
                    {
                        int nameLen2 = Settings2.class.getName().length();
                        int t1 = (0x85a08468 & 516782023 - nameLen2 + (-(-1 - nameLen2) - 1 | 0xe1328838))
                                + (Settings2.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // The index uses the identity (x & y) * (x | y) + (x & ~y) * (~x & y) == x
                        // * y, so it reads key[index * t1].
                        int t2 = key[(~index & t1) * (~t1 & index) + (t1 & index) * (t1 | index)] & (((~Settings2.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (Settings2.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int t3 = ~Settings2.class.getName().length();
                        int t4 = Settings2.class.getName().length() & 0x2203110 | 0x200d300;
                        int t5 = -(0x4622098 & (~t3 & 0x965780aa) + t3);
                        // Another key byte, read at a position that grows linearly with index.
                        byte in0 = key[(0x662f39a ^ (~t5 & t4) * 2 - (t5 ^ t4)) * index + ((ClassMask.compute(Settings2.class, -1)
                                | 0xfff7dfff) - -67641369 + (Settings2.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int t6 = ~Settings2.class.getName().length();
                        int t7 = (in0 & ((0x279022c0 & t6 + 1314070430 - (t6 & 0x4e531f9e))
                                + (Settings2.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((ClassMask.compute(Settings2.class, -1) | 0xfdfffffe) - -1107366402
                                + (Settings2.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (t7 ^ t2) + (t2 & t7) equals t7 | t2, so the entry is the shifted byte
                        // ORed with the masked byte, truncated to 16 bits.
                        keyWords[index] = (short) ((t7 ^ t2) + (t2 & t7));
                        // Moves to the next table slot; case 766056152 checks index against its
                        // bound before another fill step.
                        index++;
                        nextBase = ((ClassMask.compute(Settings2.class, -1) | 0xf60b90ce) & 0x4505ac40)
                                + (Settings2.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextMask = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        int dataLen = data.length;
                        int t1 = -index;
                        int t2 = -dataLen;
                        int t3 = t2 | t1;
                        // data.length - index picks a byte near the end of data, counted back from
                        // index.
                        byte in0 = data[data.length - index];
                        int nameLen2 = Settings2.class.getName().length();
                        // The written position also reduces to data.length - index, so the byte is
                        // XORed with a key byte in place. For example, with data.length 10 and
                        // index starting at 3, the steps touch positions 7, 8 and 9 in that order
                        // as index falls to 0.
                        data[t3 - t2 * 2 + (t2 ^ t1 ^ t3)] = (byte) (in0 ^ key[index % (((0xcb9e47bd
                                | nameLen2 - 1 - nameLen2 * 2) & 0x58d38068)
                                + (Settings2.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        // Counts down the remaining tail bytes; case 1734050766 keeps this step
                        // going while index is above 0.
                        index--;
                        int t4 = (ClassMix.compute(Settings2.class, -1) | 0x6d1bd13) & 0x468d5000;
                        int t5 = Settings2.class.getName().length() & 0x400c4082;
                        nextBase = StateMix.compute(t5, 0xeffdfb7c | -t5 - 1, 268567684, t4);
                        nextMask = 836032333;
                        break;
                    }
                case 766056152:
                    {
                        int t1 = (~Settings2.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int nameLen2 = Settings2.class.getName().length();
                        int t2 = nameLen2 + 84675108 - (nameLen2 | 0x50c0a24);
                        // Bound test for the table-filling loop; the two branches differ only in
                        // the successor state they encode.
                        if (index < (0x6dcd8f6b ^ (~t2 & 0x24440d24) + t2 + t1)) {
                            int t3 = (~Settings2.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int t4 = Settings2.class.getName().length() & 0x10025821 | 0xa1888;
                            nextBase = BranchMix.compute(t3 | t4, 2, ~t3 ^ t4);
                            nextMask = -717449014;
                            break;
                        }
                        nextBase = ((~Settings2.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (Settings2.class.getName().length() & 0x40094861 | 0x50084862);
                        nextMask = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int dataLen = data.length;
                        int t1 = (~Settings2.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int t2 = Settings2.class.getName().length() & 0xf006550 | 0x65003700;
                        int t3 = -t1;
                        // Same b - a form: index becomes data.length modulo t2 + t1, the count of
                        // bytes that do not fill a whole block.
                        index = dataLen % (0x6f267ff2 ^ (~t3 & t2) - (t3 & ~t2));
                        nextBase = ((~Settings2.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (Settings2.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextMask = -195569723;
                        break;
                    }
                case 998066383:
                    index = ((ClassMix.compute(Settings2.class, -1) | 0x12b95885) & 0x16208a48)
                            + ((Settings2.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    // limit becomes data.length rounded down to a multiple of the divisor, so the
                    // block loop never reads past the last complete block. Trailing bytes beyond
                    // limit are left for the tail step.
                    limit = data.length - data.length % (((~Settings2.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (Settings2.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    nextBase = ((~Settings2.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (Settings2.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextMask = 1002689495;
                    break;
                case 1314339506:
                    // The only normal return; data has been changed in place and nothing is
                    // returned.
                    return;
                case 1734050766:
                    {
                        int t1 = ~Settings2.class.getName().length();
                        // Continue the tail step while bytes remain; otherwise jump to the
                        // successor that this branch encodes.
                        if (index > 0) {
                            int nameLen2 = Settings2.class.getName().length();
                            nextBase = ((t1 | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLen2 + 402735200 - (nameLen2 | 0x18014060));
                            nextMask = -115901203;
                            break;
                        }
                        int t2 = Settings2.class.getName().length() & 0x1120000 | 0x21004004;
                        int t3 = -((t1 | 0x5a0ddfdd) & 0x18120300);
                        // Same b - a form: jumpBase equals t2 - t3.
                        jumpBase = (~t3 & t2) - (t3 & ~t2);
                        jumpMask = 2001041846;
                        state = jumpMask ^ jumpBase;
                        continue;
                    }
                case 1771480224:
                    {
                        // End of a block: left and right are split back into bytes and written
                        // over the positions read at the block's start. Masks and shifts take the
                        // low and high byte of each value.
                        data[(((~Settings2.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (Settings2.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~Settings2.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((Settings2.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int t1 = (((~Settings2.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (Settings2.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int t2 = (~Settings2.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int nameLen2 = Settings2.class.getName().length();
                        data[t1] = (byte) (left
                                >> (t2 + (0x1428004 | nameLen2 + 558960896 - (nameLen2 | 0x21511100)) ^ 0x21f7b11c)
                                & (((~Settings2.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (Settings2.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int t3 = ((~Settings2.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (Settings2.class.getName().length() & 0x30024 | 0x801010e0);
                        // IndexMix derives the target offset from index; the helper's result
                        // decides which data byte receives the masked right.
                        int pos = IndexMix.compute(~t3 | 0x883315f6, -2009917962 - t3, index);
                        int t4 = (~Settings2.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int nameLen3 = Settings2.class.getName().length();
                        int t5 = ~((0x38b80309 & nameLen3) + 276825601 - (nameLen3 & 0x10800201));
                        int t6 = -t4;
                        data[pos] = (byte) ((MaskMix.compute(~t6, t5, t5 + t6 + 1) ^ 0x38f887e2) & right);
                        int t7 = (((~Settings2.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (Settings2.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        Class<Settings2> cls = Settings2.class;
                        int t8 = ~Settings2.class.getName().length();
                        int t9 = ClassMix.compute(cls, 0x4763fdfc | t8) + (Settings2.class.getName().length() & 0x2831c0e0);
                        int t10 = right >> (0x7cbdc0fa ^ (Settings2.class.getName().length() | 0x2831c0e0) - (t8 | 0x6f73fdfc)
                                + t9 + (Settings2.class.getName().length() & 0x68940010 | 0x548c0012));
                        int t11 = (~Settings2.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int t12 = Settings2.class.getName().length() & 0x20884062 | 0xaa028042;
                        int t13 = -t11;
                        data[t7] = (byte) (t10 & (0xffcac419 ^ (~t13 & t12) - (t13 & ~t12)));
                        // Advances by four bytes to the next block; the loop test in case
                        // -2143294076 stops once index reaches limit.
                        index += 4;
                        nextBase = ((~Settings2.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (Settings2.class.getName().length() & 0x2002010 | 0x21402);
                        nextMask = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // Keeps mixing the current block while round is below its bound, then
                        // leaves through the pair set below.
                        if (round < (((~Settings2.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (Settings2.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            branchBase = ((~Settings2.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (Settings2.class.getName().length() & 0x34222601 | 0x14002004);
                            branchRest = -1287294623 - branchBase;
                            branchMask = 1287294622;
                            state = (branchBase & branchMask) * 2 + branchRest;
                            continue;
                        }
                        int t1 = ~Settings2.class.getName().length();
                        nextBase = (0x4411012e & -1207265904 + t1 + (-t1 - 1 | 0x47f56a70))
                                + (Settings2.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextMask = 612868558;
                        break;
                    }
                // Any state value not listed above lands here and gets a successor derived from
                // MulMix and AndMix.
                default:
                    {
                        int t1 = ~Settings2.class.getName().length();
                        int t2 = (0xed53ecfc | t1) + 45165696 - (t1 | 0xeff3ecfc);
                        nextBase = MulMix.compute(t2, 3, -AndMix.compute(t2, Settings2.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        nextMask = -361272203;
                        break;
                    }
            }
            // Successor for every case that ended with break: the XOR of the pair chosen by that
            // case.
            state = nextBase ^ nextMask;
        }
    }
}
