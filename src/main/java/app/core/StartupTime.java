/*
 * Immutable value object that holds three long time readings: epochMillis, elapsedRealtime and
 * uptimeMillis. equals compares all three fields. hashCode folds each long into an int by XORing
 * its high and low halves and then chains the three results with the multiplier 1000003, so equal
 * instances always hash the same. toString lists all three inside braces and passes uptimeMillis
 * and "}" to StringFormatter.appendWithSuffix for the last part.
 */
package app.core;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object activityId) {
        return activityId == this
                || (activityId instanceof StartupTime
                && epochMillis == ((StartupTime) activityId).epochMillis
                && elapsedRealtime == ((StartupTime) activityId).elapsedRealtime
                && uptimeMillis == ((StartupTime) activityId).uptimeMillis);
    }

    @Override
    public final int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtime;
        long uptime = this.uptimeMillis;
        // The first half is XORed with 1000003 before multiplying, so all-zero fields still give a
        // nonzero hash: 1000003 cubed, wrapped to int.
        return (((((int)(epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003 ^ (int)(elapsed ^ (elapsed >>> 32))) * 1000003 ^ (int)(uptime >>> 32 ^ uptime));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StartupTime{epochMillis=");
        sb.append(epochMillis);
        sb.append(", elapsedRealtime=");
        sb.append(elapsedRealtime);
        sb.append(", uptimeMillis=");
        return StringFormatter.appendWithSuffix(uptimeMillis, "}", sb);
    }
}
