/*
 * Mutable holder for an int location, where Integer.MIN_VALUE marks that there is no valid
 * location.
 */
package app.core;

public final class LocationHolder {
    public int location;

    public LocationHolder(int location) {
        this.location = location;
    }

    public final boolean isLocationValid() {
        boolean result = location != Integer.MIN_VALUE;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{ location = ");
        // Produces the default Object text followed by "{ location = N }", so a holder at 7 ends
        // in "{ location = 7 }".
        return BuilderAppendHelper.finishWithString(sb, location, " }");
    }
}
