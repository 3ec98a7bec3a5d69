package app.core;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists of strings for the shared Gson (binding 27), read as leniently as its String adapter: each
 * element's text whatever its JSON kind, and a lone value as a one-element list.
 */
public final class TokenTypeAdapter extends TypeAdapter<List<String>> {
    private final com.velranix.app.core.di.NetworkModule$provideGson$1 element = new com.velranix.app.core.di.NetworkModule$provideGson$1();

    @Override
    public List<String> read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        List<String> list = new ArrayList<>();
        if (in.peek() != JsonToken.BEGIN_ARRAY) {
            list.add(element.read(in));
            return list;
        }
        in.beginArray();
        while (in.hasNext()) {
            list.add(element.read(in));
        }
        in.endArray();
        return list;
    }

    @Override
    public void write(JsonWriter out, List<String> value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (String s : value) {
            element.write(out, s);
        }
        out.endArray();
    }
}
