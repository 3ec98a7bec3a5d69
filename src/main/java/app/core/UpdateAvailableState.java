/*
 * Wraps one AppUpdateDto as the offer state the user can act on; equality, hash and text all come
 * from that update alone, so two offers of equal updates count as one state.
 */
package app.core;

import com.velranix.app.data.dto.AppUpdateDto;

/**
 * An update the user can start downloading.
 */
public final class UpdateAvailableState extends UpdateState {

    public final AppUpdateDto update;

    public UpdateAvailableState(AppUpdateDto update) {
        this.update = update;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals lets two states whose updates are both null compare equal.
        return this == obj || (obj instanceof UpdateAvailableState && java.util.Objects.equals(update, ((UpdateAvailableState) obj).update));
    }

    @Override
    public int hashCode() {
        return update.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateAvailable(update=" + update + ")";
    }
}
