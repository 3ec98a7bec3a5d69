/*
 * Builds two shared PsshData entries at class load, one around a ':' matcher and one around a '*'
 * matcher.
 */
package app.core;

import java.util.ArrayList;

public final class TokenTables {
    public static final PsshData colonEntry;
    public static final PsshData starEntry;
    public final ArrayList items = new ArrayList();
    public int offset = 0;
    /**
     * Like offset, this starts at zero, the Java default for int fields.
     */
    public int length;

    static {
        MultiHolder multiHolder = new MultiHolder(new SingleCharMatcher(':'));
        colonEntry = new PsshData(multiHolder);
        starEntry = new PsshData(new MultiHolder(new SingleCharMatcher('*')));
    }
}
