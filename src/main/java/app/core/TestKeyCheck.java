// Shrunk holder of Play services' debug-certificate check: hands on to GooglePlayServicesUtilLight.
package app.core;

import android.content.Context;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

public final class TestKeyCheck {
    public static boolean isAllowed(Context context) { return GooglePlayServicesUtilLight.honorsDebugCertificates(context); }
}
