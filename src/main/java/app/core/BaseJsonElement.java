/*
 * Builds the JSON payload for an event. toJson gathers the base client state's id, Android build
 * fields, device identifiers (waiting for a session id if none is set yet), a random UUID, an
 * optional stored value, a timestamp, policy details from config, a status object built from
 * session, and a snapshot of the attributes entries. Each key and several constant values come
 * from byte arrays passed through decodeBytes or another class's decode helper, then become
 * interned UTF-8 strings. getKey joins a decoded prefix to the policy name, and any throwable
 * raised while building reaches the caller unwrapped.
 */
package app.core;

import android.os.Build;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseJsonElement extends BaseEvent {
   /**
    * Source of the policy lists, code and name written into the payload and used by getKey; it is
    * also handed to the superclass constructor.
    */
   public final ClientState config;
   /**
    * Passed to SettingsJson.build to produce the status entry of the payload.
    */
   public final DeviceStatus session;
   /**
    * Its entries map is read while holding this object's monitor, so the snapshot is consistent
    * only if writers lock the same object.
    */
   public final ElementCallback attributes;

   // Decodes the class's string constants once at load time.
   static {
      // Each decoded string is interned and then dropped; decodeBytes works on the array it is
      // given, so these arrays hold the decoded bytes afterwards.
      byte[] firstBytes = {};
      decodeBytes(firstBytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      new String(firstBytes, charset).intern();
      byte[] secondBytes = {};
      decodeBytes(secondBytes, new byte[]{});
      new String(secondBytes, charset).intern();
      byte[] thirdBytes = {};
      decodeBytes(thirdBytes, new byte[]{});
      new String(thirdBytes, charset).intern();
      byte[] fourthBytes = {};
      decodeBytes(fourthBytes, new byte[]{});
      new String(fourthBytes, charset).intern();
      byte[] fifthBytes = {};
      decodeBytes(fifthBytes, new byte[]{});
      new String(fifthBytes, charset).intern();
      byte[] sixthBytes = {};
      decodeBytes(sixthBytes, new byte[]{});
      new String(sixthBytes, charset).intern();
      byte[] seventhBytes = {};
      decodeBytes(seventhBytes, new byte[]{});
      new String(seventhBytes, charset).intern();
      byte[] eighthBytes = {};
      decodeBytes(eighthBytes, new byte[]{});
      new String(eighthBytes, charset).intern();
      byte[] ninthBytes = {};
      decodeBytes(ninthBytes, new byte[]{});
      new String(ninthBytes, charset).intern();
   }

   /**
    * flag goes to the superclass together with config; toJson later writes this.flag as its own
    * entry.
    */
   public BaseJsonElement(ClientState config, DeviceStatus session, ElementCallback attributes, boolean flag) {
      super(config, flag);
      this.config = config;
      this.session = session;
      this.attributes = attributes;
   }

   // Decodes data in place with key, driven by an obfuscated state machine.
   public static void decodeBytes(byte[] data, byte[] key) {
      // These are aliases, not copies: output and input refer to the array data, and keyBytes is
      // later set to key, so every write below lands in the caller's arrays.
      byte[] input = data;
      byte[] keyBytes = null;
      int remainder = 0;
      int offset = 0;
      int tailIndex = 0;
      // The loop is a state machine: each pass folds state into a selector for the switch, and
      // each case sets state for the next pass; the case that returns is the only exit.
      int state = 1180709023;
      byte[] output = null;
      while (true) {
         int shiftedUp = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
         int shiftedDown = state >>> 8;
         int rotated = ArithmeticMix.combine(shiftedDown, shiftedUp, 1, -1 - shiftedDown | -1 - shiftedUp);
         int biased = (rotated ^ 0xf3f8baed) + (rotated & 0xf3f8baed) * 2;
         int nextState = 1565752577;
         // State is reset before the switch, so a case that sets no new state, and the default
         // case, continue from 1621215041.
         state = 1621215041;
         switch (biased - 814310662 - (biased & 0xcf769afa) * 2) {
            case -2000520841:
               {
                  // Stores remainder in tailIndex, the count of bytes left after the last full
                  // four-byte group; the index length - remainder comes from the identity (a & ~b)
                  // * 2 - (a ^ b) == a - b.
                  int length = output.length;
                  int tail = 0 - (0 - remainder);
                  double value = (byte) keyBytes[(length & ~tail) * 2 - (length ^ tail)];
                  int positive;
                  if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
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
                  // For an offset that is a multiple of four, index3 is offset + 3 and index2 is
                  // offset + 2; with offset 0 the group covers bytes 0 to 3, with offset 4 it
                  // covers bytes 4 to 7.
                  int index3 = offset - 1 - (offset | 0xfffffffc);
                  byte keyHigh = (byte) keyBytes[index3];
                  int keyShift3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                  int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                  int keyByte2 = keyBytes[index2] & 0xff;
                  int keyShift2 = keyByte2 * (~keyByte2 & 0x10000);
                  int keyUpper = ~((0xb46b5cf6 | ~keyShift2 | keyShift3) - (keyShift2 & 0xb46b5cf6 | keyShift3));
                  int index1 = IndexMix.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                  int keyByte1 = keyBytes[index1] & 0xff;
                  int keyShift1 = keyByte1 * (~keyByte1 & 0x100);
                  int keyByte0 = keyBytes[offset] & 0xff;
                  // The key word and the data word are built from the same four positions, with
                  // the byte at offset as the lowest part and index3 as the highest.
                  int keyWord = (~keyByte0 & keyShift1 + keyUpper - (keyShift1 & keyUpper)) + keyByte0;
                  byte dataHigh = (byte) output[index3];
                  int dataShift3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (0xfeffffff & dataHigh) * (~dataHigh & 0x1000000);
                  int dataByte2 = output[index2] & 0xff;
                  int dataShift2 = dataByte2 * (~dataByte2 & 0x10000);
                  int dataUpper = ~((dataShift3 | (~dataShift2 | 0xaf2f3113)) - (dataShift2 & 0xaf2f3113 | dataShift3));
                  int dataByte1 = output[index1] & 0xff;
                  int dataShift1 = dataByte1 * (~dataByte1 & 0x100);
                  int dataPartial = ArithmeticMix.combine(dataShift1, dataUpper, 1, -1 - dataShift1 | -1 - dataUpper);
                  int dataWord = dataPartial - 1 - (~(output[offset] & 0xff) | dataPartial);
                  double keyValue = keyWord;
                  int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                  int offsetKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                  // a + b - 2 * (a & b) equals a ^ b, so result is offsetKey XOR dataWord;
                  // offsetKey is shiftedKey plus the constant 0xe715d017, because (a ^ c) + 2 * (a
                  // & c) equals a + c.
                  int result = offsetKey + dataWord - (offsetKey & dataWord) * 2;
                  // Written back low byte first into the same four positions, so each group is
                  // transformed in place.
                  output[offset] = (byte) result;
                  output[index1] = (byte) (result >>> 8);
                  output[index2] = (byte) (result >>> 16);
                  output[index3] = (byte) (result >>> 24);
                  // (offset ^ 4) + (offset & 4) * 2 equals offset + 4; for example, 8 becomes 12.
                  offset = (offset ^ 4) + (offset & 4) * 2;
                  int length = output.length;
                  int tail = LengthMix.tailLength(output.length);
                  long position = offset;
                  // By the same identity, limit is length minus the value from
                  // LengthMix.tailLength; another group is processed while offset stays below it.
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
                  // Bytes after the last full group, 0 to 3; for example, length 10 gives 2 and
                  // length 8 gives 0.
                  remainder = output.length % 4;
                  long count = remainder;
                  long one = 1;
                  int below = (count < one ? -1 : count == one ? 0 : 1) >>> 31 & 1;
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
                  int length = output.length;
                  int negated = 0 - tailIndex;
                  int keyIndex = OffsetMix.combine(length & 2 | MaskMix.combine(negated, length), negated * 3);
                  byte current = keyBytes[keyIndex];
                  int lengthAgain = output.length;
                  int restored = 0 - negated;
                  int merged = restored | lengthAgain;
                  byte other = keyBytes[SumMix.combine(restored, 2, merged, lengthAgain ^ restored ^ merged)];
                  // Overwrites one key byte with the byte sum of two key bytes, since (x ^ y) + 2
                  // * (x & y) equals x + y, so the key array the caller passed is changed.
                  keyBytes[keyIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                  state = 1565752577;
                  continue;
               }
            case 373627814:
               return;
            case 975213712:
               {
                  int length = output.length;
                  int negated = 0 - tailIndex;
                  int dataLength = output.length;
                  int inverted = ~negated;
                  byte dataByte = output[(dataLength | negated) - (0xd8e528c6 & inverted & dataLength) + ((negated | 0xd8e528c6) & dataLength)];
                  int keyLength = output.length;
                  byte keyByte = keyBytes[(keyLength ^ inverted) + (keyLength | negated) * 2 + 1];
                  // One trailing data byte is rewritten from a key byte and a data byte; single
                  // bytes handle what the four-byte groups cannot cover.
                  output[(length | negated) * 2 - (length ^ negated)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                        + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                  // ~t + 2 * t equals t - 1, so remainder becomes one less than tailIndex.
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
                  // (length & ~tail) - (~length & tail) is length - tail, which is at most zero
                  // only for arrays shorter than four bytes; length 3 gives 0 and length 9 gives
                  // 8, and the two outcomes pick different next states.
                  if ((length & ~tail) - (~length & tail) <= 0) {
                     state = 1621215041;
                  } else {
                     state = 1910359311;
                  }
                  keyBytes = key;
                  output = input;
                  offset = 0;
                  continue;
               }
            default:
               continue;
         }
         state = -1138188205;
      }
   }

   /**
    * Entries are put in a fixed order; JSONObject.put replaces an existing key, so if two decoded
    * keys were equal, the later value would win.
    */
   public JSONObject toJson() throws JSONException {
      try {
         JSONObject object = new JSONObject();
         byte[] idKeyBytes = {};
         BaseEvent.decode(idKeyBytes, new byte[]{});
         Charset charset = StandardCharsets.UTF_8;
         String idKey = new String(idKeyBytes, charset).intern();
         // clientState is the superclass's field, separate from this.config; its id, deviceIds and
         // store feed the payload.
         ClientState baseState = this.clientState;
         object.put(idKey, baseState.id);
         byte[] staticKeyBytes = {};
         BaseEvent.decode(staticKeyBytes, new byte[]{});
         String staticKey = new String(staticKeyBytes, charset).intern();
         byte[] staticValueBytes = {};
         BaseEvent.decode(staticValueBytes, new byte[]{});
         object.put(staticKey, new String(staticValueBytes, charset).intern());
         byte[] extraKeyBytes = {};
         BaseEvent.decode(extraKeyBytes, new byte[]{});
         String extraKey = new String(extraKeyBytes, charset).intern();
         byte[] extraValueBytes = {};
         BaseEvent.decode(extraValueBytes, new byte[]{});
         object.put(extraKey, new String(extraValueBytes, charset).intern());
         byte[] deviceKeyBytes = {};
         BaseEvent.decode(deviceKeyBytes, new byte[]{});
         String deviceKey = new String(deviceKeyBytes, charset).intern();
         JSONObject device = new JSONObject();
         byte[] releaseKeyBytes = {};
         DeviceInfo.decode(releaseKeyBytes, new byte[]{});
         device.put(new String(releaseKeyBytes, charset).intern(), Build.VERSION.RELEASE);
         byte[] manufacturerKeyBytes = {};
         DeviceInfo.decode(manufacturerKeyBytes, new byte[]{});
         device.put(new String(manufacturerKeyBytes, charset).intern(), Build.MANUFACTURER);
         byte[] modelKeyBytes = {};
         DeviceInfo.decode(modelKeyBytes, new byte[]{});
         device.put(new String(modelKeyBytes, charset).intern(), Build.MODEL);
         object.put(deviceKey, device);
         byte[] idsKeyBytes = {};
         BaseEvent.decode(idsKeyBytes, new byte[]{});
         String idsKey = new String(idsKeyBytes, charset).intern();
         // baseState.deviceIds must be a DeviceIdLoader; otherwise the ClassCastException leaves
         // through the catch at the end.
         DeviceIdLoader deviceIds = (DeviceIdLoader) baseState.deviceIds;
         byte[] discardedBytes = {};
         BaseEvent.decode(discardedBytes, new byte[]{});
         new String(discardedBytes, charset).intern();
         byte[] discardedIdBytes = {};
         IdentityKeys.decode(discardedIdBytes, new byte[]{});
         new String(discardedIdBytes, charset).intern();
         JSONObject ids = new JSONObject();
         // The client id and session token are added only when non-null, so ids can end up with no
         // entries.
         if (deviceIds.getClientId() != null) {
            byte[] clientIdKeyBytes = {};
            IdentityKeys.decode(clientIdKeyBytes, new byte[]{});
            ids.put(new String(clientIdKeyBytes, charset).intern(), deviceIds.getClientId());
         }

         if (deviceIds.getSessionToken() != null) {
            byte[] sessionTokenKeyBytes = {};
            IdentityKeys.decode(sessionTokenKeyBytes, new byte[]{});
            ids.put(new String(sessionTokenKeyBytes, charset).intern(), deviceIds.getSessionToken());
         }

         // With no session id yet, the thread waits on ready before reading it; if the id is still
         // null afterwards, the check that follows leaves it out of ids.
         if (deviceIds.sessionId == null) {
            deviceIds.ready.await();
         }

         if (deviceIds.sessionId != null) {
            byte[] sessionIdKeyBytes = {};
            IdentityKeys.decode(sessionIdKeyBytes, new byte[]{});
            String sessionIdKey = new String(sessionIdKeyBytes, charset).intern();
            if (deviceIds.sessionId == null) {
               deviceIds.ready.await();
            }

            ids.put(sessionIdKey, deviceIds.sessionId);
         }

         object.put(idsKey, ids);
         byte[] flagKeyBytes = {};
         BaseEvent.decode(flagKeyBytes, new byte[]{});
         object.put(new String(flagKeyBytes, charset).intern(), this.flag);
         byte[] uuidKeyBytes = {};
         BaseEvent.decode(uuidKeyBytes, new byte[]{});
         // A fresh random UUID on each call, so two calls on the same element never share this
         // value.
         object.put(new String(uuidKeyBytes, charset).intern(), UUID.randomUUID().toString());
         KeyValueStore store = (KeyValueStore2) baseState.store;
         byte[] storeKeyBytes = {};
         KeyValueStore2.decode(storeKeyBytes, new byte[]{});
         String storedValue;
         // contains is checked first so that an absent entry yields null, and a null value leaves
         // the entry out of the payload.
         if (store.contains(new String(storeKeyBytes, charset).intern())) {
            byte[] lookupKeyBytes = {};
            KeyValueStore2.decode(lookupKeyBytes, new byte[]{});
            storedValue = store.getString(new String(lookupKeyBytes, charset).intern());
         } else {
            storedValue = null;
         }

         if (storedValue != null) {
            byte[] storedValueKeyBytes = {};
            BaseEvent.decode(storedValueKeyBytes, new byte[]{});
            object.put(new String(storedValueKeyBytes, charset).intern(), storedValue);
         }

         byte[] timeKeyBytes = {};
         BaseEvent.decode(timeKeyBytes, new byte[]{});
         String timeKey = new String(timeKeyBytes, charset).intern();
         // The timestamp is taken when this line runs, after any wait for the session id above.
         object.put(timeKey, SignatureHasher.formatCurrentTimestamp());
         byte[] policyKeyBytes = {};
         decodeBytes(policyKeyBytes, new byte[]{});
         String policyKey = new String(policyKeyBytes, charset).intern();
         ClientState configState = this.config;
         JSONObject policy = new JSONObject();
         byte[] labelKeyBytes = {};
         ByteMixer.decode(labelKeyBytes, new byte[]{});
         policy.put(new String(labelKeyBytes, charset).intern(), (String) ((PolicyLists) configState.policies).label);
         PolicyLists policies = (PolicyLists) configState.policies;
         String[] items = (String[]) policies.items;
         int length = items.length;
         int i = 1;
         // With items [a, b, c], the first-item key gets a and a JSONArray [b, c] goes under a
         // second key; one item yields no array, and an empty array adds neither key.
         if (length >= 1) {
            byte[] firstItemKeyBytes = {};
            ByteMixer.decode(firstItemKeyBytes, new byte[]{});
            policy.put(new String(firstItemKeyBytes, charset).intern(), items[0]);
            if (items.length > 1) {
               JSONArray array = new JSONArray();
               for (; i < items.length; i++) {
                  array.put(items[i]);
               }

               byte[] moreItemsKeyBytes = {};
               ByteMixer.decode(moreItemsKeyBytes, new byte[]{});
               Charset utf8 = StandardCharsets.UTF_8;
               policy.put(new String(moreItemsKeyBytes, utf8).intern(), array);
            }
         }

         String detail = (String) policies.detail;
         // A null detail becomes an empty string, so the detail key is present on every call that
         // reaches it.
         String detailValue = detail == null ? "" : detail;
         byte[] detailKeyBytes = {};
         ByteMixer.decode(detailKeyBytes, new byte[]{});
         Charset utf8 = StandardCharsets.UTF_8;
         policy.put(new String(detailKeyBytes, utf8).intern(), detailValue);
         String origin = (String) policies.origin;
         // A null origin is replaced by a decoded default before it is put.
         if (origin == null) {
            byte[] defaultOriginBytes = {};
            ByteMixer.decode(defaultOriginBytes, new byte[]{});
            origin = new String(defaultOriginBytes, utf8).intern();
         }

         byte[] originKeyBytes = {};
         ByteMixer.decode(originKeyBytes, new byte[]{});
         policy.put(new String(originKeyBytes, utf8).intern(), origin);
         object.put(policyKey, policy);
         byte[] statusKeyBytes = {};
         decodeBytes(statusKeyBytes, new byte[]{});
         object.put(new String(statusKeyBytes, charset).intern(), SettingsJson.build(this.session));
         byte[] attributesKeyBytes = {};
         decodeBytes(attributesKeyBytes, new byte[]{});
         String attributesKey = new String(attributesKeyBytes, charset).intern();
         ElementCallback callback = this.attributes;
         JSONObject attributeJson;
         // Holding the callback's monitor keeps the map from being changed by code that also locks
         // it while the entries are copied.
         synchronized (callback) {
            attributeJson = new JSONObject();
            for (Map.Entry entry : (Set<Map.Entry>) callback.entries.entrySet()) {
               // Each key is cast to String and each value to StatusEntry; a value of any other
               // type throws ClassCastException.
               attributeJson.put((String) entry.getKey(), ((StatusEntry) entry.getValue()).toJson());
            }
         }

         object.put(attributesKey, attributeJson);
         byte[] codeKeyBytes = {};
         decodeBytes(codeKeyBytes, new byte[]{});
         object.put(new String(codeKeyBytes, charset).intern(), this.config.code);
         byte[] trailingKeyBytes = {};
         decodeBytes(trailingKeyBytes, new byte[]{});
         String trailingKey = new String(trailingKeyBytes, charset).intern();
         byte[] trailingValueBytes = {};
         decodeBytes(trailingValueBytes, new byte[]{});
         object.put(trailingKey, new String(trailingValueBytes, charset).intern());
         byte[] policyNameKeyBytes = {};
         decodeBytes(policyNameKeyBytes, new byte[]{});
         object.put(new String(policyNameKeyBytes, charset).intern(), (String) ((PolicyLists) this.config.policies).name);
         byte[] configNameKeyBytes = {};
         decodeBytes(configNameKeyBytes, new byte[]{});
         object.put(new String(configNameKeyBytes, charset).intern(), this.config.name);
         return object;
      } catch (Throwable thrown) {
         // Any Throwable, including checked ones such as JSONException, propagates as it is rather
         // than wrapped; the throw keyword satisfies the compiler because sneakyThrow never
         // returns normally.
         throw sneakyThrow(thrown);
      }
   }

   public final String getKey() {
      byte[] prefixBytes = {};
      decodeBytes(prefixBytes, new byte[]{});
      Charset charset = StandardCharsets.UTF_8;
      // A null policy name gives the text "null" here, under Java string concatenation rules.
      return new String(prefixBytes, charset).intern() + (String) ((PolicyLists) config.policies).name;
   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown, and no
      // RuntimeException is ever returned.
      throw (T) thrown;
   }
}
