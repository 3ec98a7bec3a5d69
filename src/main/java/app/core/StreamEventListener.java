/*
 * Callbacks for a stream's loads: begin, finish, failure with its IOException and a flag, and
 * abort, plus data removed and data updated. Each callback gets an int, a PeriodKey and
 * LoadEventData, and the load callbacks also get LoadDetails.
 */
package app.core;

import java.io.IOException;

public interface StreamEventListener {
    void onDataRemoved(int i, PeriodKey periodKey, LoadEventData loadEventData);

    void onLoadBegin(int i, PeriodKey periodKey, LoadDetails loadDetails, LoadEventData loadEventData);

    void onLoadFinish(int i, PeriodKey periodKey, LoadDetails loadDetails, LoadEventData loadEventData);

    void onLoadFailure(int i, PeriodKey periodKey, LoadDetails loadDetails, LoadEventData loadEventData, IOException iOException, boolean z);

    void onLoadAbort(int i, PeriodKey periodKey, LoadDetails loadDetails, LoadEventData loadEventData);

    void onDataUpdated(int i, PeriodKey periodKey, LoadEventData loadEventData);
}
