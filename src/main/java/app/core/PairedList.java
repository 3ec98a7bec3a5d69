/*
 * A List that also exposes a first list and a second value.
 */
package app.core;

import java.util.List;

public interface PairedList extends List {
    List getFirstList();

    Object getSecondValue();
}
