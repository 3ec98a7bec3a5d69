/*
 * Flags installed packages by where they were installed from, and reports the outcome of a timed
 * package scan. Path suffixes, a system service name, report names and intent keys are kept as
 * byte arrays that decodeBytes, or a decode helper of another class, turns into interned UTF-8
 * strings at run time. The static helpers judge one package at a time: a package name against a
 * MalwareScanScope's trusted list, its sourceDir against the decoded suffix set, and its system
 * flags. scanInstalledPackages runs a PackageScanTask under EventBuffer.invokeTimed and turns each
 * collected PackageTrustInfo into a SuspiciousAppInfo. It then reports the result and, when the
 * result is not ok, records it and broadcasts the suspicious apps in an intent.
 */
package app.core;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zallador.talsec_security.security.api.MalwareScanScope;
import com.zallador.talsec_security.security.api.SuspiciousAppInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * Final subclass of BaseSecurityCheck; the tracker and settings go to the superclass, which also
 * supplies the settings field, reportResult and report used by the scan.
 */
public final class PackageSourceChecker extends BaseSecurityCheck {

    /**
     * Raw Set of the path suffixes built once in the static initializer; hasSuspiciousSourceDir
     * reads it on every call and nothing in this class changes it afterwards.
     */
    public static final Set suspiciousSourcePaths;

