/*
 * Builds decodedText once, at class load. A fixed byte array is rewritten in place by decode using
 * a key array, then read as UTF-8 and interned. decode loops over an integer state that is
 * scrambled on each pass into a switch selector. Its cases XOR whole four-byte words of data with
 * the key, handle the bytes left after the last whole word one at a time, and finally return. Each
 * instance also gets its own lazy value, and sdkAtLeast34 records whether the device API level is
 * 34 or higher.
 */
package app.core;

import android.os.Build;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class EncodedStringHolder {
   public final SafeLazy lazyHolder = SharedUtils.createLazy(new DependencyProvider(7));
   public static final boolean sdkAtLeast34 = Build.VERSION.SDK_INT >= 34;
   public static final String decodedText;

   static {
      byte[] encoded = new byte[]{(byte)-97, (byte)59, (byte)-122, (byte)-55, (byte)55, (byte)-4, (byte)10, (byte)5, (byte)4, (byte)44, (byte)-67, (byte)-14, (byte)13, (byte)99, (byte)-15, (byte)25, (byte)127, (byte)-50, (byte)36, (byte)99, (byte)-95, (byte)-56, (byte)45, (byte)-84, (byte)102, (byte)5, (byte)-22, (byte)-38, (byte)-93, (byte)-110, (byte)-42, (byte)-105, (byte)-82, (byte)0, (byte)-57, (byte)-31, (byte)100, (byte)12, (byte)25, (byte)-99};
      byte[] key = new byte[]{(byte)-2, (byte)85, (byte)-30, (byte)-69, (byte)88, (byte)-107, (byte)110, (byte)43, (byte)116, (byte)73, (byte)-49, (byte)-97, (byte)100, (byte)16, (byte)-126, (byte)112, (byte)16, (byte)-96, (byte)10, (byte)39, (byte)-28, (byte)-100, (byte)104, (byte)-17, (byte)50, (byte)90, (byte)-71, (byte)-103, (byte)-15, (byte)-41, (byte)-109, (byte)-39, (byte)-15, (byte)67, (byte)-122, (byte)-79, (byte)48, (byte)89, (byte)75, (byte)-40};
      // decode works in place, so after this call encoded holds the bytes the next lines turn into
      // a String; the key array is modified too.
      decode(encoded, key);
      Charset charset = StandardCharsets.UTF_8;
      decodedText = new String(encoded, charset).intern();
   }

   public EncodedStringHolder() {
   }

   // Flattened state machine that rewrites data in place, mixing it with key.
   public static void decode(byte[] data, byte[] key) {
      // source and target alias the caller's data array, and keyBytes aliases key, so every write
      // lands in the caller's arrays. Indices into keyBytes are derived from target positions, so
      // key must be at least as long as data.
      byte[] source = data;
      byte[] target = null;
      int tailIndex = 0;
      int offset = 0;
      int remainder = 0;
      int state = -585497720;
      byte[] keyBytes = null;
      while (true) {
         // These bit operations and StateMixer.mix only map the current state to a case label;
         // they never touch the arrays.
         int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         int masked = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
         int folded = -1081514022 - (masked & 2 | -10362931 - masked);
         int branch = StateMixer.mix(folded | 0xe67a7917, folded, -428181225);
         int nextState = 2100390411;
         // state is reassigned before the switch, so a case that continues without setting state
         // resumes from this value. A case that breaks out of the switch ends the pass with state
         // set to -2079636786 below.
         state = -897645243;
         int flag = 1;
         switch (branch) {
            case -1819084085:
               {
                  int length = target.length;
                  int negIndex = 0 - tailIndex;
                  int readLength = target.length;
                  int back = 0 - negIndex;
                  // (a & ~b) - (~a & b) equals a - b, so this reads target[length - tailIndex].
                  // The key read and the write below reduce to the same index through similar
                  // identities.
                  byte current = target[(readLength & ~back) - (~readLength & back)];
                  int keyLength = target.length;
                  byte keyByte = keyBytes[(keyLength | negIndex) - (0x9bfb9859 & ~negIndex & keyLength) + ((negIndex | 0x9bfb9859) & keyLength)];
                  // 2 * (k | c) - k - c equals k XOR c, so the byte is XORed with the key byte at
                  // the same position.
                  target[(length | negIndex) * 2 - (length ^ negIndex)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyByte | current))
                        - (byte) keyByte) - (byte) current);
                  // This yields tailIndex - 1 for tailIndex 1 to 3; for example, tailIndex 3 gives
                  // 4 - (2 | 2) = 2. The next pass therefore moves one byte toward the end of the
                  // array.
                  remainder = 4 - (5 - tailIndex | tailIndex & 2);
                  long position = tailIndex;
                  long limit = 2;
                  // The three-way compare is -1 only when position < limit, and -1 >>> 31 & 1 is
                  // 1, so below is 1 exactly when tailIndex is 0 or 1.
                  int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                  if (below == 0) {
                     nextState = -897645243;
                  }
                  if (below != 0) {
                     state = nextState;
                     continue;
                  }
                  break;
               }
            case -1350640889:
               {
                  int length = data.length;
                  int negTail = 0 - data.length % 4;
                  // The expression equals length + negTail, that is, data.length minus data.length
                  // % 4, the bytes in whole words. When that is zero or less (for example,
                  // data.length 3), flag becomes 0 and state ends at 1251644638 instead of
                  // -1469476344.
                  if ((length | negTail) - (0x3831aa16 & ~negTail & length) + ((negTail | 0x3831aa16) & length) <= 0) {
                     flag = 0;
                  }
                  state = flag != 0 ? -897645243 : 1251644638;
                  if (flag != 0) {
                     state = -1469476344;
                  }
                  keyBytes = key;
                  target = source;
                  offset = 0;
                  continue;
               }
            case -477594107:
               {
                  int length = target.length;
                  int negIndex = 0 - tailIndex;
                  int keyIndex = (length | negIndex) - (0xe14783f0 & ~negIndex & length) + ((negIndex | 0xe14783f0) & length);
                  byte first = keyBytes[keyIndex];
                  int otherLength = target.length;
                  // Both indices reduce to length - tailIndex, so one key byte is read twice and
                  // the result is written back into the caller's key array.
                  byte second = keyBytes[(negIndex | otherLength) * 2 - (otherLength ^ negIndex)];
                  int negated = (byte) 0 - (byte) first;
                  int combined = negated | second;
                  keyBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                        + (byte) (second ^ negated ^ combined));
                  state = -1057239115;
                  continue;
               }
            case 769572960:
               return;
            case 783648904:
               {
                  // offset starts at 0 and only grows by 4, so index3, index2 and index1 reduce to
                  // offset + 3, + 2 and + 1. Each pass therefore treats four consecutive bytes as
                  // a little-endian word.
                  int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                  byte keyTop = (byte) keyBytes[index3];
                  int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                  int lowBits = offset & 2;
                  int index2 = offset + 2 - lowBits;
                  int keyByte2 = keyBytes[index2] & 0xff;
                  int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                  int keyUpper = ~((keyTopBits | (~keyBits2 | 0x1bdaa809)) - (keyBits2 & 0x1bdaa809 | keyTopBits));
                  int index1 = offset + 1 - (offset & 1);
                  int keyByte1 = keyBytes[index1] & 0xff;
                  int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                  int keyHigh = ~((keyUpper | (~keyBits1 | 0x4f34c9ef)) - (keyBits1 & 0x4f34c9ef | keyUpper));
                  int keyByte0 = keyBytes[offset] & 0xff;
                  int keyWord = WordMixer.merge(keyHigh, keyByte0, 1, -1 - keyHigh | -1 - keyByte0);
                  byte dataTop = (byte) target[index3];
                  int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                  int dataByte2 = target[index2] & 0xff;
                  int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                  int dataUpper = InboxUtils.combine(~dataTopBits & 0x622bed86 & dataBits2, dataBits2, dataTopBits, (dataTopBits | 0x622bed86) & dataBits2);
                  int dataByte1 = target[index1] & 0xff;
                  int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                  int dataHigh = ~((dataUpper | (~dataBits1 | 0x853f6546)) - (dataBits1 & 0x853f6546 | dataUpper));
                  int dataByte0 = target[offset] & 0xff;
                  int dataWord = WordMixer.merge(dataHigh, dataByte0, 1, -1 - dataHigh | -1 - dataByte0);
                  double keyValue = keyWord;
                  // Every ordered or equality comparison with NaN is false, so the ternary yields
                  // 1, 1 >>> 31 is 0, and keyWord is shifted by zero.
                  int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                  // a + b - 2 * (a & b) is a XOR b, so the data word is XORed with the key word
                  // and then split back into four bytes.
                  int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                  target[offset] = (byte) word;
                  target[index1] = (byte) (word >>> 8);
                  target[index2] = (byte) (word >>> 16);
                  target[index3] = (byte) (word >>> 24);
                  // With lowBits 0 this is -11 - (-15 - offset) = offset + 4; for example, 0
                  // becomes 4.
                  offset = -11 - (-15 - offset | lowBits);
                  int length = target.length;
                  int tail = LengthMath.tailOf(target.length);
                  long position = offset;
                  long limit = (length & ~tail) * 2 - (length ^ tail);
                  // more is 1 while offset is below length minus LengthMath.tailOf(length). When
                  // it is 0, the case falls through into default, which continues with state
                  // 1251644638.
                  int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                  if (more == 0) {
                     state = 1251644638;
                  }
                  if (more != 0) {
                     state = -1469476344;
                     continue;
                  }
               }
            default:
               continue;
            case 1758587480:
               {
                  int length = target.length;
                  int negRemainder = 0 - remainder;
                  double keyValue = (byte) keyBytes[(length | negRemainder) - (0x310b7971 & ~negRemainder & length)
                        + ((negRemainder | 0x310b7971) & length)];
                  // The NaN comparison again yields 1, so this test is always false and state
                  // always becomes -1057239115.
                  if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                     state = -897645243;
                  } else {
                     state = -1057239115;
                  }
                  tailIndex = remainder;
                  continue;
               }
            case 2013813686:
               {
                  // remainder counts the bytes after the last whole word. below is 1 only when
                  // remainder is 0, which sends state to 2100390411.
                  remainder = target.length % 4;
                  long position = remainder;
                  long limit = 1;
                  int below = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                  if (below == 0) {
                     nextState = -897645243;
                  }
                  if (below != 0) {
                     state = nextState;
                     continue;
                  }
                  break;
               }
         }
         state = -2079636786;
      }
   }
}
