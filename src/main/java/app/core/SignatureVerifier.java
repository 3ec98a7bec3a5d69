/*
 * Checks that the running app is signed by a key whose hash appears in `policyLists.allowed`.
 * checkPackageSignatures reads signers from PackageManager, using signingInfo on API 28 and later
 * and the legacy signatures array before that, and passes them to checkSignatures. checkSignatures
 * hashes each signer through SignatureHasher, matches the hashes in all-must-match or
 * any-may-match mode, and records errors and entries through inherited helpers when nothing
 * matches. verifyNativeSignature exchanges XOR-masked bytes with BNatives, and
 * loadAndCheckCertificates parses certificates from a file descriptor once under ResultLoader.lock
 * and caches the result in ResultLoader.cachedResult. Text constants are decoded in place by
 * unscramble, or by the unmask helpers of other classes, before they are interned and used.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import androidx.security.BNatives;

import java.io.ByteArrayInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.Serializable;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends VerifierBase, whose constructor gets the first three constructor arguments. addError,
 * addMessage, addCertificate, putResult, dispatch, dispatcher, signerEntries, certificateEntries
 * and the knownKey fields are not declared in this class, so they are inherited.
 */
public final class SignatureVerifier extends VerifierBase {
   /**
    * One hasher shared by all instances, built once by the static initializer. The digest methods
    * used later (signatureDigest and encodedDigest) are called statically on SignatureHasher, so
    * this instance is only touched through getClass().
    */
   public static final SignatureHasher hasher;
   /**
    * Its `allowed` array holds the accepted hash strings. It is read on each check rather than
    * copied, so checkSignatures, matchesKnownSigners and verifyNativeSignature see whatever the
    * array holds at call time.
    */
   public final PolicyLists policyLists;
   public final Host host;

