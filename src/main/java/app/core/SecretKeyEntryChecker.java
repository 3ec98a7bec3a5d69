/*
 * Decides whether a key store alias names a secret-key entry, and holds a static routine that
 * rewrites a byte array in place using a key. hasKeyEntry first asks the key store whether the
 * alias exists, then fetches the entry with no protection parameter and compares its runtime class
 * with KeyStore.SecretKeyEntry. When fetching fails, it runs decrypt over a buffer and throws a
 * KeyStoreException whose message is those bytes read as UTF-8. decrypt keeps all of its working
 * state in locals, so separate calls share nothing beyond the arrays passed in.
 */
package app.core;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

/**
 * Overrides hasKeyEntry from HardwareKeyChecker; the constructor passes both arguments up and also
 * keeps its own references to them.
 */
public class SecretKeyEntryChecker extends HardwareKeyChecker {

  /**
   * Supplies the alias that hasKeyEntry looks up; it is the same reference handed to the
   * superclass constructor.
   */
  public final KeyAlias config2;
  /**
   * The key store that hasKeyEntry queries; it is final and assigned only in the constructor.
   */
  public final KeyStore keyStore2;

  /**
   * super must run first; both fields are then set from the same arguments, so they point at the
   * very objects the superclass received.
   */
  public SecretKeyEntryChecker(KeyAlias config, KeyStore keyStore) {
    super(config, keyStore);
    this.config2 = config;
    this.keyStore2 = keyStore;
  }

