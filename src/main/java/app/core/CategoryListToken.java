// Gson's type token for a search history list (a JSON array of query strings).
package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CategoryListToken extends TypeToken<List<String>> {
}
