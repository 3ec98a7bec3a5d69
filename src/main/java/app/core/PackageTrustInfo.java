/*
 * Holds a package's PackageInfo with its signature set, an optional trusted-signature set, an
 * installer name, an origin and a minimum version, with value-style equals, hashCode and toString.
 * The labels toString prints are built at call time by passing byte arrays through decodeInPlace.
 * decodeInPlace is a loop whose next step comes from a state integer that is re-mixed on every
 * pass. The constructor fixes every field except trustedSignatures and installerName, which start
 * null and can be assigned later. Assigning either changes equals and hashCode, so an instance
 * held in a hashed collection must not have them set afterwards.
 */
package app.core;

import android.content.pm.PackageInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import app.core.tp2;

public final class PackageTrustInfo {
   public final PackageInfo packageInfo;
   public final Set signatures;
   /**
    * Null until assigned after construction; null adds 0 to the hash.
    */
   public Set trustedSignatures;
   public String installerName;
   public final String origin;
   public final Integer minVersion;

   /**
    * Bit 0x20 of defaultsMask drops origin and bit 0x40 drops minVersion, storing null for each.
    * For example, mask 0x60 leaves both null whatever was passed, and mask 0 keeps both arguments.
    */
   public PackageTrustInfo(PackageInfo packageInfo, Set signatures, String origin, Integer minVersion, int defaultsMask) {
      byte[] firstBytes = {};
      decodeInPlace(firstBytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(firstBytes, charset).intern();
      byte[] secondBytes = {};
      decodeInPlace(secondBytes, new byte[]{});
      new String(secondBytes, charset).intern();
      String originValue = (defaultsMask & 0x20) != 0 ? null : origin;
      Integer minVersionValue = (defaultsMask & 0x40) != 0 ? null : minVersion;
      this.packageInfo = packageInfo;
      this.signatures = signatures;
      this.trustedSignatures = null;
      this.installerName = null;
      this.origin = originValue;
      this.minVersion = minVersionValue;
   }

   // Transforms the given byte arrays in place; used to decode the embedded strings.
   public static void decodeInPlace(byte[] data, byte[] key) {
      // Both arrays are written to: the word and tail steps change data, and one step stores sums
      // back into key. Each caller therefore passes freshly created arrays, as every call in this
      // class does.
      byte[] source = data;
      byte[] keyBytes = null;
      // Seed for the dispatcher. Each pass mixes state through StateMixer and fixed masks into the
      // switch selector, and the chosen case then sets the state for the next pass.
      int state = 1516727821;
      int tail = 0;
      int offset = 0;
      int remainder = 0;
      byte[] target = null;

      while (true) {
         int stateHigh = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int stateShifted = state >>> 8;
         int mixed = StateMixer.mix(0x26cc2060 & ~stateHigh & stateShifted, stateShifted, stateHigh, (stateHigh | 0x26cc2060) & stateShifted);
         int folded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
         state = -365117735;
         int flag = 1;
         switch (~folded + (folded | 1) * 2 ^ 0x3962f1ef) {
            // Replaces the key byte at index length minus tail with the byte sum of itself and
            // another key byte. 2*(a|b)-(a^b) equals a+b, so key bytes 5 and 7 give 12, and sums
            // wrap past 127. For example, a target of length 10 with tail 2 writes key index 8.
            case -1896910703: {
               int length = target.length;
               int negTail = 0 - tail;
               int index = (length ^ negTail) + (length & negTail) * 2;
               byte current = keyBytes[index];
               int lengthAgain = target.length;
               int posTail = 0 - negTail;
               int combined = posTail | lengthAgain;
               byte other = keyBytes[IndexBlend.compute(posTail, 2, combined, lengthAgain ^ posTail ^ combined)];
               keyBytes[index] = (byte) ((byte) ((byte) 2 * (byte) (other | current)) - (byte) (other ^ current));
               state = -746753280;
               continue;
            }
            case -1725904394: {
               // remainder counts the bytes past the last whole four-byte word; a length of 10
               // gives 2. A remainder below 1 sets a different next state from the one taken when
               // trailing bytes remain.
               remainder = target.length % 4;
               long remainderLong = remainder;
               long one = 1;
               if (((remainderLong < one ? -1 : remainderLong == one ? 0 : 1) >>> 31 & 1) != 0) {
                  state = -458924450;
                  continue;
               }
               break;
            }
            // Handles one four-byte word ending at offset. The key bytes and the data bytes at the
            // same four positions are each packed into an int, with the byte at wordStart on top.
            // The two words are combined, and the result is written back top byte first.
            // a+b-2*(a&b) is a^b, so resultWord is adjustedKey XOR dataWord.
            case -1399959314: {
               int wordStart = StateMixer.mix(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
               byte keyTop = keyBytes[wordStart];
               int keyTopWide = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
               int prevOffset = offset - 1;
               int secondIndex = prevOffset - (offset | 0xfffffffd);
               int keyByte2 = keyBytes[secondIndex] & 0xff;
               int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
               int keyPartial = WordBlend.compute(keyPart2, keyTopWide, 1, -1 - keyPart2 | -1 - keyTopWide);
               int thirdIndex = prevOffset - (offset | 0xfffffffe);
               int keyByte3 = keyBytes[thirdIndex] & 0xff;
               int keyPart3 = keyByte3 * (~keyByte3 & 0x100);
               int keyPartial3 = keyPart3 - 1 - (~keyPartial | keyPart3);
               int keyByte4 = keyBytes[offset] & 0xff;
               int keyWord = WordBlend.compute(keyPartial3, keyByte4, 1, -1 - keyPartial3 | -1 - keyByte4);
               byte dataTop = target[wordStart];
               int dataTopWide = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
               int dataByte2 = target[secondIndex] & 0xff;
               int dataPartial2 = (dataByte2 * (~dataByte2 & 0x10000) & ~dataTopWide) + dataTopWide;
               int dataByte3 = target[thirdIndex] & 0xff;
               int dataPart3 = dataByte3 * (~dataByte3 & 0x100);
               int dataPartial3 = ~((~dataPart3 | 0x3652d953 | dataPartial2) - (dataPart3 & 0x3652d953 | dataPartial2));
               int dataByte4 = target[offset] & 0xff;
               int dataWord = ~((~dataPartial3 | 0x557285b4 | dataByte4) - (dataPartial3 & 0x557285b4 | dataByte4));
               double keyWordAsDouble = keyWord;
               int shiftedKey = keyWord << ((keyWordAsDouble < Double.NaN ? -1 : keyWordAsDouble == Double.NaN ? 0 : 1) >>> 31);
               int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
               int resultWord = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
               target[offset] = (byte) resultWord;
               target[thirdIndex] = (byte) (resultWord >>> 8);
               target[secondIndex] = (byte) (resultWord >>> 16);
               target[wordStart] = (byte) (resultWord >>> 24);
               // (x^4)+(x&4)*2 equals x+4, which moves offset to the next word.
               offset = (offset ^ 4) + (offset & 4) * 2;
               int length = target.length;
               int negRemainder = 0 - target.length % 4;
               long offsetLong = offset;
               // The word step repeats while offset is below a bound built from the length and its
               // remainder. After that, the finishing state is set.
               long boundLong = BoundSum.compute(length & 2 | BoundMask.compute(negRemainder, length), negRemainder * 3);
               int below = (offsetLong < boundLong ? -1 : offsetLong == boundLong ? 0 : 1) >>> 31 & 1;
               state = below != 0 ? -1605440657 : -365117735;
               if (below != 0) {
                  continue;
               }
               state = -169475207;
               continue;
            }
            // The only exit from the loop, taken when the mixed selector lands on this case.
            case -1135475043:
               return;
            // First step: binds keyBytes and target to the arguments and resets offset to 0. From
            // the length and its remainder modulo 4, it picks either the state the word step uses
            // to repeat or the one it uses when finished.
            case 180635757: {
               int length = data.length;
               int negRemainder = 0 - data.length % 4;
               if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                  flag = 0;
               }
               state = flag != 0 ? -1605440657 : -365117735;
               if (flag == 0) {
                  state = -169475207;
               }
               keyBytes = key;
               target = source;
               offset = 0;
               continue;
            }
            // Tail step: the data byte at index length minus tail becomes the XOR of itself and
            // the key byte at the same index, since (k-c)+2*(~k&c) is k^c. With length 10 and tail
            // 2, index 8 changes. A tail below 2 then selects a separate next state.
            case 511524454: {
               int length = target.length;
               int negTail = 0 - tail;
               int posTail = 0 - negTail;
               int lengthAgain = target.length;
               byte current = target[(lengthAgain | negTail) * 2 - (lengthAgain ^ negTail)];
               int lengthThird = target.length;
               byte keyByte = keyBytes[(negTail ^ lengthThird) + (lengthThird & negTail) * 2];
               target[(length ^ posTail) - (~length & posTail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                       + (byte) ((byte) 2 * (byte) (~keyByte & current)));
               remainder = CounterStep.compute(tail, 3, ~tail * 2);
               long tailLong = tail;
               long two = 2;
               if (((tailLong < two ? -1 : tailLong == two ? 0 : 1) >>> 31 & 1) != 0) {
                  state = -458924450;
                  continue;
               }
               break;
            }
            // Copies remainder into tail for the tail steps, after reading a key byte at an index
            // derived from the length and remainder.
            case 961838909: {
               int length = target.length;
               int negRemainder = 0 - remainder;
               double keyValue = keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
               if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                  flag = 0;
               }
               if (flag == 0) {
                  state = 1093626513;
               }
               if (flag != 0) {
                  state = -746753280;
               }
               tail = remainder;
               continue;
            }
            default:
               break;
         }
         // Cases that break, and any selector matching no case, continue with this fixed state.
         state = -365117735;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof PackageTrustInfo) {
         PackageTrustInfo info = (PackageTrustInfo)other;
         // All six fields take part, including the two assignable ones, so two instances can stop
         // being equal once one of them has trustedSignatures or installerName set.
         if (tp2.g(this.packageInfo, info.packageInfo) && tp2.g(this.signatures, info.signatures) && tp2.g(this.trustedSignatures, info.trustedSignatures) && tp2.g(this.installerName, info.installerName) && tp2.g(this.origin, info.origin) && tp2.g(this.minVersion, info.minVersion)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      byte multiplier = 31;
      // packageInfo and signatures are dereferenced directly, so both must be non-null for
      // hashing.
      int hash = multiplier * this.packageInfo.hashCode();
      int part = this.signatures.hashCode();
      hash += part;
      hash *= multiplier;
      Set trusted = this.trustedSignatures;
      if (trusted == null) {
         part = 0;
      } else {
         part = trusted.hashCode();
      }

      hash += part;
      // 961 is 31 times 31, the same as folding in one extra slot that adds 0 between
      // trustedSignatures and installerName, matching the null that toString prints between them.
      hash *= 961;
      String text = this.installerName;
      int minVersionHash = 0;
      if (text == null) {
         part = 0;
      } else {
         part = text.hashCode();
      }

      int result = hash + part;
      result *= multiplier;
      text = this.origin;
      if (text == null) {
         hash = 0;
      } else {
         hash = text.hashCode();
      }

      result += hash;
      result *= multiplier;
      Integer version = this.minVersion;
      if (version != null) {
         minVersionHash = version.hashCode();
      }

      return result + minVersionHash;
   }

   @Override
   public final String toString() {
      Set trusted = this.trustedSignatures;
      String installer = this.installerName;
      // Each label comes from its own new byte array passed through decodeInPlace and interned as
      // UTF-8. There is one label before each field slot and one closing piece.
      byte[] beforePackageInfoBytes = {};
      decodeInPlace(beforePackageInfoBytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      String beforePackageInfo = new String(beforePackageInfoBytes, charset).intern();
      byte[] beforeSignaturesBytes = {};
      decodeInPlace(beforeSignaturesBytes, new byte[]{});
      String beforeSignatures = new String(beforeSignaturesBytes, charset).intern();
      byte[] beforeTrustedBytes = {};
      decodeInPlace(beforeTrustedBytes, new byte[]{});
      String beforeTrusted = new String(beforeTrustedBytes, charset).intern();
      byte[] beforeUnsetBytes = {};
      decodeInPlace(beforeUnsetBytes, new byte[]{});
      String beforeUnset = new String(beforeUnsetBytes, charset).intern();
      byte[] beforeInstallerBytes = {};
      decodeInPlace(beforeInstallerBytes, new byte[]{});
      String beforeInstaller = new String(beforeInstallerBytes, charset).intern();
      byte[] beforeOriginBytes = {};
      decodeInPlace(beforeOriginBytes, new byte[]{});
      String beforeOrigin = new String(beforeOriginBytes, charset).intern();
      byte[] beforeMinVersionBytes = {};
      decodeInPlace(beforeMinVersionBytes, new byte[]{});
      String beforeMinVersion = new String(beforeMinVersionBytes, charset).intern();
      byte[] closingBytes = {10};
      decodeInPlace(closingBytes, new byte[]{});
      String closing = new String(closingBytes, charset).intern();
      StringBuilder builder = new StringBuilder();
      builder.append(beforePackageInfo);
      builder.append(this.packageInfo);
      builder.append(beforeSignatures);
      builder.append(this.signatures);
      builder.append(beforeTrusted);
      builder.append(trusted);
      builder.append(beforeUnset);
      // StringBuilder writes the four characters null here, so this slot is printed the same for
      // every instance.
      builder.append((Object)null);
      builder.append(beforeInstaller);
      // DataClassOps.appendFields receives the installer name, the origin label, the origin and
      // the minVersion label in output order; minVersion and the closing piece follow.
      DataClassOps.appendFields(builder, installer, beforeOrigin, this.origin, beforeMinVersion);
      return builder.append(this.minVersion).append(closing).toString();
   }
}
