// Stand-in for Huawei push's HmsMessageService (not served): the service base OneSignal's
// HmsMessageServiceOneSignal extends; no Huawei push reaches it here, so nothing calls it.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class HmsMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }

    public void onMessageReceived(RemoteMessage message) {}

    public void onNewToken(String token) {}

    public void onNewToken(String token, Bundle bundle) { onNewToken(token); }
}
