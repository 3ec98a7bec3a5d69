package app.core;

import app.core.j11;
import app.core.k33;

public final class SuccessResult extends k33 {

    public final j11 outputData;

    public SuccessResult(j11 outputData) {
        this.outputData = outputData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || SuccessResult.class != obj.getClass()) {
            return false;
        }

        return this.outputData.equals(((SuccessResult) obj).outputData);
    }

    @Override
    public final int hashCode() {
        return this.outputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Success {mOutputData=" + this.outputData + "}";
    }
}
