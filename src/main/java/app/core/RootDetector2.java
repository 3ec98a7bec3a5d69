/*
 * Runs a set of device-integrity probes and reports what they find through the EventBuffer base
 * class. Each boolean probe looks at one kind of evidence: files under known prefixes or
 * directories, readable values, writable paths, inode numbers, JVM properties, native payloads,
 * installed packages, content providers, usage stats, deep-link handlers or a spawned command. A
 * probe returns true only after it has recorded a message, an error or a set of codes through the
 * inherited addMessage, addError or addCodes. performCheck runs a RootCheckTask under
 * EventBuffer.runTimed, stores the CheckResult in the result field and passes it to reportResult,
 * which writes a flag through reporter, publishes the result and dispatches an event through
 * tracker when the check failed. Tags, paths, names and messages are built where they are used: a
 * byte array and a key go through decrypt or unscramble, which rewrite the array in place before
 * it becomes a UTF-8 string.
 */
package app.core;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.system.Os;
import android.system.StructStat;
import android.text.TextUtils;

import androidx.security.BNatives;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class RootDetector2 extends EventBuffer {
    /**
     * Receives the ROOT_STATUS flag from reportResult, set to the inverse of the result's passed
     * value.
     */
    public final ByteHolder reporter;
    /**
     * Gets a dispatch call from reportResult only when a result has not passed.
     */
    public final EventDispatcher tracker;
    public final DecodeHelper options;
    /**
     * Latest outcome of performCheck. It stays null until performCheck has run once, and it is
     * assigned before reportResult is called.
     */
    public CheckResult result;

    static {
        // Runs the class's own decoder twice at class load and interns both decoded UTF-8 strings.
        // Neither string is kept in a field, so the lasting effects are the intern entries and one
        // pass through unscramble before any instance exists.
        byte[] first = {};
        unscramble(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        byte[] second = {};
        unscramble(second, new byte[]{});
        new String(second, charset).intern();
    }

    /**
     * Passes trackController to the EventBuffer constructor and keeps the three collaborators by
     * reference; nothing is copied.
     */
    public RootDetector2(TrackController trackController, ByteHolder reporter, EventDispatcher tracker, DecodeHelper options) {
        super(trackController);
        this.reporter = reporter;
        this.tracker = tracker;
        int seed = StringPool.seed;
        // The cast requires trackController.component to be a DefaultTrackComponent; any other
        // component type makes the constructor throw ClassCastException.
        TrackConfig config = ((DefaultTrackComponent) trackController.component).config;
        this.options = options;
    }

    // Decodes data in place; the key schedule is derived from this class's name.
    public static void unscramble(byte[] data, byte[] key) {
        // Every constant below is computed from the length of this class's fully qualified name,
        // either directly or through NameMix and NameFold. Moving the class to another package or
        // renaming it therefore changes the start state, the index and limit seeds and every case
        // label the loop reaches. These opening assignments seed index, limit, left, right, sum,
        // round and state before the dispatch loop starts.
        int inverted = ~RootDetector2.class.getName().length();
        int index = (~((RootDetector2.class.getName().length() | 0x42fdd19 | inverted) - (inverted | RootDetector2.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (RootDetector2.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int classMix = NameMix.apply(RootDetector2.class, -1);
        int limit = (classMix | 0x954fecc5) - ((0x14decc5 | classMix) ^ 0x9402a001)
                + ((RootDetector2.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~RootDetector2.class.getName().length() | 0xdda24923) & 0x10824042)
                + (RootDetector2.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~RootDetector2.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (RootDetector2.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int seedMask = (~RootDetector2.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int nameLength = RootDetector2.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & nameLength ^ 0x80400590) + (nameLength & 0x410) + seedMask;
        int round = (~RootDetector2.class.getName().length() | 0xffefbfff) + 689325073
                + (RootDetector2.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateMask = (~RootDetector2.class.getName().length() | 0x5776618) & 0xc02c8254;
        int nameLen = RootDetector2.class.getName().length();
        int state = stateMask + (0x905020 | (nameLen | 0xc088c064) - (nameLen ^ 0xc088c064)) ^ 0x58fd1772;
        // table stays null until the allocating case (-1740520186) runs. The mixing and key-fill
        // cases index it, so that allocation must be reached before either of them.
        short[] table = null;
        // Each pass runs the case that matches state. A case either sets jump and jumpKey and
        // breaks to the shared XOR step at the bottom, or assigns state itself and uses continue
        // to skip that step. Only the case labelled 1314339506 leaves the method.
        while (true) {
            int jump;
            int jumpKey;
            int jumpBase;
            int jumpRest;
            int jumpMask;
            int branchValue;
            int branchKey;
            switch (state) {
                // Test for the block phase. While index is below limit, the next state is
                // branchKey ^ branchValue. Once index reaches limit, the jump pair is used
                // instead.
                case -2143294076:
                    {
                        int t17 = ~RootDetector2.class.getName().length();
                        if (index < limit) {
                            int t18 = RootDetector2.class.getName().length() & 0x10001102 | 0x11001200;
                            int t19 = -((t17 | 0xa365f19a) - ((0xa365f098 | t17) ^ 0x20004192));
                            // (~t19 & t18) * 2 - (t19 ^ t18) reduces to t18 - t19, because t19 ^
                            // t18 splits into (t19 & ~t18) + (~t19 & t18). For t18 = 6 and t19 = 2
                            // the result is 4.
                            branchValue = (~t19 & t18) * 2 - (t19 ^ t18);
                            branchKey = -1524017045;
                            state = branchKey ^ branchValue;
                            continue;
                        }
                        jump = ((t17 | 0xd3761f18) & 0x91010410)
                                + (RootDetector2.class.getName().length() & 0x40010002 | 0x42900022);
                        jumpKey = -375509041;
                        break;
                    }
                // One mixing round on the 16-bit pair. right is recomputed first from the old
                // left, then left from the new right, so swapping the two updates changes the
                // output. Both are cast to short after each update so they stay within 16 bits,
                // and table entries and sum are folded into each side.
                case -2038999444:
                    {
                        int t17 = ~RootDetector2.class.getName().length();
                        int t18 = (0x9a04001 & (RootDetector2.class.getName().length() & ~t17 & 0x2f85c3d8) + 797295576 + t17
                                - ((RootDetector2.class.getName().length() | t17) & 0x2f85c3d8))
                                + (RootDetector2.class.getName().length() & 0x80200029 | 0x800000ac);
                        int t19 = (short) ((left << XorBlend.apply(t18 | 0x89a040a9, -1985986391, t18)) + table[((~RootDetector2.class.getName()
                                .length() | 0xbf452a29) & 0x4045f890)
                                + (RootDetector2.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int t20 = ~RootDetector2.class.getName().length();
                        int t21 = left >>> ((~((RootDetector2.class.getName().length() | 0x255d135a | t20)
                                - (RootDetector2.class.getName().length() & 0xdaa2eca5 | t20)) & 0x3910d911)
                                + (RootDetector2.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short s = table[((~RootDetector2.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (RootDetector2.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        // With a = t22 and b = s, the expression (a | b) - 2a + (a ^ b ^ (a | b))
                        // reduces to b - a, because a ^ b ^ (a | b) equals a & b. So t24 is s +
                        // t21. For t21 = 3 and s = 5 that gives 8.
                        int t22 = -t21;
                        int t23 = t22 | s;
                        int t24 = t23 - t22 * 2 + (t22 ^ s ^ t23);
                        int t25 = -AndBlend.apply(t24 | ~t19, t24 - t19);
                        right = (short) ShiftBlend.apply(right, 3, -(OrBlend.apply(right, t25) | t25 & 2), 1);
                        int t26 = (~RootDetector2.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int t27 = RootDetector2.class.getName().length() & 0x20c60649 | 0x401044a;
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (t27 & t26) + (t26 | t27))) + table[((~RootDetector2.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (RootDetector2.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (RootDetector2.class.getName().length() & ~right & sum) + ((RootDetector2.class.getName().length() | right) & sum)
                                ^ (right >>> (((~RootDetector2.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (RootDetector2.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + table[((~RootDetector2.class
                                .getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (RootDetector2.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int t28 = (~RootDetector2.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int t29 = RootDetector2.class.getName().length() & 0x1812164e | 0x10024046;
                        int t30 = -t28;
                        // (~t30 & t29) * 2 - (t30 ^ t29) reduces to t29 - t30, which is t29 + t28
                        // because t30 is -t28.
                        int t31 = (~t30 & t29) * 2 - (t30 ^ t29);
                        sum = (short) SumBlend.apply(0x64cd3706 & t31, -1691170567 - t31, sum);
                        // round counts mixing passes for the current block. The round-count case
                        // (2093236949) compares it with a class-derived bound, so every block gets
                        // the same number of rounds.
                        round++;
                        jump = ((~RootDetector2.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (RootDetector2.class.getName().length() & 0x90000c9 | 0x8640001);
                        jumpKey = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        // Loads one block. left and right are packed from data bytes at
                        // class-derived offsets from index. sum and round are then reset to their
                        // starting constants, so each block begins its mixing from the same state.
                        byte b = data[(((~RootDetector2.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (RootDetector2.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int t17 = ((~RootDetector2.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (RootDetector2.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int t18 = NameFold.apply(RootDetector2.class, b) + (RootDetector2.class.getName().length() & t17);
                        int t19 = (RootDetector2.class.getName().length() | t17) - (b | t17) + t18;
                        int t20 = ((~RootDetector2.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (RootDetector2.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        byte b1 = data[(t20 & index) * 2 + (t20 ^ index)];
                        Class<RootDetector2> owner = RootDetector2.class;
                        int t21 = ~RootDetector2.class.getName().length();
                        int t22 = NameFold.apply(owner, 0x21e66ae5 | t21) + (RootDetector2.class.getName().length() & 0x82840061);
                        left = (short) ((b1 & (0x8b85418e ^ (RootDetector2.class.getName().length() | 0x82840061)
                                - (t21 | 0xa3e66ae5) + t22 + (RootDetector2.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~RootDetector2.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (RootDetector2.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | t19);
                        int t23 = ~RootDetector2.class.getName().length();
                        int t24 = 0x8ea7bb41 ^ ((~t23 & 0xde072d27) + t23 | 0x797d4fbc) - 2038255548
                                + (RootDetector2.class.getName().length() & 0x8a19240 | 0x8250b00);
                        // t25 = -index and t26 = t25 | t24 make the data index t24 + index, by the
                        // same reduction used in the mixing case.
                        int t25 = -index;
                        int t26 = t25 | t24;
                        byte b2 = data[t26 - t25 * 2 + (t24 ^ t25 ^ t26)];
                        int t27 = ~RootDetector2.class.getName().length();
                        int t28 = (0xf41909d4 | t27) - 1591672428 - (t27 | 0xf53909d4);
                        int t29 = RootDetector2.class.getName().length() & 0x1601008 | 0x10401868;
                        int t30 = b2 & (0xb1611903 ^ (t29 | t28) - (RootDetector2.class.getName().length() & ~t28 & t29)
                                + (t29 & (t28 | RootDetector2.class.getName().length())));
                        int t31 = (~RootDetector2.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int t32 = RootDetector2.class.getName().length() & 0x20042840 | 0x2940;
                        int t33 = data[(0x20846942 ^ (t32 & t31) + (t31 | t32)) + index] & (((~RootDetector2.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (RootDetector2.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int len2 = RootDetector2.class.getName().length();
                        right = (short) (t30 | t33 << (((0x6a0f8294 | ~len2 - len2 + len2) & 0x1ab35a6e)
                                + (RootDetector2.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int t34 = ~RootDetector2.class.getName().length();
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | t34) + 311432716 - (t34 | 0xbff617ec)
                                + (RootDetector2.class.getName().length() & 0x10500249 | 0xc0400841);
                        int t35 = ~RootDetector2.class.getName().length();
                        int t36 = 0x540a0512 & (RootDetector2.class.getName().length() & ~t35 & 0x56e9daf) + 91135407 + t35
                                - ((t35 | RootDetector2.class.getName().length()) & 0x56e9daf);
                        int t37 = RootDetector2.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int t38 = -t36;
                        round = 0xd73a05b2 ^ (~t38 & t37) - (t38 & ~t37);
                        jumpBase = (~RootDetector2.class.getName().length() | 0xdfefffff) - -806798471
                                + (RootDetector2.class.getName().length() & 0x28382801 | 0x9282829);
                        jumpRest = 1174056570 - jumpBase;
                        jumpMask = -1174056571;
                        // With jumpMask = ~1174056570 and jumpRest = 1174056570 - jumpBase, the
                        // expression (jumpBase & jumpMask) * 2 + jumpRest reduces to jumpBase ^
                        // 1174056570. That is the same XOR transition the bottom of the loop uses.
                        state = (jumpBase & jumpMask) * 2 + jumpRest;
                        continue;
                    }
                case -1740520186:
                    {
                        // Allocates a new table each time this case runs, discarding any entries
                        // built earlier. index is reset so the fill case starts again from its
                        // first slot.
                        table = new short[((~RootDetector2.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (RootDetector2.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~RootDetector2.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (RootDetector2.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int t17 = (~RootDetector2.class.getName().length() | 0x649dba54) & 0x34011001;
                        int t18 = RootDetector2.class.getName().length() & 0x10006009;
                        branchValue = (RootDetector2.class.getName().length() & ~t18 & 0x406008) + 4218888 + t18
                                - ((t18 | RootDetector2.class.getName().length()) & 0x406008) + t17;
                        branchKey = 434661073;
                        state = branchKey ^ branchValue;
                        continue;
                    }
                case -1489518479:
                    {
                        int len2 = RootDetector2.class.getName().length();
                        int t17 = (0x85a08468 & 516782023 - len2 + (-(-1 - len2) - 1 | 0xe1328838))
                                + (RootDetector2.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // The key index (~index & t17) * (~t17 & index) + (t17 & index) * (t17 |
                        // index) equals index * t17. For index = 3 and t17 = 2 the terms are 0 * 1
                        // and 2 * 3, giving 6. The key must therefore be long enough for that
                        // product at every index the fill reaches.
                        int t18 = key[(~index & t17) * (~t17 & index) + (t17 & index) * (t17 | index)] & (((~RootDetector2.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (RootDetector2.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int t19 = ~RootDetector2.class.getName().length();
                        int t20 = RootDetector2.class.getName().length() & 0x2203110 | 0x200d300;
                        int t21 = -(0x4622098 & (~t19 & 0x965780aa) + t19);
                        byte b = key[(0x662f39a ^ (~t21 & t20) * 2 - (t21 ^ t20)) * index + ((NameFold.apply(RootDetector2.class, -1)
                                | 0xfff7dfff) - -67641369 + (RootDetector2.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int t22 = ~RootDetector2.class.getName().length();
                        int t23 = (b & ((0x279022c0 & t22 + 1314070430 - (t22 & 0x4e531f9e))
                                + (RootDetector2.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((NameFold.apply(RootDetector2.class, -1) | 0xfdfffffe) - -1107366402
                                + (RootDetector2.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // Joins the masked byte t18 and the shifted byte t23. (t23 ^ t18) + (t18 &
                        // t23) equals t23 | t18, because the XOR holds the non-shared bits and the
                        // AND holds the shared ones exactly once.
                        table[index] = (short) ((t23 ^ t18) + (t18 & t23));
                        index++;
                        jump = ((NameFold.apply(RootDetector2.class, -1) | 0xf60b90ce) & 0x4505ac40)
                                + (RootDetector2.class.getName().length() & 0x9843d10 | 0x88801110);
                        jumpKey = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        // With t17 = -index and t18 = -data.length, the write index t19 - 2 * t18
                        // + (t18 ^ t17 ^ t19) reduces to data.length - index, the same slot read
                        // into b. That byte is XORed with key[index % m] for a class-derived m,
                        // and index then counts down, so the pass walks toward the end of the
                        // array. For a 10-byte array, index 3 rewrites slot 7 and index 2 rewrites
                        // slot 8. index 0 would address data[data.length], so index must stay
                        // positive here.
                        int len2 = data.length;
                        int t17 = -index;
                        int t18 = -len2;
                        int t19 = t18 | t17;
                        byte b = data[data.length - index];
                        int len3 = RootDetector2.class.getName().length();
                        data[t19 - t18 * 2 + (t18 ^ t17 ^ t19)] = (byte) (b ^ key[index % (((0xcb9e47bd
                                | len3 - 1 - len3 * 2) & 0x58d38068)
                                + (RootDetector2.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        index--;
                        int t20 = (NameMix.apply(RootDetector2.class, -1) | 0x6d1bd13) & 0x468d5000;
                        int t21 = RootDetector2.class.getName().length() & 0x400c4082;
                        jump = MaskBlend.apply(t21, 0xeffdfb7c | -t21 - 1, 268567684, t20);
                        jumpKey = 836032333;
                        break;
                    }
                // Compares index with a class-derived bound and picks one of two jump pairs.
                case 766056152:
                    {
                        int t17 = (~RootDetector2.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int len2 = RootDetector2.class.getName().length();
                        int t18 = len2 + 84675108 - (len2 | 0x50c0a24);
                        if (index < (0x6dcd8f6b ^ (~t18 & 0x24440d24) + t18 + t17)) {
                            int t19 = (~RootDetector2.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int t20 = RootDetector2.class.getName().length() & 0x10025821 | 0xa1888;
                            jump = ScaleBlend.apply(t19 | t20, 2, ~t19 ^ t20);
                            jumpKey = -717449014;
                            break;
                        }
                        jump = ((~RootDetector2.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (RootDetector2.class.getName().length() & 0x40094861 | 0x50084862);
                        jumpKey = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        // index becomes data.length modulo a class-derived value, so it is at most
                        // one less than that value.
                        int len2 = data.length;
                        int t17 = (~RootDetector2.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int t18 = RootDetector2.class.getName().length() & 0xf006550 | 0x65003700;
                        int t19 = -t17;
                        index = len2 % (0x6f267ff2 ^ (~t19 & t18) - (t19 & ~t18));
                        jump = ((~RootDetector2.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (RootDetector2.class.getName().length() & 0x900c5408 | 0x11004008);
                        jumpKey = -195569723;
                        break;
                    }
                case 998066383:
                    // limit is data.length rounded down to a multiple of a class-derived block
                    // size. The block phase gated by the index < limit test therefore stops before
                    // a partial block at the end.
                    index = ((NameMix.apply(RootDetector2.class, -1) | 0x12b95885) & 0x16208a48)
                            + ((RootDetector2.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    limit = data.length - data.length % (((~RootDetector2.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (RootDetector2.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    jump = ((~RootDetector2.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (RootDetector2.class.getName().length() & 0x91180012 | 0xb9102a00);
                    jumpKey = 1002689495;
                    break;
                case 1314339506:
                    return;
                case 1734050766:
                    {
                        int t17 = ~RootDetector2.class.getName().length();
                        // index > 0 chooses the jump pair; at zero the state is instead rebuilt
                        // from branchKey ^ branchValue, where branchValue is t18 - t19.
                        if (index > 0) {
                            int len2 = RootDetector2.class.getName().length();
                            jump = ((t17 | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | len2 + 402735200 - (len2 | 0x18014060));
                            jumpKey = -115901203;
                            break;
                        }
                        int t18 = RootDetector2.class.getName().length() & 0x1120000 | 0x21004004;
                        int t19 = -((t17 | 0x5a0ddfdd) & 0x18120300);
                        branchValue = (~t19 & t18) - (t19 & ~t18);
                        branchKey = 2001041846;
                        state = branchKey ^ branchValue;
                        continue;
                    }
                case 1771480224:
                    {
                        // Writes the mixed left and right back into data at class-derived offsets
                        // from index, masking and shifting each into a byte. index then advances
                        // by 4 for the next block.
                        data[(((~RootDetector2.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (RootDetector2.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~RootDetector2.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((RootDetector2.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int t17 = (((~RootDetector2.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (RootDetector2.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int t18 = (~RootDetector2.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int len2 = RootDetector2.class.getName().length();
                        data[t17] = (byte) (left
                                >> (t18 + (0x1428004 | len2 + 558960896 - (len2 | 0x21511100)) ^ 0x21f7b11c)
                                & (((~RootDetector2.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (RootDetector2.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int t19 = ((~RootDetector2.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (RootDetector2.class.getName().length() & 0x30024 | 0x801010e0);
                        int pos = OffsetBlend.apply(~t19 | 0x883315f6, -2009917962 - t19, index);
                        int t20 = (~RootDetector2.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int len3 = RootDetector2.class.getName().length();
                        int t21 = ~((0x38b80309 & len3) + 276825601 - (len3 & 0x10800201));
                        int t22 = -t20;
                        data[pos] = (byte) ((NotBlend.apply(~t22, t21, t21 + t22 + 1) ^ 0x38f887e2) & right);
                        int t23 = (((~RootDetector2.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (RootDetector2.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        Class<RootDetector2> owner = RootDetector2.class;
                        int t24 = ~RootDetector2.class.getName().length();
                        int t25 = NameMix.apply(owner, 0x4763fdfc | t24) + (RootDetector2.class.getName().length() & 0x2831c0e0);
                        int t26 = right >> (0x7cbdc0fa ^ (RootDetector2.class.getName().length() | 0x2831c0e0) - (t24 | 0x6f73fdfc)
                                + t25 + (RootDetector2.class.getName().length() & 0x68940010 | 0x548c0012));
                        int t27 = (~RootDetector2.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int t28 = RootDetector2.class.getName().length() & 0x20884062 | 0xaa028042;
                        int t29 = -t27;
                        data[t23] = (byte) (t26 & (0xffcac419 ^ (~t29 & t28) - (t29 & ~t28)));
                        index += 4;
                        jump = ((~RootDetector2.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (RootDetector2.class.getName().length() & 0x2002010 | 0x21402);
                        jumpKey = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // Sends control back for another mixing round while round is below the
                        // class-derived bound. By the same reduction as in the load case, the
                        // state becomes jumpBase ^ -1287294623. Otherwise the next state comes
                        // from the jump pair.
                        if (round < (((~RootDetector2.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (RootDetector2.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            jumpBase = ((~RootDetector2.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (RootDetector2.class.getName().length() & 0x34222601 | 0x14002004);
                            jumpRest = -1287294623 - jumpBase;
                            jumpMask = 1287294622;
                            state = (jumpBase & jumpMask) * 2 + jumpRest;
                            continue;
                        }
                        int t17 = ~RootDetector2.class.getName().length();
                        jump = (0x4411012e & -1207265904 + t17 + (-t17 - 1 | 0x47f56a70))
                                + (RootDetector2.class.getName().length() & 0x4d110460 | 0x9000440);
                        jumpKey = 612868558;
                        break;
                    }
                default:
                    {
                        // Any state without a matching label lands here and still produces a jump
                        // from class-name constants through ShiftBlend and OrBlend, so an
                        // unmatched state does not end the loop.
                        int t17 = ~RootDetector2.class.getName().length();
                        int t18 = (0xed53ecfc | t17) + 45165696 - (t17 | 0xeff3ecfc);
                        jump = ShiftBlend.apply(t18, 3, -OrBlend.apply(t18, RootDetector2.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        jumpKey = -361272203;
                        break;
                    }
            }
            // Shared transition for every case that breaks: the next state is the XOR of the pair
            // it set.
            state = jump ^ jumpKey;
        }
    }

    /**
     * Returns null when the context has no PackageManager or the package name is not found; any
     * other exception from getApplicationInfo still propagates. On API 33 and above the lookup
     * passes AndroidCompat.defaultAppInfoFlags() instead of the int 0 used on older releases.
     */
    public static ApplicationInfo getApplicationInfoOrNull(Context context, String packageName) {
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) return null;
            if (Build.VERSION.SDK_INT >= 33) {
                return pm.getApplicationInfo(packageName, AndroidCompat.defaultAppInfoFlags());
            }
            return pm.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }
    }

    // Decodes data in place with the given key.
    public static void decrypt(byte[] data, byte[] key) {
        // buffer is set to this same array, so the decoded bytes are written straight into the
        // caller's data. keyBytes refers to the caller's key, and the case labelled -497756741
        // writes into it, so a call can change the key array passed in.
        byte[] input = data;
        byte[] keyBytes = null;
        // state is not itself a case label. Each pass maps it through the bit mixing below to
        // choose a case, so changing any state constant redirects control.
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            // t4 to t7 and the switch expression are fixed arithmetic on state; the same state
            // always selects the same case.
            int t4 = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int t5 = state >>> 8;
            int t6 = ~((~t5 | 0xbeb383ec | t4) - (t5 & 0xbeb383ec | t4));
            int t7 = -1171264002 - (t6 & 2 | -130029571 - t6);
            switch (0xbdd888e4 ^ ~t7 + (t7 | 1) * 2) {
                case -1922532006:
                    {
                        // Reads a key byte at an index derived from buffer.length and tail; the
                        // value only feeds the comparison. Every comparison with NaN is false, so
                        // the ternary yields 1, the <= -1 test fails and state always becomes
                        // 935800592. The trailing-byte count is then copied into tailIndex.
                        int length = buffer.length;
                        int t8 = 0 - tail;
                        double d = (byte) keyBytes[DiffBlend.apply(length & 2 | OrBlend.apply(t8, length), t8 * 3)];
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = tail;
                        continue;
                    }
                case -1486048729:
                    {
                        // t8 is data.length % 4, and (length & ~t8) - (~length & t8) equals length
                        // - t8, the length rounded down to a multiple of 4. So t9 is 1 only when
                        // data holds at least four bytes. For 10 bytes, 10 - 2 = 8 gives 1; for 3
                        // bytes, 3 - 3 = 0 gives 0.
                        int length = data.length;
                        int t8 = 0 - (0 - data.length % 4);
                        int t9;
                        if ((length & ~t8) - (~length & t8) <= 0) {
                            t9 = 0;
                        } else {
                            t9 = 1;
                        }
                        // The 935800592 arm is overwritten by the test below, so the only outcomes
                        // are -1515449616 when there is at least one whole word and -10521562
                        // otherwise.
                        state = t9 != 0 ? -1515449616 : 935800592;
                        if (t9 == 0) {
                            state = -10521562;
                        }
                        // keyBytes, buffer and offset are first set here, so this case must run
                        // before any case that reads them.
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        // t9 = length + t8 is buffer.length - tailIndex. That key byte becomes b1
                        // + b, because (b1 ^ ~b) is -(b1 ^ b) - 1, and adding 2 * (b1 | b) + 1
                        // leaves (b1 | b) + (b1 & b), which is b1 + b. For b1 = 3 and b = 5 it
                        // becomes 8, wrapping as a byte.
                        int length = buffer.length;
                        int t8 = 0 - tailIndex;
                        int t9 = (length | t8) * 2 - (length ^ t8);
                        byte b = keyBytes[t9];
                        int bufferLength = buffer.length;
                        byte b1 = keyBytes[(t8 | bufferLength) - (0x45569591 & ~t8 & bufferLength) + ((t8 | 0x45569591) & bufferLength)];
                        keyBytes[t9] = (byte) ((byte) ((byte) (b1 ^ ~b) + (byte) ((byte) 2 * (byte) (b1 | b))) + (byte) 1);
                        break;
                    }
                case 256719606:
                    {
                        // With offset a multiple of 4, offset | 0xfffffffc is -4, so t8 = offset -
                        // 1 - (offset | 0xfffffffc) is offset + 3. t11 below works out to offset +
                        // 2 and t14 to offset + 1. For offset 8 the group is bytes 8, 9, 10 and
                        // 11. keyBytes is read at the same four positions, so the key must be at
                        // least as long as the whole-word part of the buffer.
                        int t8 = offset - 1 - (offset | 0xfffffffc);
                        byte b = (byte) keyBytes[t8];
                        int t9 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int t10 = offset + 2;
                        int t11 = t10 - (offset & 2);
                        // A masked byte is below 0x10000, so ~t12 & 0x10000 is always 0x10000 and
                        // t13 is t12 moved into bits 16 to 23. In the same way t16 is t15 moved
                        // into bits 8 to 15.
                        int t12 = keyBytes[t11] & 0xff;
                        int t13 = t12 * (~t12 & 0x10000);
                        int mixed = MaskBlend.apply(t13, t9, 1, -1 - t13 | -1 - t9);
                        int t14 = t10 + (-1 - offset | 0xfffffffe);
                        int t15 = keyBytes[t14] & 0xff;
                        int t16 = t15 * (~t15 & 0x100);
                        int t17 = t16 - 1 - (~mixed | t16);
                        int t18 = keyBytes[offset] & 0xff;
                        int t19 = ~((t18 | (~t17 | 0xd2faa664)) - (t17 & 0xd2faa664 | t18));
                        byte b1 = (byte) buffer[t8];
                        int t20 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        // The buffer bytes at offset + 2 and offset + 1 get the same shifts as the
                        // key bytes, into bits 16 to 23 and 8 to 15.
                        int t21 = buffer[t11] & 0xff;
                        int t22 = t21 * (~t21 & 0x10000);
                        int t23 = buffer[t14] & 0xff;
                        int t24 = t23 * (~t23 & 0x100);
                        int t25 = buffer[offset] & 0xff;
                        // Both comparisons with NaN are false, so the ternary yields 1, 1 >>> 31
                        // is 0 and t26 equals t19.
                        double d = t19;
                        int t26 = t19 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        int t27 = -659933419 - (1983400305 - t20 | t20 & 2);
                        int t28 = (t27 ^ ~t22) + (t27 | t22) * 2 + 1;
                        int t29 = (t28 ^ t25) + (t28 & t25) * 2;
                        int t30 = (t29 | t24) - (0x8249843b & ~t24 & t29) + ((t24 | 0x8249843b) & t29);
                        int word = XorBlend.apply(t26 | t30, t26, t30);
                        // The combined word is written back little-endian into the same four slots
                        // it was read from: the low byte at offset, then offset + 1, offset + 2,
                        // and the high byte at offset + 3.
                        buffer[offset] = (byte) word;
                        buffer[t14] = (byte) (word >>> 8);
                        buffer[t11] = (byte) (word >>> 16);
                        buffer[t8] = (byte) (word >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4: the XOR gives the sum
                        // without carry and the doubled AND adds the carry. For offset 4 that is 0
                        // + 8 = 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int t31 = 0 - buffer.length % 4;
                        long lhs = offset;
                        // (length | t31) * 2 - (length ^ t31) is length + t31, the length minus
                        // length % 4. t32 is 1 while offset is still below it. For a 10-byte
                        // buffer the groups start at 0 and 4, and the loop leaves at offset 8 with
                        // two trailing bytes.
                        long rhs = (length | t31) * 2 - (length ^ t31);
                        int t32 = (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1;
                        if (t32 != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (t32 != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // t8 is 1 only when tail is 0, meaning the length is a multiple of 4 with
                        // no trailing bytes; state then goes to -1216566512. Otherwise the
                        // 935800592 arm is overwritten and state goes to -1058029970.
                        tail = buffer.length % 4;
                        long lhs = tail;
                        long rhs = 1;
                        int t8 = 1 & (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31;
                        if (t8 != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (t8 != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        // The two reads and the write all reduce to index buffer.length -
                        // tailIndex. The stored value ((byte) ~b1 + 2 * (b1 | 1)) ^ b ^ 1 equals
                        // b1 ^ b, because ~b1 + 2 * (b1 | 1) is b1 ^ 1. For a 6-byte buffer with
                        // tailIndex 2, byte 4 is XORed with key byte 4.
                        int length = buffer.length;
                        int t8 = 0 - tailIndex;
                        int t9 = 0 - t8;
                        int t10 = t9 | length;
                        int otherLength = buffer.length;
                        byte b = buffer[(t9 ^ otherLength) - (~otherLength & t9) * 2];
                        int lastLength = buffer.length;
                        byte b1 = keyBytes[(t8 | lastLength) * 2 - (lastLength ^ t8)];
                        buffer[t10 - t9 * 2 + (length ^ t9 ^ t10)] = (byte) ((byte) ~b1
                                + (byte) ((byte) 2 * (byte) (b1 | 1)) ^ b ^ 1);
                        // ~tailIndex + 2 * tailIndex is tailIndex - 1. When tailIndex was below 2,
                        // state goes to -1216566512; otherwise the 935800592 arm is overwritten
                        // with -1058029970.
                        tail = ~tailIndex + tailIndex * 2;
                        long lhs = tailIndex;
                        long rhs = 2;
                        int t11 = 1 & (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31;
                        if (t11 != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (t11 != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Cases that break, including the default, all reach this line and set state to
            // 935800592.
            state = 935800592;
        }
    }

    /**
     * Builds an explicit intent for a decoded package and class and reports success only when
     * startActivity returns without throwing.
     */
    public final boolean tryLaunchActivity(Context context) {
        Intent intent = new Intent();
        byte[] packageBytes = {};
        decrypt(packageBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String packageName = new String(packageBytes, charset).intern();
        byte[] classBytes = {};
        decrypt(classBytes, new byte[]{});
        intent.setClassName(packageName, new String(classBytes, charset).intern());
        // FLAG_ACTIVITY_NEW_TASK is needed whenever context is not an Activity; without it Android
        // refuses the launch from an application or service context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
            byte[] tagBytes = {};
            decrypt(tagBytes, new byte[]{});
            String evt = new String(tagBytes, charset).intern();
            byte[] messageBytes = {};
            decrypt(messageBytes, new byte[]{});
            addMessage(evt, new String(messageBytes, charset).intern());
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns at the first prefix in RootIndicators.FILE_PREFIXES under which the path exists; an
     * empty prefix list gives false.
     */
    public final boolean append(String path) {
        for (String prefix : RootIndicators.FILE_PREFIXES) {
            String fullPath = BuilderAppendHelper.join(prefix, path);
            if (new File(fullPath).exists()) {
                byte[] tagBytes = {};
                decrypt(tagBytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                // The message records prefix + path by plain concatenation rather than the joined
                // fullPath that was tested.
                addMessage(new String(tagBytes, charset).intern(), prefix + path);
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the value named by a decoded prefix followed by x and reports it when the value equals
     * y exactly, case included.
     */
    public final boolean propertyEquals(String x, String y) {
        byte[] prefixBytes = {};
        decrypt(prefixBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String query = new String(prefixBytes, charset).intern() + x;
        String h = null;
        try {
            // A thrown read is swallowed and leaves h null, so an unreadable value counts as no
            // match.
            h = FileCrypto.readValue(query);
        } catch (Exception e) {}
        boolean matched;
        if (h != null && h.equals(y)) {
            matched = true;
        } else {
            matched = false;
        }
        if (matched) {
            byte[] tagBytes = {};
            decrypt(tagBytes, new byte[]{});
            String tag = new String(tagBytes, charset).intern();
            StringBuilder builder = StringBuilders.of(x);
            byte[] separatorBytes = {};
            decrypt(separatorBytes, new byte[]{});
            // The message is x, a decoded separator, then y.
            addMessage(tag, builder.append(new String(separatorBytes, charset).intern()).append(y).toString());
        }
        return matched;
    }

    /**
     * Reports the first entry of RootIndicators.WRITABLE_PATHS that this process can write to, by
     * File.canWrite.
     */
    public final boolean hasWritablePath() {
        for (String fn : RootIndicators.WRITABLE_PATHS) {
            if (new File(fn).canWrite()) {
                byte[] tagBytes = {};
                decrypt(tagBytes, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                addMessage(new String(tagBytes, charset).intern(), fn);
                return true;
            }
        }
        return false;
    }

    /**
     * Tries four decoded name and value pairs through propertyEquals and stops at the first match.
     * Only that first match is recorded, because propertyEquals records its own message.
     */
    public final boolean matchesKnownProperties() {
        byte[] firstName = {};
        decrypt(firstName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String s8 = new String(firstName, charset).intern();
        byte[] firstValue = {};
        decrypt(firstValue, new byte[]{});
        if (!propertyEquals(s8, new String(firstValue, charset).intern())) {
            byte[] secondName = {};
            decrypt(secondName, new byte[]{});
            String s10 = new String(secondName, charset).intern();
            byte[] secondValue = {};
            decrypt(secondValue, new byte[]{});
            if (!propertyEquals(s10, new String(secondValue, charset).intern())) {
                byte[] thirdName = {};
                decrypt(thirdName, new byte[]{});
                String s12 = new String(thirdName, charset).intern();
                byte[] thirdValue = {};
                decrypt(thirdValue, new byte[]{});
                if (!propertyEquals(s12, new String(thirdValue, charset).intern())) {
                    byte[] fourthName = {};
                    decrypt(fourthName, new byte[]{});
                    String s14 = new String(fourthName, charset).intern();
                    byte[] fourthValue = {-106};
                    decrypt(fourthValue, new byte[]{});
                    if (!propertyEquals(s14, new String(fourthValue, charset).intern())) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Reads one decoded value name and compares the value with three decoded candidates. A null or
     * unreadable value gives false without comparing.
     */
    public final boolean hasFlaggedPropertyValue() {
        byte[] nameBytes = {};
        decrypt(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String s29 = new String(nameBytes, charset).intern();
        String h2 = null;
        try {
            h2 = FileCrypto.readValue(s29);
        } catch (Exception e) {}
        if (h2 != null) {
            byte[] firstBytes = {};
            decrypt(firstBytes, new byte[]{});
            if (!h2.equals(new String(firstBytes, charset).intern())) {
                byte[] secondBytes = {};
                decrypt(secondBytes, new byte[]{});
                if (!h2.equals(new String(secondBytes, charset).intern())) {
                    byte[] thirdBytes = {};
                    decrypt(thirdBytes, new byte[]{});
                    if (!h2.equals(new String(thirdBytes, charset).intern())) {
                        return false;
                    }
                }
            }
            byte[] tagBytes = {};
            decrypt(tagBytes, new byte[]{});
            // Unlike propertyEquals, a hit here is recorded with addError, carrying the value that
            // was read.
            addError(new String(tagBytes, charset).intern(), h2);
            return true;
        }
        return false;
    }

    /**
     * Compares the inode numbers of two decoded paths and reports when the second is more than
     * 10000 times the first.
     */
    public final boolean checkInodeRatio() {
        long ratio = 0L;
        long base;
        try {
            byte[] pathBytes = {};
            decrypt(pathBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            StructStat st = Os.stat(new String(pathBytes, charset).intern());
            if (st != null) {
                base = st.st_ino;
            } else {
                base = 0L;
            }
        } catch (Exception e) {
            // A failed first stat leaves base at 0, and Math.max below turns that into 1 so the
            // division never divides by zero.
            base = 0L;
        }
        try {
            byte[] pathBytes = {};
            decrypt(pathBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            StructStat st2 = Os.stat(new String(pathBytes, charset).intern());
            if (st2 != null) {
                ratio = st2.st_ino;
            }
        } catch (Exception e) {}
        // Integer division truncates the ratio. With base 100 and ratio 2,000,000, mult is 20000
        // and is reported; with ratio 1,000,099, mult is exactly 10000 and is not.
        long mult = ratio / Math.max(base, 1L);
        if (mult > 10000L) {
            byte[] tagBytes = {};
            decrypt(tagBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            addError(new String(tagBytes, charset).intern(), String.valueOf(mult));
            return true;
        }
        return false;
    }

    /**
     * Looks up a decoded JVM system property with System.getProperty and reports it when its
     * lowercased value contains a decoded needle. Any exception yields false.
     */
    public final boolean hasSuspiciousSystemProperty() {
        try {
            byte[] nameBytes = {};
            decrypt(nameBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String s31 = new String(nameBytes, charset).intern();
            String s32 = System.getProperty(s31);
            if (!TextUtils.isEmpty(s32)) {
                // Locale.ROOT keeps the lowercasing independent of the device locale. The needle
                // is not lowercased, so it can only match if it is already lowercase.
                String lowerItem = s32.toLowerCase(Locale.ROOT);
                byte[] needleBytes = {};
                decrypt(needleBytes, new byte[]{});
                if (lowerItem.contains(new String(needleBytes, charset).intern())) {
                    byte[] tagBytes = {};
                    decrypt(tagBytes, new byte[]{});
                    String s34 = new String(tagBytes, charset).intern();
                    byte[] separatorBytes = {};
                    decrypt(separatorBytes, new byte[]{});
                    // The message joins the property name, a decoded separator and the original,
                    // not the lowercased, value.
                    addMessage(s34, s31 + new String(separatorBytes, charset).intern() + s32);
                    return true;
                }
            }
        } catch (Exception e) {}
        return false;
    }

    /**
     * Follows the same steps as hasSuspiciousSystemProperty with its own decoded name and needle,
     * but records the hit through addError instead of addMessage.
     */
    public final boolean hasFlaggedSystemProperty() {
        try {
            byte[] nameBytes = {};
            decrypt(nameBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String s36 = new String(nameBytes, charset).intern();
            String s37 = System.getProperty(s36);
            if (!TextUtils.isEmpty(s37)) {
                String lower = s37.toLowerCase(Locale.ROOT);
                byte[] needleBytes = {};
                decrypt(needleBytes, new byte[]{});
                if (lower.contains(new String(needleBytes, charset).intern())) {
                    byte[] tagBytes = {};
                    decrypt(tagBytes, new byte[]{});
                    String s39 = new String(tagBytes, charset).intern();
                    byte[] separatorBytes = {};
                    decrypt(separatorBytes, new byte[]{});
                    addError(s39, s36 + new String(separatorBytes, charset).intern() + s37);
                    return true;
                }
            }
        } catch (Exception e) {}
        return false;
    }

    /**
     * Reads a decoded integer key and reports only when the value is exactly 1; any other value
     * returns false.
     */
    public final boolean isIntPropertyOne() {
        byte[] keyBytes = {};
        decrypt(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String key = new String(keyBytes, charset).intern();
        Integer value = FileCrypto.readInt(key);
        if (value.equals(1)) {
            byte[] tagBytes = {};
            decrypt(tagBytes, new byte[]{});
            String s44 = new String(tagBytes, charset).intern();
            StringBuilder builder = StringBuilders.of(key);
            byte[] separatorBytes = {};
            decrypt(separatorBytes, new byte[]{});
            // The message is the key, a decoded separator and the value.
            addMessage(s44, builder.append(new String(separatorBytes, charset).intern()).append(value).toString());
            return true;
        }
        return false;
    }

    /**
     * Draws two random bytes, passes them to BNatives.a.l, and hands the same pair together with
     * the returned payload and a decoded key to decodeCodes. A null or empty code array gives
     * false.
     */
    public final boolean reportNativeCodes() {
        RandomGenerator random = RandomSource.DEFAULT;
        byte first = ByteConversions.toByte(random.next());
        byte second = ByteConversions.toByte(random.next());
        byte[] payload = BNatives.a.l(first, second);
        byte[] keyBytes = {};
        decrypt(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        int[] codes = decodeCodes(payload, first, second, new String(keyBytes, charset).intern());
        if (codes != null && codes.length > 0) {
            // The decoded codes go to the base class as they are, and the method returns true once
            // they are added.
            addCodes(codes);
            return true;
        }
        return false;
    }

    /**
     * Reports a fixed decoded tag and message when the decoded integer key reads as 1.
     */
    public final boolean isIntFlagSet() {
        byte[] keyBytes = {};
        decrypt(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        if (Integer.valueOf(FileCrypto.readInt(new String(keyBytes, charset).intern())).equals(1)) {
            byte[] tagBytes = {};
            decrypt(tagBytes, new byte[]{});
            String tag = new String(tagBytes, charset).intern();
            byte[] messageBytes = {};
            decrypt(messageBytes, new byte[]{});
            addMessage(tag, new String(messageBytes, charset).intern());
            return true;
        }
        return false;
    }

    /**
     * Reads a decoded file line by line and collects, comma-separated, every line that matches one
     * of three patterns. A line matches when it holds the first decoded string, or both the second
     * and third, or both the fourth and fifth.
     */
    public final boolean scanFileLines() {
        StringBuilder sb = new StringBuilder();
        try {
            byte[] nameBytes = {};
            decrypt(nameBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String fname = new String(nameBytes, charset).intern();
            FileReader fr = new FileReader(fname);
            // try-with-resources closes the BufferedReader and, through it, the FileReader,
            // whether the loop ends normally or throws.
            try (BufferedReader br = new BufferedReader(fr)) {
                while (true) {
                    String ln = br.readLine();
                    if (ln == null) {
                        break;
                    }
                    byte[] firstBytes = {};
                    decrypt(firstBytes, new byte[]{});
                    Charset lineCharset = StandardCharsets.UTF_8;
                    // Falling out of the labelled block appends the line. A line with the first
                    // string skips the block, and the break covers the second-and-third case.
                    // Otherwise each continue drops a line missing the fourth or fifth string.
                    matched: {
                        if (!ln.contains(new String(firstBytes, lineCharset).intern())) {
                            byte[] secondBytes = {};
                            decrypt(secondBytes, new byte[]{});
                            if (ln.contains(new String(secondBytes, lineCharset).intern())) {
                                byte[] thirdBytes = {};
                                decrypt(thirdBytes, new byte[]{});
                                if (ln.contains(new String(thirdBytes, lineCharset).intern())) {
                                    break matched;
                                }
                            }
                            byte[] fourthBytes = {};
                            decrypt(fourthBytes, new byte[]{});
                            if (!ln.contains(new String(fourthBytes, lineCharset).intern())) {
                                continue;
                            }
                            byte[] fifthBytes = {};
                            decrypt(fifthBytes, new byte[]{});
                            if (!ln.contains(new String(fifthBytes, lineCharset).intern())) {
                                continue;
                            }
                        }
                    }
                    // The comma goes only between entries, so two matched lines a and b give
                    // "a,b".
                    if (sb.length() > 0) sb.append(',');
                    sb.append(ln);
                }
            }
        } catch (Exception ignore) {}
        if (sb.length() > 0) {
            byte[] tagBytes = {};
            decrypt(tagBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            addError(new String(tagBytes, charset).intern(), sb.toString());
            return true;
        }
        return false;
    }

    /**
     * Same flow as reportNativeCodes, with the payload taken from BNatives.a.q.
     */
    public final boolean reportNativeCodesAlt() {
        RandomGenerator random = RandomSource.DEFAULT;
        byte first = ByteConversions.toByte(random.next());
        byte second = ByteConversions.toByte(random.next());
        byte[] payload = BNatives.a.q(first, second);
        byte[] keyBytes = {};
        decrypt(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        int[] codes = decodeCodes(payload, first, second, new String(keyBytes, charset).intern());
        if (codes != null && codes.length > 0) {
            addCodes(codes);
            return true;
        }
        return false;
    }

    /**
     * Draws two random bytes, passes them to BNatives.a.a, and gives the same pair, the payload
     * and a decoded key to readBoolean. Only a non-null true is reported.
     */
    public final boolean nativeFlagCheck() {
        RandomGenerator random = RandomSource.DEFAULT;
        byte first = ByteConversions.toByte(random.next());
        byte second = ByteConversions.toByte(random.next());
        byte[] payload = BNatives.a.a(first, second);
        byte[] keyBytes = {};
        decrypt(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Boolean flag = readBoolean(payload, first, second, new String(keyBytes, charset).intern());
        if (flag != null && flag) {
            byte[] tagBytes = {};
            decrypt(tagBytes, new byte[]{});
            String s = new String(tagBytes, charset).intern();
            byte[] messageBytes = {};
            decrypt(messageBytes, new byte[]{});
            addMessage(s, new String(messageBytes, charset).intern());
            return true;
        }
        return false;
    }

    /**
     * Same flow as nativeFlagCheck, with the payload taken from BNatives.a.m.
     */
    public final boolean nativeFlagCheckAlt() {
        RandomGenerator random = RandomSource.DEFAULT;
        byte first = ByteConversions.toByte(random.next());
        byte second = ByteConversions.toByte(random.next());
        byte[] payload = BNatives.a.m(first, second);
        byte[] keyBytes = {};
        decrypt(keyBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Boolean flag = readBoolean(payload, first, second, new String(keyBytes, charset).intern());
        if (flag != null && flag) {
            byte[] tagBytes = {};
            decrypt(tagBytes, new byte[]{});
            String s7 = new String(tagBytes, charset).intern();
            byte[] messageBytes = {};
            decrypt(messageBytes, new byte[]{});
            addMessage(s7, new String(messageBytes, charset).intern());
            return true;
        }
        return false;
    }

    @Override
    public final void performCheck(Context context) {
        // The task gets this detector, the context and 0, and EventBuffer.runTimed produces the
        // CheckResult.
        CheckResult r = EventBuffer.runTimed(new RootCheckTask(this, context, 0));
        // The field is updated before reporting, so it already holds this result while
        // reportResult runs.
        this.result = r;
        reportResult(r);
    }

    /**
     * Flags a non-system package whose manifest has a narrow component and permission profile,
     * whose permission set covers one of three decoded lists, and whose APK size falls in one of
     * two bands. Any exception, including an unknown package, yields false.
     */
    public final boolean isSuspiciousPackage(PackageManager manager, String packageName) {
        try {
            // The component flags fill the activities, services, receivers and providers arrays,
            // and GET_PERMISSIONS fills requestedPermissions. Without them every shape check below
            // would see null.
            int flags = 0
                    | PackageManager.GET_ACTIVITIES
                    | PackageManager.GET_SERVICES
                    | PackageManager.GET_RECEIVERS
                    | PackageManager.GET_PROVIDERS
                    | PackageManager.GET_PERMISSIONS;

            PackageInfo info = manager.getPackageInfo(packageName, flags);
            if (info == null || info.applicationInfo == null) return false;
            // Packages carrying FLAG_SYSTEM are never flagged.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) return false;
            // PackageInfo leaves a component array null when the package declares none of that
            // kind, so a package missing any of the four kinds is rejected here.
            if (info.activities == null || info.services == null
                    || info.receivers == null || info.providers == null) return false;

            // The required shape is exactly 2 activities, 1 or 2 services, exactly 1 receiver,
            // exactly 1 provider and at least 8 requested permissions.
            if (info.activities.length != 2) return false;
            if (!(info.services.length == 2
                    || info.services.length == 1)) return false;
            if (info.receivers.length != 1) return false;
            if (info.providers.length != 1) return false;
            if (info.requestedPermissions == null || info.requestedPermissions.length < 8) return false;

            Charset charset = StandardCharsets.UTF_8;
            byte[] bytes1 = {};
            decrypt(bytes1, new byte[]{});
            String p1 = new String(bytes1, charset).intern();
            byte[] bytes2 = {};
            decrypt(bytes2, new byte[]{});
            String p2 = new String(bytes2, charset).intern();
            byte[] bytes3 = {};
            decrypt(bytes3, new byte[]{});
            String p3 = new String(bytes3, charset).intern();
            byte[] bytes4 = {};
            decrypt(bytes4, new byte[]{});
            String p4 = new String(bytes4, charset).intern();
            byte[] bytes5 = {};
            decrypt(bytes5, new byte[]{});
            String p5 = new String(bytes5, charset).intern();
            byte[] bytes6 = {};
            decrypt(bytes6, new byte[]{});
            String p6 = new String(bytes6, charset).intern();
            byte[] bytes7 = {};
            decrypt(bytes7, new byte[]{});
            String p7 = new String(bytes7, charset).intern();
            byte[] bytes8 = {};
            decrypt(bytes8, new byte[]{});
            String p8 = new String(bytes8, charset).intern();

            byte[] bytes9 = {};
            decrypt(bytes9, new byte[]{});
            String p9 = new String(bytes9, charset).intern();
            byte[] bytes10 = {};
            decrypt(bytes10, new byte[]{});
            String p10 = new String(bytes10, charset).intern();
            // setA and setB each hold nine decoded names and setC holds eight. All three share p1,
            // p3, p4, p5, p7 and p8.
            List<String> setA = Arrays.asList(p1, p2, p9, p3, p4, p5, p10, p7, p8);
            byte[] bytes11 = {};
            decrypt(bytes11, new byte[]{});
            String p11 = new String(bytes11, charset).intern();
            List<String> setB = Arrays.asList(p1, p2, p11, p3, p4, p5, p6, p7, p8);
            byte[] bytes12 = {};
            decrypt(bytes12, new byte[]{});
            String p12 = new String(bytes12, charset).intern();
            List<String> setC = Arrays.asList(p1, p4, p8, p5, p7, p6, p12, p3);

            // HashSet membership makes the test order-independent and ignores repeated permission
            // names. containsAll requires every name of a list to be requested.
            Set<String> requested = new HashSet<>(Arrays.asList(info.requestedPermissions));
            boolean a = requested.containsAll(new HashSet<>(setA));
            boolean b = requested.containsAll(new HashSet<>(setB));
            boolean c = requested.containsAll(new HashSet<>(setC));

            if (a || b || c) {
                String source = info.applicationInfo.sourceDir;
                // Sizes are whole kilobytes by integer division: a 35,000-byte file is 34 KB and
                // falls in the first band; the second band runs from 9216 to 20480 KB.
                long sizeKB = new File(source).length() / 1024;
                boolean sizeBand1 = (sizeKB >= 20 && sizeKB <= 40);
                boolean sizeBand2 = (sizeKB >= 9216 && sizeKB <= 20480);
                if (sizeBand1 || sizeBand2) {
                    // The label names the first list that matched, checked in the order a, b, c,
                    // so a package covering both setA and setB is labelled 1.
                    String label = a ? String.valueOf(1) : (b ? String.valueOf(2) : String.valueOf(3));
                    byte[] labelTagBytes = {};
                    decrypt(labelTagBytes, new byte[]{});
                    addMessage(new String(labelTagBytes, charset).intern(), label);
                    byte[] tagBytes = {};
                    decrypt(tagBytes, new byte[]{});
                    String m2 = new String(tagBytes, charset).intern();
                    byte[] messageBytes = {};
                    decrypt(messageBytes, new byte[]{});
                    addMessage(m2, new String(messageBytes, charset).intern());
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Writes the inverted passed flag through reporter, publishes the result under a decoded
     * topic, flushes a second decoded topic when the result has entries, and dispatches a decoded
     * event when the check failed.
     */
    public final void reportResult(CheckResult checkResult) {
        EventDispatcher tracker = this.tracker;
        int seed = StringPool.seed;
        boolean passed = checkResult.passed;
        // The stored flag is true when the check did not pass.
        reporter.putFlag(SettingKeys.ROOT_STATUS, !passed);
        byte[] topicBytes = {};
        unscramble(topicBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        putResult(new String(topicBytes, charset).intern(), checkResult);
        // The flush depends only on entries being present, so a passing result with entries is
        // still flushed.
        if (checkResult.hasEntries()) {
            byte[] flushBytes = {};
            unscramble(flushBytes, new byte[]{});
            String topic2 = new String(flushBytes, charset).intern();
            flush(topic2);
        }
        if (!passed) {
            byte[] eventBytes = {};
            unscramble(eventBytes, new byte[]{});
            // The first argument of the dispatch is always null here.
            tracker.dispatch(null, new String(eventBytes, charset).intern());
        }
    }

    /**
     * Reads three decoded candidate paths in order and reports the first whose content contains
     * any RootIndicators.PACKAGE_HINTS entry or one extra decoded string. The message carries the
     * path.
     */
    public final boolean checkSuBinary() {
        byte[] tagBytes = {};
        decrypt(tagBytes, new byte[]{});
        String[] cands = new String[3];
        Charset charset = StandardCharsets.UTF_8;
        String key = new String(tagBytes, charset).intern();
        byte[] firstBytes = {-51, 101};
        decrypt(firstBytes, new byte[]{});
        cands[0] = new String(firstBytes, charset).intern();
        byte[] secondBytes = {};
        decrypt(secondBytes, new byte[]{});
        cands[1] = new String(secondBytes, charset).intern();
        byte[] thirdBytes = {};
        decrypt(thirdBytes, new byte[]{});
        cands[2] = new String(thirdBytes, charset).intern();
        for (int i = 0; i < 3; i++) {
            String path = cands[i];
            String content = null;
            try {
                // A thrown read counts the same as a null value: that candidate is skipped.
                content = FileCrypto.readValue(path);
            } catch (Exception e) {}
            if (content != null) {
                String[] hints = RootIndicators.PACKAGE_HINTS;
                // Hints are checked before the extra string, but both lead to the same tag and
                // path.
                for (String term : hints) {
                    if (content.contains(term)) {
                        addMessage(key, path);
                        return true;
                    }
                }
                byte[] extraBytes = {};
                decrypt(extraBytes, new byte[]{});
                Charset extraCharset = StandardCharsets.UTF_8;
                if (content.contains(new String(extraBytes, extraCharset).intern())) {
                    addMessage(key, path);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Resolves two decoded content-provider authorities and reports when either one resolves. Any
     * exception, including a null PackageManager, gives false.
     */
    public final boolean checkProviders(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            byte[] firstBytes = {};
            decrypt(firstBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            ProviderInfo p1 = pm.resolveContentProvider(new String(firstBytes, charset).intern(), 0);
            PackageManager pm2 = context.getPackageManager();
            byte[] secondBytes = {};
            decrypt(secondBytes, new byte[]{});
            ProviderInfo p2 = pm2.resolveContentProvider(new String(secondBytes, charset).intern(), 0);

            if (p1 != null || p2 != null) {
                byte[] tagBytes = {};
                decrypt(tagBytes, new byte[]{});
                String evt = new String(tagBytes, charset).intern();
                byte[] messageBytes = {};
                decrypt(messageBytes, new byte[]{});
                addMessage(evt, new String(messageBytes, charset).intern());
                return true;
            }
        } catch (Exception e) {}
        return false;
    }

    /**
     * Starts cmd with Runtime.exec and counts it found when a Process with an input stream comes
     * back. A command that cannot be started throws, which is swallowed, so the result is false.
     */
    public final boolean checkExecCommand(String cmd) {
        boolean found = false;
        try {
            Process p = Runtime.getRuntime().exec(cmd);
            if ((p == null ? null : p.getInputStream()) != null) {
                found = true;
            }
        } catch (Exception e) {}
        if (found) {
            byte[] labelBytes = {};
            decrypt(labelBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            // The message records the command text, not its output.
            addMessage(new String(labelBytes, charset).intern(), cmd);
        }
        return found;
    }

    /**
     * Queries daily usage stats through a decoded service name and reports the first package whose
     * name contains any RootIndicators.PACKAGE_HINTS entry or an extra decoded string.
     */
    public final boolean checkUsageStats(Context context) {
        byte[] tagBytes = {};
        decrypt(tagBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        String svcTag = new String(tagBytes, charset).intern();
        byte[] serviceBytes = {};
        decrypt(serviceBytes, new byte[]{});
        // A service that is absent or returns null makes the method skip straight to false.
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(new String(serviceBytes, charset).intern());
        if (usm != null) {
            long end = System.currentTimeMillis();
            // The window is 100,000,000 ms, about 27.8 hours, ending now.
            long start = end - (100L * 1000L * 1000L);
            List<UsageStats> stats;
            try {
                // A SecurityException or a null list ends the check with false.
                stats = usm.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, start, end);
                if (stats == null) return false;
            } catch (SecurityException e) {
                return false;
            }
            for (UsageStats us : stats) {
                String pkg = us.getPackageName();
                if (pkg != null) {
                    String[] hints = RootIndicators.PACKAGE_HINTS;
                    int length = hints.length;
                    int i = 0;
                    while (true) {
                        String label;
                        // Hints are tried in array order; the first hint found inside the package
                        // name selects the hint label.
                        if (i < length) {
                            if (!pkg.contains(hints[i])) {
                                i++;
                                continue;
                            }
                            byte[] labelBytes = {};
                            decrypt(labelBytes, new byte[]{});
                            Charset labelCharset = StandardCharsets.UTF_8;
                            label = new String(labelBytes, labelCharset);
                        } else {
                            // Only after every hint has failed is the extra decoded string tried;
                            // a miss breaks to the next package.
                            byte[] extraBytes = {};
                            decrypt(extraBytes, new byte[]{});
                            Charset labelCharset = StandardCharsets.UTF_8;
                            if (!pkg.contains(new String(extraBytes, labelCharset).intern())) {
                                break;
                            }
                            byte[] labelBytes = {};
                            decrypt(labelBytes, new byte[]{});
                            label = new String(labelBytes, labelCharset);
                        }
                        // Both labels are recorded under the same service tag, and the first hit
                        // ends the scan.
                        addMessage(svcTag, label.intern());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds a decoded scheme, host and path into a URI, wraps it in an intent with a decoded
     * action and category, and reports when any resolved activity filter names that host.
     */
    public final boolean checkDeepLinkHandlers(Context context) {
        try {
            byte[] hostBytes = {};
            decrypt(hostBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String host = new String(hostBytes, charset).intern();
            Uri.Builder builder = new Uri.Builder();
            byte[] schemeBytes = {};
            decrypt(schemeBytes, new byte[]{});
            Uri.Builder withAuthority = builder.scheme(new String(schemeBytes, charset).intern()).authority(host);
            byte[] pathBytes = {};
            decrypt(pathBytes, new byte[]{});
            Uri uri = withAuthority.path(new String(pathBytes, charset).intern()).build();

            byte[] actionBytes = {};
            decrypt(actionBytes, new byte[]{});
            String action = new String(actionBytes, charset).intern();
            Intent intent = new Intent(action, uri);
            byte[] categoryBytes = {};
            decrypt(categoryBytes, new byte[]{});
            intent.addCategory(new String(categoryBytes, charset).intern());

            // GET_RESOLVED_FILTER makes each ResolveInfo carry its filter. Without it filter would
            // be null and every entry would be skipped.
            int f = PackageManager.MATCH_ALL | PackageManager.GET_RESOLVED_FILTER;
            for (ResolveInfo ri : context.getPackageManager().queryIntentActivities(intent, f)) {
                IntentFilter filter = ri.filter;
                if (filter == null) continue;
                Iterator<IntentFilter.AuthorityEntry> it = filter.authoritiesIterator();
                if (it != null) {
                    while (it.hasNext()) {
                        // Host matching ignores case, and the first matching authority ends the
                        // search.
                        if (host.equalsIgnoreCase(it.next().getHost())) {
                            byte[] tagBytes = {};
                            decrypt(tagBytes, new byte[]{});
                            Charset messageCharset = StandardCharsets.UTF_8;
                            String m1 = new String(tagBytes, messageCharset).intern();
                            byte[] messageBytes = {};
                            decrypt(messageBytes, new byte[]{});
                            addMessage(m1, new String(messageBytes, messageCharset).intern());
                            return true;
                        }
                    }
                }
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * For each directory in RootIndicators.BINARY_DIRS, tries to read dir + separator + name and
     * reports the first path that yields a non-null value.
     */
    public final boolean checkBinaryPaths(String name) {
        for (String dir : RootIndicators.BINARY_DIRS) {
            StringBuilder builder = StringBuilders.of(dir);
            byte[] separatorBytes = {-34};
            decrypt(separatorBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String candidate = builder.append(new String(separatorBytes, charset).intern()).append(name).toString();
            String body = null;
            try {
                // A thrown read leaves body null, so that directory is skipped rather than ending
                // the loop.
                body = FileCrypto.readValue(candidate);
            } catch (Exception e) {}
            if (body != null) {
                byte[] tagBytes = {};
                decrypt(tagBytes, new byte[]{});
                String t = new String(tagBytes, charset).intern();
                StringBuilder messageBuilder = StringBuilders.of(dir);
                byte[] joinBytes = {12};
                decrypt(joinBytes, new byte[]{});
                // The message joins dir and name with a separately decoded join string, not the
                // separator used for the read.
                addMessage(t, messageBuilder.append(new String(joinBytes, charset).intern()).append(name).toString());
                return true;
            }
        }
        return false;
    }
}
