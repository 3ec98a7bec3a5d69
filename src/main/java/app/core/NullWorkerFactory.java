/*
 * Provides one shared factory instance whose a method passes each of its three arguments to tp2.p
 * and then returns null for every worker class name, so it never builds a ListenableWorker.
 */
package app.core;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;
import app.core.lx7;
import app.core.tp2;

public final class NullWorkerFactory extends lx7 {
    public static final NullWorkerFactory INSTANCE;

    static {
        NullWorkerFactory nullWorkerFactory = new NullWorkerFactory();
        INSTANCE = nullWorkerFactory;
    }


    @Override
    public final ListenableWorker a(Context context, String workerClassName, WorkerParameters workerParameters) {
        tp2.p(context, "appContext");
        tp2.p(workerClassName, "workerClassName");
        tp2.p(workerParameters, "workerParameters");
        return null;
    }
}
