package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Result.Failure;

public abstract class NavPreferences {
    public static final CategoryKeyProperty[] properties = {new PropertyLink(NavPreferences.class, "navPreferencesDataStore", "getNavPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final CategoryCacheHolder dataStoreDelegate = AppUiUtils.createScope("orizon_nav_preferences", null, 14);

    public static final CategoryResponse getNavPreferencesDataStore(Context context) {
        CategoryKeyProperty property = properties[0];
        return dataStoreDelegate.getValue(context, property);
    }

    // Keeps the supported items in their saved order, appends the supported ones that are missing and puts SEARCH last.
    public static final ArrayList normalizeNavItems(ArrayList items) {
        ArrayList kept = new ArrayList();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            NavItemType type = (NavItemType) item;
            if (type != NavItemType.SEARCH && NavItemCatalog.supportedItems.contains(type)) {
                kept.add(item);
            }
        }
        List ordered = CollectionUtils.toList(kept);
        ArrayList supported = NavItemCatalog.supportedItems;
        ArrayList missing = new ArrayList();
        for (Object item : supported) {
            if (!ordered.contains((NavItemType) item)) {
                missing.add(item);
            }
        }
        return CollectionUtils.append(CollectionUtils.concat((Collection) ordered, missing), NavItemType.SEARCH);
    }

    public static final NavItemType parseNavItemType(String str) {
        Object result2 = null;
        if (str != null) {
            Object result;
            try {
                result = NavItemType.valueOf(str);
            } catch (Throwable th) {
                result = ResultSupport.createFailure(th);
            }
            if (!(result instanceof Failure)) {
                result2 = result;
            }
        }
        return (NavItemType) result2;
    }
}