  // Decodes data in place with key; the work runs through a flattened state machine.
  public static void decrypt(byte[] data, byte[] key) {
    // Nearly every value below mixes in the length of this class's fully qualified name, so moving
    // the class to another package or renaming it can change the derived values, including the
    // labels the loop computes.
    int notLength = ~SecretKeyEntryChecker.class.getName().length();
    // pos is the shared cursor: depending on the case it indexes data, key or table, and it is
    // stepped up, stepped down or reset.
    int pos = (~((SecretKeyEntryChecker.class.getName().length() | 0x42fdd19 | notLength) - (notLength | SecretKeyEntryChecker.class.getName().length() & 0xfbd022e6))
        & 0x8a042208) + (SecretKeyEntryChecker.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
    // seed comes from EnumUtil.combine on this class and is used only for limit's starting value.
    int seed = EnumUtil.combine(SecretKeyEntryChecker.class, -1);
    // limit is the bound for the pos < limit test in case -2143294076; case 998066383 later
    // reassigns it from data.length.
    int limit = (seed | 0x954fecc5) - ((0x14decc5 | seed) ^ 0x9402a001)
        + ((SecretKeyEntryChecker.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
    // acc and state are the per-block working values; they are cast to short whenever the loading
    // and mixing cases reassign them, so only their low 16 bits carry over.
    int acc = ((~SecretKeyEntryChecker.class.getName().length() | 0xdda24923) & 0x10824042)
        + (SecretKeyEntryChecker.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
    int state = ((~SecretKeyEntryChecker.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
        + (SecretKeyEntryChecker.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
    int part = (~SecretKeyEntryChecker.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
    int mixLength = SecretKeyEntryChecker.class.getName().length();
    int mix = 0x9b7d9791 ^ (0x1b101411 & mixLength ^ 0x80400590) + (mixLength & 0x410) + part;
    // counter counts mixing rounds: the loading case resets it, the mixing case increments it, and
    // case 2093236949 compares it with a bound.
    int counter = (~SecretKeyEntryChecker.class.getName().length() | 0xffefbfff) + 689325073
        + (SecretKeyEntryChecker.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
    int base = (~SecretKeyEntryChecker.class.getName().length() | 0x5776618) & 0xc02c8254;
    int labelLength = SecretKeyEntryChecker.class.getName().length();
    // label picks the case that runs on each pass, and its starting value fixes which case the
    // loop enters first.
    int label = base + (0x905020 | (labelLength | 0xc088c064) - (labelLength ^ 0xc088c064)) ^ 0x58fd1772;
    // table stays null until case -1740520186 allocates it, so any case that indexes it before
    // then throws NullPointerException.
    short[] table = null;
    // Each pass runs one case. A case either sets label itself and continues, or leaves stepValue
    // and stepKey for the XOR at the bottom that chooses the next label. The only return is in
    // case 1314339506.
    while (true) {
      int stepValue;
      int stepKey;
      int addend;
      int offset;
      int carryMask;
      int jumpValue;
      int jumpKey;
      switch (label) {
        // Picks one successor while pos is below limit and a different one once pos reaches limit.
        case -2143294076: {
          int notLen = ~SecretKeyEntryChecker.class.getName().length();
          if (pos < limit) {
            int highBits = SecretKeyEntryChecker.class.getName().length() & 0x10001102 | 0x11001200;
            int negLow = -((notLen | 0xa365f19a) - ((0xa365f098 | notLen) ^ 0x20004192));
            // (~a & b) * 2 - (a ^ b) equals b - a; with a = 1 and b = 3 it gives 2 * 2 - 2 = 2. So
            // jumpValue is highBits minus negLow.
            jumpValue = (~negLow & highBits) * 2 - (negLow ^ highBits);
            jumpKey = -1524017045;
            label = jumpKey ^ jumpValue;
            continue;
          }
          stepValue = ((notLen | 0xd3761f18) & 0x91010410)
              + (SecretKeyEntryChecker.class.getName().length() & 0x40010002 | 0x42900022);
          stepKey = -375509041;
          break;
        }
        // Mixing round: recomputes state from acc and table entries, then reduces acc using the
        // new state, mix and further table entries, then steps mix and counts the round.
        case -2038999444: {
          int notLen = ~SecretKeyEntryChecker.class.getName().length();
          int shiftBase = (0x9a04001 & (SecretKeyEntryChecker.class.getName().length() & ~notLen & 0x2f85c3d8) + 797295576 + notLen
              - ((SecretKeyEntryChecker.class.getName().length() | notLen) & 0x2f85c3d8))
              + (SecretKeyEntryChecker.class.getName().length() & 0x80200029 | 0x800000ac);
          // Because + binds tighter than ^, the short-cast shift-plus-table term is XORed with the
          // sum acc + mix, not with acc alone.
          int left = (short) ((acc << ShiftArith.compute(shiftBase | 0x89a040a9, -1985986391, shiftBase)) + table[((~SecretKeyEntryChecker.class.getName()
              .length() | 0xbf452a29) & 0x4045f890)
              + (SecretKeyEntryChecker.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ acc + mix;
          int inverseLen = ~SecretKeyEntryChecker.class.getName().length();
          int shifted = acc >>> ((~((SecretKeyEntryChecker.class.getName().length() | 0x255d135a | inverseLen)
              - (SecretKeyEntryChecker.class.getName().length() & 0xdaa2eca5 | inverseLen)) & 0x3910d911)
              + (SecretKeyEntryChecker.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
          short tableValue = table[((~SecretKeyEntryChecker.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
              + (SecretKeyEntryChecker.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
          int negShifted = -shifted;
          int merged = negShifted | tableValue;
          // merged - 2a + (a ^ b ^ merged), with merged = a | b, equals b - a. Here a = -shifted,
          // so right = tableValue + shifted; for shifted 2 and tableValue 5 this gives -1 + 4 + 4
          // = 7.
          int right = merged - negShifted * 2 + (negShifted ^ tableValue ^ merged);
          // delta is the negated result of PairArith.compute on two combinations of left and
          // right; the state update below depends on it.
          int delta = -PairArith.compute(right | ~left, right - left);
          // state is rebuilt from its old value and delta via MaskArith and ScaledArith, then cut
          // to 16 bits.
          state = (short) ScaledArith.compute(state, 3, -(MaskArith.compute(state, delta) | delta & 2), 1);
          int upper = (~SecretKeyEntryChecker.class.getName().length() | 0xdf39fdfe) + 1624126210;
          int lower = SecretKeyEntryChecker.class.getName().length() & 0x20c60649 | 0x401044a;
          // acc is reduced by a term built from the new state, mix and three table entries. It is
          // cast to short both inside and outside, which keeps every intermediate at 16 bits.
          acc = (short) (acc - ((short) ((state << (0x64cf374f ^ (lower & upper) + (upper | lower))) + table[((~SecretKeyEntryChecker.class
              .getName().length() | 0xc40a2f76) & 0x9220045)
              + (SecretKeyEntryChecker.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (mix | state)
              - (SecretKeyEntryChecker.class.getName().length() & ~state & mix) + ((SecretKeyEntryChecker.class.getName().length() | state) & mix)
              ^ (state >>> (((~SecretKeyEntryChecker.class.getName().length() | 0xfe323fd5) & 0xa4910442)
              + (SecretKeyEntryChecker.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + table[((~SecretKeyEntryChecker.class
              .getName().length() | 0xfe9977dc) & 0x314c5004)
              + (SecretKeyEntryChecker.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
          int lowBits = (~SecretKeyEntryChecker.class.getName().length() | 0xe76c8087) & 0x8b301688;
          int highBits = SecretKeyEntryChecker.class.getName().length() & 0x1812164e | 0x10024046;
          int negLow = -lowBits;
          int stepAmount = (~negLow & highBits) * 2 - (negLow ^ highBits);
          // mix advances through StepArith.compute and is narrowed to short, so each round sees a
          // different mix value.
          mix = (short) StepArith.compute(0x64cd3706 & stepAmount, -1691170567 - stepAmount, mix);
          // One increment per mixing round; the round test in case 2093236949 reads this count.
          counter++;
          stepValue = ((~SecretKeyEntryChecker.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
              + (SecretKeyEntryChecker.class.getName().length() & 0x90000c9 | 0x8640001);
          stepKey = 1965034008;
          break;
        }
        // Block load: reads four bytes of data at pos plus derived offsets into acc and state,
        // resets mix and counter for a new run of rounds, then sets label directly.
        case -1809249287: {
          byte first = data[(((~SecretKeyEntryChecker.class.getName().length() | 0x49851a55) & 0x7816f4a)
              + (SecretKeyEntryChecker.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + pos];
          int byteMask = ((~SecretKeyEntryChecker.class.getName().length() | 0xff938bda) & 0x18044242)
              + (SecretKeyEntryChecker.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
          // ClassNameUtil.combine folds the first byte together with this class; low supplies the
          // low half of acc below.
          int combined = ClassNameUtil.combine(SecretKeyEntryChecker.class, first) + (SecretKeyEntryChecker.class.getName().length() & byteMask);
          int low = (SecretKeyEntryChecker.class.getName().length() | byteMask) - (first | byteMask) + combined;
          int step = ((~SecretKeyEntryChecker.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
              + (SecretKeyEntryChecker.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
          // (step & pos) * 2 + (step ^ pos) equals step + pos; for step 1 and pos 4 it gives 0 + 5
          // = 5.
          byte second = data[(step & pos) * 2 + (step ^ pos)];
          Class<SecretKeyEntryChecker> type = SecretKeyEntryChecker.class;
          int notLen = ~SecretKeyEntryChecker.class.getName().length();
          int folded = ClassNameUtil.combine(type, 0x21e66ae5 | notLen) + (SecretKeyEntryChecker.class.getName().length() & 0x82840061);
          acc = (short) ((second & (0x8b85418e ^ (SecretKeyEntryChecker.class.getName().length() | 0x82840061)
              - (notLen | 0xa3e66ae5) + folded + (SecretKeyEntryChecker.class.getName().length() & 0x83004100 | 0x9014110)))
              << (((~SecretKeyEntryChecker.class.getName().length() | 0xa11abde7) & 0x8626115)
              + (SecretKeyEntryChecker.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | low);
          int inverseLen = ~SecretKeyEntryChecker.class.getName().length();
          int shiftOffset = 0x8ea7bb41 ^ ((~inverseLen & 0xde072d27) + inverseLen | 0x797d4fbc) - 2038255548
              + (SecretKeyEntryChecker.class.getName().length() & 0x8a19240 | 0x8250b00);
          int negPos = -pos;
          int joined = negPos | shiftOffset;
          // By the same identity used for right in the mixing case, this index works out to
          // shiftOffset + pos.
          byte third = data[joined - negPos * 2 + (shiftOffset ^ negPos ^ joined)];
          int complement = ~SecretKeyEntryChecker.class.getName().length();
          int upper = (0xf41909d4 | complement) - 1591672428 - (complement | 0xf53909d4);
          int lower = SecretKeyEntryChecker.class.getName().length() & 0x1601008 | 0x10401868;
          int lowByte = third & (0xb1611903 ^ (lower | upper) - (SecretKeyEntryChecker.class.getName().length() & ~upper & lower)
              + (lower & (upper | SecretKeyEntryChecker.class.getName().length())));
          int maskLow = (~SecretKeyEntryChecker.class.getName().length() | 0xc3db662f) & 0x20844001;
          int maskHigh = SecretKeyEntryChecker.class.getName().length() & 0x20042840 | 0x2940;
          int highByte = data[(0x20846942 ^ (maskHigh & maskLow) + (maskLow | maskHigh)) + pos] & (((~SecretKeyEntryChecker.class.getName().length()
              | 0x47df7d9) & 0x4a0c04a9) + (SecretKeyEntryChecker.class.getName().length() & 0x4a801160 | 0xa0801940)
              ^ 0xea8c1d16);
          int len = SecretKeyEntryChecker.class.getName().length();
          // state takes one masked byte in its low part and another shifted into its high part,
          // narrowed to short.
          state = (short) (lowByte | highByte << (((0x6a0f8294 | ~len - len + len) & 0x1ab35a6e)
              + (SecretKeyEntryChecker.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
          int flipped = ~SecretKeyEntryChecker.class.getName().length();
          mix = 0x2d2fd8ad ^ (0xafe615e4 | flipped) + 311432716 - (flipped | 0xbff617ec)
              + (SecretKeyEntryChecker.class.getName().length() & 0x10500249 | 0xc0400841);
          int inverted = ~SecretKeyEntryChecker.class.getName().length();
          int counterLow = 0x540a0512 & (SecretKeyEntryChecker.class.getName().length() & ~inverted & 0x56e9daf) + 91135407 + inverted
              - ((inverted | SecretKeyEntryChecker.class.getName().length()) & 0x56e9daf);
          int counterHigh = SecretKeyEntryChecker.class.getName().length() & 0xd0100010 | 0x833000a0;
          int negCounterLow = -counterLow;
          // counter restarts from a derived value, so every block gets the same number of rounds
          // before the round test passes.
          counter = 0xd73a05b2 ^ (~negCounterLow & counterHigh) - (negCounterLow & ~counterHigh);
          addend = (~SecretKeyEntryChecker.class.getName().length() | 0xdfefffff) - -806798471
              + (SecretKeyEntryChecker.class.getName().length() & 0x28382801 | 0x9282829);
          offset = 1174056570 - addend;
          carryMask = -1174056571;
          // With offset = K - addend and carryMask = ~K, where K is 1174056570, the expression
          // (addend & carryMask) * 2 + offset equals K ^ addend; for K 5 and addend 3 it gives 4 +
          // 2 = 6 = 5 ^ 3.
          label = (addend & carryMask) * 2 + offset;
          continue;
        }
        case -1740520186: {
          // table is allocated with a derived length; the table-fill case writes table[pos], so
          // pos must stay below that length.
          table = new short[((~SecretKeyEntryChecker.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
              + (SecretKeyEntryChecker.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
          // pos is reset here so the fill that follows starts from a fixed slot.
          pos = ((~SecretKeyEntryChecker.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
              + (SecretKeyEntryChecker.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
          int lowBits = (~SecretKeyEntryChecker.class.getName().length() | 0x649dba54) & 0x34011001;
          int highBits = SecretKeyEntryChecker.class.getName().length() & 0x10006009;
          jumpValue = (SecretKeyEntryChecker.class.getName().length() & ~highBits & 0x406008) + 4218888 + highBits
              - ((highBits | SecretKeyEntryChecker.class.getName().length()) & 0x406008) + lowBits;
          jumpKey = 434661073;
          label = jumpKey ^ jumpValue;
          continue;
        }
        // Table fill: each entry joins two key bytes, one masked as the low part and one shifted
        // up, into a short, and pos then advances by one.
        case -1489518479: {
          int len = SecretKeyEntryChecker.class.getName().length();
          int keyOffset = (0x85a08468 & 516782023 - len + (-(-1 - len) - 1 | 0xe1328838))
              + (SecretKeyEntryChecker.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
          // (~p & k) * (~k & p) + (k & p) * (k | p) equals k * p; for k 2 and p 3 it gives 0 + 2 *
          // 3 = 6. The key index therefore grows with pos, so key must be long enough for every
          // pos the fill reaches.
          int lowByte = key[(~pos & keyOffset) * (~keyOffset & pos) + (keyOffset & pos) * (keyOffset | pos)] & (((~SecretKeyEntryChecker.class.getName()
              .length() | 0x8fb561ca) & 0xd4011a85)
              + (SecretKeyEntryChecker.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
          int notLen = ~SecretKeyEntryChecker.class.getName().length();
          int highMask = SecretKeyEntryChecker.class.getName().length() & 0x2203110 | 0x200d300;
          int negMask = -(0x4622098 & (~notLen & 0x965780aa) + notLen);
          byte next = key[(0x662f39a ^ (~negMask & highMask) * 2 - (negMask ^ highMask)) * pos + ((ClassNameUtil.combine(SecretKeyEntryChecker.class, -1)
              | 0xfff7dfff) - -67641369 + (SecretKeyEntryChecker.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
          int complement = ~SecretKeyEntryChecker.class.getName().length();
          int highByte = (next & ((0x279022c0 & complement + 1314070430 - (complement & 0x4e531f9e))
              + (SecretKeyEntryChecker.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
              << ((ClassNameUtil.combine(SecretKeyEntryChecker.class, -1) | 0xfdfffffe) - -1107366402
              + (SecretKeyEntryChecker.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
          // (h ^ l) + (l & h) equals h | l; with h = 0x0300 and l = 0x41 the result is 0x0341.
          table[pos] = (short) ((highByte ^ lowByte) + (lowByte & highByte));
          pos++;
          stepValue = ((ClassNameUtil.combine(SecretKeyEntryChecker.class, -1) | 0xf60b90ce) & 0x4505ac40)
              + (SecretKeyEntryChecker.class.getName().length() & 0x9843d10 | 0x88801110);
          stepKey = -533943416;
          break;
        }
        // Tail pass: XORs one data byte with a key byte chosen by pos modulo a derived length,
        // stores it, and steps pos down.
        case -473033593: {
          int len = data.length;
          int negPos = -pos;
          int negLen = -len;
          int joined = negLen | negPos;
          // data.length - pos is in range only for pos from 1 to data.length; pos 0 would index
          // past the end.
          byte value = data[data.length - pos];
          int lenCopy = SecretKeyEntryChecker.class.getName().length();
          // The store index equals negPos - negLen, which is len - pos, the slot just read, so
          // each byte is changed in place.
          data[joined - negLen * 2 + (negLen ^ negPos ^ joined)] = (byte) (value ^ key[pos % (((0xcb9e47bd
              | lenCopy - 1 - lenCopy * 2) & 0x58d38068)
              + (SecretKeyEntryChecker.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
          pos--;
          int maskLow = (EnumUtil.combine(SecretKeyEntryChecker.class, -1) | 0x6d1bd13) & 0x468d5000;
          int maskHigh = SecretKeyEntryChecker.class.getName().length() & 0x400c4082;
          stepValue = BlendArith.compute(maskHigh, 0xeffdfb7c | -maskHigh - 1, 268567684, maskLow);
          stepKey = 836032333;
          break;
        }
        // Compares pos with a derived bound and chooses between two successors.
        case 766056152: {
          int lowBits = (~SecretKeyEntryChecker.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
          int len = SecretKeyEntryChecker.class.getName().length();
          int highBits = len + 84675108 - (len | 0x50c0a24);
          if (pos < (0x6dcd8f6b ^ (~highBits & 0x24440d24) + highBits + lowBits)) {
            int left = (~SecretKeyEntryChecker.class.getName().length() | 0x6ffb14d6) & 0x72014033;
            int right = SecretKeyEntryChecker.class.getName().length() & 0x10025821 | 0xa1888;
            // DoubleArith.compute produces stepValue from combinations of left and right.
            stepValue = DoubleArith.compute(left | right, 2, ~left ^ right);
            stepKey = -717449014;
            break;
          }
          stepValue = ((~SecretKeyEntryChecker.class.getName().length() | 0xa7e82fde) & 0xa0612419)
              + (SecretKeyEntryChecker.class.getName().length() & 0x40094861 | 0x50084862);
          stepKey = -887872332;
          break;
        }
        // pos becomes the remainder of data.length divided by a derived divisor; for an empty
        // array that remainder is 0.
        case 974072829: {
          int len = data.length;
          int lowBits = (~SecretKeyEntryChecker.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
          int highBits = SecretKeyEntryChecker.class.getName().length() & 0xf006550 | 0x65003700;
          int negLow = -lowBits;
          pos = len % (0x6f267ff2 ^ (~negLow & highBits) - (negLow & ~highBits));
          stepValue = ((~SecretKeyEntryChecker.class.getName().length() | 0x3b134ac3) & 0x820c1403)
              + (SecretKeyEntryChecker.class.getName().length() & 0x900c5408 | 0x11004008);
          stepKey = -195569723;
          break;
        }
        case 998066383:
          pos = ((EnumUtil.combine(SecretKeyEntryChecker.class, -1) | 0x12b95885) & 0x16208a48)
              + ((SecretKeyEntryChecker.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
          // limit is data.length rounded down to a multiple of a derived divisor; were the divisor
          // 3, a length of 10 would give 9.
          limit = data.length - data.length % (((~SecretKeyEntryChecker.class.getName().length() | 0x15dacef5) & 0x501e1a02)
              + (SecretKeyEntryChecker.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
          stepValue = ((~SecretKeyEntryChecker.class.getName().length() | 0xaef59c61) & 0x2ec1453)
              + (SecretKeyEntryChecker.class.getName().length() & 0x91180012 | 0xb9102a00);
          stepKey = 1002689495;
          break;
        // The only case that leaves the method; every other case moves on to another label.
        case 1314339506:
          return;
        // Chooses one successor while pos is positive and another once pos reaches 0.
        case 1734050766: {
          int notLen = ~SecretKeyEntryChecker.class.getName().length();
          if (pos > 0) {
            int len = SecretKeyEntryChecker.class.getName().length();
            stepValue = ((notLen | 0xeffadc8e) & 0x10d1006a)
                + (0xa086800 | len + 402735200 - (len | 0x18014060));
            stepKey = -115901203;
            break;
          }
          int highBits = SecretKeyEntryChecker.class.getName().length() & 0x1120000 | 0x21004004;
          int negLow = -((notLen | 0x5a0ddfdd) & 0x18120300);
          jumpValue = (~negLow & highBits) - (negLow & ~highBits);
          jumpKey = 2001041846;
          label = jumpKey ^ jumpValue;
          continue;
        }
        // Block store: writes acc and state back to four data bytes at pos plus derived offsets,
        // each masked or shifted down to one byte, then advances pos.
        case 1771480224: {
          data[(((~SecretKeyEntryChecker.class.getName().length() | 0x422fd499) & 0x4a01800a)
              + (SecretKeyEntryChecker.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + pos] = (byte) ((((~SecretKeyEntryChecker.class
              .getName().length() | 0x5f9a85fe) & 0x1808350)
              + ((SecretKeyEntryChecker.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
              & acc);
          int secondIndex = (((~SecretKeyEntryChecker.class.getName().length() | 0xad39fb88) & 0x2a212880)
              + (SecretKeyEntryChecker.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + pos;
          int shiftLow = (~SecretKeyEntryChecker.class.getName().length() | 0x15e46274) & 0x20b53110;
          int len = SecretKeyEntryChecker.class.getName().length();
          data[secondIndex] = (byte) (acc
              >> (shiftLow + (0x1428004 | len + 558960896 - (len | 0x21511100)) ^ 0x21f7b11c)
              & (((~SecretKeyEntryChecker.class.getName().length() | 0x7df43de4) & 0x3d300832)
              + (SecretKeyEntryChecker.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
          int indexBase = ((~SecretKeyEntryChecker.class.getName().length() | 0x2aa0b538) & 0x8230514)
              + (SecretKeyEntryChecker.class.getName().length() & 0x30024 | 0x801010e0);
          // IndexArith.compute derives the third write position from pos.
          int thirdIndex = IndexArith.compute(~indexBase | 0x883315f6, -2009917962 - indexBase, pos);
          int maskLow = (~SecretKeyEntryChecker.class.getName().length() | 0xc3c2f477) & 0x2878811c;
          int lenCopy = SecretKeyEntryChecker.class.getName().length();
          int maskHigh = ~((0x38b80309 & lenCopy) + 276825601 - (lenCopy & 0x10800201));
          int negMaskLow = -maskLow;
          // The byte written is state masked by XorArith.compute's result XORed with a constant.
          data[thirdIndex] = (byte) ((XorArith.compute(~negMaskLow, maskHigh, maskHigh + negMaskLow + 1) ^ 0x38f887e2) & state);
          int fourthIndex = (((~SecretKeyEntryChecker.class.getName().length() | 0xbf552bf4) & 0x1a230910)
              + (SecretKeyEntryChecker.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + pos;
          Class<SecretKeyEntryChecker> type = SecretKeyEntryChecker.class;
          int notLen = ~SecretKeyEntryChecker.class.getName().length();
          int folded = EnumUtil.combine(type, 0x4763fdfc | notLen) + (SecretKeyEntryChecker.class.getName().length() & 0x2831c0e0);
          // shiftedState moves state right so that its other byte reaches the low bits for the
          // fourth write.
          int shiftedState = state >> (0x7cbdc0fa ^ (SecretKeyEntryChecker.class.getName().length() | 0x2831c0e0) - (notLen | 0x6f73fdfc)
              + folded + (SecretKeyEntryChecker.class.getName().length() & 0x68940010 | 0x548c0012));
          int byteLow = (~SecretKeyEntryChecker.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
          int byteHigh = SecretKeyEntryChecker.class.getName().length() & 0x20884062 | 0xaa028042;
          int negByteLow = -byteLow;
          data[fourthIndex] = (byte) (shiftedState & (0xffcac419 ^ (~negByteLow & byteHigh) - (negByteLow & ~byteHigh)));
          // pos moves by 4, matching the four slots just written, so the next block starts right
          // after them.
          pos += 4;
          stepValue = ((~SecretKeyEntryChecker.class.getName().length() | 0xf5bfd72f) & 0x13002210)
              + (SecretKeyEntryChecker.class.getName().length() & 0x2002010 | 0x21402);
          stepKey = -1824662634;
          break;
        }
        // Round test: while counter is below a derived bound, label becomes -1287294623 ^ addend,
        // the same identity as in the loading case; otherwise the exit goes through stepValue.
        case 2093236949: {
          if (counter < (((~SecretKeyEntryChecker.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
              + (SecretKeyEntryChecker.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
            addend = ((~SecretKeyEntryChecker.class.getName().length() | 0x4d5991b8) & 0x21320709)
                + (SecretKeyEntryChecker.class.getName().length() & 0x34222601 | 0x14002004);
            offset = -1287294623 - addend;
            carryMask = 1287294622;
            label = (addend & carryMask) * 2 + offset;
            continue;
          }
          int notLen = ~SecretKeyEntryChecker.class.getName().length();
          stepValue = (0x4411012e & -1207265904 + notLen + (-notLen - 1 | 0x47f56a70))
              + (SecretKeyEntryChecker.class.getName().length() & 0x4d110460 | 0x9000440);
          stepKey = 612868558;
          break;
        }
        // Any label that matches no case ends up here and is turned into a new label through
        // MaskArith and ScaledArith, so an unmatched value does not end the loop.
        default: {
          int notLen = ~SecretKeyEntryChecker.class.getName().length();
          int masked = (0xed53ecfc | notLen) + 45165696 - (notLen | 0xeff3ecfc);
          stepValue = ScaledArith.compute(masked, 3, -MaskArith.compute(masked, SecretKeyEntryChecker.class.getName().length() & 0x2a00020 | 0x94020220), 1);
          stepKey = -361272203;
          break;
        }
      }
      // Every case that breaks instead of continuing gets its successor from this XOR.
      label = stepValue ^ stepKey;
    }
  }

  /**
   * Returns true only when the alias exists and its entry is exactly a KeyStore.SecretKeyEntry; a
   * missing alias or a null entry yields false, and lookup failures become KeyStoreException.
   */
  @Override
  public final boolean hasKeyEntry() throws KeyStoreException {
    // Checking containsAlias first means a missing alias gives false without calling getEntry.
    if (!keyStore2.containsAlias(config2.alias)) {
      return false;
    }
    final KeyStore.Entry entry;
    try {
      // A null protection parameter works for entries that need no password; when one is needed,
      // KeyStore reports it through UnrecoverableEntryException, which is caught below.
      entry = keyStore2.getEntry(config2.alias, null);
      // A null entry is treated the same as a missing alias.
      if (entry == null) {
        return false;
      }
    } catch (NoSuchAlgorithmException | UnrecoverableEntryException | UnsupportedOperationException ex) {
      // decrypt rewrites data in place, so afterwards this buffer holds the bytes that become the
      // exception message.
      byte[] data = new byte[0];
      byte[] keyBytes = new byte[0];
      decrypt(data, keyBytes);

      // The bytes are read as UTF-8 and the string is interned before use.
      String message = new String(data, StandardCharsets.UTF_8).intern();

      // This branch throws without a cause, so the original exception and its stack trace are not
      // kept.
      throw new KeyStoreException(message);
    } catch (NullPointerException ex) {
      byte[] data = new byte[0];
      byte[] keyBytes = new byte[0];
      decrypt(data, keyBytes);

      String message = new String(data, StandardCharsets.UTF_8).intern();

      throw new KeyStoreException(message, ex);
    }
    // The exact class is compared rather than tested with instanceof, so an entry whose class is a
    // subclass of SecretKeyEntry yields false.
    return entry.getClass() == KeyStore.SecretKeyEntry.class;
  }

}
