package app.core;

/**
 * Shrunk name of an R8 outline holder. provider(component, id) is the Dagger graph's outline of
 * DoubleCheck.provider(new SwitchingProvider(component, id)).
 */
public final class EventHelpers {
    private EventHelpers() {
    }

    public static InstanceProvider provider(AppComponent component, int id) {
        return CachingProvider.wrap(new DependencyProvider2(component, id));
    }

    /** A data class's hash step for an int field: (hash + value's hash) * multiplier. */
    public static int hashCombineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
