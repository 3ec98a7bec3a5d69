/*
 * Produces one settings- or device-derived value object per call, with caseIndex choosing among
 * thirty branches. Some branches read a named setting from settings.k and wrap the string as it
 * comes back. The others run a producer built from a field of settings through qs2.V and replace a
 * Failure result with a fixed fallback before wrapping it in a fingerprint signal or other holder.
 * Nothing is cached, so every invoke repeats its lookup.
 */
package app.core;

import android.os.Build;
import java.util.List;
import java.util.Map;
import app.core.cv5;
import app.core.cw1;
import app.core.ed6;
import app.core.fg;
import app.core.g41;
import app.core.g9;
import app.core.gg;
import app.core.h22;
import app.core.hu;
import app.core.iq2;
import kotlin.jvm.functions.Function0;
import app.core.jc1;
import app.core.kt;
import kotlin.jvm.internal.Lambda;
import app.core.l66;
import app.core.lc1;
import app.core.lo1;
import app.core.mo1;
import app.core.p05;
import app.core.p30;
import app.core.q30;
import app.core.qs2;
import app.core.qs5;
import app.core.r2;
import app.core.r30;
import app.core.rv1;
import app.core.s15;
import app.core.s30;
import app.core.sn1;
import app.core.sv1;
import app.core.sw5;
import app.core.t06;
import app.core.tn1;
import kotlin.Result.Failure;
import app.core.w11;
import app.core.z72;
import app.core.zh5;
import app.core.zm2;
import com.fingerprintjs.android.fingerprint.signals.CodecListSignal;
import com.fingerprintjs.android.fingerprint.signals.ProcCpuInfoV2Signal;
import com.fingerprintjs.android.fingerprint.signals.InputDevicesV2Signal;
import com.fingerprintjs.android.fingerprint.info_providers.CpuInfo;
import com.fingerprintjs.android.fingerprint.signals.CameraListSignal;
import com.fingerprintjs.android.fingerprint.signals.DefaultInputMethodSignal;
import com.fingerprintjs.android.fingerprint.signals.HttpProxySignal;
import com.fingerprintjs.android.fingerprint.signals.AdbEnabledSignal;
import com.fingerprintjs.android.fingerprint.signals.DevelopmentSettingsEnabledSignal;
import com.fingerprintjs.android.fingerprint.signals.AvailableLocalesSignal;

public final class SettingsValueProvider extends Lambda implements Function0 {
    /**
     * Cases 0 through 28 are explicit; any other value runs the default branch.
     */
    public final int caseIndex;
    public final cw1 settings;

