/*
 * Writes a list of strings into a JSON object as an array under a fixed key, and compares
 * instances by key and list contents.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonArrayEntry implements JsonWriter2 {
    public final String key;
    public final List values;

    public JsonArrayEntry(String key, List values) {
        this.key = key;
        this.values = values;
    }

    @Override
    public final void writeTo(JSONObject record) throws JSONException {
        // Elements are added in list order, and an empty list writes an empty array. Each element
        // must be a String, or the cast throws ClassCastException. JSONObject.put replaces any
        // value already stored under the key.
        JSONArray array = new JSONArray();
        Iterator it = this.values.iterator();
        while (it.hasNext()) {
            array.put((String) it.next());
        }
        record.put(this.key, array);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so no other JsonWriter2 type ever equals this one.
        if (JsonArrayEntry.class != obj.getClass()) {
            return false;
        }
        JsonArrayEntry jsonarrayentry = (JsonArrayEntry) obj;
        return Objects.equals(this.key, jsonarrayentry.key)
                && Objects.equals(this.values, jsonarrayentry.values);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.key, this.values);
    }
}
