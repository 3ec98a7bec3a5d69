/*
 * Connects a content category to the preferences DataStore reached through CategoryStore's
 * delegate. It packages the store's data flow, the category and this loader into a
 * CategoryContent. Each loader creates its own Gson instance and captures the list Type from
 * CategoryListToken once, in the constructor.
 */
package app.core;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import kotlin.reflect.KProperty;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.properties.ReadOnlyProperty;
import kotlinx.coroutines.flow.Flow;

public final class CategoryLoader {
    public final Context context;
    public final Gson gson;
    public final Type categoryType;

    public CategoryLoader(Context context) {
        this.context = context;
        Gson gson = new Gson();
        this.gson = gson;
        this.categoryType = new CategoryListToken().getType();
    }

    public final CategoryContent loadCategory(ContentType category) {
        NullChecks.checkParameter(category, "category");
        // The delegate is resolved against this loader's context with the first entry of
        // CategoryStore.properties. loadCategory reads no preferences itself; it only wraps the
        // store's flow together with the category and this loader.
        final ReadOnlyProperty<Context, DataStore<Preferences>> delegate = CategoryStore.delegate;
        final KProperty property = CategoryStore.properties[0];
        final Flow<Preferences> data = delegate.getValue(this.context, property).getData();
        return new CategoryContent(data, category, this);
    }

    /** The callers' name for loadCategory: a category's stored queries, newest first. */
    public final CategoryContent observe(ContentType category) {
        return loadCategory(category);
    }
}
