/*
 * Wraps PrefStore so that string entries are stored under a digested, Base64-encoded form of their
 * key. putString writes only under the hashed key. getString reads the hashed entry first and
 * falls back to the plain key, so entries written under plain keys stay readable. contains is
 * defined through getString and follows the same fallback. The store name, the digest algorithm
 * name and the null-check message are bytes rewritten in place at run time and then turned into
 * interned UTF-8 strings.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SecurePreferences extends PrefStore {
   public SecurePreferences(Context context) {
      byte[] encoded = {};
      // decodeBytes rewrites the array in place and returns nothing, so it must run before the
      // same array is read as the store name below.
      decodeBytes(encoded, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      super(context, new String(encoded, charset).intern(), CoroutineBuilders.defaultKeys);
   }

   // Digests the key and Base64-encodes it; on any failure the key is returned unchanged.
   public static String hashKey(String key) {
      try {
         byte[] algorithm = new byte[0];
         decodeBytes(algorithm, new byte[0]);
         // The algorithm name is rebuilt and the digest looked up on every call. An unknown name
         // throws, and the key is then returned as it came in.
         MessageDigest digest = MessageDigest.getInstance((new String(algorithm, StandardCharsets.UTF_8)).intern());
         byte[] keyBytes = key.getBytes(TextEncodings.standard);
         // Flag 2 is Base64.NO_WRAP, so the stored key has no line breaks.
         key = Base64.encodeToString(digest.digest(keyBytes), 2);
      } catch (Exception e) {
      }

      return key;
   }

   // Prefers the value stored under the hashed key, falls back to the plain key.
   @Override
   public final String getString(String key) {
      String hashedKey = hashKey(key);
      String value;
      // When both a hashed and a plain entry exist, the hashed one wins.
      if (super.contains(hashedKey)) {
         value = super.getString(hashedKey);
      } else {
         value = super.getString(key);
      }

      return value;
   }

   @Override
   public final void putString(String key, String value) {
      // The plain-key entry, if there is one, is left in place, but getString stops seeing it once
      // the hashed entry exists.
      super.putString(hashKey(key), value);
   }

   @Override
   public final boolean contains(String key) {
      boolean found;
      // contains is true exactly when getString gives a non-null result, under either key form.
      if (this.getString(key) != null) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   public final void clear() {
      // Clears every entry in the underlying preferences, hashed and plain alike. apply writes the
      // change without waiting for the disk.
      SharedPreferences.Editor editor = this.prefs.edit();
      byte[] message = new byte[0];
      // The message given to checkNotNull comes from bytes that decrypt rewrites just before the
      // check.
      decrypt(message, new byte[0]);
      RuntimeHelpers.checkNotNull(editor, (new String(message, StandardCharsets.UTF_8)).intern());
      editor.clear();
      editor.apply();
   }

   // Transforms data in place with the given key bytes, driven by a state machine.
   public static void decodeBytes(byte[] data, byte[] key) {
      // Both arrays are changed in place: target refers to data and keyBytes refers to key, and
      // one branch writes into the key array, so the caller's key contents also differ after the
      // call.
      byte[] source = data;
      byte[] keyBytes = null;
      int remainder = 0;
      int index = 0;
      int tailIndex = 0;
      int state = 1180709023;
      byte[] target = null;
      while (true) {
         // Each pass derives a selector from state and switches on it. A selector with no case
         // simply loops again, and the method ends only through the case that returns.
         int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shifted = state >>> 8;
         int mixed = BitMixer.combine(shifted, high, 1, -1 - shifted | -1 - high);
         int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
         int nextState = 1565752577;
         // A case that continues without assigning state keeps this value. Cases that break reach
         // the assignment after the switch instead.
         state = 1621215041;
         switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
            case -2000520841:
               {
                  int length = target.length;
                  int offset = 0 - (0 - remainder);
                  double keyByte = (byte) keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                  int positive;
                  if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
                     positive = 0;
                  } else {
                     positive = 1;
                  }
                  if (positive == 0) {
                     nextState = 1621215041;
                  }
                  if (positive != 0) {
                     state = nextState;
                  } else {
                     state = -1164716566;
                  }
                  tailIndex = remainder;
                  continue;
               }
            case -870579640:
               {
                  // Handles the data four bytes at a time. The key and data bytes at index through
                  // index+3 are assembled into words with the byte at index lowest, then combined.
                  // The 32-bit result is written back low byte first, and index then moves on by
                  // 4. The key must therefore be at least as long as the part of the data covered
                  // by whole groups.
                  int index3 = index - 1 - (index | 0xfffffffc);
                  byte keyTop = (byte) keyBytes[index3];
                  int keyWord3 = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                  int index2 = index + 3 + (-1 - index | 0xfffffffd);
                  int keyByte2 = keyBytes[index2] & 0xff;
                  int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                  int keyUpper = ~((0xb46b5cf6 | ~keyWord2 | keyWord3) - (keyWord2 & 0xb46b5cf6 | keyWord3));
                  int index1 = IndexMixer.combine(0xf821c5cc & index, index, 1, 0xf821c5cd & index);
                  int keyByte1 = keyBytes[index1] & 0xff;
                  int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                  int keyByte0 = keyBytes[index] & 0xff;
                  int keyWord = (~keyByte0 & keyWord1 + keyUpper - (keyWord1 & keyUpper)) + keyByte0;
                  byte dataTop = (byte) target[index3];
                  int dataWord3 = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (0xfeffffff & dataTop) * (~dataTop & 0x1000000);
                  int dataByte2 = target[index2] & 0xff;
                  int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                  int dataUpper = ~((dataWord3 | (~dataWord2 | 0xaf2f3113)) - (dataWord2 & 0xaf2f3113 | dataWord3));
                  int dataByte1 = target[index1] & 0xff;
                  int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                  int dataHigh = BitMixer.combine(dataWord1, dataUpper, 1, -1 - dataWord1 | -1 - dataUpper);
                  int dataWord = dataHigh - 1 - (~(target[index] & 0xff) | dataHigh);
                  double keyValue = keyWord;
                  int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                  int salted = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                  int result = salted + dataWord - (salted & dataWord) * 2;
                  target[index] = (byte) result;
                  target[index1] = (byte) (result >>> 8);
                  target[index2] = (byte) (result >>> 16);
                  target[index3] = (byte) (result >>> 24);
                  index = (index ^ 4) + (index & 4) * 2;
                  int length = target.length;
                  int tail = LengthMixer.reduce(target.length);
                  long position = index;
                  // The group loop goes on while index is below a limit worked out from the length
                  // and LengthMixer.reduce.
                  long limit = (length & ~tail) * 2 - (length ^ tail);
                  if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0) {
                     state = 1910359311;
                     continue;
                  }
                  state = 1621215041;
                  continue;
               }
            case -97532338:
               {
                  // remainder is the count of trailing bytes, 0 to 3, that whole groups do not
                  // cover. For example, a 10-byte array gives 2 groups and a remainder of 2. The
                  // next step depends on whether it is below 1.
                  remainder = target.length % 4;
                  long rest = remainder;
                  long one = 1;
                  int below = (rest < one ? -1 : rest == one ? 0 : 1) >>> 31 & 1;
                  if (below != 0) {
                     state = 986083301;
                  }
                  if (below != 0) {
                     continue;
                  }
                  break;
               }
            case 298177592:
               {
                  int length = target.length;
                  int back = 0 - tailIndex;
                  int keyIndex = ArithOps.combine(length & 2 | MaskMixer.combine(back, length), back * 3);
                  byte current = keyBytes[keyIndex];
                  int length1 = target.length;
                  int forward = 0 - back;
                  int merged = forward | length1;
                  byte other = keyBytes[SumMixer.combine(forward, 2, merged, length1 ^ forward ^ merged)];
                  // Overwrites one key byte with a value built from two key bytes whose positions
                  // come from the length and tailIndex.
                  keyBytes[keyIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                  state = 1565752577;
                  continue;
               }
            case 373627814:
               return;
            case 975213712:
               {
                  int length = target.length;
                  int back = 0 - tailIndex;
                  int length1 = target.length;
                  int inverted = ~back;
                  byte dataByte = target[(length1 | back) - (0xd8e528c6 & inverted & length1) + ((back | 0xd8e528c6) & length1)];
                  int length2 = target.length;
                  byte keyByte = keyBytes[(length2 ^ inverted) + (length2 | back) * 2 + 1];
                  // Rewrites one trailing data byte using a key byte. remainder is then recomputed
                  // from tailIndex, and tailIndex is compared with 2 to choose whether to loop.
                  target[(length | back) * 2 - (length ^ back)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                        + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                  remainder = ~tailIndex + tailIndex * 2;
                  long position = tailIndex;
                  long two = 2;
                  int below = (position < two ? -1 : position == two ? 0 : 1) >>> 31 & 1;
                  if (below != 0) {
                     state = 986083301;
                  }
                  if (below != 0) {
                     continue;
                  }
                  break;
               }
            case 1548321255:
               {
                  int length = data.length;
                  int tail = 0 - (0 - data.length % 4);
                  // The condition works out to length minus length % 4, the bytes covered by whole
                  // groups. For a 10-byte array that is 10 - 2 = 8, which is positive. Arrays
                  // shorter than four bytes give zero and take the other state.
                  if ((length & ~tail) - (~length & tail) <= 0) {
                     state = 1621215041;
                  } else {
                     state = 1910359311;
                  }
                  // The aliases and index are set up here, before any later case reads them.
                  keyBytes = key;
                  target = source;
                  index = 0;
                  continue;
               }
            default:
               continue;
         }
         // Every case that breaks lands here and gets the same next state.
         state = -1138188205;
      }
   }

   /**
    * Lets callers pass the store name and key list directly, with no run-time decoding.
    */
   public SecurePreferences(Context context, String name, String[] keys) {
      super(context, name, keys);
   }

   static {
      // Runs once when the class is loaded, before any constructor or static method.
      byte[] encoded = new byte[0];
      decodeBytes(encoded, new byte[0]);
      (new String(encoded, StandardCharsets.UTF_8)).intern();
   }
}
