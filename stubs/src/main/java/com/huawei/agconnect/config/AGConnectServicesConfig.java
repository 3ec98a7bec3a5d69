// Stand-in for Huawei AppGallery Connect's services config (not served): the app ships no
// agconnect-services.json, so every key reads null.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    private AGConnectServicesConfig() {}

    public static AGConnectServicesConfig fromContext(Context context) { return new AGConnectServicesConfig(); }

    public String getString(String key) { return null; }
}
