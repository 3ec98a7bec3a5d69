/*
 * Holds a section's title, id, entries and tags. The lists are read-only views rather than copies,
 * so later changes to the original lists still show through, and a null list fails at
 * construction.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PagedSection {
    public final String title;
    public final long id;
    public final List entries;
    public final List tags;

    public PagedSection(String title, long id, ArrayList entries, List tags) {
        this.title = title;
        this.id = id;
        this.entries = Collections.unmodifiableList(entries);
        this.tags = Collections.unmodifiableList(tags);
    }
}
