package app.core;

import com.velranix.app.data.dto.AppUpdateDto;

/**
 * The APK is ready but the app may not install packages yet (unknown sources).
 */
public final class UnknownSourcesState extends UpdateState {

    public final AppUpdateDto update;

    public UnknownSourcesState(AppUpdateDto update) {
        this.update = update;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof UnknownSourcesState && java.util.Objects.equals(update, ((UnknownSourcesState) obj).update));
    }

    @Override
    public int hashCode() {
        return update.hashCode();
    }

    @Override
    public String toString() {
        return "UnknownSources(update=" + update + ")";
    }
}
