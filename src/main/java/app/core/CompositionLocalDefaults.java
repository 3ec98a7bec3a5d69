/*
 * Supplies zero-argument default-value factories, each selected by an integer kind and answered by
 * invoke(). Some kinds return constants: null, false, true or an unspecified color. Several read
 * device or runtime facts: ABI, processor count, language, time zone, security providers, codec
 * list, storage stats or OS release. Some report a missing local through
 * ComposeErrors.throwMissingLocal. The static fields hold one shared instance per kind from 0 to
 * 30, and invoke dispatches only on the kind field, so values built fresh, such as a Handler, a
 * UUID or a StatFs, differ on every call.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import android.media.MediaCodecList;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import java.io.File;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import kotlin.Pair;

public final class CompositionLocalDefaults extends LambdaBase implements Function0, ComposeAnnotations {
    public static final CompositionLocalDefaults inputManagerDefault = new CompositionLocalDefaults(0, 0);
    public static final CompositionLocalDefaults layoutDirectionDefault = new CompositionLocalDefaults(0, 1);
    public static final CompositionLocalDefaults nullDefault2 = new CompositionLocalDefaults(0, 2);
    public static final CompositionLocalDefaults falseDefault3 = new CompositionLocalDefaults(0, 3);
    public static final CompositionLocalDefaults nullDefault4 = new CompositionLocalDefaults(0, 4);
    public static final CompositionLocalDefaults nullDefault5 = new CompositionLocalDefaults(0, 5);
    public static final CompositionLocalDefaults textToolbarDefault = new CompositionLocalDefaults(0, 6);
    public static final CompositionLocalDefaults uriHandlerDefault = new CompositionLocalDefaults(0, 7);
    public static final CompositionLocalDefaults viewConfigurationDefault = new CompositionLocalDefaults(0, 8);
    public static final CompositionLocalDefaults windowInfoDefault = new CompositionLocalDefaults(0, 9);
    public static final CompositionLocalDefaults colorDefault10 = new CompositionLocalDefaults(0, 10);
    public static final CompositionLocalDefaults colorDefault11 = new CompositionLocalDefaults(0, 11);
    public static final CompositionLocalDefaults supportedAbisDefault = new CompositionLocalDefaults(0, 12);
    public static final CompositionLocalDefaults availableProcessorsDefault = new CompositionLocalDefaults(0, 13);
    public static final CompositionLocalDefaults languageDefault = new CompositionLocalDefaults(0, 14);
    public static final CompositionLocalDefaults timeZoneNameDefault = new CompositionLocalDefaults(0, 15);
    public static final CompositionLocalDefaults securityProvidersDefault = new CompositionLocalDefaults(0, 16);
    public static final CompositionLocalDefaults mainHandlerDefault = new CompositionLocalDefaults(0, 17);
    public static final CompositionLocalDefaults trueDefault18 = new CompositionLocalDefaults(0, 18);
    public static final CompositionLocalDefaults mediaCodecListDefault = new CompositionLocalDefaults(0, 19);
    public static final CompositionLocalDefaults statFsDefault = new CompositionLocalDefaults(0, 20);
    public static final CompositionLocalDefaults falseDefault21 = new CompositionLocalDefaults(0, 21);
    public static final CompositionLocalDefaults falseDefault22 = new CompositionLocalDefaults(0, 22);
    public static final CompositionLocalDefaults trueDefault23 = new CompositionLocalDefaults(0, 23);
    public static final CompositionLocalDefaults fontDefault = new CompositionLocalDefaults(0, 24);
    public static final CompositionLocalDefaults densityDefault = new CompositionLocalDefaults(0, 25);
    public static final CompositionLocalDefaults nullDefault26 = new CompositionLocalDefaults(0, 26);
    public static final CompositionLocalDefaults falseDefault27 = new CompositionLocalDefaults(0, 27);
    public static final CompositionLocalDefaults randomUuidDefault = new CompositionLocalDefaults(0, 28);
    /**
     * Kind 29 has no case of its own in invoke; it reaches the default branch, which returns
     * Build.VERSION.RELEASE.
     */
    public static final CompositionLocalDefaults releaseDefault = new CompositionLocalDefaults(0, 29);
    /** Kind 30: ComposeUiNode.Constructor, the layout-node factory that the emit sequences pass to createNode. */
    public static final CompositionLocalDefaults DEFAULT = new CompositionLocalDefaults(0, 30);
    /**
     * Chooses the invoke branch; it is fixed at construction, so one instance always yields the
     * same kind of value.
     */
    public final int kind;

    /**
     * The first argument goes unchanged to LambdaBase; every static instance above passes 0.
     */
    public CompositionLocalDefaults(int i, int kind) {
        super(i);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Values are computed at call time rather than cached, so device-derived results reflect
        // the moment of the call.
        switch (kind) {
            // Kinds 0, 1 and 6 to 9 have no usable default: reading them reports the named local
            // as missing, and the throw null after each call keeps the branch from returning a
            // value.
            case 0:
                ComposeErrors.throwMissingLocal("LocalInputManager");
                throw null;
            case 1:
                ComposeErrors.throwMissingLocal("LocalLayoutDirection");
                throw null;
            case 2:
                return null;
            case 3:
                return Boolean.FALSE;
            case 4:
                return null;
            case 5:
                return null;
            case 6:
                ComposeErrors.throwMissingLocal("LocalTextToolbar");
                throw null;
            case 7:
                ComposeErrors.throwMissingLocal("LocalUriHandler");
                throw null;
            case 8:
                ComposeErrors.throwMissingLocal("LocalViewConfiguration");
                throw null;
            case 9:
                ComposeErrors.throwMissingLocal("LocalWindowInfo");
                throw null;
            case 10:
                // Both color kinds box the same unspecified color constant, so kinds 10 and 11
                // give equal values.
                long j = ComposeHandOns.UNSPECIFIED_COLOR;
                return ComposeHandOns.boxColor(j);
            case 11:
                long j2 = ComposeHandOns.UNSPECIFIED_COLOR;
                return ComposeHandOns.boxColor(j2);
            case 12:
                // Takes the first entry of SUPPORTED_ABIS, which Android orders with the most
                // preferred ABI first.
                String str = Build.SUPPORTED_ABIS[0];
                Intrinsics.checkNotNull(str);
                return str;
            case 13:
                Runtime runtime = Runtime.getRuntime();
                Intrinsics.checkNotNull(runtime);
                // Boxed because invoke returns Object; the processor count may change over the
                // life of the process.
                return Integer.valueOf(runtime.availableProcessors());
            case 14:
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNull(locale);
                // Yields the language code of the default locale, for example en for an English
                // locale.
                String language = locale.getLanguage();
                Intrinsics.checkNotNull(language);
                return language;
            case 15:
                TimeZone timeZone = TimeZone.getDefault();
                Intrinsics.checkNotNull(timeZone);
                // The no-argument getDisplayName uses the default locale and the standard
                // (non-daylight) long form, so the text does not follow daylight saving.
                String displayName = timeZone.getDisplayName();
                Intrinsics.checkNotNull(displayName);
                return displayName;
            case 16:
                Provider[] providers = Security.getProviders();
                Intrinsics.checkNotNullExpressionValue(providers, "getProviders(...)");
                int length = providers.length;
                // Sized to the provider count; the list keeps the order from
                // Security.getProviders, which is preference order.
                ArrayList arrayList = new ArrayList(length);
                for (int i = 0; i < length; i++) {
                    Provider provider = providers[i];
                    Intrinsics.checkNotNull(provider);
                    String name = provider.getName();
                    Intrinsics.checkNotNull(name);
                    String info = provider.getInfo();
                    // getInfo may be null; an empty string takes its place, so every Pair holds
                    // two non-null strings.
                    if (info == null) {
                        info = "";
                    }
                    arrayList.add(new Pair(name, info));
                }
                return arrayList;
            case 17:
                Looper mainLooper = Looper.getMainLooper();
                // A new Handler is built on every call, each bound to the main looper.
                return new Handler(mainLooper);
            case 18:
                return Boolean.TRUE;
            case 19:
                // 1 is MediaCodecList.ALL_CODECS, so the list includes every codec rather than
                // only the regular ones.
                return new MediaCodecList(1);
            case 20:
                // Reports on the system root directory, not app or external storage, with a new
                // StatFs on every call.
                File rootDirectory = Environment.getRootDirectory();
                Intrinsics.checkNotNull(rootDirectory);
                String absolutePath = rootDirectory.getAbsolutePath();
                Intrinsics.checkNotNull(absolutePath);
                return new StatFs(absolutePath);
            case 21:
                return Boolean.FALSE;
            case 22:
                return Boolean.FALSE;
            case 23:
                return Boolean.TRUE;
            case 24:
                return ComposeHandOns.boxDp(48);
            case 25:
                return ComposeHandOns.density(3);
            case 26:
                return null;
            case 27:
                return Boolean.FALSE;
            case 28:
                // Returns a different random UUID on each call.
                return UUID.randomUUID();
            case 30:
                // Kind 30 asks the ComposeUiNode constructor factory for a new node on every call.
                return androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor().invoke();
            default:
                String str2 = Build.VERSION.RELEASE;
                Intrinsics.checkNotNull(str2);
                return str2;
        }
    }
}
