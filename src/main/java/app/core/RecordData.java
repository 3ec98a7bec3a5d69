/*
 * A mutable holder of a label, a name and a list of records, with equality covering all three
 * fields through null-safe Objects checks. The list is compared with List.equals, so element order
 * matters.
 */
package app.core;

import java.util.List;
import java.util.Objects;

public final class RecordData {
    public String label;
    public String name;
    public List records;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordData)) {
            return false;
        }
        RecordData defaultData = (RecordData) obj;
        return Objects.equals(this.label, defaultData.label) && Objects.equals(this.name, defaultData.name) && Objects.equals(this.records, defaultData.records);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the same three fields as equals. Changing any of them while the object sits in a
        // hash-based collection leaves it unreachable there.
        return Objects.hash(this.label, this.name, this.records);
    }
}
