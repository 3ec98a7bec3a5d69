/*
 * Mutable holder for a DataSource2 token, a user id and a display name, all null until set.
 */
package app.core;

public final class SessionRecord {
    public DataSource2 token;
    public String userId;
    public String displayName;
}
