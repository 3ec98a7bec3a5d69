/*
 * A Gson TypeAdapter that lets String fields accept JSON numbers and booleans as well as strings,
 * so a value such as 42 or true is read as "42" or "true".
 */
package com.velranix.app.core.di;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Reads JSON nulls, booleans, numbers and strings as String values
public final class NetworkModule$provideGson$1 extends TypeAdapter<String> {
    @Override
    public final String read(JsonReader in) throws IOException {
        JsonToken t = in.peek();
        if (t == null) return in.nextString();
        switch (t) {
            case NULL:
                in.nextNull();
                return null;
            case BOOLEAN:
                return String.valueOf(in.nextBoolean());
            case STRING:
                return in.nextString();
            case NUMBER:
                // nextString returns the number's literal text, so 3.50 stays "3.50" instead of
                // becoming a double.
                return in.nextString();
            default:
                // Objects and arrays also reach nextString, where Gson's JsonReader throws
                // IllegalStateException.
                return in.nextString();
        }
    }

    @Override 
    public final void write(JsonWriter out, String v) throws IOException {
        if (v == null) {
            out.nullValue();
        } else {
            // A non-null value is always written as a JSON string, so a field read from the number
            // 42 is written back as "42".
            out.value(v);
        }
    }
}
