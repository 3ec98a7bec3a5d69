/*
 * Binder interface of remote calls, most of which take a ct8 argument. Every method that returns a
 * value declares RemoteException and no void method does, so only the value-returning calls make
 * callers handle that exception.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import app.core.c88;
import app.core.ct8;
import app.core.d98;
import app.core.es8;
import app.core.l88;
import app.core.si8;
import app.core.ug8;
import app.core.wa8;
import app.core.zt8;

public interface MediaSessionBinder extends IInterface {
    void setEventListener(ct8 sessionCallback, c88 listener);

    List getConditionalUserProperties(String str, String str2, String str3) throws RemoteException;

    String getAppInstanceId(ct8 sessionCallback) throws RemoteException;

    void setConditionalUserProperty(l88 property, ct8 sessionCallback);

    void resetAnalyticsData(ct8 sessionCallback);

    void onSessionEnd(ct8 sessionCallback);

    void logEvent(wa8 eventParcel, ct8 sessionCallback);

    byte[] getEventBytes(String sessionKey, wa8 eventParcel) throws RemoteException;

    void executeWithCallback(ct8 sessionCallback, Bundle args, ug8 notifyCallback);

    void setUserProperty(zt8 userPropertyParcel, ct8 sessionCallback);

    void startSession(ct8 sessionCallback);

    List getConsentSettings(Bundle args, ct8 sessionCallback) throws RemoteException;

    void setConsent(Bundle args, ct8 sessionCallback);

    /**
     * Takes no ct8 argument: the long is the third parameter and the last parameter is a String.
     */
    void recordEvent(String op, String command, long timestamp, String controllerStateParcels);

    void unregisterSession(ct8 sessionCallback);

    void uploadData(ct8 sessionCallback);

    List getUserProperties(String keyGroup, String key, String serviceUuid, boolean isPrivate) throws RemoteException;

    /**
     * The parameter types are String, String, ct8 in that order, whatever the parameter names
     * suggest.
     */
    List getConditionalUserPropertiesByName(String args, String keyGroup, ct8 serviceUuid) throws RemoteException;

    /**
     * The types are String, String, boolean, ct8, with the boolean third.
     */
    List getUserPropertiesFiltered(String keyGroup, String args, boolean serviceUuid, ct8 sessionCallback) throws RemoteException;

    /**
     * Takes three objects of different types, starting with the ct8.
     */
    void registerBatchListener(ct8 sessionCallback, es8 threaded, si8 controllerStateParcels);

    void clearStorage(ct8 sessionCallback);

    void flushData(ct8 sessionCallback);

    d98 getSessionInfo(ct8 sessionCallback) throws RemoteException;
}