   static {
      // Each block decodes a byte array in place with its own key array and turns the result into
      // an interned UTF-8 string; the same three steps recur wherever the class needs text.
      byte[] data = {};
      unscramble(data, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(data, charset).intern();
      byte[] data2 = {};
      unscramble(data2, new byte[]{});
      new String(data2, charset).intern();
      byte[] data3 = {};
      unscramble(data3, new byte[]{});
      new String(data3, charset).intern();
      byte[] data4 = {};
      unscramble(data4, new byte[]{});
      new String(data4, charset).intern();
      // The hasher is created only after the decode calls above have run, and the argument 3 is
      // passed to SignatureHasher as is.
      hasher = new SignatureHasher(3);
   }

   /**
    * Parameter names do not match their types, so go by the types: trustedPackages is the
    * PolicyLists that supplies the allowed hashes, and knownKeys is the Host.
    */
   public SignatureVerifier(TrackController defaultConfig, ByteHolder keySource, EventDispatcher eventStore, PolicyLists trustedPackages, Host knownKeys) {
      super(defaultConfig, keySource, eventStore);
      byte[] data = {};
      unscramble(data, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(data, charset).intern();
      byte[] data2 = {};
      unscramble(data2, new byte[]{});
      // Kotlin's checkNotNullParameter throws a NullPointerException when keySource is null,
      // before any field is assigned; the decoded string is the parameter name used in that
      // message.
      Intrinsics.checkNotNullParameter(keySource, new String(data2, charset).intern());
      byte[] data3 = {};
      unscramble(data3, new byte[]{});
      new String(data3, charset).intern();
      byte[] data4 = {};
      unscramble(data4, new byte[]{});
      new String(data4, charset).intern();
      byte[] data5 = {};
      unscramble(data5, new byte[]{});
      // knownKeys is null-checked in the same way, while trustedPackages is stored without a
      // check, so a null PolicyLists only fails later when `allowed` is read.
      Intrinsics.checkNotNullParameter(knownKeys, new String(data5, charset).intern());
      this.policyLists = trustedPackages;
      this.host = knownKeys;
   }

   // Decodes data in place using key.
   public static void unscramble(byte[] data, byte[] key) {
      // Every working value below is built from the length of the class's fully qualified name
      // combined with constants, so moving or renaming the class can change every derived index,
      // bound and state value.
      int notLen = ~SignatureVerifier.class.getName().length();
      int index = (~((SignatureVerifier.class.getName().length() | 0x42fdd19 | notLen) - (notLen | SignatureVerifier.class.getName().length() & 0xfbd022e6))
              & 0x8a042208) + (SignatureVerifier.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
      int classMix = ClassMix.compute(SignatureVerifier.class, -1);
      int limit = (classMix | 0x954fecc5) - ((0x14decc5 | classMix) ^ 0x9402a001)
              + ((SignatureVerifier.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
      int wordA = ((~SignatureVerifier.class.getName().length() | 0xdda24923) & 0x10824042)
              + (SignatureVerifier.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
      int wordB = ((~SignatureVerifier.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
              + (SignatureVerifier.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
      int seedBits = (~SignatureVerifier.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
      int nameLength = SignatureVerifier.class.getName().length();
      int sum = 0x9b7d9791 ^ (0x1b101411 & nameLength ^ 0x80400590) + (nameLength & 0x410) + seedBits;
      int round = (~SignatureVerifier.class.getName().length() | 0xffefbfff) + 689325073
              + (SignatureVerifier.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
      int seedMask = (~SignatureVerifier.class.getName().length() | 0x5776618) & 0xc02c8254;
      int nameLen = SignatureVerifier.class.getName().length();
      int state = seedMask + (0x905020 | (nameLen | 0xc088c064) - (nameLen ^ 0xc088c064)) ^ 0x58fd1772;
      // Stays null until the allocating case runs; the cases that read or fill the schedule rely
      // on that case having run earlier in the state sequence.
      short[] schedule = null;
      // A state-driven loop: the switch picks a case by `state`. Most cases set next and nextKey
      // and fall through to the XOR at the bottom, while others assign state directly and
      // `continue`, which skips that XOR. Only case 1314339506 leaves the method.
      while (true) {
         int next;
         int nextKey;
         int jumpBase;
         int jumpLow;
         int jumpMask;
         int jumpValue;
         int jumpKey;
         switch (state) {
            // Decides whether another full block remains: while index is below limit it jumps to a
            // further state, otherwise it picks the state that comes after the block loop.
            case -2143294076:
               {
                  int notLen2 = ~SignatureVerifier.class.getName().length();
                  if (index < limit) {
                     int t1 = SignatureVerifier.class.getName().length() & 0x10001102 | 0x11001200;
                     int t2 = -((notLen2 | 0xa365f19a) - ((0xa365f098 | notLen2) ^ 0x20004192));
                     // `(~t2 & t1) * 2 - (t2 ^ t1)` equals t1 - t2; for example t1 = 6 and t2 = 3
                     // give 2 * 4 - 5 = 3.
                     jumpValue = (~t2 & t1) * 2 - (t2 ^ t1);
                     jumpKey = -1524017045;
                     state = jumpKey ^ jumpValue;
                     continue;
                  }
                  next = ((notLen2 | 0xd3761f18) & 0x91010410)
                          + (SignatureVerifier.class.getName().length() & 0x40010002 | 0x42900022);
                  nextKey = -375509041;
                  break;
               }
            // One mixing round on the current block: it updates wordB from wordA, two schedule
            // entries and sum, then updates wordA from the new wordB and two more entries. After
            // that it adjusts sum and counts the round.
            case -2038999444:
               {
                  int t1 = ~SignatureVerifier.class.getName().length();
                  int t2 = (0x9a04001 & (SignatureVerifier.class.getName().length() & ~t1 & 0x2f85c3d8) + 797295576 + t1
                          - ((SignatureVerifier.class.getName().length() | t1) & 0x2f85c3d8))
                          + (SignatureVerifier.class.getName().length() & 0x80200029 | 0x800000ac);
                  int t3 = (short) ((wordA << ShiftMix.compute(t2 | 0x89a040a9, -1985986391, t2)) + schedule[((~SignatureVerifier.class.getName()
                          .length() | 0xbf452a29) & 0x4045f890)
                          + (SignatureVerifier.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ wordA + sum;
                  int t4 = ~SignatureVerifier.class.getName().length();
                  int t5 = wordA >>> ((~((SignatureVerifier.class.getName().length() | 0x255d135a | t4)
                          - (SignatureVerifier.class.getName().length() & 0xdaa2eca5 | t4)) & 0x3910d911)
                          + (SignatureVerifier.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                  short entry = schedule[((~SignatureVerifier.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                          + (SignatureVerifier.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                  int t6 = -t5;
                  int t7 = t6 | entry;
                  int t8 = t7 - t6 * 2 + (t6 ^ entry ^ t7);
                  int t9 = -DiffMix.compute(t8 | ~t3, t8 - t3);
                  // The casts to short here and on wordA and sum keep all three at 16 bits, so
                  // overflow from the shifts and additions wraps instead of spreading into higher
                  // bits.
                  wordB = (short) ScaledMix.compute(wordB, 3, -(XorMix.compute(wordB, t9) | t9 & 2), 1);
                  int t10 = (~SignatureVerifier.class.getName().length() | 0xdf39fdfe) + 1624126210;
                  int t11 = SignatureVerifier.class.getName().length() & 0x20c60649 | 0x401044a;
                  wordA = (short) (wordA - ((short) ((wordB << (0x64cf374f ^ (t11 & t10) + (t10 | t11))) + schedule[((~SignatureVerifier.class
                          .getName().length() | 0xc40a2f76) & 0x9220045)
                          + (SignatureVerifier.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | wordB)
                          - (SignatureVerifier.class.getName().length() & ~wordB & sum) + ((SignatureVerifier.class.getName().length() | wordB) & sum)
                          ^ (wordB >>> (((~SignatureVerifier.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                          + (SignatureVerifier.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + schedule[((~SignatureVerifier.class
                          .getName().length() | 0xfe9977dc) & 0x314c5004)
                          + (SignatureVerifier.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                  int t12 = (~SignatureVerifier.class.getName().length() | 0xe76c8087) & 0x8b301688;
                  int t13 = SignatureVerifier.class.getName().length() & 0x1812164e | 0x10024046;
                  int t14 = -t12;
                  int t15 = (~t14 & t13) * 2 - (t14 ^ t13);
                  sum = (short) SubtractMix.compute(0x64cd3706 & t15, -1691170567 - t15, sum);
                  // round is tested against a derived limit in case 2093236949, which decides
                  // between running another round and storing the block.
                  round++;
                  next = ((~SignatureVerifier.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                          + (SignatureVerifier.class.getName().length() & 0x90000c9 | 0x8640001);
                  nextKey = 1965034008;
                  break;
               }
            // Starts a block: reads bytes of data at offsets from index, packs them into the
            // 16-bit wordA and wordB, and resets sum and round before the first mixing round.
            case -1809249287:
               {
                  byte first = data[(((~SignatureVerifier.class.getName().length() | 0x49851a55) & 0x7816f4a)
                          + (SignatureVerifier.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                  int t1 = ((~SignatureVerifier.class.getName().length() | 0xff938bda) & 0x18044242)
                          + (SignatureVerifier.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                  int t2 = ClassMask.compute(SignatureVerifier.class, first) + (SignatureVerifier.class.getName().length() & t1);
                  int t3 = (SignatureVerifier.class.getName().length() | t1) - (first | t1) + t2;
                  int t4 = ((~SignatureVerifier.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                          + (SignatureVerifier.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                  // `(t4 & index) * 2 + (t4 ^ index)` equals t4 + index; for example t4 = 1 and
                  // index = 8 give 0 + 9 = 9.
                  byte second = data[(t4 & index) * 2 + (t4 ^ index)];
                  Class<SignatureVerifier> self = SignatureVerifier.class;
                  int t5 = ~SignatureVerifier.class.getName().length();
                  int t6 = ClassMask.compute(self, 0x21e66ae5 | t5) + (SignatureVerifier.class.getName().length() & 0x82840061);
                  wordA = (short) ((second & (0x8b85418e ^ (SignatureVerifier.class.getName().length() | 0x82840061)
                          - (t5 | 0xa3e66ae5) + t6 + (SignatureVerifier.class.getName().length() & 0x83004100 | 0x9014110)))
                          << (((~SignatureVerifier.class.getName().length() | 0xa11abde7) & 0x8626115)
                          + (SignatureVerifier.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | t3);
                  int t7 = ~SignatureVerifier.class.getName().length();
                  int t8 = 0x8ea7bb41 ^ ((~t7 & 0xde072d27) + t7 | 0x797d4fbc) - 2038255548
                          + (SignatureVerifier.class.getName().length() & 0x8a19240 | 0x8250b00);
                  int t9 = -index;
                  int t10 = t9 | t8;
                  // With t9 = -index and t10 = t9 | t8, this index expression reduces to t8 - t9,
                  // that is t8 + index.
                  byte third = data[t10 - t9 * 2 + (t8 ^ t9 ^ t10)];
                  int t11 = ~SignatureVerifier.class.getName().length();
                  int t12 = (0xf41909d4 | t11) - 1591672428 - (t11 | 0xf53909d4);
                  int t13 = SignatureVerifier.class.getName().length() & 0x1601008 | 0x10401868;
                  int t14 = third & (0xb1611903 ^ (t13 | t12) - (SignatureVerifier.class.getName().length() & ~t12 & t13)
                          + (t13 & (t12 | SignatureVerifier.class.getName().length())));
                  int t15 = (~SignatureVerifier.class.getName().length() | 0xc3db662f) & 0x20844001;
                  int t16 = SignatureVerifier.class.getName().length() & 0x20042840 | 0x2940;
                  int t17 = data[(0x20846942 ^ (t16 & t15) + (t15 | t16)) + index] & (((~SignatureVerifier.class.getName().length()
                          | 0x47df7d9) & 0x4a0c04a9) + (SignatureVerifier.class.getName().length() & 0x4a801160 | 0xa0801940)
                          ^ 0xea8c1d16);
                  int nameLen2 = SignatureVerifier.class.getName().length();
                  wordB = (short) (t14 | t17 << (((0x6a0f8294 | ~nameLen2 - nameLen2 + nameLen2) & 0x1ab35a6e)
                          + (SignatureVerifier.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                  int t18 = ~SignatureVerifier.class.getName().length();
                  sum = 0x2d2fd8ad ^ (0xafe615e4 | t18) + 311432716 - (t18 | 0xbff617ec)
                          + (SignatureVerifier.class.getName().length() & 0x10500249 | 0xc0400841);
                  int t19 = ~SignatureVerifier.class.getName().length();
                  int t20 = 0x540a0512 & (SignatureVerifier.class.getName().length() & ~t19 & 0x56e9daf) + 91135407 + t19
                          - ((t19 | SignatureVerifier.class.getName().length()) & 0x56e9daf);
                  int t21 = SignatureVerifier.class.getName().length() & 0xd0100010 | 0x833000a0;
                  int t22 = -t20;
                  // `(~t22 & t21) - (t22 & ~t21)` is t21 - t22, so round starts at a value derived
                  // from t21 + t20.
                  round = 0xd73a05b2 ^ (~t22 & t21) - (t22 & ~t21);
                  jumpBase = (~SignatureVerifier.class.getName().length() | 0xdfefffff) - -806798471
                          + (SignatureVerifier.class.getName().length() & 0x28382801 | 0x9282829);
                  jumpLow = 1174056570 - jumpBase;
                  jumpMask = -1174056571;
                  // Since jumpLow is ~jumpMask - jumpBase, this sum equals jumpBase ^ ~jumpMask;
                  // for example jumpBase = 5 and ~jumpMask = 3 give (5 & ~3) * 2 + (3 - 5) = 8 - 2
                  // = 6, which is 5 ^ 3.
                  state = (jumpBase & jumpMask) * 2 + jumpLow;
                  continue;
               }
            // Allocates the schedule and resets index to the start of the key expansion, so the
            // expansion case always writes into a fresh array.
            case -1740520186:
               {
                  schedule = new short[((~SignatureVerifier.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                          + (SignatureVerifier.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                  index = ((~SignatureVerifier.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                          + (SignatureVerifier.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                  int t1 = (~SignatureVerifier.class.getName().length() | 0x649dba54) & 0x34011001;
                  int t2 = SignatureVerifier.class.getName().length() & 0x10006009;
                  jumpValue = (SignatureVerifier.class.getName().length() & ~t2 & 0x406008) + 4218888 + t2
                          - ((t2 | SignatureVerifier.class.getName().length()) & 0x406008) + t1;
                  jumpKey = 434661073;
                  state = jumpKey ^ jumpValue;
                  continue;
               }
            // Key expansion: builds one schedule entry from two key bytes, one of them masked and
            // shifted, and advances index; the state after this decides whether more entries are
            // needed.
            case -1489518479:
               {
                  int nameLen2 = SignatureVerifier.class.getName().length();
                  int t1 = (0x85a08468 & 516782023 - nameLen2 + (-(-1 - nameLen2) - 1 | 0xe1328838))
                          + (SignatureVerifier.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                  // `(~index & t1) * (~t1 & index) + (t1 & index) * (t1 | index)` equals t1 *
                  // index, so the first key byte is taken at a stride of t1.
                  int t2 = key[(~index & t1) * (~t1 & index) + (t1 & index) * (t1 | index)] & (((~SignatureVerifier.class.getName()
                          .length() | 0x8fb561ca) & 0xd4011a85)
                          + (SignatureVerifier.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                  int t3 = ~SignatureVerifier.class.getName().length();
                  int t4 = SignatureVerifier.class.getName().length() & 0x2203110 | 0x200d300;
                  int t5 = -(0x4622098 & (~t3 & 0x965780aa) + t3);
                  byte b = key[(0x662f39a ^ (~t5 & t4) * 2 - (t5 ^ t4)) * index + ((ClassMask.compute(SignatureVerifier.class, -1)
                          | 0xfff7dfff) - -67641369 + (SignatureVerifier.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                  int t6 = ~SignatureVerifier.class.getName().length();
                  int t7 = (b & ((0x279022c0 & t6 + 1314070430 - (t6 & 0x4e531f9e))
                          + (SignatureVerifier.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633))
                          << ((ClassMask.compute(SignatureVerifier.class, -1) | 0xfdfffffe) - -1107366402
                          + (SignatureVerifier.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                  // `(t7 ^ t2) + (t2 & t7)` equals t7 | t2; for example 0x1200 and 0x34 give
                  // 0x1234 + 0 = 0x1234.
                  schedule[index] = (short) ((t7 ^ t2) + (t2 & t7));
                  index++;
                  next = ((ClassMask.compute(SignatureVerifier.class, -1) | 0xf60b90ce) & 0x4505ac40)
                          + (SignatureVerifier.class.getName().length() & 0x9843d10 | 0x88801110);
                  nextKey = -533943416;
                  break;
               }
            // Tail pass for the bytes past the last full block: reads data at data.length - index,
            // XORs it with a key byte chosen by index modulo a derived count, writes it back, and
            // counts index down.
            case -473033593:
               {
                  int dataLength = data.length;
                  int t1 = -index;
                  int t2 = -dataLength;
                  int t3 = t2 | t1;
                  // The write index on the next line reduces algebraically to this same position;
                  // for example length 10 and index 3 give t1 = -3, t2 = -10, and -3 - (-10) = 7 =
                  // 10 - 3.
                  byte b = data[data.length - index];
                  int nameLen2 = SignatureVerifier.class.getName().length();
                  data[t3 - t2 * 2 + (t2 ^ t1 ^ t3)] = (byte) (b ^ key[index % (((0xcb9e47bd
                          | nameLen2 - 1 - nameLen2 * 2) & 0x58d38068)
                          + (SignatureVerifier.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                  // Counting down means the tail bytes are visited from data.length - remainder up
                  // to the last byte; case 1734050766 stops the pass when index reaches 0.
                  index--;
                  int t4 = (ClassMix.compute(SignatureVerifier.class, -1) | 0x6d1bd13) & 0x468d5000;
                  int t5 = SignatureVerifier.class.getName().length() & 0x400c4082;
                  next = SumMix.compute(t5, 0xeffdfb7c | -t5 - 1, 268567684, t4);
                  nextKey = 836032333;
                  break;
               }
            // Guards the key expansion: while index is below a derived entry count, control goes
            // back to the expansion case, otherwise it goes on to the block phase.
            case 766056152:
               {
                  int t1 = (~SignatureVerifier.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                  int nameLen2 = SignatureVerifier.class.getName().length();
                  int t2 = nameLen2 + 84675108 - (nameLen2 | 0x50c0a24);
                  if (index < (0x6dcd8f6b ^ (~t2 & 0x24440d24) + t2 + t1)) {
                     int t3 = (~SignatureVerifier.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                     int t4 = SignatureVerifier.class.getName().length() & 0x10025821 | 0xa1888;
                     next = DoubleMix.compute(t3 | t4, 2, ~t3 ^ t4);
                     nextKey = -717449014;
                     break;
                  }
                  next = ((~SignatureVerifier.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                          + (SignatureVerifier.class.getName().length() & 0x40094861 | 0x50084862);
                  nextKey = -887872332;
                  break;
               }
            // Sets index to data.length modulo a derived divisor, which is the number of trailing
            // bytes the tail pass has to handle.
            case 974072829:
               {
                  int dataLength = data.length;
                  int t1 = (~SignatureVerifier.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                  int t2 = SignatureVerifier.class.getName().length() & 0xf006550 | 0x65003700;
                  int t3 = -t1;
                  // `(~t3 & t2) - (t3 & ~t2)` is t2 - t3, so the divisor is derived from t2 + t1.
                  index = dataLength % (0x6f267ff2 ^ (~t3 & t2) - (t3 & ~t2));
                  next = ((~SignatureVerifier.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                          + (SignatureVerifier.class.getName().length() & 0x900c5408 | 0x11004008);
                  nextKey = -195569723;
                  break;
               }
            // Prepares the block phase: index restarts at a derived offset, and limit is
            // data.length rounded down to a multiple of a derived divisor, so the block cases
            // never read a partial block; with a length of 10 and a divisor of 4, for example,
            // limit would be 8.
            case 998066383:
               index = ((ClassMix.compute(SignatureVerifier.class, -1) | 0x12b95885) & 0x16208a48)
                       + ((SignatureVerifier.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
               limit = data.length - data.length % (((~SignatureVerifier.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                       + (SignatureVerifier.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
               next = ((~SignatureVerifier.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                       + (SignatureVerifier.class.getName().length() & 0x91180012 | 0xb9102a00);
               nextKey = 1002689495;
               break;
            // The only exit; data has been rewritten in place by then, and nothing is returned.
            case 1314339506:
               return;
            // While index is still positive the tail pass continues; at zero the state moves on,
            // which eventually reaches the return case.
            case 1734050766:
               {
                  int notLen2 = ~SignatureVerifier.class.getName().length();
                  if (index > 0) {
                     int nameLen2 = SignatureVerifier.class.getName().length();
                     next = ((notLen2 | 0xeffadc8e) & 0x10d1006a)
                             + (0xa086800 | nameLen2 + 402735200 - (nameLen2 | 0x18014060));
                     nextKey = -115901203;
                     break;
                  }
                  int t1 = SignatureVerifier.class.getName().length() & 0x1120000 | 0x21004004;
                  int t2 = -((notLen2 | 0x5a0ddfdd) & 0x18120300);
                  // This is t1 - t2 again, written as `(~t2 & t1) - (t2 & ~t1)`, and then XORed
                  // with jumpKey to give the next state.
                  jumpValue = (~t2 & t1) - (t2 & ~t1);
                  jumpKey = 2001041846;
                  state = jumpKey ^ jumpValue;
                  continue;
               }
            // Stores a finished block: four bytes around index are rewritten from wordA and wordB,
            // each one masked or shifted by derived constants, and then index moves forward by
            // four to the next block.
            case 1771480224:
               {
                  data[(((~SignatureVerifier.class.getName().length() | 0x422fd499) & 0x4a01800a)
                          + (SignatureVerifier.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~SignatureVerifier.class
                          .getName().length() | 0x5f9a85fe) & 0x1808350)
                          + ((SignatureVerifier.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                          & wordA);
                  int t1 = (((~SignatureVerifier.class.getName().length() | 0xad39fb88) & 0x2a212880)
                          + (SignatureVerifier.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                  int t2 = (~SignatureVerifier.class.getName().length() | 0x15e46274) & 0x20b53110;
                  int nameLen2 = SignatureVerifier.class.getName().length();
                  data[t1] = (byte) (wordA
                          >> (t2 + (0x1428004 | nameLen2 + 558960896 - (nameLen2 | 0x21511100)) ^ 0x21f7b11c)
                          & (((~SignatureVerifier.class.getName().length() | 0x7df43de4) & 0x3d300832)
                          + (SignatureVerifier.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                  int t3 = ((~SignatureVerifier.class.getName().length() | 0x2aa0b538) & 0x8230514)
                          + (SignatureVerifier.class.getName().length() & 0x30024 | 0x801010e0);
                  int target = OffsetMix.compute(~t3 | 0x883315f6, -2009917962 - t3, index);
                  int t4 = (~SignatureVerifier.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                  int nameLen3 = SignatureVerifier.class.getName().length();
                  int t5 = ~((0x38b80309 & nameLen3) + 276825601 - (nameLen3 & 0x10800201));
                  int t6 = -t4;
                  data[target] = (byte) ((SelectMix.compute(~t6, t5, t5 + t6 + 1) ^ 0x38f887e2) & wordB);
                  int t7 = (((~SignatureVerifier.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                          + (SignatureVerifier.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                  Class<SignatureVerifier> self = SignatureVerifier.class;
                  int t8 = ~SignatureVerifier.class.getName().length();
                  int t9 = ClassMix.compute(self, 0x4763fdfc | t8) + (SignatureVerifier.class.getName().length() & 0x2831c0e0);
                  int t10 = wordB >> (0x7cbdc0fa ^ (SignatureVerifier.class.getName().length() | 0x2831c0e0) - (t8 | 0x6f73fdfc)
                          + t9 + (SignatureVerifier.class.getName().length() & 0x68940010 | 0x548c0012));
                  int t11 = (~SignatureVerifier.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                  int t12 = SignatureVerifier.class.getName().length() & 0x20884062 | 0xaa028042;
                  int t13 = -t11;
                  data[t7] = (byte) (t10 & (0xffcac419 ^ (~t13 & t12) - (t13 & ~t12)));
                  // The step of four matches the four stores above; together with the limit check
                  // in case -2143294076 it keeps block reads inside the rounded-down length.
                  index += 4;
                  next = ((~SignatureVerifier.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                          + (SignatureVerifier.class.getName().length() & 0x2002010 | 0x21402);
                  nextKey = -1824662634;
                  break;
               }
            // Chooses between another mixing round and storing the block, depending on round
            // against a derived count.
            case 2093236949:
               {
                  if (round < (((~SignatureVerifier.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                          + (SignatureVerifier.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                     jumpBase = ((~SignatureVerifier.class.getName().length() | 0x4d5991b8) & 0x21320709)
                             + (SignatureVerifier.class.getName().length() & 0x34222601 | 0x14002004);
                     jumpLow = -1287294623 - jumpBase;
                     jumpMask = 1287294622;
                     // Uses the same identity as the block-start case: the new state is jumpBase ^
                     // ~jumpMask.
                     state = (jumpBase & jumpMask) * 2 + jumpLow;
                     continue;
                  }
                  int notLen2 = ~SignatureVerifier.class.getName().length();
                  next = (0x4411012e & -1207265904 + notLen2 + (-notLen2 - 1 | 0x47f56a70))
                          + (SignatureVerifier.class.getName().length() & 0x4d110460 | 0x9000440);
                  nextKey = 612868558;
                  break;
               }
            // A state that matches no case does not throw; it computes a fresh next value through
            // ScaledMix and XorMix and continues the loop.
            default:
               {
                  int notLen2 = ~SignatureVerifier.class.getName().length();
                  int t1 = (0xed53ecfc | notLen2) + 45165696 - (notLen2 | 0xeff3ecfc);
                  next = ScaledMix.compute(t1, 3, -XorMix.compute(t1, SignatureVerifier.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                  nextKey = -361272203;
                  break;
               }
         }
         // Every case that ends with `break` chooses its successor here, as the XOR of its two
         // values.
         state = next ^ nextKey;
      }
   }

   /**
    * Turns a failure into the detail text for a record: EBuilder errors describe themselves, and
    * every other throwable maps to one fixed decoded text, whatever its own message says.
    */
   public static String errorMessage(Throwable error) {
      if (error instanceof EBuilder) {
         return ((EBuilder) error).describe();
      }
      byte[] data = {};
      unscramble(data, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      return new String(data, charset).intern();
   }

   /**
    * Returns either the X509Certificate or a failure object built by KotlinHelpers.createFailure,
    * hence the Serializable type; callers tell the two apart with ResultBox.exceptionOrNull.
    */
   public static Serializable parseCertificate(Signature signature) {
      Exception error;
      try {
         byte[] data = {};
         unscramble(data, new byte[]{});
         Charset charset = StandardCharsets.UTF_8;
         CertificateFactory factory = CertificateFactory.getInstance(new String(data, charset).intern());
         byte[] data2 = {};
         unscramble(data2, new byte[]{});
         Intrinsics.checkNotNullExpressionValue(factory, new String(data2, charset).intern());
         // Signature.toByteArray gives the encoded certificate bytes, which the X.509 factory
         // parses.
         byte[] encoded = signature.toByteArray();
         ByteArrayInputStream stream = new ByteArrayInputStream(encoded);
         X509Certificate certificate;
         try {
            Certificate generated = factory.generateCertificate(stream);
            byte[] data3 = {};
            unscramble(data3, new byte[]{});
            Intrinsics.checkNotNull(generated, new String(data3, charset).intern());
            certificate = (X509Certificate) generated;
         } catch (Throwable failure) {
            KotlinHelpers.closeFinally(stream, failure);
            throw failure;
         }
         // The stream is closed on the success path before the certificate is returned.
         stream.close();
         return certificate;
      } catch (Exception e) {
         error = e;
      }
      byte[] data = {};
      unscramble(data, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      String message = new String(data, charset).intern();
      // The failure carries a fixed decoded message, and the original exception is kept as the
      // cause.
      return KotlinHelpers.createFailure(new ExceptionError(message, error));
   }

   @Override
   public final void initialize(Context context) {
      byte[] data = {};
      unscramble(data, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(data, charset).intern();
      byte[] data2 = {};
      unscramble(data2, new byte[]{});
      new String(data2, charset).intern();
      // Mode 0 is the same IntegrityTask type that loadAndCheckCertificates builds with mode 1 to
      // get a file descriptor.
      CheckResult packageResult = EventBuffer.invokeTimed(new IntegrityTask(this, context, 0));
      byte[] data3 = {};
      VerifierBase.unmask(data3, new byte[]{});
      new String(data3, charset).intern();
      EventDispatcher dispatcher = this.dispatcher;
      AppLogger settings = dispatcher.settings;
      settings.currentLevel();
      byte[] data4 = {};
      VerifierBase.unmask(data4, new byte[]{});
      this.putResult(new String(data4, charset).intern(), packageResult);
      // hasIssues leads to an internal dispatch of a decoded message.
      if (packageResult.hasIssues()) {
         byte[] data5 = {};
         VerifierBase.unmask(data5, new byte[]{});
         String message = new String(data5, charset).intern();
         settings.currentLevel();
         this.dispatch(message);
      }

      // A failed result is also sent to the dispatcher's handleEvent at the current log level.
      if (!packageResult.passed) {
         Integer logLevel = settings.currentLevel();
         byte[] data5 = {};
         VerifierBase.unmask(data5, new byte[]{});
         dispatcher.handleEvent(logLevel, new String(data5, charset).intern());
      }

   }

   // Hashes each signature and records findings when none of the hashes is allowed.
   public final boolean checkSignatures(String event, String iterator, boolean logLevel, List signatures) {
      // An empty signer list records an error with `iterator` as its detail and returns false
      // without hashing anything; checkPackageSignatures depends on this, because it substitutes
      // an empty list whenever signer arrays are null.
      if (signatures.isEmpty()) {
         byte[] data = {};
         unscramble(data, new byte[]{});
         Charset charset = StandardCharsets.UTF_8;
         this.addError(new String(data, charset).intern(), iterator);
         return false;
      }
      // Presizes the hash list from the signer count, with 10 passed as the default.
      int capacity = CollectionUtils.sizeOrDefault(signatures, 10);
      ArrayList hashes = new ArrayList<>(capacity);
      Object mapped = hashes;
      // Hashes the signers in order; the first digest failure replaces the whole list with a
      // failure and stops the loop, so one bad signer makes the call record an error and return
      // false.
      for (Signature signature : (List<Signature>) signatures) {
         hasher.getClass();
         Serializable digest = SignatureHasher.signatureDigest(signature);
         Throwable digestError = ResultBox.exceptionOrNull(digest);
         if (digestError != null) {
            mapped = KotlinHelpers.createFailure(digestError);
            break;
         }
         hashes.add((String) digest);
      }
      // error is null only when every signer was hashed, and in that case mapped is still the
      // ArrayList of hash strings.
      Throwable error = ResultBox.exceptionOrNull(mapped);
      if (error == null) {
         List hashList = (List) mapped;
         boolean matched;
         decided: {
            // logLevel picks the match mode: true requires every hash to be in the allowed array,
            // and false accepts the call as soon as any one hash is in it. For example, with
            // allowed {"A","B"} and hashes ["C","B"], the any mode matches on "B" while the all
            // mode fails because "C" is missing.
            if (logLevel) {
               matched = this.matchesKnownSigners(hashList);
            } else {
               searched: {
                  // A List is always a Collection, so this reduces to a non-empty check, and an
                  // empty hash list falls through to matched = false.
                  if (!(hashList instanceof Collection) || !hashList.isEmpty()) {
                     Iterator it = hashList.iterator();
                     String hash;
                     String[] allowed;
                     do {
                        if (!it.hasNext()) {
                           break searched;
                        }
                        hash = (String) it.next();
                        // The allowed array is read and null-checked on every pass; a null array
                        // makes checkNotNullExpressionValue throw instead of counting as no match.
                        allowed = (String[]) this.policyLists.allowed;
                        byte[] data = {};
                        unscramble(data, new byte[]{});
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.checkNotNullExpressionValue(allowed, new String(data, charset).intern());
                     } while (!ByteUtils.contains(allowed, hash));
                     matched = true;
                     break decided;
                  }
               }
               matched = false;
            }
         }
         // When nothing matches, two entries are added to signerEntries: one with the hash strings
         // and one with the certificates that could be parsed, both labelled from `event`. The
         // method then returns false.
         if (!matched) {
            byte[] data = {};
            unscramble(data, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            String label = StringUtils.join(new String(data, charset).intern(), event);
            byte[] data2 = {};
            EventBuffer.unmask(data2, new byte[]{});
            Intrinsics.checkNotNullParameter(label, new String(data2, charset).intern());
            byte[] data3 = {};
            EventBuffer.unmask(data3, new byte[]{});
            new String(data3, charset).intern();
            JsonArrayEntry entry = new JsonArrayEntry(label, hashList);
            ArrayList entries = this.signerEntries;
            entries.add(entry);
            ArrayList certificates = new ArrayList<>();
            Iterator signatureIt = signatures.iterator();
            while (signatureIt.hasNext()) {
               Serializable parsed = parseCertificate((Signature) signatureIt.next());
               Throwable parseError = ResultBox.exceptionOrNull(parsed);
               // A signature that cannot be parsed records an error and is skipped, so the
               // certificate entry may hold fewer items than there are signers.
               if (parseError != null) {
                  byte[] data4 = {};
                  unscramble(data4, new byte[]{});
                  Charset charset2 = StandardCharsets.UTF_8;
                  this.addError(new String(data4, charset2).intern(), errorMessage(parseError));
                  parsed = null;
               }
               X509Certificate certificate = (X509Certificate) parsed;
               if (certificate != null) {
                  certificates.add(certificate);
               }
            }
            byte[] data5 = {};
            unscramble(data5, new byte[]{});
            Charset charset3 = StandardCharsets.UTF_8;
            String certLabel = StringUtils.join(new String(data5, charset3).intern(), event);
            byte[] data6 = {};
            EventBuffer.unmask(data6, new byte[]{});
            Intrinsics.checkNotNullParameter(certLabel, new String(data6, charset3).intern());
            byte[] data7 = {};
            EventBuffer.unmask(data7, new byte[]{});
            new String(data7, charset3).intern();
            entries.add(new CertificateEntry(certLabel, certificates));
            return false;
         }
         return true;
      }
      // Reached only when hashing failed; the digest error's text is recorded and the check fails.
      byte[] data = {};
      unscramble(data, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      this.addError(new String(data, charset).intern(), errorMessage(error));
      return false;
   }

   /**
    * True only when every given hash is in the allowed array. Duplicates and order do not matter,
    * and an empty list returns true because containsAll of nothing holds.
    */
   public final boolean matchesKnownSigners(List signatures) {
      String[] allowed = (String[]) this.policyLists.allowed;
      byte[] data = {};
      unscramble(data, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      Intrinsics.checkNotNullExpressionValue(allowed, new String(data, charset).intern());
      // For example, allowed {"A","B"} and hashes ["B","B"] give true, while ["B","C"] gives
      // false.
      return ByteUtils.asSet(allowed).containsAll(signatures);
   }

   // Asks the native side for the signing certificate; request and response each end with an XOR checksum.
   public final boolean verifyNativeSignature(Context context) {
      // Two bytes drawn from KeyHolder.source: nativeXor seeds both checksums, and appMask is
      // XORed onto every byte that goes in either direction.
      ByteSource source = KeyHolder.source;
      byte nativeXor = ByteUtils.pickByte(source.next());
      byte appMask = ByteUtils.pickByte(source.next());
      BNatives natives = BNatives.INSTANCE;
      String[] allowed = (String[]) this.policyLists.allowed;
      byte[] data = {};
      unscramble(data, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      Intrinsics.checkNotNullExpressionValue(allowed, new String(data, charset).intern());
      StringBuilder sb = new StringBuilder();
      // Every entry is followed by a comma, including the last one; for example ["a","b"] becomes
      // "a,b," and an empty array becomes a string with no characters.
      for (String entry : allowed) {
         sb.append(entry);
         sb.append(',');
      }
      String joined = sb.toString();
      byte[] data2 = {};
      unscramble(data2, new byte[]{});
      Charset charset2 = StandardCharsets.UTF_8;
      Intrinsics.checkNotNullExpressionValue(joined, new String(data2, charset2).intern());
      byte[] raw = TextCodec.encodeToBytes(joined);
      int rawLength = raw.length;
      // The outgoing checksum is nativeXor XOR every byte of the request; for example nativeXor
      // 0x10 and bytes {0x01, 0x02} give 0x13, which maskBytes then combines with the payload.
      byte nativeKey = nativeXor;
      for (int i = 0; i < rawLength; i++) {
         nativeKey ^= raw[i];
      }
      byte[] payload = ByteUtils.maskBytes(raw, nativeKey);
      int payloadLength = payload.length;
      ArrayList masked = new ArrayList<>(payloadLength);
      // Each payload byte is XORed with appMask before the call, and the native side also receives
      // nativeXor and appMask.
      for (byte value : payload) {
         masked.add(Byte.valueOf((byte) (value ^ appMask)));
      }
      byte[] response = natives.j(context, ListUtils.toByteArray(masked), nativeXor, appMask);
      byte[] data3 = {};
      unscramble(data3, new byte[]{});
      Charset charset3 = StandardCharsets.UTF_8;
      String event = new String(data3, charset3).intern();
      KeyInfo certParsed = null;
      byte[] certBytes;
      // No response at all is recorded as an error, and certBytes stays null so the method returns
      // false.
      if (response == null) {
         byte[] data4 = {};
         unscramble(data4, new byte[]{});
         this.addError(event, new String(data4, charset3).intern());
         certBytes = null;
      } else {
         int responseLength = response.length;
         ArrayList unmasked = new ArrayList<>(responseLength);
         // Removes appMask from every byte; the last unmasked byte is the checksum and the bytes
         // before it are the certificate.
         for (byte value : response) {
            unmasked.add(Byte.valueOf((byte) (value ^ appMask)));
         }
         certBytes = ListUtils.toByteArray((List) ListUtils.withoutLast(unmasked));
         byte checkSum = ((Number) ListUtils.last(unmasked)).byteValue();
         // The expected checksum is nativeXor XOR every certificate byte. A one-byte response has
         // no certificate bytes, so the expected value is the seed alone.
         if (response.length != 1) {
            int certLength = certBytes.length;
            for (int i = 0; i < certLength; i++) {
               nativeXor ^= certBytes[i];
            }
         }
         // A checksum mismatch, or a certificate equal to knownKeyA or knownKeyB, records an error
         // and discards the bytes. A match with knownKeyC discards them without an error, and in
         // all four cases the method returns false.
         if (checkSum != nativeXor) {
            byte[] data4 = {};
            unscramble(data4, new byte[]{});
            Charset charset4 = StandardCharsets.UTF_8;
            this.addError(event, new String(data4, charset4).intern());
            certBytes = null;
         } else if (Arrays.equals(certBytes, knownKeyA)) {
            byte[] data4 = {};
            unscramble(data4, new byte[]{});
            Charset charset4 = StandardCharsets.UTF_8;
            this.addError(event, new String(data4, charset4).intern());
            certBytes = null;
         } else if (Arrays.equals(certBytes, knownKeyB)) {
            byte[] data4 = {};
            unscramble(data4, new byte[]{});
            Charset charset4 = StandardCharsets.UTF_8;
            this.addError(event, new String(data4, charset4).intern());
            certBytes = null;
         } else if (Arrays.equals(certBytes, this.knownKeyC)) {
            certBytes = null;
         }
      }
      // Hashes the certificate bytes with a MessageDigest whose algorithm name is decoded at run
      // time; any exception here leaves certParsed null and makes the method return false.
      digested: {
         if (certBytes != null) {
            Charset charset4;
            String digest;
            try {
               byte[] data4 = {};
               unscramble(data4, new byte[]{});
               charset4 = StandardCharsets.UTF_8;
               MessageDigest md = MessageDigest.getInstance(new String(data4, charset4).intern());
               byte[] data5 = {};
               unscramble(data5, new byte[]{});
               Intrinsics.checkNotNullExpressionValue(md, new String(data5, charset4).intern());
               byte[] digestBytes = md.digest(certBytes);
               byte[] data6 = {};
               unscramble(data6, new byte[]{});
               Intrinsics.checkNotNullExpressionValue(digestBytes, new String(data6, charset4).intern());
               // Android Base64 flag 2 is NO_WRAP, so the digest is a single line with no line
               // breaks.
               digest = Base64.encodeToString(digestBytes, 2);
            } catch (Exception e) {
               break digested;
            }
            // Parses the same bytes as an X.509 certificate. A parse failure still records the
            // digest, paired with a null certificate.
            try {
               ByteArrayInputStream bais = new ByteArrayInputStream(certBytes);
               X509Certificate certificate;
               try {
                  byte[] data7 = {};
                  unscramble(data7, new byte[]{});
                  CertificateFactory factory = CertificateFactory.getInstance(new String(data7, charset4).intern());
                  byte[] data8 = {};
                  unscramble(data8, new byte[]{});
                  Intrinsics.checkNotNullExpressionValue(factory, new String(data8, charset4).intern());
                  Certificate generated = factory.generateCertificate(bais);
                  byte[] data9 = {};
                  unscramble(data9, new byte[]{});
                  Intrinsics.checkNotNull(generated, new String(data9, charset4).intern());
                  certificate = (X509Certificate) generated;
               } catch (Throwable failure) {
                  KotlinHelpers.closeFinally(bais, failure);
                  throw failure;
               }
               bais.close();
               certParsed = new KeyInfo(digest, certificate);
               break digested;
            } catch (Exception e) {
               // the digest is still recorded without a parsed certificate
            }
            certParsed = new KeyInfo(digest, null);
         }
      }
      // The result tells whether a certificate was received and hashed; the digest is recorded
      // through addMessage and is not compared with the allowed array in this method.
      if (certParsed == null) {
         return false;
      }
      String digestValue = (String) certParsed.first;
      byte[] data10 = {};
      unscramble(data10, new byte[]{});
      Charset charset5 = StandardCharsets.UTF_8;
      this.addMessage(new String(data10, charset5).intern(), digestValue);
      X509Certificate cert = (X509Certificate) certParsed.second;
      if (cert != null) {
         byte[] data11 = {};
         unscramble(data11, new byte[]{});
         this.addCertificate(new String(data11, charset5).intern(), cert);
      }
      return true;
   }

   public final boolean checkPackageSignatures(Context context) {
      // API 28 and later use signingInfo, which can describe several signers or a history of
      // rotated keys; older versions only have the legacy signatures array.
      int sdk = Build.VERSION.SDK_INT;
      List fallback = Lists.EMPTY;
      PackageInfo info = null;
      List list = null;
      // Flag 134217728 is PackageManager.GET_SIGNING_CERTIFICATES, which is needed for signingInfo
      // to be filled in.
      if (sdk >= 28) {
         String packageName = context.getPackageName();
         PackageInfo packageInfo;
         if (packageName != null) {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
               try {
                  packageInfo = packageManager.getPackageInfo(packageName, 134217728);
               } catch (PackageManager.NameNotFoundException e) {
                  packageInfo = null;
               }
            } else {
               packageInfo = null;
            }
         } else {
            packageInfo = null;
         }
         if (packageInfo != null) {
            SigningInfo signingInfo = packageInfo.signingInfo;
            if (signingInfo != null) {
               // With several signers, every APK content signer must be allowed (mode true). With
               // one signer, the signing certificate history is checked in any-match mode (false),
               // so one allowed key in the rotation lineage is enough.
               if (signingInfo.hasMultipleSigners()) {
                  Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                  if (apkContentsSigners != null) {
                     list = ByteUtils.toList(apkContentsSigners);
                  }
                  // A null signer array becomes the empty list, which checkSignatures reports as
                  // an error.
                  List signers = list != null ? list : fallback;
                  byte[] data = {-114};
                  unscramble(data, new byte[]{});
                  Charset charset = StandardCharsets.UTF_8;
                  String event = new String(data, charset).intern();
                  byte[] data2 = {};
                  unscramble(data2, new byte[]{});
                  return this.checkSignatures(event, new String(data2, charset).intern(), true, signers);
               }
               Signature[] signingCertificateHistory = signingInfo.getSigningCertificateHistory();
               if (signingCertificateHistory != null) {
                  list = ByteUtils.toList(signingCertificateHistory);
               }
               List signers = list != null ? list : fallback;
               byte[] data = {38};
               unscramble(data, new byte[]{});
               Charset charset = StandardCharsets.UTF_8;
               String event = new String(data, charset).intern();
               byte[] data2 = {};
               unscramble(data2, new byte[]{});
               return this.checkSignatures(event, new String(data2, charset).intern(), false, signers);
            }
         }
         // Reached when the package name, PackageManager, package info or signingInfo is missing;
         // records an error and fails.
         byte[] data = {};
         unscramble(data, new byte[]{});
         Charset charset = StandardCharsets.UTF_8;
         String event = new String(data, charset).intern();
         byte[] data2 = {};
         unscramble(data2, new byte[]{});
         this.addError(event, new String(data2, charset).intern());
         return false;
      }
      // Before API 28, flag 64 (GET_SIGNATURES) is used, and the legacy signatures go through the
      // all-must-match mode with an empty event text.
      String packageName = context.getPackageName();
      if (packageName != null) {
         PackageManager packageManager = context.getPackageManager();
         if (packageManager != null) {
            try {
               // A missing package leaves info null, so fallback stays empty and checkSignatures
               // records the empty-list error.
               info = packageManager.getPackageInfo(packageName, 64);
            } catch (PackageManager.NameNotFoundException e) {
               // treated as having no signatures
            }
         }
      }
      if (info != null) {
         Signature[] signatures = info.signatures;
         if (signatures != null) {
            fallback = ByteUtils.toList(signatures);
         }
      }
      byte[] data = {};
      unscramble(data, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      return this.checkSignatures("", new String(data, charset).intern(), true, fallback);
   }

   // Reads the signing certificates once under the loader lock and checks their hashes.
   public final boolean loadAndCheckCertificates(Context context) {
      try {
         ResultLoader.instance.getClass();
         // Mode 1 makes the task return an Integer file descriptor, or null when none can be
         // opened.
         IntegrityTask task = new IntegrityTask(this, context, 1);
         byte[] data = {};
         ResultLoader.unmask(data, new byte[]{});
         Charset charset = StandardCharsets.UTF_8;
         new String(data, charset).intern();
         // The lock and cachedResult are static on ResultLoader, so the first caller in the
         // process does the read and later callers, from any instance, reuse the stored result,
         // including a stored failure.
         ReentrantLock lock = ResultLoader.lock;
         lock.lock();
         try {
            if (ResultLoader.cachedResult == null) {
               Integer fd = (Integer) task.invoke();
               // A null descriptor caches a failure with an IllegalStateException cause, so later
               // calls do not retry.
               if (fd == null) {
                  byte[] data2 = {};
                  ResultLoader.unmask(data2, new byte[]{});
                  String message = new String(data2, charset).intern();
                  IllegalStateException cause = new IllegalStateException();
                  ResultFailure failure = KotlinHelpers.createFailure(new ExceptionError(message, cause));
                  ResultLoader.cachedResult = new ResultBox(failure);
               } else {
                  // adoptFd gives ownership of the raw descriptor to the ParcelFileDescriptor,
                  // which is closed by closeFinally on both the success path and the failure path.
                  ParcelFileDescriptor pfd = ParcelFileDescriptor.adoptFd(fd);
                  try {
                     Object certResult;
                     try {
                        FileDescriptor fileDescriptor = pfd.getFileDescriptor();
                        FileInputStream fis = new FileInputStream(fileDescriptor);
                        try {
                           FileChannel channel = fis.getChannel();
                           channel.getClass();
                           ChannelSource channelSource = new ChannelSource(channel);
                           Object parser = CertificateFileParser.INSTANCE;
                           certResult = CertificateFileParser.parse(channelSource);
                        } catch (Throwable parseError) {
                           KotlinHelpers.closeFinally(fis, parseError);
                           throw parseError;
                        }
                        fis.close();
                     } catch (Throwable readError) {
                        byte[] data2 = {};
                        ResultLoader.unmask(data2, new byte[]{});
                        Charset charset2 = StandardCharsets.UTF_8;
                        String message = new String(data2, charset2).intern();
                        certResult = KotlinHelpers.createFailure(new ExceptionError(message, readError));
                     }
                     ResultLoader.cachedResult = new ResultBox(certResult);
                  } catch (Throwable storeError) {
                     KotlinHelpers.closeFinally(pfd, storeError);
                     throw storeError;
                  }
                  KotlinHelpers.closeFinally(pfd, null);
               }
            }
         } finally {
            // The unlock sits in finally, so an exception thrown while filling the cache cannot
            // leave the lock held.
            lock.unlock();
         }
         // The outcome is built after the lock is released, from the shared cache filled above.
         Object outcome = ResultLoader.buildResult();
         byte[] data3 = {};
         unscramble(data3, new byte[]{});
         Charset charset3 = StandardCharsets.UTF_8;
         String event = new String(data3, charset3).intern();
         Throwable error = ResultBox.exceptionOrNull(outcome);
         if (error != null) {
            // Kotlin-style exhaustive handling: a MessageError records its detail under the event
            // key, an ExceptionError records its detail under a separate key, and any other
            // EBuilder subtype throws NoWhenBranchMatchedException.
            if (error instanceof EBuilder) {
               EBuilder checkError = (EBuilder) error;
               if (checkError instanceof MessageError) {
                  this.addMessage(event, ((MessageError) error).detail);
               } else {
                  if (!(checkError instanceof ExceptionError)) {
                     throw new NoWhenBranchMatchedException();
                  }
                  ExceptionError exceptionError = (ExceptionError) error;
                  byte[] data4 = {};
                  unscramble(data4, new byte[]{});
                  String key = new String(data4, charset3).intern();
                  String detail = exceptionError.detail;
                  this.addMessage(key, detail);
               }
            } else {
               // A throwable that is not an EBuilder records a fixed decoded text instead of its
               // own message.
               byte[] data4 = {};
               unscramble(data4, new byte[]{});
               String key = new String(data4, charset3).intern();
               byte[] data5 = {};
               unscramble(data5, new byte[]{});
               String detail = new String(data5, charset3).intern();
               this.addMessage(key, detail);
            }
         }
         // On success every certificate's encoded form is hashed; the first digest failure records
         // its text and returns false at once.
         if (ResultBox.exceptionOrNull(outcome) == null) {
            ListResult res = (ListResult) outcome;
            ArrayList certList = res.certificates;
            int capacity = CollectionUtils.sizeOrDefault(certList, 10);
            ArrayList keyHashes = new ArrayList<>(capacity);
            Iterator it = certList.iterator();
            while (it.hasNext()) {
               Certificate certificate = (X509Certificate) it.next();
               SignatureHasher signatureHasher = SignatureVerifier.hasher;
               // getEncoded can throw the checked CertificateEncodingException, which the outer
               // catch passes on through sneakyThrow.
               byte[] encoded = certificate.getEncoded();
               byte[] data4 = {};
               unscramble(data4, new byte[]{});
               Charset charset4 = StandardCharsets.UTF_8;
               Intrinsics.checkNotNullExpressionValue(encoded, new String(data4, charset4).intern());
               signatureHasher.getClass();
               Serializable digest = SignatureHasher.encodedDigest(encoded);
               Throwable digestError = ResultBox.exceptionOrNull(digest);
               if (digestError != null) {
                  byte[] data5 = {};
                  unscramble(data5, new byte[]{});
                  this.addMessage(new String(data5, charset4).intern(), errorMessage(digestError));
                  return false;
               }
               keyHashes.add((String) digest);
            }
            // All hashes must be allowed. An empty certificate list passes, because
            // matchesKnownSigners returns true for an empty list.
            if (this.matchesKnownSigners(keyHashes)) {
               return true;
            }
            byte[] data4 = {};
            unscramble(data4, new byte[]{});
            Charset charset4 = StandardCharsets.UTF_8;
            // On a mismatch it records res.info.first, adds the hash list to certificateEntries,
            // and records the first certificate if there is one, then returns false.
            this.addMessage(new String(data4, charset4).intern(), (String) res.info.first);
            byte[] data5 = {};
            unscramble(data5, new byte[]{});
            String label = new String(data5, charset4).intern();
            byte[] data6 = {};
            EventBuffer.unmask(data6, new byte[]{});
            Intrinsics.checkNotNullParameter(label, new String(data6, charset4).intern());
            byte[] data7 = {};
            EventBuffer.unmask(data7, new byte[]{});
            new String(data7, charset4).intern();
            this.certificateEntries.add(new JsonArrayEntry(label, keyHashes));
            X509Certificate firstCertificate = (X509Certificate) ListUtils.firstOrNull(certList);
            if (firstCertificate != null) {
               byte[] data8 = {};
               unscramble(data8, new byte[]{});
               this.addCertificate(new String(data8, charset4).intern(), firstCertificate);
            }
         }
         // Also reached when the outcome was a failure, after its message has been recorded above.
         return false;
      } catch (Throwable thrown) {
         // Any throwable, checked ones included, is rethrown unchanged without a throws clause.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException, and the cast is unchecked and erased,
      // so the original throwable is thrown as it is. The RuntimeException return type only lets
      // callers write `throw`, since the method never returns normally.
      throw (T) thrown;
   }
}