    public SettingsValueProvider(cw1 settings, int i) {
        super(0);
        this.caseIndex = i;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Direct setting reads pass a raw key to one of the accessors a, b or c; each key
                // always uses the same accessor, and there is no fallback for the value returned.
                String value = this.settings.k.b("accessibility_enabled");
                return new r2(value);
            case 1:
                String value2 = this.settings.k.a("adb_enabled");
                return new AdbEnabledSignal(value2);
            case 2:
                String value3 = this.settings.k.c("alarm_alert");
                return new g9(value3);
            case 3:
                // Only this branch passes 3000L to qs2.V; the other wrapped branches pass 1000L. A
                // Failure becomes sn1.a.
                Object result = qs2.V(3000L, new s15(this.settings.j, 0));
                List list = (List) (result instanceof Failure ? sn1.a : result);
                return new kt(list);
            case 4:
                Object result2 = qs2.V(1000L, new jc1(this.settings.l, 0));
                // A Failure becomes a new empty String array before hu.J0 converts it.
                String[] strArr = (String[]) (result2 instanceof Failure ? new String[0] : result2);
                return new AvailableLocalesSignal(hu.J0(strArr));
            case 5:
                // Cases 5 and 6 make the same s30 call with argument 1 and differ only in the p30
                // or q30 wrapper; case 7 passes 0 instead.
                Object result3 = qs2.V(1000L, new s30(this.settings.e, 1));
                String str = (String) (result3 instanceof Failure ? "" : result3);
                return new p30(str);
            case 6:
                Object result4 = qs2.V(1000L, new s30(this.settings.e, 1));
                String str2 = (String) (result4 instanceof Failure ? "" : result4);
                return new q30(str2);
            case 7:
                Object result5 = qs2.V(1000L, new s30(this.settings.e, 0));
                String str3 = (String) (result5 instanceof Failure ? "" : result5);
                return new r30(str3);
            case 8:
                Object result6 = qs2.V(1000L, new p05(23, this.settings.f));
                List list2 = (List) (result6 instanceof Failure ? sn1.a : result6);
                return new CameraListSignal(list2);
            case 9:
                Object result7 = qs2.V(1000L, new fg(7, this.settings.h));
                List list3 = (List) (result7 instanceof Failure ? sn1.a : result7);
                // A successful null is also replaced by sn1.a, so CodecListSignal never receives
                // null from this branch.
                return new CodecListSignal(list3 == null ? sn1.a : list3);
            case 10:
                String value4 = this.settings.k.a("data_roaming");
                return new w11(value4);
            case 11:
                String value5 = this.settings.k.c("date_format");
                return new g41(value5);
            case 12:
                String value6 = this.settings.k.b("default_input_method");
                return new DefaultInputMethodSignal(value6);
            case 13:
                String value7 = this.settings.k.a("development_settings_enabled");
                return new DevelopmentSettingsEnabledSignal(value7);
            case 14:
                Object result8 = qs2.V(1000L, new lc1(this.settings.i, 0));
                String str4 = (String) (result8 instanceof Failure ? "" : result8);
                return new lo1(str4);
            case 15:
                String value8 = this.settings.k.c("end_button_behavior");
                return new mo1(value8);
            case 16:
                Object result9 = qs2.V(1000L, new fg(9, this.settings.m));
                // A Failure is replaced by rv1.UNKNOWN, and only field a of the chosen rv1 is
                // passed to sv1.
                rv1 unknownType = rv1.UNKNOWN;
                if (result9 instanceof Failure) {
                    result9 = unknownType;
                }
                return new sv1(((rv1) result9).a);
            case 17:
                String value9 = this.settings.k.c("font_scale");
                return new h22(value9);
            case 18:
                Object result10 = qs2.V(1000L, new fg(11, this.settings.g));
                String str5 = (String) (result10 instanceof Failure ? "" : result10);
                return new z72(str5);
            case 19:
                String value10 = this.settings.k.a("http_proxy");
                return new HttpProxySignal(value10);
            case 20:
                // Cases 20 and 21 share this fg(15, settings.d) call and differ only in the
                // wrapper built from the list.
                Object result11 = qs2.V(1000L, new fg(15, this.settings.d));
                List list4 = (List) (result11 instanceof Failure ? sn1.a : result11);
                return new zm2(list4);
            case 21:
                Object result12 = qs2.V(1000L, new fg(15, this.settings.d));
                List list5 = (List) (result12 instanceof Failure ? sn1.a : result12);
                return new InputDevicesV2Signal(list5);
            case 22:
                Object result13 = qs2.V(1000L, new lc1(this.settings.i, 1));
                // A Failure counts as false.
                boolean enabled = ((Boolean) (result13 instanceof Failure ? Boolean.FALSE : result13)).booleanValue();
                return new iq2(enabled);
            case 23:
                Object result14 = qs2.V(1000L, new p05(24, this.settings.a));
                return new zh5((Map) (result14 instanceof Failure ? tn1.a : result14));
            case 24:
                Object obj = ProcCpuInfoV2Signal.Companion;
                Object result15 = qs2.V(1000L, new p05(25, this.settings.a));
                CpuInfo defaultValue = CpuInfo.EMPTY;
                // A Failure is replaced by CpuInfo.EMPTY.
                CpuInfo chosen = (CpuInfo) (result15 instanceof Failure ? defaultValue : result15);
                return new ProcCpuInfoV2Signal(chosen);
            case 25:
                Object result16 = qs2.V(1000L, new jc1(this.settings.l, 1));
                String str6 = (String) (result16 instanceof Failure ? "" : result16);
                return new qs5(str6);
            case 26:
                Object result17 = qs2.V(1000L, new jc1(this.settings.l, 2));
                String str7 = (String) (result17 instanceof Failure ? "" : result17);
                return new sw5(str7);
            case 27:
                gg settingsReader = this.settings.k;
                // The rtt_calling_mode key is read only on API 28 and above; older releases get an
                // empty string without touching settings.
                String value11 = Build.VERSION.SDK_INT >= 28 ? settingsReader.b("rtt_calling_mode") : "";
                return new t06(value11);
            case 28:
                String value12 = this.settings.k.c("screen_off_timeout");
                return new l66(value12);
            default:
                // The default branch builds cv5 with 2 and settings.c, and falls back to sn1.a.
                Object result18 = qs2.V(1000L, new cv5(2, this.settings.c));
                List list6 = (List) (result18 instanceof Failure ? sn1.a : result18);
                return new ed6(list6);
        }
    }
}
