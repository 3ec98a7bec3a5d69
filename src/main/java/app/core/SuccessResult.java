/*
 * A worker success result that carries output Data. Two results are equal only when their classes
 * match exactly and their Data are equal. hashCode adds the Data's hash to the class name's hash
 * times 31, so it agrees with equals.
 */
package app.core;

import androidx.work.Data;
import androidx.work.ListenableWorker;

public final class SuccessResult extends ListenableWorker.Result {

    public final Data outputData;

    public SuccessResult(Data outputData) {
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
