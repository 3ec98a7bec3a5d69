package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/** The type that the shared Gson's second adapter (TokenTypeAdapter, binding 27) is registered for. */
public final class AdapterTypeToken extends TypeToken<List<String>> {
}
