/*
 * Serializes a section holding two lists of item writers and a string value into JSON, nesting it
 * under the base element's output. toJson starts from the superclass's object, adds one nested
 * object, and fails when both lists are empty. Every JSON key and the error message are built by
 * running decodeBytes over a byte array in place and interning the UTF-8 result, so the shared
 * decodeBytes routine must run before each string is created.
 */
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonSection extends BaseJsonElement {
    /**
     * The lists may contain null entries, which toJson skips.
     */
    public final List<JsonWriter2> primaryItems;
    public final List<JsonWriter2> secondaryItems;
    public final String value;

    static {
        // Runs once at class initialization; each pair of steps decodes an array in place and then
        // interns its UTF-8 string without keeping the reference.
        byte[] encoded = {};
        decodeBytes(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded2 = {};
        decodeBytes(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        byte[] encoded3 = {};
        decodeBytes(encoded3, new byte[]{});
        new String(encoded3, charset).intern();
        byte[] encoded4 = {};
        decodeBytes(encoded4, new byte[]{});
        new String(encoded4, charset).intern();
    }

    /**
     * Both lists are stored as the same references passed in, so later changes by the caller show
     * up in toJson; the callback and the flag go to the base class.
     */
    public JsonSection(ClientState clientState, DeviceStatus deviceStatus, String str, ArrayList<JsonWriter2> arrayList, ArrayList<JsonWriter2> arrayList2, ElementCallback elementCallback, boolean z) {
        super(clientState, deviceStatus, elementCallback, z);
        this.value = str;
        this.primaryItems = arrayList;
        this.secondaryItems = arrayList2;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // The section is added to the base object, so fields written by the superclass sit beside
        // it.
        JSONObject jsonObject = super.toJson();
        // Only the case where both lists are empty fails; a single non-empty list is enough.
        if (this.primaryItems.isEmpty() && this.secondaryItems.isEmpty()) {
            byte[] message = {};
            decodeBytes(message, new byte[]{});
            throw new JSONException(new String(message, StandardCharsets.UTF_8).intern());
        }
        JSONObject section = new JSONObject();
        // An empty list leaves its key out entirely rather than writing an empty object.
        if (!this.primaryItems.isEmpty()) {
            JSONObject primary = new JSONObject();
            for (JsonWriter2 item : this.primaryItems) {
                if (item != null) {
                    // All items of a list write into the same object.
                    item.writeTo(primary);
                }
            }
            byte[] primaryKey = {};
            decodeBytes(primaryKey, new byte[]{});
            section.put(new String(primaryKey, StandardCharsets.UTF_8).intern(), primary);
        }
        if (!this.secondaryItems.isEmpty()) {
            JSONObject secondary = new JSONObject();
            for (JsonWriter2 item : this.secondaryItems) {
                if (item != null) {
                    item.writeTo(secondary);
                }
            }
            byte[] secondaryKey = {};
            decodeBytes(secondaryKey, new byte[]{});
            section.put(new String(secondaryKey, StandardCharsets.UTF_8).intern(), secondary);
        }
        byte[] valueKey = {};
        decodeBytes(valueKey, new byte[]{});
        // With org.json, putting a null value removes the key, so a null value leaves the section
        // without that entry.
        section.put(new String(valueKey, StandardCharsets.UTF_8).intern(), this.value);
        byte[] sectionKey = {};
        decodeBytes(sectionKey, new byte[]{});
        jsonObject.put(new String(sectionKey, StandardCharsets.UTF_8).intern(), section);
        return jsonObject;
    }

    /**
     * Decodes data in place using key. The main step XORs each data byte with the key byte at the
     * same index, so key must be at least as long as data to avoid ArrayIndexOutOfBoundsException.
     * The method returns nothing; callers read the result from data afterwards.
     */
    public static void decodeBytes(byte[] data, byte[] key) {
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        // Each loop pass derives a switch case from state through the bit arithmetic below, and
        // each case sets state to choose the next step.
        int state = -1850458006;
        byte[] dataBytes = null;
        // Flattened state machine that mixes key bytes into data in place.
        while (true) {
            int high = state >>> 8;
            int flag = 1;
            int mixed = high - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | high);
            int selector = -1700147435 - (mixed & 2 | 2028104049 - mixed);
            state = -1396193641;
            switch (0xaebb822b ^ ~selector + (selector | 1) * 2) {
                case -1940167324:
                    {
                        byte current = keyBytes[index];
                        int negated = (byte) 0 - (byte) current;
                        // This step rewrites the key byte in place from the byte and its negation,
                        // so the key array is modified as well.
                        keyBytes[index] = (byte) ((byte) (current & ~negated) - (byte) (~current & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        double value = (byte) keyBytes[nextIndex];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 427928065;
                        }
                        if (flag != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // The setup case binds both arrays and resets the index; the next state
                    // depends on whether data has any bytes.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataBytes = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte current = dataBytes[index];
                        byte keyByte = keyBytes[index];
                        // The expression a + b - 2(a & b) equals a ^ b. For example, with key 0x0F
                        // and data 0x35: 15 + 53 - 2*5 = 58, which is 0x3A.
                        dataBytes[index] = (byte) ((byte) ((byte) keyByte + (byte) current) - (byte) ((byte) 2 * (byte) (keyByte & current)));
                        // (i ^ 1) + 2(i & 1) equals i + 1; for example, 4 gives 5 + 0 and 5 gives
                        // 4 + 2.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long position = nextIndex;
                        long length = dataBytes.length;
                        // The comparison yields -1 only when nextIndex < length, and its sign bit
                        // then keeps the loop on the XOR step.
                        if (((position < length ? -1 : position == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }
}
