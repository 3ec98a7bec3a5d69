// SubtitleUtils.mixBytes, left out of the build and moved here unchanged: a hidden-string decoder of the protection code
// (a flattened state machine on IntMix, IntBlend and IntMerge, which exist nowhere), not decoded. Nothing calls it.
package app.core;

   // Mixes the key bytes into the data array in place, driven by a flattened state machine.
   public static void mixBytes(byte[] data, byte[] key) {
      // dataRef is the caller's own array, so every byte written through dataBytes lands in it; a
      // null data fails with a NullPointerException when the setup case reads its length.
      byte[] dataRef = data;
      byte[] keyBytes = null;
      int tailIndex = 0;
      int wordIndex = 0;
      int remainder = 0;
      // Starting state; each pass derives a switch key from state and each case sets the next one,
      // so the route turns only on these constants, the data length and the tests inside the
      // cases.
      int state = -894652659;
      byte[] dataBytes = null;
      while (true) {
         int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shiftedState = state >>> 8;
         int combined = shiftedState + highBit - (shiftedState & highBit);
         int mixed = (combined ^ 0x56e7650f) + (combined & 0x56e7650f) * 2;
         // Per-pass defaults: nextState is the fallback target, state is kept by cases that
         // continue without setting it, and hasWords starts true.
         int nextState = 145880015;
         state = 1298988808;
         int hasWords = 1;
         switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
            // Rewrites one key byte from another key byte at positions worked out from the data
            // length and tailIndex, so the caller's key array changes too.
            case -1970406716:
               {
                  int length = dataBytes.length;
                  int negIndex = 0 - tailIndex;
                  int inverted = ~negIndex;
                  int position = (length | negIndex) - (0x23ed3929 & inverted & length) + ((negIndex | 0x23ed3929) & length);
                  byte current = keyBytes[position];
                  int otherLength = dataBytes.length;
                  byte other = keyBytes[(otherLength ^ inverted) + (negIndex | otherLength) * 2 + 1];
                  int negated = (byte) 0 - (byte) current;
                  keyBytes[position] = (byte) ((byte) ((byte) 2 * (byte) (other & ~negated)) - (byte) (other ^ negated));
                  state = -34715366;
                  continue;
               }
            // Word step: gathers four key bytes and four data bytes into ints and combines them;
            // from wordIndex 0, index2 works out to 2 and index3 to 3.
            case -1882653318:
               {
                  int index3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                  // The key is read at the same indices as the data, so it must be at least as
                  // long as the data's whole words or this throws ArrayIndexOutOfBoundsException.
                  byte keyByte3 = (byte) keyBytes[index3];
                  int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                  int index2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                  int keyByte2 = keyBytes[index2] & 0xff;
                  int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                  int keyUpper = ~((keyHigh | (~keyShifted2 | 0x45bca602)) - (keyShifted2 & 0x45bca602 | keyHigh));
                  int index1 = IntMix.apply(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                  int keyByte1 = keyBytes[index1] & 0xff;
                  int keyPartial = (~keyUpper & keyByte1 * (~keyByte1 & 0x100)) + keyUpper;
                  int keyWord = keyPartial - 1 - (~(keyBytes[wordIndex] & 0xff) | keyPartial);
                  byte dataByte3 = (byte) dataBytes[index3];
                  int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                  int dataByte2 = dataBytes[index2] & 0xff;
                  int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                  int dataUpper = ~((dataHigh | (~dataShifted2 | 0xe56f6087)) - (dataShifted2 & 0xe56f6087 | dataHigh));
                  int dataByte1 = dataBytes[index1] & 0xff;
                  int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                  int dataByte0 = dataBytes[wordIndex] & 0xff;
                  int dataWord = (dataShifted1 + dataUpper - (dataShifted1 & dataUpper) & ~dataByte0) + dataByte0;
                  double keyValue = keyWord;
                  // Any comparison with NaN is false, so the sign expression is 1, 1 >>> 31 is 0,
                  // and the key word is shifted by nothing.
                  int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                  // Sum minus twice the shared bits is an exclusive or of the key and data words.
                  int xored = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                  int result = 659933421 - (xored & 2 | -1983400303 - xored);
                  // The result goes back lowest byte first: wordIndex, index1, index2, index3.
                  dataBytes[wordIndex] = (byte) result;
                  dataBytes[index1] = (byte) (result >>> 8);
                  dataBytes[index2] = (byte) (result >>> 16);
                  dataBytes[index3] = (byte) (result >>> 24);
                  // XOR plus twice the AND is addition, so this advances wordIndex by 4.
                  wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                  int length = dataBytes.length;
                  int negRemainder = 0 - dataBytes.length % 4;
                  long current = wordIndex;
                  // The limit is the length minus its remainder mod 4; for 10 bytes it is 8, so
                  // words start at 0 and 4 and the word step never touches the last two bytes.
                  long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                  int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                  if (below != 0) {
                     nextState = 196573321;
                  }
                  if (below != 0) {
                     state = -826922365;
                     continue;
                  }
                  state = nextState;
                  continue;
               }
            case -625567707:
               return;
            case 172635213:
               {
                  // Starts the tail at remainder, the count of bytes past the last whole word; the
                  // key byte read sits at length minus that count.
                  int length = dataBytes.length;
                  int negRemainder = 0 - remainder;
                  double tailValue = (byte) keyBytes[(length ^ negRemainder) + (length & negRemainder) * 2];
                  if ((tailValue < Double.NaN ? -1 : tailValue == Double.NaN ? 0 : 1) <= -1) {
                     state = 196573321;
                  } else {
                     state = -34715366;
                  }
                  tailIndex = remainder;
                  continue;
               }
            case 614184219:
               {
                  // Tail step: the data byte and the key byte both at length minus tailIndex are
                  // combined by XOR (sum minus twice the shared bits); IntMerge gives the index
                  // written.
                  int length = dataBytes.length;
                  int negIndex = 0 - tailIndex;
                  int blended = IntBlend.apply(negIndex, length);
                  int dataLength = dataBytes.length;
                  byte dataByte = dataBytes[(dataLength ^ negIndex) + (dataLength & negIndex) * 2];
                  int keyLength = dataBytes.length;
                  int index = 0 - negIndex;
                  byte keyByte = keyBytes[(~index & keyLength) * 2 - (keyLength ^ index)];
                  dataBytes[IntMerge.apply(length & 2 | blended, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                          - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                  remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                  long current = tailIndex;
                  long limit = 2;
                  // Once tailIndex is below 2 the switch is left through break; otherwise the pass
                  // keeps the default state set at its top.
                  int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                  if (below != 0) {
                     state = 196573321;
                  }
                  if (below != 0) {
                     break;
                  }
                  continue;
               }
            case 835516413:
               {
                  // Setup: hasWords turns false when the length minus its remainder mod 4 is not
                  // positive, as for a 3-byte array (3 - 3 = 0), which skips the word step.
                  int length = data.length;
                  int remainderOffset = 0 - (0 - data.length % 4);
                  if ((length ^ remainderOffset) - (~length & remainderOffset) * 2 <= 0) {
                     hasWords = 0;
                  }
                  if (hasWords != 0) {
                     nextState = 196573321;
                  }
                  if (hasWords != 0) {
                     state = -826922365;
                  } else {
                     state = nextState;
                  }
                  keyBytes = key;
                  dataBytes = dataRef;
                  wordIndex = 0;
                  continue;
               }
            case 1888416065:
               {
                  // remainder is the byte count past the last whole word; below 1 means the length
                  // is a multiple of 4, and the switch is left through break.
                  remainder = dataBytes.length % 4;
                  long current = remainder;
                  long limit = 1;
                  int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                  if (below != 0) {
                     state = 196573321;
                  }
                  if (below != 0) {
                     break;
                  }
                  continue;
               }
            default:
               // Any key that no case matches falls back to one fixed state.
               state = 196573321;
               continue;
         }
         // Reached only after a break from the tail or remainder case; it picks the next state
         // after either.
         state = -518432968;
      }
   }