    static {
        // Five slots, each filled the same way: a byte array is decoded in place with its own key,
        // then read as UTF-8 and interned.
        String[] paths = new String[5];
        byte[] path0 = {};
        // decodeBytes returns nothing and rewrites its first argument, so the array must be
        // decoded before the String constructor reads it.
        decodeBytes(path0, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The charset fetched once above is reused for all five strings, so the bytes must hold
        // UTF-8 text after decoding.
        paths[0] = new String(path0, charset).intern();
        byte[] path1 = {};
        decodeBytes(path1, new byte[]{});
        paths[1] = new String(path1, charset).intern();
        byte[] path2 = {};
        decodeBytes(path2, new byte[]{});
        paths[2] = new String(path2, charset).intern();
        byte[] path3 = {};
        decodeBytes(path3, new byte[]{});
        paths[3] = new String(path3, charset).intern();
        byte[] path4 = {};
        decodeBytes(path4, new byte[]{});
        paths[4] = new String(path4, charset).intern();
        // ByteUtils.toSet builds the final set from the array; equal decoded strings would fold
        // into one entry, so the set can hold fewer than five paths.
        suspiciousSourcePaths = ByteUtils.toSet(paths);
    }

    /**
     * Callback handed in at construction and kept for the checker's lifetime; the final modifier
     * means it cannot be swapped later.
     */
    public final ThreatCallback threatCallback;
    /**
     * Flag fixed at construction and passed in by the caller.
     */
    public final boolean reportEnabled;
    /**
     * Not set by the constructor; scanInstalledPackages fills it lazily on its first run, so it
     * stays null until a scan has started.
     */
    public AppOpsManager appOpsManager;

    public PackageSourceChecker(
            TrackController trackController,
            LockSettings settings,
            ThreatCallback callback,
            boolean reportEnabled
    ) {
        // The superclass must be set up first, because the scan reads this.settings, which comes
        // from there.
        super(trackController, settings);

        this.threatCallback = callback;
        this.reportEnabled = reportEnabled;
    }

    // Decodes the data array in place using the key array
    public static void decodeBytes(byte[] data, byte[] key) {
        // Every derived constant below starts from the length of this class's fully qualified
        // name, so renaming or moving the class changes all of them and with them the decoded
        // output.
        int notLength = ~PackageSourceChecker.class.getName().length();
        int index = (~((PackageSourceChecker.class.getName().length() | 0x42fdd19 | notLength) - (notLength | PackageSourceChecker.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (PackageSourceChecker.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        // ClassCombiner.combine folds this class into a seed, and blockEnd starts from that seed;
        // case 998066383 later overwrites blockEnd with a value based on the data length.
        int classMix = ClassCombiner.combine(PackageSourceChecker.class, -1);
        int blockEnd = (classMix | 0x954fecc5) - ((0x14decc5 | classMix) ^ 0x9402a001)
                + ((PackageSourceChecker.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        // left and right hold the two halves of the block being worked on; they are truncated to
        // short whenever they are reassigned.
        int left = ((~PackageSourceChecker.class.getName().length() | 0xdda24923) & 0x10824042)
                + (PackageSourceChecker.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~PackageSourceChecker.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (PackageSourceChecker.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumMask = (~PackageSourceChecker.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int nameLength = PackageSourceChecker.class.getName().length();
        // sum and round are running values for the block rounds; case -1809249287 resets both
        // before each block and case -2038999444 advances them.
        int sum = 0x9b7d9791 ^ (0x1b101411 & nameLength ^ 0x80400590) + (nameLength & 0x410) + sumMask;
        int round = (~PackageSourceChecker.class.getName().length() | 0xffefbfff) + 689325073
                + (PackageSourceChecker.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int roundMask = (~PackageSourceChecker.class.getName().length() | 0x5776618) & 0xc02c8254;
        int stateLength = PackageSourceChecker.class.getName().length();
        // Starting state for the dispatch loop below; every later state is computed the same way,
        // from the class name length and fixed constants.
        int state = roundMask + (0x905020 | (stateLength | 0xc088c064) - (stateLength ^ 0xc088c064)) ^ 0x58fd1772;
        // Stays null until case -1740520186 allocates it, so the cases that read words only work
        // after that case has run.
        short[] words = null;
        // State-driven loop. A case either sets state itself and uses continue, or sets nextBase
        // and nextKey and uses break, after which state becomes their XOR at the bottom of the
        // loop; case 1314339506 is the only exit.
        while (true) {
            int nextBase;
            int nextKey;
            int jumpBase;
            int jumpDelta;
            int jumpKey;
            int xorBase;
            int xorKey;
            switch (state) {
                case -2143294076:
                    {
                        int notLen = ~PackageSourceChecker.class.getName().length();
                        // Chooses the next state by whether index is still below blockEnd, the end
                        // of the last whole block; the data length was rounded down to that point
                        // in case 998066383.
                        if (index < blockEnd) {
                            int mask = PackageSourceChecker.class.getName().length() & 0x10001102 | 0x11001200;
                            int negTerm = -((notLen | 0xa365f19a) - ((0xa365f098 | notLen) ^ 0x20004192));
                            // This expression reduces to mask minus negTerm; the XOR with xorKey
                            // then gives the next state.
                            xorBase = (~negTerm & mask) * 2 - (negTerm ^ mask);
                            xorKey = -1524017045;
                            state = xorKey ^ xorBase;
                            continue;
                        }
                        nextBase = ((notLen | 0xd3761f18) & 0x91010410)
                                + (PackageSourceChecker.class.getName().length() & 0x40010002 | 0x42900022);
                        nextKey = -375509041;
                        break;
                    }
                case -2038999444:
                    {
                        int notLen = ~PackageSourceChecker.class.getName().length();
                        int shiftBase = (0x9a04001 & (PackageSourceChecker.class.getName().length() & ~notLen & 0x2f85c3d8) + 797295576 + notLen
                                - ((PackageSourceChecker.class.getName().length() | notLen) & 0x2f85c3d8))
                                + (PackageSourceChecker.class.getName().length() & 0x80200029 | 0x800000ac);
                        // One round step. leftMix combines left, a word from the words array and
                        // sum; it feeds the delta that updates right, and left is then updated
                        // from the new right and two more words.
                        int leftMix = (short) ((left << ShiftMixer.mix(shiftBase | 0x89a040a9, -1985986391, shiftBase)) + words[((~PackageSourceChecker.class.getName()
                                .length() | 0xbf452a29) & 0x4045f890)
                                + (PackageSourceChecker.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int notLen2 = ~PackageSourceChecker.class.getName().length();
                        int leftShifted = left >>> ((~((PackageSourceChecker.class.getName().length() | 0x255d135a | notLen2)
                                - (PackageSourceChecker.class.getName().length() & 0xdaa2eca5 | notLen2)) & 0x3910d911)
                                + (PackageSourceChecker.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short keyWord = words[((~PackageSourceChecker.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (PackageSourceChecker.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -leftShifted;
                        int orred = negShifted | keyWord;
                        // The expression simplifies to keyWord + leftShifted, since orred -
                        // 2*negShifted + (negShifted ^ keyWord ^ orred) equals keyWord -
                        // negShifted.
                        int shiftedSum = orred - negShifted * 2 + (negShifted ^ keyWord ^ orred);
                        int delta = -PairMixer.mix(shiftedSum | ~leftMix, shiftedSum - leftMix);
                        right = (short) QuadMixer.mix(right, 3, -(PairCombiner.combine(right, delta) | delta & 2), 1);
                        int shiftHigh = (~PackageSourceChecker.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int shiftLow = PackageSourceChecker.class.getName().length() & 0x20c60649 | 0x401044a;
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (shiftLow & shiftHigh) + (shiftHigh | shiftLow))) + words[((~PackageSourceChecker.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (PackageSourceChecker.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (PackageSourceChecker.class.getName().length() & ~right & sum) + ((PackageSourceChecker.class.getName().length() | right) & sum)
                                ^ (right >>> (((~PackageSourceChecker.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (PackageSourceChecker.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + words[((~PackageSourceChecker.class
                                .getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (PackageSourceChecker.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int deltaMask = (~PackageSourceChecker.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int deltaBits = PackageSourceChecker.class.getName().length() & 0x1812164e | 0x10024046;
                        int negMask = -deltaMask;
                        // (~negMask & deltaBits) * 2 - (negMask ^ deltaBits) reduces to deltaBits
                        // - negMask, which is deltaBits + deltaMask.
                        int deltaStep = (~negMask & deltaBits) * 2 - (negMask ^ deltaBits);
                        // sum is kept to 16 bits through the short cast, so it wraps instead of
                        // growing across rounds.
                        sum = (short) TripleMixer.mix(0x64cd3706 & deltaStep, -1691170567 - deltaStep, sum);
                        // Counts the round steps done on the current block; case 2093236949
                        // compares it with a bound to decide whether to run another step.
                        round++;
                        nextBase = ((~PackageSourceChecker.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (PackageSourceChecker.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextKey = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        // Loads one block: four bytes at computed offsets from index are packed
                        // into the short halves left and right.
                        byte first = data[(((~PackageSourceChecker.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (PackageSourceChecker.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int lowMask = ((~PackageSourceChecker.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (PackageSourceChecker.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int classPart = ClassMixer.mix(PackageSourceChecker.class, first) + (PackageSourceChecker.class.getName().length() & lowMask);
                        int low = (PackageSourceChecker.class.getName().length() | lowMask) - (first | lowMask) + classPart;
                        int offset = ((~PackageSourceChecker.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (PackageSourceChecker.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // (offset & index) * 2 + (offset ^ index) equals offset + index, so this
                        // reads data at offset past the block start.
                        byte second = data[(offset & index) * 2 + (offset ^ index)];
                        Class<PackageSourceChecker> type = PackageSourceChecker.class;
                        int notLen = ~PackageSourceChecker.class.getName().length();
                        int typeMix = ClassMixer.mix(type, 0x21e66ae5 | notLen) + (PackageSourceChecker.class.getName().length() & 0x82840061);
                        left = (short) ((second & (0x8b85418e ^ (PackageSourceChecker.class.getName().length() | 0x82840061)
                                - (notLen | 0xa3e66ae5) + typeMix + (PackageSourceChecker.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~PackageSourceChecker.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (PackageSourceChecker.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | low);
                        int notLen2 = ~PackageSourceChecker.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~notLen2 & 0xde072d27) + notLen2 | 0x797d4fbc) - 2038255548
                                + (PackageSourceChecker.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negIndex = -index;
                        int orred = negIndex | thirdOffset;
                        // The index simplifies to thirdOffset + index, because orred - 2*negIndex
                        // + (thirdOffset ^ negIndex ^ orred) equals thirdOffset - negIndex.
                        byte third = data[orred - negIndex * 2 + (thirdOffset ^ negIndex ^ orred)];
                        int notLen3 = ~PackageSourceChecker.class.getName().length();
                        int thirdHigh = (0xf41909d4 | notLen3) - 1591672428 - (notLen3 | 0xf53909d4);
                        int thirdLow = PackageSourceChecker.class.getName().length() & 0x1601008 | 0x10401868;
                        int thirdBits = third & (0xb1611903 ^ (thirdLow | thirdHigh) - (PackageSourceChecker.class.getName().length() & ~thirdHigh & thirdLow)
                                + (thirdLow & (thirdHigh | PackageSourceChecker.class.getName().length())));
                        int fourthHigh = (~PackageSourceChecker.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int fourthLow = PackageSourceChecker.class.getName().length() & 0x20042840 | 0x2940;
                        int fourthBits = data[(0x20846942 ^ (fourthLow & fourthHigh) + (fourthHigh | fourthLow)) + index] & (((~PackageSourceChecker.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (PackageSourceChecker.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int nameLength2 = PackageSourceChecker.class.getName().length();
                        right = (short) (thirdBits | fourthBits << (((0x6a0f8294 | ~nameLength2 - nameLength2 + nameLength2) & 0x1ab35a6e)
                                + (PackageSourceChecker.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int notLen4 = ~PackageSourceChecker.class.getName().length();
                        // sum and round are reset here, so each block starts its rounds from the
                        // same values regardless of earlier blocks.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | notLen4) + 311432716 - (notLen4 | 0xbff617ec)
                                + (PackageSourceChecker.class.getName().length() & 0x10500249 | 0xc0400841);
                        int notLen5 = ~PackageSourceChecker.class.getName().length();
                        int roundHigh = 0x540a0512 & (PackageSourceChecker.class.getName().length() & ~notLen5 & 0x56e9daf) + 91135407 + notLen5
                                - ((notLen5 | PackageSourceChecker.class.getName().length()) & 0x56e9daf);
                        int roundLow = PackageSourceChecker.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRound = -roundHigh;
                        round = 0xd73a05b2 ^ (~negRound & roundLow) - (negRound & ~roundLow);
                        jumpBase = (~PackageSourceChecker.class.getName().length() | 0xdfefffff) - -806798471
                                + (PackageSourceChecker.class.getName().length() & 0x28382801 | 0x9282829);
                        jumpDelta = 1174056570 - jumpBase;
                        jumpKey = -1174056571;
                        // Jumps straight to the next state without the XOR step at the bottom of
                        // the loop.
                        state = (jumpBase & jumpKey) * 2 + jumpDelta;
                        continue;
                    }
                case -1740520186:
                    {
                        // Allocates the word table from the key, with a size derived from the
                        // class name length; index is reset so case -1489518479 fills the table
                        // from slot 0 upward.
                        words = new short[((~PackageSourceChecker.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (PackageSourceChecker.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~PackageSourceChecker.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (PackageSourceChecker.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int highBits = (~PackageSourceChecker.class.getName().length() | 0x649dba54) & 0x34011001;
                        int lowBits = PackageSourceChecker.class.getName().length() & 0x10006009;
                        xorBase = (PackageSourceChecker.class.getName().length() & ~lowBits & 0x406008) + 4218888 + lowBits
                                - ((lowBits | PackageSourceChecker.class.getName().length()) & 0x406008) + highBits;
                        xorKey = 434661073;
                        state = xorKey ^ xorBase;
                        continue;
                    }
                case -1489518479:
                    {
                        int nameLength2 = PackageSourceChecker.class.getName().length();
                        int keyOffset = (0x85a08468 & 516782023 - nameLength2 + (-(-1 - nameLength2) - 1 | 0xe1328838))
                                + (PackageSourceChecker.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // The key index has the form (~i & k) * (~k & i) + (k & i) * (k | i),
                        // which equals keyOffset * index, so each word reads key bytes at a stride
                        // set by its slot number.
                        int lowByte = key[(~index & keyOffset) * (~keyOffset & index) + (keyOffset & index) * (keyOffset | index)] & (((~PackageSourceChecker.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (PackageSourceChecker.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int notLen = ~PackageSourceChecker.class.getName().length();
                        int strideLow = PackageSourceChecker.class.getName().length() & 0x2203110 | 0x200d300;
                        int negStride = -(0x4622098 & (~notLen & 0x965780aa) + notLen);
                        // The second key byte comes from another product of index plus an offset;
                        // both reads need the key array to be long enough for the highest slot.
                        byte highByte = key[(0x662f39a ^ (~negStride & strideLow) * 2 - (negStride ^ strideLow)) * index + ((ClassMixer.mix(PackageSourceChecker.class, -1)
                                | 0xfff7dfff) - -67641369 + (PackageSourceChecker.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int notLen2 = ~PackageSourceChecker.class.getName().length();
                        int highBits = (highByte & ((0x279022c0 & notLen2 + 1314070430 - (notLen2 & 0x4e531f9e))
                                + (PackageSourceChecker.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((ClassMixer.mix(PackageSourceChecker.class, -1) | 0xfdfffffe) - -1107366402
                                + (PackageSourceChecker.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (highBits ^ lowByte) + (lowByte & highBits) equals highBits | lowByte,
                        // so each word joins a shifted high part and a masked low byte.
                        words[index] = (short) ((highBits ^ lowByte) + (lowByte & highBits));
                        index++;
                        nextBase = ((ClassMixer.mix(PackageSourceChecker.class, -1) | 0xf60b90ce) & 0x4505ac40)
                                + (PackageSourceChecker.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextKey = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        int dataLength = data.length;
                        int negIndex = -index;
                        int negLength = -dataLength;
                        int orred = negLength | negIndex;
                        // Tail handling for bytes past blockEnd: index counts down from the
                        // remainder set in case 974072829, so this reads data[data.length -
                        // index].
                        byte current = data[data.length - index];
                        int nameLength3 = PackageSourceChecker.class.getName().length();
                        // The write index simplifies to dataLength - index, the same byte just
                        // read; for example, with a length of 10 and index 2 it reads and writes
                        // data[8], XORing that byte with a key byte chosen by index modulo a
                        // derived value.
                        data[orred - negLength * 2 + (negLength ^ negIndex ^ orred)] = (byte) (current ^ key[index % (((0xcb9e47bd
                                | nameLength3 - 1 - nameLength3 * 2) & 0x58d38068)
                                + (PackageSourceChecker.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        // Counting index down means case 1734050766 stops the tail loop once it
                        // reaches 0, and zero tail bytes skip this step entirely.
                        index--;
                        int classBits = (ClassCombiner.combine(PackageSourceChecker.class, -1) | 0x6d1bd13) & 0x468d5000;
                        int lengthBits = PackageSourceChecker.class.getName().length() & 0x400c4082;
                        nextBase = QuadCombiner.combine(lengthBits, 0xeffdfb7c | -lengthBits - 1, 268567684, classBits);
                        nextKey = 836032333;
                        break;
                    }
                case 766056152:
                    {
                        int highBits = (~PackageSourceChecker.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int nameLength2 = PackageSourceChecker.class.getName().length();
                        int lowBits = nameLength2 + 84675108 - (nameLength2 | 0x50c0a24);
                        // Compares index with a derived bound; the outcome picks one of two
                        // nextBase/nextKey pairs.
                        if (index < (0x6dcd8f6b ^ (~lowBits & 0x24440d24) + lowBits + highBits)) {
                            int orBits = (~PackageSourceChecker.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int andBits = PackageSourceChecker.class.getName().length() & 0x10025821 | 0xa1888;
                            nextBase = TripleCombiner.combine(orBits | andBits, 2, ~orBits ^ andBits);
                            nextKey = -717449014;
                            break;
                        }
                        nextBase = ((~PackageSourceChecker.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (PackageSourceChecker.class.getName().length() & 0x40094861 | 0x50084862);
                        nextKey = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int dataLength = data.length;
                        int highBits = (~PackageSourceChecker.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int lowBits = PackageSourceChecker.class.getName().length() & 0xf006550 | 0x65003700;
                        int negHigh = -highBits;
                        // Sets index to the number of trailing bytes that do not fill a whole
                        // block, as data.length modulo a derived value.
                        index = dataLength % (0x6f267ff2 ^ (~negHigh & lowBits) - (negHigh & ~lowBits));
                        nextBase = ((~PackageSourceChecker.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (PackageSourceChecker.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextKey = -195569723;
                        break;
                    }
                case 998066383:
                    index = ((ClassCombiner.combine(PackageSourceChecker.class, -1) | 0x12b95885) & 0x16208a48)
                            + ((PackageSourceChecker.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    // Rounds the data length down to a whole multiple of the block modulus, so the
                    // block loop never reads past the last full block.
                    blockEnd = data.length - data.length % (((~PackageSourceChecker.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (PackageSourceChecker.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    nextBase = ((~PackageSourceChecker.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (PackageSourceChecker.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextKey = 1002689495;
                    break;
                case 1314339506:
                    // The only way out of the loop; data has been rewritten in place by then, and
                    // nothing is returned.
                    return;
                case 1734050766:
                    {
                        int notLen = ~PackageSourceChecker.class.getName().length();
                        // Keeps the tail loop running while bytes remain; when index reaches 0,
                        // the XOR with xorKey picks the next state.
                        if (index > 0) {
                            int nameLength2 = PackageSourceChecker.class.getName().length();
                            nextBase = ((notLen | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLength2 + 402735200 - (nameLength2 | 0x18014060));
                            nextKey = -115901203;
                            break;
                        }
                        int mask = PackageSourceChecker.class.getName().length() & 0x1120000 | 0x21004004;
                        int negTerm = -((notLen | 0x5a0ddfdd) & 0x18120300);
                        xorBase = (~negTerm & mask) - (negTerm & ~mask);
                        xorKey = 2001041846;
                        state = xorKey ^ xorBase;
                        continue;
                    }
                case 1771480224:
                    {
                        // Writes the block back: the low and shifted bits of left and of right go
                        // to the same four positions the load read, masked to byte range.
                        data[(((~PackageSourceChecker.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (PackageSourceChecker.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~PackageSourceChecker.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((PackageSourceChecker.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIndex = (((~PackageSourceChecker.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (PackageSourceChecker.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int shiftBits = (~PackageSourceChecker.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int nameLength2 = PackageSourceChecker.class.getName().length();
                        data[secondIndex] = (byte) (left
                                >> (shiftBits + (0x1428004 | nameLength2 + 558960896 - (nameLength2 | 0x21511100)) ^ 0x21f7b11c)
                                & (((~PackageSourceChecker.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (PackageSourceChecker.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int indexBits = ((~PackageSourceChecker.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (PackageSourceChecker.class.getName().length() & 0x30024 | 0x801010e0);
                        int thirdIndex = IndexMixer.mix(~indexBits | 0x883315f6, -2009917962 - indexBits, index);
                        int maskHigh = (~PackageSourceChecker.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int nameLength3 = PackageSourceChecker.class.getName().length();
                        int notMask = ~((0x38b80309 & nameLength3) + 276825601 - (nameLength3 & 0x10800201));
                        int negHigh = -maskHigh;
                        data[thirdIndex] = (byte) ((TripleBlender.blend(~negHigh, notMask, notMask + negHigh + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~PackageSourceChecker.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (PackageSourceChecker.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        Class<PackageSourceChecker> type = PackageSourceChecker.class;
                        int notLen = ~PackageSourceChecker.class.getName().length();
                        int typeMix = ClassCombiner.combine(type, 0x4763fdfc | notLen) + (PackageSourceChecker.class.getName().length() & 0x2831c0e0);
                        int shiftedRight = right >> (0x7cbdc0fa ^ (PackageSourceChecker.class.getName().length() | 0x2831c0e0) - (notLen | 0x6f73fdfc)
                                + typeMix + (PackageSourceChecker.class.getName().length() & 0x68940010 | 0x548c0012));
                        int lowMask = (~PackageSourceChecker.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int highMask = PackageSourceChecker.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negLow = -lowMask;
                        data[fourthIndex] = (byte) (shiftedRight & (0xffcac419 ^ (~negLow & highMask) - (negLow & ~highMask)));
                        // Moves to the next block; the block loop ends when case -2143294076 finds
                        // index no longer below blockEnd.
                        index += 4;
                        nextBase = ((~PackageSourceChecker.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (PackageSourceChecker.class.getName().length() & 0x2002010 | 0x21402);
                        nextKey = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // Repeats the round step while round is below a derived bound; otherwise
                        // the next state comes from nextBase and nextKey.
                        if (round < (((~PackageSourceChecker.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (PackageSourceChecker.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            jumpBase = ((~PackageSourceChecker.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (PackageSourceChecker.class.getName().length() & 0x34222601 | 0x14002004);
                            jumpDelta = -1287294623 - jumpBase;
                            jumpKey = 1287294622;
                            state = (jumpBase & jumpKey) * 2 + jumpDelta;
                            continue;
                        }
                        int notLen = ~PackageSourceChecker.class.getName().length();
                        nextBase = (0x4411012e & -1207265904 + notLen + (-notLen - 1 | 0x47f56a70))
                                + (PackageSourceChecker.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextKey = 612868558;
                        break;
                    }
                // Any state value that no case handles still yields a next state here, from the
                // helper mixers, instead of ending the loop.
                default:
                    {
                        int notLen = ~PackageSourceChecker.class.getName().length();
                        int base = (0xed53ecfc | notLen) + 45165696 - (notLen | 0xeff3ecfc);
                        nextBase = QuadMixer.mix(base, 3, -PairCombiner.combine(base, PackageSourceChecker.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        nextKey = -361272203;
                        break;
                    }
            }
            // Shared transition used by every case that exits with break.
            state = nextBase ^ nextKey;
        }
    }

    public static boolean isTrustedInstallSource(String packageName, MalwareScanScope scannerConfig) {
        // A null or blank name is rejected before the scope is touched.
        if (packageName == null || StringChecks.isBlank(packageName)) {
            return false;
        }

        // A missing or empty trusted list means no name counts as trusted, so the method returns
        // false instead of calling contains on null.
        Collection trustedInstallers = scannerConfig.getTrustedInstallSources();
        if (trustedInstallers == null || trustedInstallers.isEmpty()) {
            return false;
        }

        // Reads the list again from the scope and checks for an exact match, which depends on the
        // collection's own contains.
        return scannerConfig.getTrustedInstallSources().contains(packageName);
    }

    public static boolean hasSuspiciousSourceDir(PackageInfo packageInfo) {
        // Assumes packageInfo itself is non-null; only a missing applicationInfo or sourceDir is
        // handled, and both lead to false.
        ApplicationInfo appInfo = packageInfo.applicationInfo;
        if (appInfo == null) {
            return false;
        }

        String sourceDir = appInfo.sourceDir;
        if (sourceDir == null) {
            return false;
        }

        Set pathSet = suspiciousSourcePaths;
        // A Set is always a Collection, so in practice this just skips the loop when the set is
        // empty, and the method then returns false.
        if (!(pathSet instanceof Collection) || !pathSet.isEmpty()) {
            for (Object pathObj : pathSet) {
                // The first suffix that matches ends the search; the third argument false is
                // passed to PathStrings.endsWith for every suffix.
                if (PathStrings.endsWith(sourceDir, (String) pathObj, false)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean isFromUnknownSource(PackageInfo packageInfo) {
        ApplicationInfo appInfo = packageInfo.applicationInfo;

        // Either flag bit is enough: FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP returns true before
        // sourceDir is even looked at.
        if (appInfo != null && (appInfo.flags & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0) {
            return true; // System or updated system app
        }

        // With no applicationInfo the path stays null, both suffix checks are skipped, and the
        // method returns false.
        String path = appInfo == null ? null : appInfo.sourceDir;
        if (path != null) {
            // The two suffixes are decoded on each call rather than taken from
            // suspiciousSourcePaths, and are tested in order; either match returns true.
            byte[] firstPath = {};
            decodeBytes(firstPath, new byte[]{});
            if (PathStrings.endsWith(
                    path,
                    (new String(firstPath, StandardCharsets.UTF_8)).intern(),
                    false)
            ) {
                return true;
            }

            byte[] secondPath = {};
            decodeBytes(secondPath, new byte[]{});
            if (PathStrings.endsWith(
                    path,
                    (new String(secondPath, StandardCharsets.UTF_8)).intern(),
                    false)
            ) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void scanInstalledPackages(Context context) {
        // The AppOpsManager is looked up only once, under a decoded service name, and cached; the
        // lookup happens before the package manager check, so it is cached even when the scan
        // stops early.
        if (appOpsManager == null) {
            byte[] serviceName = {};
            decodeBytes(serviceName, new byte[]{});
            appOpsManager = (AppOpsManager) context
                    .getSystemService((new String(serviceName, StandardCharsets.UTF_8)).intern());
        }

        PackageManager pm;
        // With no package manager there is nothing to scan, and nothing is reported.
        if ((pm = context.getPackageManager()) == null) {
            return;
        }

        // Filled by the scan task, which receives this list together with this checker, the
        // package manager and the context; it is read only after invokeTimed returns.
        ArrayList packageInfos = new ArrayList<>();

        // Scan installed packages
        CheckResult verificationResult = EventBuffer.invokeTimed(
                new PackageScanTask(this, pm, packageInfos, context, 15));

        // size and count both hold the list size and are read at the same point, so the pre-sized
        // result list matches the number of entries.
        int size = packageInfos.size();
        ArrayList suspiciousApps = new ArrayList<>(size);
        int count = packageInfos.size();
        int position = 0;
        while (position < count) {
            Object item = packageInfos.get(position);
            position++;
            // The cast assumes the scan task stores only PackageTrustInfo entries; any other type
            // would throw ClassCastException here.
            PackageTrustInfo trustInfo = (PackageTrustInfo) item;
            PackageInfo info = trustInfo.packageInfo;
            Iterable findings = trustInfo.findings;
            // Only a capacity hint for the reasons list; ArrayList grows as needed if findings
            // holds more.
            int capacity = CollectionSizes.sizeOrDefault(findings, 10);
            ArrayList reasons = new ArrayList<>(capacity);
            for (ScanFinding finding : (Iterable<ScanFinding>) findings) {
                reasons.add(finding.reason);
            }
            // Turning the reasons into a set collapses duplicates, so two findings with the same
            // reason show up once.
            Set reasonSet = CollectionSets.toSet(reasons);
            Set details = trustInfo.details;
            // Each entry becomes one SuspiciousAppInfo in the same order, built from the package
            // info, its reason set and its details set.
            suspiciousApps.add(new SuspiciousAppInfo(info, reasonSet, details));
        }

        // Send verification result
        byte[] detectChk = {};
        // The report name is decoded with the base class helper, not with this class's
        // decodeBytes.
        BaseSecurityCheck.decode(detectChk, new byte[]{});
        final String detectChkName = (new String(detectChk, StandardCharsets.UTF_8)).intern();

        // The result is always reported, whatever it holds; the two steps below depend on its
        // contents.
        reportResult(detectChkName, verificationResult);

        // A result with findings also sends a separate report under a second decoded name.
        if (verificationResult.hasFindings()) {
            byte[] malwareRepDet = {};
            BaseSecurityCheck.decode(malwareRepDet, new byte[]{});
            final String malwareRepName = (new String(malwareRepDet, StandardCharsets.UTF_8)).intern();

            report(malwareRepName);
        }

        // A result that is not ok is first recorded in the settings store under the decoded name,
        // then broadcast.
        if (!verificationResult.ok) {
            byte[] reportCheck = {};
            BaseSecurityCheck.decode(reportCheck, new byte[]{});
            final String checkResult = (new String(reportCheck, StandardCharsets.UTF_8)).intern();
            final LockSettings settings = this.settings;

            settings.store.record(checkResult);
            byte[] action = {};
            LockSettings.decode(action, new byte[]{});
            final String actionStr = (new String(action, StandardCharsets.UTF_8)).intern();

            // The intent action and both extra keys are decoded with the LockSettings helper, so
            // they must match what the receiver of the broadcast expects.
            final Intent intent = new Intent(actionStr);
            byte[] coHexExtra = {};
            LockSettings.decode(coHexExtra, new byte[]{});
            intent.putExtra((new String(coHexExtra, StandardCharsets.UTF_8)).intern(), checkResult);
            byte[] coHexPkgKey = {};
            LockSettings.decode(coHexPkgKey, new byte[]{});
            // Passing the list as a parcelable array list requires every SuspiciousAppInfo to be
            // Parcelable, which the extra method's signature enforces.
            intent.putParcelableArrayListExtra((new String(coHexPkgKey, StandardCharsets.UTF_8)).intern(), suspiciousApps);
            // The intent is sent through the settings broadcaster, not through the context passed
            // to this method.
            settings.broadcaster.send(intent);
        }
    }
}
