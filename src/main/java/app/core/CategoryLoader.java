package app.core;

import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import kotlin.reflect.KProperty;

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

    /**
     * Each call looks up the category store for this context and wraps its data. The loader passes
     * itself along, so its Gson and element type are shared.
     */
    public final CategoryContent loadCategory(ContentType category) {
        NullChecks.checkParameter(category, "category");
        final DataStoreDelegate delegate = CategoryStore.delegate;
        final KProperty property = CategoryStore.properties[0];
        final DataFlow data = ((CacheStore) delegate.getValue(this.context, property).instance).getData();
        return new CategoryContent(data, category, this);
    }
}
