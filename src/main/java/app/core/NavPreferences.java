package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Result.Failure;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public class NavPreferences {
    public static final KProperty[] properties = {new PropertyReference1Impl(NavPreferences.class, "navPreferencesDataStore", "getNavPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate = AppUiUtils.createScope("orizon_nav_preferences", null, 14);

    public static final DataStore<Preferences> getNavPreferencesDataStore(Context context) {
        KProperty property = properties[0];
        return dataStoreDelegate.getValue(context, property);
    }

    // Keeps the supported items in their saved order, appends the supported ones that are missing and puts SEARCH last.
    public static final List normalizeNavItems(ArrayList items) {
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

    /** The app context whose nav DataStore these preferences edit (SettingsViewModel's navPreferences). */
    public final Context context;

    /** The stored startup tab (a NavItemType name). */
    public static final Preferences.Key<String> STARTUP_TAB_KEY = PreferencesKeys.stringKey("startup_tab");

    /** The stored tab order (comma-separated NavItemType names). */
    public static final Preferences.Key<String> NAV_ORDER_KEY = PreferencesKeys.stringKey("nav_order");

    /** The tabs that may be stored as the startup tab: every supported tab (SEARCH is not one). */
    public static final List<NavItemType> startupTabs = NavItemCatalog.supportedItems;

    public NavPreferences(Context context) {
        this.context = context;
    }

    /** The callers' name for parseNavItemType. */
    public static NavItemType parseNavItem(String str) {
        return parseNavItemType(str);
    }

    /** The callers' name for normalizeNavItems: the stored order made complete, SEARCH last. */
    public static List<NavItemType> resolveNavOrder(List<NavItemType> items) {
        return normalizeNavItems(new ArrayList(items));
    }
}
