/*
 * Pending result whose kind field records which constructor built it: 0 for the Looper one, 1 for
 * the GoogleApiClient one. In both kinds a failure is reported by returning the given Status
 * itself.
 */
package app.core;

import android.os.Looper;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class CastPendingResult extends BasePendingResult {
    public final int kind;

    public CastPendingResult(Looper looper) {
        super(looper);
        this.kind = 0;
    }

    @Override
    public final Result2 createFailedResult(Status status) {
        switch (this.kind) {
            case 0:
                break;
            default: {
                // The value is read only in kind 1 and is not used further. Both branches reach
                // the same return.
                int castValue = CastSession.zza;
                break;
            }
        }
        return status;
    }

    public CastPendingResult(GoogleApiClient googleApiClient) {
        super(googleApiClient);
        this.kind = 1;
    }
}
