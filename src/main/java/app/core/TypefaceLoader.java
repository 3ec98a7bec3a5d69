/*
 * Loads typefaces synchronously from font requests and caches them by a string key. buildFontKey
 * turns a weight and a font list into that key. fetchFontSync looks the key up in the shared
 * typefaceCache and, on a miss, loads font info and reduces the fetch results to one code. On
 * success it builds a Typeface and stores it in the cache; failure codes are returned in a
 * FontResult and are not cached.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.core.t12;

public abstract class TypefaceLoader {
    public static final TypefaceCache typefaceCache;
    public static final FontRequestCache fontRequestCache;
    public static final ThreadPoolExecutor executor;
    public static final Object lock;

    static {
        typefaceCache = new TypefaceCache(16);
        BackgroundThreadFactory sWorkerRunnable = new BackgroundThreadFactory();
        // With core size 0 and an unbounded queue, tasks wait in the queue and run on at most one
        // worker thread, which ends after 10 s idle.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS,
                new LinkedBlockingDeque<Runnable>(), sWorkerRunnable);
        threadPool.allowCoreThreadTimeOut(true);
        executor = threadPool;
        lock = new Object();
        fontRequestCache = new FontRequestCache(0);
    }

    public static String buildFontKey(int fontWeight, List fontInfoList) {
        StringBuilder result = new StringBuilder();
        // Each entry is cast to t12 and contributes its f value and the weight, with ; between
        // entries; for example, f values a and b at weight 400 give a-400;b-400.
        for (int i = 0; i < fontInfoList.size(); i++) {
            result.append(((t12) fontInfoList.get(i)).f);
            result.append("-");
            result.append(fontWeight);
            if (i < fontInfoList.size() - 1) {
                result.append(";");
            }
        }
        return result.toString();
    }

    public static FontResult fetchFontSync(String key, Context context, List fonts, int fontWeight) {
        TypefaceCache resultCache = TypefaceLoader.typefaceCache;
        // Every Trace.beginSection is matched by an endSection in a finally block, so nested
        // sections close in reverse order even when a return or exception leaves early.
        Trace.beginSection(TraceNames.label("getFontSync"));
        try {
            Typeface cached = (Typeface) resultCache.get(key);
            if (cached != null) {
                return new FontResult(cached);
            }

            FontLoadResult result;
            try {
                result = FontRequestLoader.load(context, fonts);
            } catch (PackageManager.NameNotFoundException ignored) {
                // A NameNotFoundException, meaning a package was not found, yields code -1 without
                // touching the cache.
                return new FontResult(-1);
            }

            List fontFamilies = result.fonts;
            int statusCode = result.status;
            int resultCode;

            // Reduce the fetch status and the per-font results to one result code
            if (statusCode != 0) {
                // Status 1 maps to -2 and any other nonzero status to -3. With status 0, only the
                // first family is checked: null or empty gives 1, and otherwise the first nonzero
                // file status wins, with negatives becoming -3, so file statuses 0, 2, -1 give 2.
                if (statusCode != 1) {
                    resultCode = -3;
                } else {
                    resultCode = -2;
                }
            } else {
                FontFileInfo[] fontFiles = (FontFileInfo[]) fontFamilies.get(0);
                if (fontFiles == null || fontFiles.length == 0) {
                    resultCode = 1;
                } else {
                    resultCode = 0;
                    for (FontFileInfo fontFile : fontFiles) {
                        if (fontFile.status != 0) {
                            resultCode = fontFile.status < 0 ? -3 : fontFile.status;
                            break;
                        }
                    }
                }
            }
            if (resultCode != 0) {
                return new FontResult(resultCode);
            }
            Typeface typeface;
            // Several families use the fallback-aware call only on API 29 and above; otherwise
            // only the first family is used.
            if (fontFamilies.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                TypefaceCompatBase compat = TypefaceCompatHolder.compat;
                Trace.beginSection(TraceNames.label("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    typeface = TypefaceCompatHolder.compat.createFromFontInfo(context, fontFamilies, fontWeight);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontFileInfo[] fontFiles = (FontFileInfo[]) fontFamilies.get(0);
                TypefaceCompatBase compat = TypefaceCompatHolder.compat;
                Trace.beginSection(TraceNames.label("TypefaceCompat.createFromFontInfo"));
                try {
                    typeface = TypefaceCompatHolder.compat.createFromFonts(context, fontFiles, fontWeight);
                } finally {
                    Trace.endSection();
                }
            }

            // Only a non-null typeface is cached, so a failed load is tried again on the next call
            // with the same key.
            if (typeface != null) {
                resultCache.put(key, typeface);
                return new FontResult(typeface);
            }
            return new FontResult(-3);
        } finally {
            Trace.endSection();
        }
    }
}
