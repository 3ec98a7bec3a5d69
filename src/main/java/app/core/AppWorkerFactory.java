/*
 * Builds WorkManager workers from an injected map keyed by worker class name. createWorker looks
 * up the provider for the requested class, takes an assisted factory from it and has that factory
 * build the worker from the app context and parameters. The map is fixed at construction and only
 * read afterwards.
 */
package app.core;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Provider;

/**
 * Shrunk name for androidx.hilt.work.HiltWorkerFactory, whose constructor is package-private:
 * the same lookup of a worker's assisted factory by class name.
 */
public final class AppWorkerFactory extends WorkerFactory {
    private final Map<String, ?> workerFactories;

    public AppWorkerFactory(Map<String, ?> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // Each map value is treated as a Provider, and each provider's result as a
        // WorkerAssistedFactory. A value of another type fails with ClassCastException.
        Provider<?> factoryProvider = (Provider<?>) workerFactories.get(workerClassName);
        if (factoryProvider == null) {
            // Returning null for an unknown class lets WorkManager fall back to its default worker
            // creation.
            return null;
        }
        return ((WorkerAssistedFactory<?>) factoryProvider.get()).create(appContext, workerParameters);
    }
}
