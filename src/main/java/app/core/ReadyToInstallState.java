/*
 * Update state that carries the update object ready for installation. Equality and hash follow
 * that object, so two states for equal updates are interchangeable.
 */
package app.core;

import com.velranix.app.data.dto.AppUpdateDto;

public final class ReadyToInstallState extends UpdateState {

    public final AppUpdateDto update;

    public ReadyToInstallState(AppUpdateDto appUpdateDto) {
        this.update = appUpdateDto;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyToInstallState)) {
            return false;
        }
        ReadyToInstallState other = (ReadyToInstallState) obj;
        return NullChecks.areEqual(this.update, other.update);
    }

    @Override
    public int hashCode() {
        return this.update.hashCode();
    }

    @Override
    public String toString() {
        return "ReadyToInstall(update=" + this.update + ")";
    }
}
