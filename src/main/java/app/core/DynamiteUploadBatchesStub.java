/*
 * Binder stub registered under the IDynamiteUploadBatchesCallback descriptor: transaction code 2
 * runs the wrapped lm8 callback through a1() and returns true, while every other code returns
 * false without reading either parcel.
 */
package app.core;

import android.os.Parcel;

import app.core.ib8;
import app.core.lm8;
import app.core.xd8;

public final class DynamiteUploadBatchesStub extends ib8 implements xd8 {
    public final lm8 callback;

    public DynamiteUploadBatchesStub(lm8 callback) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = callback;
    }

    @Override
    public final boolean C1(int i, Parcel parcel, Parcel parcel2) {
        if (i != 2) {
            return false;
        }
        a1();
        return true;
    }

    @Override
    public final void a1() {
        this.callback.run();
    }
}
