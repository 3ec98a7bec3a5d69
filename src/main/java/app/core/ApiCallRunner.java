/*
 * Runs one API method against a client and sends every failure into the method's pending result.
 * runTask calls the method and turns any runtime exception into a failed Status. failWithStatus
 * and failWithException both set that failed result, and they only log if setting it throws
 * IllegalStateException. registerResult records the result in the callback's pending map with the
 * given flag and attaches a status listener to it.
 */
package app.core;

import android.os.DeadObjectException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;

public final class ApiCallRunner extends ApiCallBase {
    public final ApiMethod apiMethod;

    public ApiCallRunner(int i, ApiMethod apiMethod) {
        super(i);
        SupportUtils.checkNotNull(apiMethod, "Null methods are not runnable.");
        this.apiMethod = apiMethod;
    }

    @Override
    public final void failWithException(Exception exception) {
        String simpleName = exception.getClass().getSimpleName();
        String localizedMessage = exception.getLocalizedMessage();
        // The capacity is the class name, two characters for ": ", and the message text, where a
        // null message counts as the four characters of "null". For example,
        // IllegalArgumentException with the message "bad" gives 24 + 2 + 3 = 29 for
        // "IllegalArgumentException: bad".
        int length = simpleName.length() + 2 + String.valueOf(localizedMessage).length();
        String string = StringFormatter.appendAndBuild(new StringBuilder(length), simpleName, ": ", localizedMessage);
        // Status code 10 carries the built text as its message.
        Status status = new Status(10, string, null, null);
        try {
            this.apiMethod.setFailedResult(status);
        } catch (IllegalStateException e2) {
            Log.w("ApiCallRunner", "Exception reporting failure", e2);
        }
    }

    @Override
    public final void registerResult(ActionModeCallback callback, boolean flag) {
        Boolean value = flag;
        Map results = (Map) callback.pendingResults;
        BasePendingResult result = this.apiMethod;
        results.put(result, value);
        result.addStatusListener(new ListenerRegistration(callback, result));
    }

    @Override
    public final void runTask(TaskInput input) throws DeadObjectException {
        try {
            this.apiMethod.run(input.client);
        } catch (RuntimeException runtimeException) {
            failWithException(runtimeException);
        }
    }

    @Override
    public final void failWithStatus(Status status) {
        try {
            this.apiMethod.setFailedResult(status);
        } catch (IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }
}
