/*
 * Lets one class play many unrelated roles: the int kind records which role an instance has, and
 * target holds the object that role works on. Each method casts target to the type it needs.
 * Calling a method that does not match the constructor's choice fails with a ClassCastException.
 * The roles cover grid layout callbacks, a compare-and-set status cell, measurement listener
 * registration, fragment permission results, menu and hover callbacks, byte output, crypto
 * provider selection and Parcel writing. The no-arg constructor and unlisted kinds build a device
 * profile table whose strings come from the static transform routine. findMatchingProfiles later
 * scores that table against the running device.
 */
package app.core;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Rect;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import kotlin.NoWhenBranchMatchedException;

public final class MultiTypeHolder implements ObjectSupplier, PresenterCallback, MenuSelectionCallback, BufferWriter2,
        MenuHoverListener, ContentInfoSource, CryptoEngineSource, ResultCallback2 {
    /**
     * A shared zero-length array. It has no elements, so handing the same instance to every caller
     * lets none of them change what another sees.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object lock = new Object();
    // Selects the role of this instance and what target holds.
    public int kind;
    /**
     * Its runtime type is fixed by whichever constructor ran, and methods cast it without checking
     * kind first.
     */
    public Object target;

    /**
     * Stores both values as given; nothing checks that target's type suits kind, so the caller
     * must pair them correctly.
     */
    public MultiTypeHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Decodes data in place with key; the control flow is flattened into a state machine.
    public static void transform(byte[] data, byte[] key) {
        // Every starting value here is computed from the length of this class's fully qualified
        // name, so renaming the class or moving its package changes every derived constant and
        // with it the output.
        int inverted = ~MultiTypeHolder.class.getName().length();
        int index = (~((MultiTypeHolder.class.getName().length() | 0x42fdd19 | inverted)
                - (inverted | MultiTypeHolder.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (MultiTypeHolder.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int classBits = ClassBits.fold(MultiTypeHolder.class, -1);
        int limit = (classBits | 0x954fecc5) - ((0x14decc5 | classBits) ^ 0x9402a001)
                + ((MultiTypeHolder.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        int left = ((~MultiTypeHolder.class.getName().length() | 0xdda24923) & 0x10824042)
                + (MultiTypeHolder.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~MultiTypeHolder.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (MultiTypeHolder.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumMask = (~MultiTypeHolder.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int lengthForSum = MultiTypeHolder.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & lengthForSum ^ 0x80400590) + (lengthForSum & 0x410) + sumMask;
        int round = (~MultiTypeHolder.class.getName().length() | 0xffefbfff) + 689325073
                + (MultiTypeHolder.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int statePart = (~MultiTypeHolder.class.getName().length() | 0x5776618) & 0xc02c8254;
        int lengthForState = MultiTypeHolder.class.getName().length();
        int state = statePart + (0x905020 | (lengthForState | 0xc088c064) - (lengthForState ^ 0xc088c064)) ^ 0x58fd1772;
        // Stays null until the allocating state runs; the round state reads table entries, so
        // allocation and filling must come before any block is processed.
        short[] table = null;
        // Each pass runs one case picked by state. A case either sets state directly and
        // continues, or sets stateBase and stateKey and breaks to the XOR at the bottom of the
        // loop. The only exit is the case that returns.
        while (true) {
            int stateBase;
            int stateKey;
            int jumpBase;
            int jumpOffset;
            int jumpMask;
            int xorBase;
            int xorKey;
            switch (state) {
                case -2143294076:
                    {
                        int inv = ~MultiTypeHolder.class.getName().length();
                        // Block-loop test: while index is below limit, another whole block
                        // remains, so control goes to the block-load state; otherwise it moves on
                        // to the trailing-byte part.
                        if (index < limit) {
                            int high = MultiTypeHolder.class.getName().length() & 0x10001102 | 0x11001200;
                            int negated = -((inv | 0xa365f19a) - ((0xa365f098 | inv) ^ 0x20004192));
                            xorBase = (~negated & high) * 2 - (negated ^ high);
                            xorKey = -1524017045;
                            state = xorKey ^ xorBase;
                            continue;
                        }
                        stateBase = ((inv | 0xd3761f18) & 0x91010410)
                                + (MultiTypeHolder.class.getName().length() & 0x40010002 | 0x42900022);
                        stateKey = -375509041;
                        break;
                    }
                // One mixing round on the two 16-bit halves. It combines left and right with
                // shifted copies of each other, three table entries and the running sum through
                // the helper bit functions. Each result is cast to short, so all arithmetic wraps
                // at 16 bits. The round then advances sum and round.
                case -2038999444:
                    {
                        int inv = ~MultiTypeHolder.class.getName().length();
                        int shiftSeed = (0x9a04001 & (MultiTypeHolder.class.getName().length() & ~inv & 0x2f85c3d8)
                                + 797295576 + inv
                                - ((MultiTypeHolder.class.getName().length() | inv) & 0x2f85c3d8))
                                + (MultiTypeHolder.class.getName().length() & 0x80200029 | 0x800000ac);
                        // The shift amount comes from ShiftBits.select on a value derived from the
                        // name length; the table entry and sum are added before the cast truncates
                        // to 16 bits.
                        int mixedLeft = (short) ((left << ShiftBits.select(shiftSeed | 0x89a040a9, -1985986391, shiftSeed))
                                + table[((~MultiTypeHolder.class.getName().length() | 0xbf452a29) & 0x4045f890)
                                + (MultiTypeHolder.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2])
                                ^ left + sum;
                        int inv2 = ~MultiTypeHolder.class.getName().length();
                        int shiftedLeft = left >>> ((~((MultiTypeHolder.class.getName().length() | 0x255d135a | inv2)
                                - (MultiTypeHolder.class.getName().length() & 0xdaa2eca5 | inv2)) & 0x3910d911)
                                + (MultiTypeHolder.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short tableValue = table[((~MultiTypeHolder.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (MultiTypeHolder.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShift = -shiftedLeft;
                        int combined = negShift | tableValue;
                        int folded = combined - negShift * 2 + (negShift ^ tableValue ^ combined);
                        int negDelta = -CarryBits.select(folded | ~mixedLeft, folded - mixedLeft);
                        // right is updated first, and the new right then feeds the update of left
                        // on the next statement, so these two steps must stay in this order.
                        right = (short) ScaledBits.combine(right, 3, -(OrBits.merge(right, negDelta) | negDelta & 2), 1);
                        int shiftBase = (~MultiTypeHolder.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int shiftMask = MultiTypeHolder.class.getName().length() & 0x20c60649 | 0x401044a;
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (shiftMask & shiftBase) + (shiftBase | shiftMask)))
                                + table[((~MultiTypeHolder.class.getName().length() | 0xc40a2f76) & 0x9220045)
                                + (MultiTypeHolder.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075])
                                ^ (sum | right)
                                - (MultiTypeHolder.class.getName().length() & ~right & sum)
                                + ((MultiTypeHolder.class.getName().length() | right) & sum)
                                ^ (right >>> (((~MultiTypeHolder.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (MultiTypeHolder.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453))
                                + table[((~MultiTypeHolder.class.getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (MultiTypeHolder.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int roundBase = (~MultiTypeHolder.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int roundMask = MultiTypeHolder.class.getName().length() & 0x1812164e | 0x10024046;
                        int negRound = -roundBase;
                        int roundStep = (~negRound & roundMask) * 2 - (negRound ^ roundMask);
                        sum = (short) TripleBits.fold(0x64cd3706 & roundStep, -1691170567 - roundStep, sum);
                        // Counts rounds for the block; the round-limit state compares this counter
                        // against a fixed bound to decide between another round and storing the
                        // block.
                        round++;
                        stateBase = ((~MultiTypeHolder.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (MultiTypeHolder.class.getName().length() & 0x90000c9 | 0x8640001);
                        stateKey = 1965034008;
                        break;
                    }
                // Loads one block from data starting at index. Two bytes go into left and two into
                // right, each pair packed into a 16-bit value. The state then resets sum and round
                // before jumping to the round loop, so every block starts from the same sum and
                // round values.
                case -1809249287:
                    {
                        byte first = data[(((~MultiTypeHolder.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (MultiTypeHolder.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int keyMask = ((~MultiTypeHolder.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (MultiTypeHolder.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int mixBits = TypeBits.mix(MultiTypeHolder.class, first)
                                + (MultiTypeHolder.class.getName().length() & keyMask);
                        int lowPart = (MultiTypeHolder.class.getName().length() | keyMask) - (first | keyMask) + mixBits;
                        int offsetMask = ((~MultiTypeHolder.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (MultiTypeHolder.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // The offset expression (m & i) * 2 + (m ^ i) equals m + i, so this reads
                        // the byte at a fixed distance past index.
                        byte second = data[(offsetMask & index) * 2 + (offsetMask ^ index)];
                        Class<MultiTypeHolder> self = MultiTypeHolder.class;
                        int inv = ~MultiTypeHolder.class.getName().length();
                        int selfBits = TypeBits.mix(self, 0x21e66ae5 | inv)
                                + (MultiTypeHolder.class.getName().length() & 0x82840061);
                        left = (short) ((second & (0x8b85418e ^ (MultiTypeHolder.class.getName().length() | 0x82840061)
                                - (inv | 0xa3e66ae5) + selfBits
                                + (MultiTypeHolder.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~MultiTypeHolder.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (MultiTypeHolder.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowPart);
                        int inv2 = ~MultiTypeHolder.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~inv2 & 0xde072d27) + inv2 | 0x797d4fbc) - 2038255548
                                + (MultiTypeHolder.class.getName().length() & 0x8a19240 | 0x8250b00);
                        // orIndex - negIndex * 2 + (thirdOffset ^ negIndex ^ orIndex) reduces to
                        // thirdOffset + index, so this is again a fixed offset past index.
                        int negIndex = -index;
                        int orIndex = negIndex | thirdOffset;
                        byte third = data[orIndex - negIndex * 2 + (thirdOffset ^ negIndex ^ orIndex)];
                        int inv3 = ~MultiTypeHolder.class.getName().length();
                        int thirdBase = (0xf41909d4 | inv3) - 1591672428 - (inv3 | 0xf53909d4);
                        int thirdMask = MultiTypeHolder.class.getName().length() & 0x1601008 | 0x10401868;
                        int thirdValue = third & (0xb1611903 ^ (thirdMask | thirdBase)
                                - (MultiTypeHolder.class.getName().length() & ~thirdBase & thirdMask)
                                + (thirdMask & (thirdBase | MultiTypeHolder.class.getName().length())));
                        int fourthBase = (~MultiTypeHolder.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int fourthMask = MultiTypeHolder.class.getName().length() & 0x20042840 | 0x2940;
                        int fourthValue = data[(0x20846942 ^ (fourthMask & fourthBase) + (fourthBase | fourthMask)) + index]
                                & (((~MultiTypeHolder.class.getName().length() | 0x47df7d9) & 0x4a0c04a9)
                                + (MultiTypeHolder.class.getName().length() & 0x4a801160 | 0xa0801940) ^ 0xea8c1d16);
                        int nameLength = MultiTypeHolder.class.getName().length();
                        right = (short) (thirdValue | fourthValue
                                << (((0x6a0f8294 | ~nameLength - nameLength + nameLength) & 0x1ab35a6e)
                                + (MultiTypeHolder.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int inv4 = ~MultiTypeHolder.class.getName().length();
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | inv4) + 311432716 - (inv4 | 0xbff617ec)
                                + (MultiTypeHolder.class.getName().length() & 0x10500249 | 0xc0400841);
                        int inv5 = ~MultiTypeHolder.class.getName().length();
                        int roundBase = 0x540a0512 & (MultiTypeHolder.class.getName().length() & ~inv5 & 0x56e9daf)
                                + 91135407 + inv5
                                - ((inv5 | MultiTypeHolder.class.getName().length()) & 0x56e9daf);
                        int roundMask = MultiTypeHolder.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRound = -roundBase;
                        // Resets the round counter for the new block; sum was reset just above.
                        round = 0xd73a05b2 ^ (~negRound & roundMask) - (negRound & ~roundMask);
                        jumpBase = (~MultiTypeHolder.class.getName().length() | 0xdfefffff) - -806798471
                                + (MultiTypeHolder.class.getName().length() & 0x28382801 | 0x9282829);
                        jumpOffset = 1174056570 - jumpBase;
                        jumpMask = -1174056571;
                        state = (jumpBase & jumpMask) * 2 + jumpOffset;
                        continue;
                    }
                // Allocates the subkey table and resets index to its start; the fill state that
                // follows walks index through the table.
                case -1740520186:
                    {
                        table = new short[((~MultiTypeHolder.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (MultiTypeHolder.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~MultiTypeHolder.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (MultiTypeHolder.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int lowMask = (~MultiTypeHolder.class.getName().length() | 0x649dba54) & 0x34011001;
                        int bits = MultiTypeHolder.class.getName().length() & 0x10006009;
                        xorBase = (MultiTypeHolder.class.getName().length() & ~bits & 0x406008) + 4218888 + bits
                                - ((bits | MultiTypeHolder.class.getName().length()) & 0x406008) + lowMask;
                        xorKey = 434661073;
                        state = xorKey ^ xorBase;
                        continue;
                    }
                // Builds one table entry from two key bytes: one is masked into the low part, and
                // the other is masked and shifted into the high part. Both positions in key depend
                // on index, so key must have enough bytes for every table slot or indexing throws
                // ArrayIndexOutOfBoundsException.
                case -1489518479:
                    {
                        int nameLength = MultiTypeHolder.class.getName().length();
                        int lowOffset = (0x85a08468 & 516782023 - nameLength + (-(-1 - nameLength) - 1 | 0xe1328838))
                                + (MultiTypeHolder.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        int low = key[(~index & lowOffset) * (~lowOffset & index) + (lowOffset & index) * (lowOffset | index)]
                                & (((~MultiTypeHolder.class.getName().length() | 0x8fb561ca) & 0xd4011a85)
                                + (MultiTypeHolder.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int inv = ~MultiTypeHolder.class.getName().length();
                        int highMask = MultiTypeHolder.class.getName().length() & 0x2203110 | 0x200d300;
                        int negBase = -(0x4622098 & (~inv & 0x965780aa) + inv);
                        byte highByte = key[(0x662f39a ^ (~negBase & highMask) * 2 - (negBase ^ highMask)) * index
                                + ((TypeBits.mix(MultiTypeHolder.class, -1) | 0xfff7dfff) - -67641369
                                + (MultiTypeHolder.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int inv2 = ~MultiTypeHolder.class.getName().length();
                        int high = (highByte & ((0x279022c0 & inv2 + 1314070430 - (inv2 & 0x4e531f9e))
                                + (MultiTypeHolder.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                                << ((TypeBits.mix(MultiTypeHolder.class, -1) | 0xfdfffffe) - -1107366402
                                + (MultiTypeHolder.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (high ^ low) + (low & high) equals high | low, so the entry is the two
                        // parts joined before truncation to short.
                        table[index] = (short) ((high ^ low) + (low & high));
                        index++;
                        stateBase = ((TypeBits.mix(MultiTypeHolder.class, -1) | 0xf60b90ce) & 0x4505ac40)
                                + (MultiTypeHolder.class.getName().length() & 0x9843d10 | 0x88801110);
                        stateKey = -533943416;
                        break;
                    }
                // Handles trailing bytes after the last whole block, working backward as index
                // counts down. The write position reduces to data.length - index, the same byte
                // that was read, so each byte is XORed in place with a key byte chosen by index
                // modulo a fixed count.
                case -473033593:
                    {
                        int dataLength = data.length;
                        int negIndex = -index;
                        int negLength = -dataLength;
                        int orLength = negLength | negIndex;
                        byte value = data[data.length - index];
                        int nameLength = MultiTypeHolder.class.getName().length();
                        data[orLength - negLength * 2 + (negLength ^ negIndex ^ orLength)] = (byte) (value
                                ^ key[index % (((0xcb9e47bd | nameLength - 1 - nameLength * 2) & 0x58d38068)
                                + (MultiTypeHolder.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        index--;
                        int highBits = (ClassBits.fold(MultiTypeHolder.class, -1) | 0x6d1bd13) & 0x468d5000;
                        int lowBits = MultiTypeHolder.class.getName().length() & 0x400c4082;
                        stateBase = QuadBits.fold(lowBits, 0xeffdfb7c | -lowBits - 1, 268567684, highBits);
                        stateKey = 836032333;
                        break;
                    }
                // Table-fill test: while index is below the table bound, control returns to the
                // fill state; once every slot is set, control moves to block processing.
                case 766056152:
                    {
                        int baseMask = (~MultiTypeHolder.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int nameLength = MultiTypeHolder.class.getName().length();
                        int bits = nameLength + 84675108 - (nameLength | 0x50c0a24);
                        if (index < (0x6dcd8f6b ^ (~bits & 0x24440d24) + bits + baseMask)) {
                            int lowMask = (~MultiTypeHolder.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int highMask = MultiTypeHolder.class.getName().length() & 0x10025821 | 0xa1888;
                            stateBase = DoubleBits.combine(lowMask | highMask, 2, ~lowMask ^ highMask);
                            stateKey = -717449014;
                            break;
                        }
                        stateBase = ((~MultiTypeHolder.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (MultiTypeHolder.class.getName().length() & 0x40094861 | 0x50084862);
                        stateKey = -887872332;
                        break;
                    }
                // Sets index to the number of bytes left after whole blocks, data.length modulo
                // the block size, which the trailing-byte loop then counts down to zero.
                case 974072829:
                    {
                        int dataLength = data.length;
                        int lowMask = (~MultiTypeHolder.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int highMask = MultiTypeHolder.class.getName().length() & 0xf006550 | 0x65003700;
                        int negLow = -lowMask;
                        index = dataLength % (0x6f267ff2 ^ (~negLow & highMask) - (negLow & ~highMask));
                        stateBase = ((~MultiTypeHolder.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (MultiTypeHolder.class.getName().length() & 0x900c5408 | 0x11004008);
                        stateKey = -195569723;
                        break;
                    }
                // Entry state: resets index and sets limit to data.length minus its remainder
                // modulo the block size, so only whole blocks enter the block loop and any
                // remainder is left for the tail state.
                case 998066383:
                    index = ((ClassBits.fold(MultiTypeHolder.class, -1) | 0x12b95885) & 0x16208a48)
                            + ((MultiTypeHolder.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    limit = data.length - data.length % (((~MultiTypeHolder.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (MultiTypeHolder.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    stateBase = ((~MultiTypeHolder.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (MultiTypeHolder.class.getName().length() & 0x91180012 | 0xb9102a00);
                    stateKey = 1002689495;
                    break;
                // The single exit: reached only after both the block loop and the trailing-byte
                // loop have finished.
                case 1314339506:
                    return;
                // Tail-loop test: while index is still positive, another trailing byte is left; at
                // zero the routine heads to the exit state.
                case 1734050766:
                    {
                        int inv = ~MultiTypeHolder.class.getName().length();
                        if (index > 0) {
                            int nameLength = MultiTypeHolder.class.getName().length();
                            stateBase = ((inv | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLength + 402735200 - (nameLength | 0x18014060));
                            stateKey = -115901203;
                            break;
                        }
                        int highMask = MultiTypeHolder.class.getName().length() & 0x1120000 | 0x21004004;
                        int negLow = -((inv | 0x5a0ddfdd) & 0x18120300);
                        xorBase = (~negLow & highMask) - (negLow & ~highMask);
                        xorKey = 2001041846;
                        state = xorKey ^ xorBase;
                        continue;
                    }
                // Stores the finished block by writing the low and high bytes of left and then of
                // right into four data slots relative to index. It then advances index by 4 and
                // returns to the block-loop test.
                case 1771480224:
                    {
                        data[(((~MultiTypeHolder.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (MultiTypeHolder.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] =
                                (byte) ((((~MultiTypeHolder.class.getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((MultiTypeHolder.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondSlot = (((~MultiTypeHolder.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (MultiTypeHolder.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int shiftBase = (~MultiTypeHolder.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int nameLength = MultiTypeHolder.class.getName().length();
                        data[secondSlot] = (byte) (left
                                >> (shiftBase + (0x1428004 | nameLength + 558960896 - (nameLength | 0x21511100)) ^ 0x21f7b11c)
                                & (((~MultiTypeHolder.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (MultiTypeHolder.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int thirdBase = ((~MultiTypeHolder.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (MultiTypeHolder.class.getName().length() & 0x30024 | 0x801010e0);
                        int thirdSlot = OffsetBits.apply(~thirdBase | 0x883315f6, -2009917962 - thirdBase, index);
                        int maskBase = (~MultiTypeHolder.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int lengthForMask = MultiTypeHolder.class.getName().length();
                        int invMask = ~((0x38b80309 & lengthForMask) + 276825601 - (lengthForMask & 0x10800201));
                        int negMask = -maskBase;
                        data[thirdSlot] = (byte) ((NotBits.combine(~negMask, invMask, invMask + negMask + 1) ^ 0x38f887e2) & right);
                        int fourthSlot = (((~MultiTypeHolder.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (MultiTypeHolder.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        Class<MultiTypeHolder> self = MultiTypeHolder.class;
                        int inv = ~MultiTypeHolder.class.getName().length();
                        int selfBits = ClassBits.fold(self, 0x4763fdfc | inv)
                                + (MultiTypeHolder.class.getName().length() & 0x2831c0e0);
                        int shiftedRight = right >> (0x7cbdc0fa ^ (MultiTypeHolder.class.getName().length() | 0x2831c0e0)
                                - (inv | 0x6f73fdfc)
                                + selfBits + (MultiTypeHolder.class.getName().length() & 0x68940010 | 0x548c0012));
                        int lowMask = (~MultiTypeHolder.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int highMask = MultiTypeHolder.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negLow = -lowMask;
                        data[fourthSlot] = (byte) (shiftedRight & (0xffcac419 ^ (~negLow & highMask) - (negLow & ~highMask)));
                        index += 4;
                        stateBase = ((~MultiTypeHolder.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (MultiTypeHolder.class.getName().length() & 0x2002010 | 0x21402);
                        stateKey = -1824662634;
                        break;
                    }
                // Round-limit test: below the bound another mixing round runs; at the bound the
                // block is written back.
                case 2093236949:
                    {
                        if (round < (((~MultiTypeHolder.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (MultiTypeHolder.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            jumpBase = ((~MultiTypeHolder.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (MultiTypeHolder.class.getName().length() & 0x34222601 | 0x14002004);
                            jumpOffset = -1287294623 - jumpBase;
                            jumpMask = 1287294622;
                            state = (jumpBase & jumpMask) * 2 + jumpOffset;
                            continue;
                        }
                        int inv = ~MultiTypeHolder.class.getName().length();
                        stateBase = (0x4411012e & -1207265904 + inv + (-inv - 1 | 0x47f56a70))
                                + (MultiTypeHolder.class.getName().length() & 0x4d110460 | 0x9000440);
                        stateKey = 612868558;
                        break;
                    }
                // Any state value that no case lists falls here and is steered to a fixed next
                // state, so the loop never stalls on an unlisted value.
                default:
                    {
                        int inv = ~MultiTypeHolder.class.getName().length();
                        int bits = (0xed53ecfc | inv) + 45165696 - (inv | 0xeff3ecfc);
                        stateBase = ScaledBits.combine(bits, 3,
                                -OrBits.merge(bits, MultiTypeHolder.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        stateKey = -361272203;
                        break;
                    }
            }
            // Combines the pair chosen by the case to form the next state; cases that set state
            // themselves skip this by using continue.
            state = stateBase ^ stateKey;
        }
    }

    /**
     * Requires the status-cell role; reads the cell's current value without any synchronization
     * beyond what StateCell provides.
     */
    public StatusValue getState() {
        return (StatusValue) ((StateCell) target).getValue();
    }

    /**
     * Converts the caller's index to a layout position by subtracting positionDelta; for example,
     * index 5 with delta 2 looks up position 3. Bit 0x40000 of layout.flags selects the decorated
     * end edge instead of the start edge.
     */
    public int getEdge(int index) {
        FlowLayoutManager layout = (FlowLayoutManager) this.target;
        View view = layout.findViewByPosition(index - layout.positionDelta);
        if ((layout.flags & 0x40000) != 0) {
            return layout.orientationHelper.getDecoratedEnd(view);
        }
        return layout.orientationHelper.getDecoratedStart(view);
    }

    /**
     * Measures with the shared static TEMP_RECT, so concurrent calls would overwrite each other's
     * bounds. Orientation 0 returns the width including decorations and margins, and any other
     * value returns the height.
     */
    public int getSize(int index) {
        FlowLayoutManager layout = (FlowLayoutManager) this.target;
        View view = layout.findViewByPosition(index - layout.positionDelta);
        Rect bounds = FlowLayoutManager.TEMP_RECT;
        layout.getDecoratedBoundsWithMargins(view, bounds);
        if (layout.orientation == 0) {
            return bounds.width();
        }
        return bounds.height();
    }

    /**
     * Registers a listener at most once. The duplicate scan and the add both happen under
     * client.listeners' monitor, so two threads cannot add the same listener twice. The remote
     * call runs outside the lock so a slow service does not block other registrations. A missing
     * service, or any of the listed failures, sends registration to the worker thread through a
     * ListenerTask instead.
     */
    public void registerEventListener(MeasurementEventListener listener) {
        MeasurementClient client = (MeasurementClient) this.target;
        ListenerProxy proxy;
        synchronized (client.listeners) {
            for (int i = 0; i < client.listeners.size(); i++) {
                // Matches on equals against the first element of each stored pair, so a listener
                // equal to one already present is logged and ignored.
                if (listener.equals(((Pair) client.listeners.get(i)).first)) {
                    Log.w(client.tag, "OnEventListener already registered.");
                    return;
                }
            }
            proxy = new ListenerProxy(listener);
            client.listeners.add(new Pair(listener, proxy));
        }
        if (client.service != null) {
            try {
                // Lets the multi-catch below name the checked RemoteException.
                if (false) {
                    throw (RemoteException) null;
                }
                client.service.registerOnMeasurementEventListener(proxy);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException
                    | NetworkOnMainThreadException | NullPointerException | SecurityException
                    | UnsupportedOperationException e) {
                Log.w(client.tag, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        // Reached when there is no service or the direct call failed; a direct success returns
        // above and never posts this task.
        client.runOnWorker(new ListenerTask(client, proxy, 4));
    }

    /**
     * Reports an illegal state for a node that is not attached and then removes it from the
     * depth-sorted set, returning whether the set changed.
     */
    public boolean removeNode(TreeNode node) {
        if (!node.isAttached()) {
            ErrorReporter.illegalState("DepthSortedSet.remove called on an unattached node");
        }
        return ((NodeSet) target).remove(node);
    }

    /**
     * When the two low bits of layout.flags equal 1, the view goes through scrapOrRecycleView by
     * its child index; otherwise it is removed and recycled normally.
     */
    public void removeItem(int index) {
        FlowLayoutManager layout = (FlowLayoutManager) this.target;
        View view = layout.findViewByPosition(index - layout.positionDelta);
        if ((layout.flags & 3) == 1) {
            layout.scrapOrRecycleView(layout.recycler, layout.childHelper.indexOfChild(view), view);
            return;
        }
        layout.removeAndRecycleView(view, layout.recycler);
    }

    /**
     * Compare-and-set loop that retries until the cell is updated without interference. Open or
     * initial states are always replaced by newState, and a sticky state is never replaced. A
     * ranked state is replaced only by a strictly higher rank: with current rank 3, a new rank 2
     * or 3 keeps the old value, while rank 5 replaces it. Any other status type throws.
     */
    public void updateState(StatusValue newState) {
        Checks.checkNotNullParameter(newState, "newState");
        StateCell cell = (StateCell) this.target;
        Object expected;
        StatusValue next;
        do {
            expected = cell.getValue();
            next = (StatusValue) expected;
            if (!(next instanceof OpenStatus) && !Checks.areEqual(next, InitialStatus.INSTANCE)) {
                if (!(next instanceof RankedStatus)) {
                    if (!(next instanceof StickyStatus)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // In a do-while, continue jumps to the loop test with next still equal to
                    // expected, so compareAndSet writes back the unchanged value and ends the loop
                    // unless another thread changed the cell in between.
                    continue;
                }
                if (newState.rank <= next.rank) {
                    continue;
                }
            }
            next = newState;
        } while (!cell.compareAndSet(expected, next));
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) target).getClip();
    }

    /**
     * Prefers the host's own result registry when the host provides one; otherwise it asks the
     * attached activity, and requireActivity fails if the fragment has none.
     */
    @Override
    public Object apply() {
        FragmentBase fragment = (FragmentBase) this.target;
        FragmentHost host = fragment.mHost;
        if (host instanceof RegistryOwner) {
            return ((RegistryOwner) host).getActivityResultRegistry();
        }
        return fragment.requireActivity().getActivityResultRegistry();
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        ((CompatDelegate) target).checkCloseActionMenu(menu);
    }

    /**
     * Cancels only callbacks posted with this menu as their token, which is how onItemHoverEnter
     * posts its delayed task.
     */
    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem item) {
        ((CascadingPopup) target).hoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public ContentInfo getWrapped() {
        return (ContentInfo) target;
    }

    @Override
    public int getSource() {
        return ((ContentInfo) target).getSource();
    }

    /**
     * Turns a permission-to-granted map into the parallel arrays the fragment callback expects,
     * with true becoming 0 and false becoming -1. For example, {a=true, b=false} yields ["a", "b"]
     * and [0, -1]. The keys and the values are read from the same map's views, which iterate in
     * matching order.
     */
    @Override
    public void onResult(Object result) {
        Map map = (Map) result;
        FragmentCoordinator coordinator = (FragmentCoordinator) this.target;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList<>(map.values());
        int[] grantResults = new int[grants.size()];
        for (int i = 0; i < grants.size(); i++) {
            grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? 0 : -1;
        }
        // Takes the oldest pending launch record, so results are matched to requests in the order
        // the requests were queued.
        LaunchRecord record = (LaunchRecord) coordinator.pendingLaunches.pollFirst();
        if (record == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = record.who;
        int requestCode = record.requestCode;
        FragmentBase fragment = coordinator.store.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Clears every pending hover callback, since a null token matches all of them, and then finds
     * the hovered menu in the showing list. If the menu is not showing, nothing is posted.
     * Otherwise a HoverTask for the menu after it, or null when it is last, is posted 200 ms ahead
     * with the hovered menu as token, so onItemHoverExit can cancel it.
     */
    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        Handler handler = popup.hoverHandler;
        handler.removeCallbacksAndMessages(null);
        ArrayList menus = popup.showingMenus;
        int size = menus.size();
        int position = -1;
        for (int i = 0; i < size; i++) {
            if (menu == ((ShownMenu) menus.get(i)).menu) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            return;
        }
        position++;
        ShownMenu next = position < menus.size() ? (ShownMenu) menus.get(position) : null;
        handler.postAtTime(new HoverTask(this, next, item, menu, 1), menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Copies the first length bytes of the array at the buffer's current position and advances
     * that position. A relative bulk put transfers nothing when space is short, and that overflow
     * is rethrown as an IOException naming the byte count.
     */
    @Override
    public void writeBytes(int position, int length, byte[] bytes) throws IOException {
        try {
            ((ByteBuffer) target).put(bytes, 0, length);
            return;
        } catch (BufferOverflowException e) {
            throw new IOException(MessageText.surround(length, "Insufficient space in output buffer for ", " bytes"), e);
        }
    }

    @Override
    public int getFlags() {
        return ((ContentInfo) target).getFlags();
    }

    /**
     * Offers the item first to the toolbar's own listener and then, if that declines, to the
     * window callback with feature id 0. It returns true only when one of them handled the item,
     * and false when the view has no item click listener.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        ItemClickListener listener = ((ActionMenuView) target).T;
        if (listener != null) {
            Toolbar toolbar = (Toolbar) ((ToolbarItemClickListener) listener).toolbar;
            boolean handled;
            if (toolbar.c0.onMenuItemSelected(item)) {
                handled = true;
            } else {
                MenuClickListener clickListener = toolbar.e0;
                handled = clickListener != null
                        ? ((ToolbarBarAdapter) ((ValueHolder) clickListener).value).windowCallback.onMenuItemSelected(0, item)
                        : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scores each profile against the running device. Every non-null criterion that matches adds
     * one to the profile's matched count, and the profile is kept only when matched equals
     * required. The count is stored on the profile objects in the list and is only ever
     * incremented here.
     */
    public ArrayList findMatchingProfiles() {
        Iterable profiles = (List) this.target;
        ArrayList matches = new ArrayList<>();
        for (Object item : profiles) {
            DeviceProfile profile = (DeviceProfile) item;
            String product = profile.product;
            if (product != null) {
                boolean found;
                try {
                    String value = Build.PRODUCT;
                    if (value != null) {
                        // Substring test of the platform value against the profile's text; a null
                        // Build field counts as no match rather than an error.
                        found = StringOps.contains(value, product, false);
                    } else {
                        found = false;
                    }
                } catch (NoSuchFieldError e) {
                    byte[] firstBytes = {};
                    DeviceProfile.decode(firstBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(firstBytes, charset).intern();
                    byte[] secondBytes = {};
                    DeviceProfile.decode(secondBytes, new byte[]{});
                    new String(secondBytes, charset).intern();
                    found = false;
                }
                if (found) {
                    profile.matched++;
                }
            }
            String hardware = profile.hardware;
            if (hardware != null) {
                boolean found;
                try {
                    String value = Build.HARDWARE;
                    if (value != null) {
                        found = StringOps.contains(value, hardware, false);
                    } else {
                        found = false;
                    }
                } catch (NoSuchFieldError e) {
                    byte[] firstBytes = {};
                    DeviceProfile.decode(firstBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(firstBytes, charset).intern();
                    byte[] secondBytes = {};
                    DeviceProfile.decode(secondBytes, new byte[]{});
                    new String(secondBytes, charset).intern();
                    found = false;
                }
                if (found) {
                    profile.matched++;
                }
            }
            String board = profile.board;
            if (board != null) {
                boolean found;
                try {
                    String value = Build.BOARD;
                    if (value != null) {
                        found = StringOps.contains(value, board, false);
                    } else {
                        found = false;
                    }
                } catch (NoSuchFieldError e) {
                    byte[] firstBytes = {};
                    DeviceProfile.decode(firstBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(firstBytes, charset).intern();
                    byte[] secondBytes = {};
                    DeviceProfile.decode(secondBytes, new byte[]{});
                    new String(secondBytes, charset).intern();
                    found = false;
                }
                if (found) {
                    profile.matched++;
                }
            }
            String abi = profile.abi;
            if (abi != null) {
                boolean found;
                try {
                    // The ABI criterion matches when the string is any one element of the
                    // supported ABI list, rather than by a substring test.
                    String[] abis = Build.SUPPORTED_ABIS;
                    if (abis != null) {
                        found = ArrayOps.contains(abis, abi);
                    } else {
                        found = false;
                    }
                } catch (NoSuchFieldError e) {
                    byte[] firstBytes = {};
                    DeviceProfile.decode(firstBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(firstBytes, charset).intern();
                    byte[] secondBytes = {};
                    DeviceProfile.decode(secondBytes, new byte[]{});
                    new String(secondBytes, charset).intern();
                    found = false;
                }
                if (found) {
                    profile.matched++;
                }
            }
            String device = profile.device;
            if (device != null) {
                boolean found;
                try {
                    // Device and model need an exact, case-sensitive equals match, unlike the
                    // substring tests above.
                    found = device.equals(Build.DEVICE);
                } catch (NoSuchFieldError e) {
                    byte[] firstBytes = {};
                    DeviceProfile.decode(firstBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(firstBytes, charset).intern();
                    byte[] secondBytes = {};
                    DeviceProfile.decode(secondBytes, new byte[]{});
                    new String(secondBytes, charset).intern();
                    found = false;
                }
                if (found) {
                    profile.matched++;
                }
            }
            String model = profile.model;
            if (model != null) {
                boolean found;
                try {
                    found = model.equals(Build.MODEL);
                } catch (NoSuchFieldError e) {
                    byte[] firstBytes = {};
                    DeviceProfile.decode(firstBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(firstBytes, charset).intern();
                    byte[] secondBytes = {};
                    DeviceProfile.decode(secondBytes, new byte[]{});
                    new String(secondBytes, charset).intern();
                    found = false;
                }
                if (found) {
                    profile.matched++;
                }
            }
            String release = profile.release;
            if (release != null) {
                boolean found;
                try {
                    // Compares through Checks.areEqual with the platform release first.
                    found = Checks.areEqual(Build.VERSION.RELEASE, release);
                } catch (NoSuchFieldError e) {
                    byte[] firstBytes = {};
                    DeviceProfile.decode(firstBytes, new byte[]{});
                    Charset charset = StandardCharsets.UTF_8;
                    new String(firstBytes, charset).intern();
                    byte[] secondBytes = {};
                    DeviceProfile.decode(secondBytes, new byte[]{});
                    new String(secondBytes, charset).intern();
                    found = false;
                }
                if (found) {
                    profile.matched++;
                }
            }
            // The property criterion reads a text file into key/value pairs and then checks up to
            // three keys in turn; the first value containing the property adds one to matched, so
            // it counts at most once.
            String property = profile.property;
            if (property != null) {
                LinkedHashMap values = new LinkedHashMap<>();
                // The labeled block lets any open or read failure jump straight to the key checks
                // with whatever pairs were collected so far; if opening fails, values stays empty
                // and the criterion cannot match.
                read: {
                    Closeable reader;
                    Exception failure;
                    try {
                        byte[] pathBytes = {};
                        DeviceProfile.decode(pathBytes, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        String path = new String(pathBytes, charset).intern();
                        File file = new File(path);
                        Charset fileCharset = TextCharsets.DEFAULT;
                        FileInputStream stream = new FileInputStream(file);
                        InputStreamReader streamReader = new InputStreamReader(stream, fileCharset);
                        reader = new BufferedReader(streamReader, 8192);
                    } catch (Exception e) {
                        failure = e;
                        break read;
                    }
                    try {
                        ReaderLineSource source = new ReaderLineSource(1, reader);
                        for (Iterator iterator = new OnceSequence(source).iterator(); iterator.hasNext();) {
                            String line = (String) iterator.next();
                            String[] separators = new String[1];
                            byte[] separatorBytes = {-25, -73};
                            DeviceProfile.decode(separatorBytes, new byte[]{});
                            Charset charset = StandardCharsets.UTF_8;
                            separators[0] = new String(separatorBytes, charset).intern();
                            // Each line splits on the separator with a limit of 6. Only lines with
                            // at least two parts are kept, as trimmed first and second parts, and
                            // a repeated key overwrites the earlier value.
                            List parts = StringOps.split(line, separators, 6);
                            if (parts.size() > 1) {
                                values.put(StringOps.trim((String) parts.get(0)).toString(),
                                        StringOps.trim((String) parts.get(1)).toString());
                            }
                        }
                    } catch (Throwable e) {
                        // On a read failure the reader is closed with the original exception
                        // attached and the failure rethrown. Any Exception escaping that ends
                        // reading, while other Throwables propagate to the caller.
                        try {
                            throw e;
                        } catch (Throwable rethrown) {
                            try {
                                Closeables.closeFinally(reader, e);
                                throw rethrown;
                            } catch (Exception closeFailure) {
                                failure = closeFailure;
                                break read;
                            }
                        }
                    }
                    // Normal path closes the reader once every line has been read; a failure to
                    // close is recorded and does not stop scoring.
                    try {
                        reader.close();
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                byte[] firstKey = {};
                DeviceProfile.decode(firstKey, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                String firstValue = (String) values.get(new String(firstKey, charset).intern());
                boolean found;
                if (firstValue == null || !StringOps.contains(firstValue, property, false)) {
                    byte[] secondKey = {};
                    DeviceProfile.decode(secondKey, new byte[]{});
                    String secondValue = (String) values.get(new String(secondKey, charset).intern());
                    if (secondValue == null || !StringOps.contains(secondValue, property, false)) {
                        byte[] thirdKey = {};
                        DeviceProfile.decode(thirdKey, new byte[]{});
                        String thirdValue = (String) values.get(new String(thirdKey, charset).intern());
                        found = thirdValue != null && StringOps.contains(thirdValue, property, false);
                    } else {
                        found = true;
                    }
                } else {
                    found = true;
                }
                if (found) {
                    profile.matched++;
                }
            }
            // Exact equality, so a profile needing 2 matches is kept with 2 but not with 3.
            if (profile.matched == profile.required) {
                matches.add(item);
            }
        }
        return matches;
    }

    /**
     * Notifies the window callback that a menu opened, when a callback is set, and always reports
     * the submenu as handled.
     */
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        Window.Callback callback = ((CompatDelegate) target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }
        return true;
    }

    /**
     * Looks up three named providers in a fixed order of preference and skips any that are not
     * installed. It returns the first engine the factory builds. Every failure is swallowed, and
     * only the first is kept as the cause of the final exception. When none of the providers is
     * installed, the exception is thrown with a null cause.
     */
    @Override
    public Object getInstance(String algorithm) throws GeneralSecurityException {
        String[] names = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
        ArrayList<Provider> providers = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Provider provider = Security.getProvider(names[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }
        Exception firstFailure = null;
        for (Provider provider : providers) {
            try {
                return ((ProviderEngineFactory) target).getInstance(algorithm, provider);
            } catch (Exception e) {
                if (firstFailure == null) {
                    firstFailure = e;
                }
            }
        }
        throw new GeneralSecurityException("No good Provider found.", firstFailure);
    }

    /**
     * Reports an illegal state for a node that is not attached before adding it to the
     * depth-sorted set.
     */
    public void addNode(TreeNode node) {
        if (!node.isAttached()) {
            ErrorReporter.illegalState("DepthSortedSet.add called on an unattached node");
        }
        ((NodeSet) target).add(node);
    }

    /**
     * Accepted values are appended to the IntCollection. A rejected value only dereferences
     * target, which throws NullPointerException if it is null, and records nothing.
     */
    public void collect(int value, boolean accepted) {
        IntCollection values = (IntCollection) this.target;
        if (accepted) {
            values.add(value);
            return;
        }
        values.getClass();
    }

    /**
     * Lays out one view in the grid. A MIN_VALUE or MAX_VALUE edge means no edge was given and is
     * replaced by the padded start. That is paddingMin in normal flow, or size minus paddingMax
     * when reversed. The view then spans length from that edge: edge 100 with length 40 gives 100
     * to 140 normally, or 60 to 100 reversed. Afterwards any pending move scroller is advanced or
     * stopped.
     */
    public void addItem(Object item, int index, int length, int rowIndex, int edge) {
        FlowLayoutManager layout = (FlowLayoutManager) this.target;
        AxisAlignment alignment = layout.windowAlignment;
        View view = (View) item;
        if (edge == Integer.MIN_VALUE || edge == Integer.MAX_VALUE) {
            if (!layout.grid.reversedFlow) {
                edge = ((AxisBounds) alignment.mainAxis).paddingMin;
            } else {
                AxisBounds mainAxis = (AxisBounds) alignment.mainAxis;
                edge = mainAxis.size - mainAxis.paddingMax;
            }
        }
        int end;
        int start;
        if (!layout.grid.reversedFlow) {
            end = length + edge;
            start = edge;
        } else {
            start = edge - length;
            end = edge;
        }
        // Secondary-axis start is the row's start, shifted by the padding and then by the current
        // secondary scroll offset, so rows scroll sideways with the view.
        int startSecondary = layout.getRowStartSecondary(rowIndex) + ((AxisBounds) alignment.secondAxis).paddingMin
                - layout.scrollOffsetSecondary;
        ChildStateStore states = layout.childStates;
        if ((StateCache) states.cache != null) {
            String stateKey = Integer.toString(index);
            // Saved child state is keyed by the item index as a string and removed when restored,
            // so each saved state is applied at most once.
            SparseArray saved = (SparseArray) ((StateCache) states.cache).remove(stateKey);
            if (saved != null) {
                view.restoreHierarchyState(saved);
            }
        }
        layout.layoutChild(view, rowIndex, start, end, startSecondary);
        // Scroll limits are left alone during pre-layout, which works with positions that are only
        // temporary.
        if (!layout.state.preLayout) {
            layout.updateScrollLimits();
        }
        int stage = layout.flags & 3;
        if (stage != 1) {
            PendingMoveScroller scroller = layout.pendingMoveScroller;
            if (scroller != null) {
                FlowLayoutManager owner = scroller.layoutManager;
                if (scroller.staggered) {
                    int moves = scroller.pendingMoves;
                    if (moves != 0) {
                        scroller.pendingMoves = owner.processSelectionMoves(moves, true);
                    }
                }
                int moves = scroller.pendingMoves;
                // The scroller keeps waiting, returning early, while forward moves remain and the
                // last item is not yet created, or while backward moves remain and position 0 is
                // not yet attached in a non-empty adapter. In every other case, including no moves
                // left, it takes the current focus position as its target and stops.
                if (moves != 0 && (moves <= 0 || !owner.hasCreatedLastItem())) {
                    if (scroller.pendingMoves >= 0) {
                        return;
                    }
                    RecyclerView recyclerView = owner.recyclerView;
                    ItemAdapter adapter;
                    if (recyclerView != null) {
                        adapter = recyclerView.getAdapter();
                    } else {
                        adapter = null;
                    }
                    int itemCount = adapter != null ? adapter.getItemCount() : 0;
                    if (itemCount != 0 && owner.gridView.findViewHolderForAdapterPosition(0) == null) {
                        return;
                    }
                }
                scroller.targetPosition = owner.focusPosition;
                scroller.stop();
            }
        }
    }

    /**
     * Gets the view for the position from the recycler and adds it at the end when append is true,
     * or at the front otherwise. The disappearing flag is passed through to addViewInternal.
     * Removed views skip adding, focus and measuring, but are still returned in item[0]. The
     * return value is the view's measured size with margins along the layout orientation.
     */
    public int createItem(int index, boolean append, Object[] item, boolean disappearing) {
        FlowLayoutManager layout = (FlowLayoutManager) this.target;
        int position = index - layout.positionDelta;
        View view = layout.recycler.getViewForPosition(position);
        ItemLayoutParams layoutParams = (FlowLayoutParams) view.getLayoutParams();
        layout.gridView.getChildViewHolder(view);
        layoutParams.getClass();
        if (!layoutParams.viewHolder.isRemoved()) {
            if (disappearing) {
                if (append) {
                    layout.addViewInternal(view, -1, true);
                } else {
                    layout.addViewInternal(view, 0, true);
                }
            } else if (append) {
                layout.addViewInternal(view, -1, false);
            } else {
                layout.addViewInternal(view, 0, false);
            }
            int visibility = layout.childVisibility;
            if (visibility != -1) {
                view.setVisibility(visibility);
            }
            PendingMoveScroller scroller = layout.pendingMoveScroller;
            if (scroller != null) {
                FlowLayoutManager owner = scroller.layoutManager;
                // For a non-staggered scroller, pending moves are consumed as views appear. It
                // steps one row at a time, numRows positions, in the direction of the moves and
                // stops at the first position with no view. For example, focus 10 with numRows 3
                // and two forward moves tries positions 13 and 16.
                if (!scroller.staggered) {
                    int moves = scroller.pendingMoves;
                    if (moves != 0) {
                        int candidatePosition;
                        if (moves > 0) {
                            candidatePosition = owner.focusPosition + owner.numRows;
                        } else {
                            candidatePosition = owner.focusPosition - owner.numRows;
                        }
                        View selected = null;
                        while (scroller.pendingMoves != 0) {
                            View candidate = scroller.recyclerView.G.findViewByPosition(candidatePosition);
                            if (candidate == null) {
                                break;
                            }
                            // A candidate takes focus only if visible and, when the layout has
                            // focus, focusable; each taken candidate uses up one move.
                            if (candidate.getVisibility() == 0 && (!owner.hasFocus() || candidate.hasFocusable())) {
                                owner.focusPosition = candidatePosition;
                                int remaining = scroller.pendingMoves;
                                if (remaining > 0) {
                                    remaining--;
                                    scroller.pendingMoves = remaining;
                                } else {
                                    remaining++;
                                    scroller.pendingMoves = remaining;
                                }
                                selected = candidate;
                            }
                            if (scroller.pendingMoves > 0) {
                                candidatePosition += owner.numRows;
                                continue;
                            }
                            candidatePosition -= owner.numRows;
                        }
                        if (selected != null && owner.hasFocus()) {
                            // Flag 0x20 is set only around requestFocus and cleared right after,
                            // so the layout can tell focus changes it started itself.
                            owner.flags |= 0x20;
                            selected.requestFocus();
                            owner.flags &= ~0x20;
                        }
                    }
                }
            }
            if (view.findFocus() != null) {
                ((FlowLayoutParams) view.getLayoutParams()).getClass();
            }
            int flags = layout.flags;
            // Outside the stage where the two low flag bits equal 1, the focused index is
            // announced only when no scroller is pending. In that stage, with bit 4 clear, bit
            // 0x10 either announces the exact focus index or moves focus to the first focusable
            // view at or after it and clears the bit.
            if ((flags & 3) != 1) {
                if (index == layout.focusPosition && layout.pendingMoveScroller == null) {
                    layout.dispatchChildSelected();
                }
            } else if ((flags & 4) == 0) {
                int searchFocus = flags & 0x10;
                if (searchFocus == 0 && index == layout.focusPosition) {
                    layout.dispatchChildSelected();
                } else if (searchFocus != 0 && index >= layout.focusPosition && view.hasFocusable()) {
                    layout.focusPosition = index;
                    layout.flags &= ~0x10;
                    layout.dispatchChildSelected();
                }
            }
            layout.measureChild(view);
        }
        item[0] = view;
        if (layout.orientation == 0) {
            return FlowLayoutManager.getMeasuredWidthWithMargins(view);
        }
        return FlowLayoutManager.getMeasuredHeightWithMargins(view);
    }

    /**
     * remaining is read before the put because a successful put moves the source buffer's
     * position; the message reports how many bytes were requested. A relative bulk put transfers
     * nothing when it overflows.
     */
    @Override
    public void writeBuffer(ByteBuffer buffer) throws IOException {
        int remaining = buffer.remaining();
        try {
            ((ByteBuffer) target).put(buffer);
            return;
        } catch (BufferOverflowException e) {
            throw new IOException(MessageText.surround(remaining, "Insufficient space in output buffer for ", " bytes"), e);
        }
    }

    public void checkDependency() {
        ((Dependency) target).getClass();
    }

    /**
     * Kind 16 wraps the ContentInfo's text, kind 21 shows the node set, and every other kind falls
     * back to the identity string.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 16:
                return "ContentInfoCompat{" + (ContentInfo) target + "}";
            case 21:
                return ((NodeSet) target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * Requires a Parcel target; writeTextUnit relies on this and writeFloat.
     */
    public void writeByte(byte value) {
        ((Parcel) this.target).writeByte(value);
    }

    public void writeFloat(float value) {
        ((Parcel) target).writeFloat(value);
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {
        PresenterCallback callback = ((ActionMenuView) target).O;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    // Writes a type code (0, 1 or 2) followed by the value unless the type is unspecified.
    public void writeTextUnit(long unit) {
        // For example, a raw type of 4294967296 (1 shifted left 32) writes byte 1 and then the
        // float. A type of 0 writes only byte 0. A non-zero type other than the two listed writes
        // byte 0 followed by the float.
        long type = TextUnits.rawType(unit);
        boolean unspecified = TextUnitTypes.equal(type, 0L);
        int code = 0;
        if (!unspecified) {
            if (TextUnitTypes.equal(type, 4294967296L)) {
                code = 1;
            } else if (TextUnitTypes.equal(type, 8589934592L)) {
                code = 2;
            }
        }
        writeByte((byte) code);
        if (!TextUnitTypes.equal(TextUnits.rawType(unit), 0L)) {
            writeFloat(TextUnits.value(unit));
        }
    }

    /**
     * The process environment takes priority; the map is consulted only for names the environment
     * lacks.
     */
    public String getVariable(String name) {
        String value = System.getenv(name);
        if (value != null) {
            return value;
        }
        return (String) ((HashMap) target).get(name);
    }

    /**
     * Adds positionDelta to the item count, the inverse of the index - positionDelta conversion
     * the other layout methods use.
     */
    public int getCount() {
        FlowLayoutManager layout = (FlowLayoutManager) this.target;
        return layout.state.getItemCount() + layout.positionDelta;
    }

    /**
     * kind keeps its default of 0 and target becomes the profile list, the same table unlisted
     * kinds get.
     */
    public MultiTypeHolder() {
        target = createDefaultProfiles();
    }

    /**
     * Builds a fixed table of 31 profiles whose criterion strings are produced by transform,
     * decoded as UTF-8 and interned. Each profile gets a different combination of criterion
     * positions and a trailing number passed straight to the constructor. Slots 8 to 24, 25 to 28
     * and 29 to 30 repeat a single layout per range.
     */
    private static List createDefaultProfiles() {
        Charset charset = StandardCharsets.UTF_8;
        DeviceProfile[] profiles = new DeviceProfile[31];
        {
            byte[] firstBytes = {};
            transform(firstBytes, new byte[]{});
            String first = new String(firstBytes, charset).intern();
            byte[] secondBytes = {};
            transform(secondBytes, new byte[]{});
            String second = new String(secondBytes, charset).intern();
            profiles[0] = new DeviceProfile(null, null, null, null, first, null, null, null, second, 239);
        }
        {
            byte[] firstBytes = {};
            transform(firstBytes, new byte[]{});
            String first = new String(firstBytes, charset).intern();
            byte[] secondBytes = {};
            transform(secondBytes, new byte[]{});
            String second = new String(secondBytes, charset).intern();
            byte[] thirdBytes = {};
            transform(thirdBytes, new byte[]{});
            String third = new String(thirdBytes, charset).intern();
            profiles[1] = new DeviceProfile(first, null, null, null, null, null, second, null, third, 190);
        }
        {
            byte[] firstBytes = {};
            transform(firstBytes, new byte[]{});
            String first = new String(firstBytes, charset).intern();
            byte[] secondBytes = {};
            transform(secondBytes, new byte[]{});
            String second = new String(secondBytes, charset).intern();
            byte[] thirdBytes = {};
            transform(thirdBytes, new byte[]{});
            String third = new String(thirdBytes, charset).intern();
            profiles[2] = new DeviceProfile(null, null, null, null, first, null, second, null, third, 175);
        }
        {
            byte[] firstBytes = {};
            transform(firstBytes, new byte[]{});
            String first = new String(firstBytes, charset).intern();
            byte[] secondBytes = {};
            transform(secondBytes, new byte[]{});
            String second = new String(secondBytes, charset).intern();
            byte[] thirdBytes = {};
            transform(thirdBytes, new byte[]{});
            String third = new String(thirdBytes, charset).intern();
            profiles[3] = new DeviceProfile(null, null, null, first, null, second, null, null, third, 215);
        }
        {
            byte[] firstBytes = {};
            transform(firstBytes, new byte[]{});
            String first = new String(firstBytes, charset).intern();
            byte[] secondBytes = {};
            transform(secondBytes, new byte[]{});
            String second = new String(secondBytes, charset).intern();
            byte[] thirdBytes = {};
            transform(thirdBytes, new byte[]{});
            String third = new String(thirdBytes, charset).intern();
            profiles[4] = new DeviceProfile(first, null, null, null, null, null, second, null, third, 190);
        }
        {
            byte[] firstBytes = {};
            transform(firstBytes, new byte[]{});
            String first = new String(firstBytes, charset).intern();
            byte[] secondBytes = {};
            transform(secondBytes, new byte[]{});
            String second = new String(secondBytes, charset).intern();
            byte[] thirdBytes = {};
            transform(thirdBytes, new byte[]{});
            String third = new String(thirdBytes, charset).intern();
            profiles[5] = new DeviceProfile(first, null, null, null, null, null, second, null, third, 190);
        }
        {
            byte[] firstBytes = {};
            transform(firstBytes, new byte[]{});
            String first = new String(firstBytes, charset).intern();
            byte[] secondBytes = {};
            transform(secondBytes, new byte[]{});
            String second = new String(secondBytes, charset).intern();
            byte[] thirdBytes = {};
            transform(thirdBytes, new byte[]{});
            String third = new String(thirdBytes, charset).intern();
            profiles[6] = new DeviceProfile(null, null, null, null, null, first, second, null, third, 159);
        }
        {
            byte[] firstBytes = {};
            transform(firstBytes, new byte[]{});
            String first = new String(firstBytes, charset).intern();
            byte[] secondBytes = {};
            transform(secondBytes, new byte[]{});
            String second = new String(secondBytes, charset).intern();
            byte[] thirdBytes = {};
            transform(thirdBytes, new byte[]{});
            String third = new String(thirdBytes, charset).intern();
            profiles[7] = new DeviceProfile(null, null, null, null, null, first, second, null, third, 159);
        }
        for (int slot = 8; slot <= 24; slot++) {
            byte[] firstBytes = {};
            transform(firstBytes, new byte[]{});
            String first = new String(firstBytes, charset).intern();
            byte[] secondBytes = {};
            transform(secondBytes, new byte[]{});
            String second = new String(secondBytes, charset).intern();
            byte[] thirdBytes = {};
            transform(thirdBytes, new byte[]{});
            String third = new String(thirdBytes, charset).intern();
            profiles[slot] = new DeviceProfile(null, null, null, first, null, second, null, null, third, 215);
        }
        for (int slot = 25; slot <= 28; slot++) {
            byte[] firstBytes = {};
            transform(firstBytes, new byte[]{});
            String first = new String(firstBytes, charset).intern();
            byte[] secondBytes = {};
            transform(secondBytes, new byte[]{});
            String second = new String(secondBytes, charset).intern();
            byte[] thirdBytes = {};
            transform(thirdBytes, new byte[]{});
            String third = new String(thirdBytes, charset).intern();
            profiles[slot] = new DeviceProfile(null, first, null, null, null, null, null, second, third, 125);
        }
        for (int slot = 29; slot <= 30; slot++) {
            byte[] firstBytes = {};
            transform(firstBytes, new byte[]{});
            String first = new String(firstBytes, charset).intern();
            byte[] secondBytes = {};
            transform(secondBytes, new byte[]{});
            String second = new String(secondBytes, charset).intern();
            byte[] thirdBytes = {};
            transform(thirdBytes, new byte[]{});
            String third = new String(thirdBytes, charset).intern();
            profiles[slot] = new DeviceProfile(null, null, first, null, null, null, null, second, third, 123);
        }
        // Returns the profiles through ListOps.listOf, and findMatchingProfiles later increments
        // matched on these profile objects.
        return ListOps.listOf(profiles);
    }

    /**
     * Kind 8 wraps the given flag in an AtomicBoolean for lock-free reads and updates.
     */
    public MultiTypeHolder(boolean value) {
        kind = 8;
        target = new AtomicBoolean(value);
    }

    public MultiTypeHolder(ArrayList list) {
        kind = 22;
        // Collectors.toMap throws IllegalStateException if two list items produce the same key, so
        // the list must not repeat a name.
        Map map = (Map) list.stream().collect(Collectors.toMap(new EnvEntryFunction(0), new EnvEntryFunction(1)));
        HashMap variables = new HashMap<>(map);
        target = variables;
        // Environment entries are added after the list's entries, so a variable present in both
        // keeps the environment's value.
        variables.putAll(System.getenv());
        Set allEntries = (Set) variables.entrySet().stream().map(new EnvEntryFunction(2))
                .collect(Collectors.collectingAndThen(Collectors.toSet(), new EnvEntryFunction(3)));
        Set ownEntries = (Set) map.entrySet().stream().map(new EnvEntryFunction(4))
                .collect(Collectors.collectingAndThen(Collectors.toSet(), new EnvEntryFunction(3)));
    }

    public MultiTypeHolder(TextView view) {
        kind = 23;
        target = new TextViewHelper(view);
    }

    /**
     * Rejects a null keyset name up front. It opens the default shared preferences when no file
     * name is given, or the named file in private mode (0) otherwise. The manager from the config
     * becomes the target.
     */
    public MultiTypeHolder(KeysetConfig config) {
        this.kind = 1;
        Context context = (Context) config.context;
        String keysetName = config.keysetName;
        String prefFileName = config.prefFileName;
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        Context applicationContext = context.getApplicationContext();
        if (prefFileName == null) {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            applicationContext.getSharedPreferences(prefFileName, 0).edit();
        }
        this.target = (ValueHolder) config.manager;
    }

    /**
     * Chooses target by kind: 3 an IntCollection, 9 an empty AtomicReference, 10 a copy-on-write
     * list, 17 a status cell starting at the initial status, 20 an async main-thread handler, and
     * 21 a comparator-ordered node set. Kinds 24 and 27 leave target null. Any other kind gets the
     * device profile list.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                target = new IntCollection(2);
                return;
            case 9:
                target = new AtomicReference<>(null);
                return;
            case 10:
                target = new CopyOnWriteArrayList<>();
                return;
            case 17:
                target = StateCells.create(InitialStatus.INSTANCE);
                return;
            case 20:
                target = HandlerFactory.createAsync(Looper.getMainLooper());
                return;
            case 21:
                target = new NodeSet(NodeOrder.COMPARATOR);
                return;
            case 24:
                return;
            case 27:
                target = null;
                return;
            default:
                target = createDefaultProfiles();
                return;
        }
    }

    /**
     * getClass throws NullPointerException on a null info, so the instance is never stored with an
     * empty target.
     */
    public MultiTypeHolder(ContentInfo info) {
        kind = 16;
        info.getClass();
        target = info;
    }
}
