/*
 * Holds the values captured for one View during a transition: a map of named values and a list of
 * target ids. Equality needs the same View instance, compared by reference, and equal maps.
 * targetIds takes no part in equals or hashCode.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public final ArrayList targetIds = new ArrayList();
    /**
     * The View with these values.
     */
    public final View view;
    public final HashMap values = new HashMap();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransitionValues) {
            TransitionValues that = (TransitionValues) other;
            return view == that.view && values.equals(that.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the view hash and the map hash, matching the fields equals compares.
        int result = view.hashCode();
        result = 31 * result + values.hashCode();
        return result;
    }

    /**
     * Returns a String containing a printable representation of this TransitionValues object.
     */
    @Override
    public final String toString() {
        // Builds a header with the hex hash, a view line, the "values:" label, then one indented
        // "key: value" line per entry. Keys must be Strings, and their order follows the HashMap.
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue = BuilderAppendHelper.append(returnValue + "    view = " + view + "\n", "    values:");
        for (String key : (Set<String>) values.keySet()) {
            returnValue = returnValue + "    " + key + ": " + values.get(key) + "\n";
        }
        return returnValue;
    }
}
