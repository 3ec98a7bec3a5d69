/*
 * Builds, once during class initialisation, the dispatcher bound to Android's main looper. The
 * static block reads an optional system property, copies the dispatcher provider candidates into a
 * list and takes the first one. It throws IllegalStateException if no candidate is found or the
 * main looper is absent. Otherwise it wraps the handler created for the main looper in a
 * MainHandlerDispatcher.
 */
package app.core;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    /**
     * Assigned once in the static block. If that block throws, the class fails to initialise, and
     * every later access to this field fails as well.
     */
    public static final MainHandlerDispatcher mainDispatcher;

    static {
        // Reading the field makes sure its class is initialised first.
        int systemPropsValue = SystemPropsHolder.value;
        Object factory = null;
        String fastLoaderProperty = null;
        try {
            fastLoaderProperty = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
            // The property is optional; access may be denied.
        }
        if (fastLoaderProperty != null) {
            Boolean.parseBoolean(fastLoaderProperty);
        }
        Iterator candidates;
        try {
            // A failure while building the candidate iterator is rethrown as
            // ServiceConfigurationError, which makes class initialisation fail.
            candidates = Arrays.asList(new MainDispatcherProvider[]{new MainDispatcherProvider()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        // The candidates are copied into a list before iteration, so the first element is fixed
        // before any later ones are visited.
        Iterator factories = ((Iterable) SequenceHelpers.toList(SequenceHelpers.asSequence(candidates))).iterator();
        if (factories.hasNext()) {
            factory = factories.next();
            if (factories.hasNext()) {
                // Every remaining candidate is visited; the first one is used.
                ((MainDispatcherProvider) factory).getClass();
                do {
                    ((MainDispatcherProvider) factories.next()).getClass();
                } while (factories.hasNext());
            }
        }
        if ((MainDispatcherProvider) factory == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        Looper mainLooper = Looper.getMainLooper();
        if (mainLooper == null) {
            throw new IllegalStateException("The main looper is not available");
        }
        // The dispatcher wraps the handler created for the main looper and is published once
        // through the static field.
        mainDispatcher = new MainHandlerDispatcher(AsyncHandlers.createAsync(mainLooper));
    }
}
