/*
 * Static one-call wrappers around Android platform APIs: each method passes its arguments to a
 * single builder or factory call and returns that call's result, if it has one. The two boolean
 * setters always pass true. createImageSource takes the path first, while
 * ImageDecoder.createSource takes the AssetManager first, so the wrapper reorders the two.
 */
package app.core;

import android.app.job.JobInfo;
import android.content.res.AssetManager;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.view.textclassifier.TextClassificationContext;

public abstract class BuilderHelper {
    /**
     * Empty body, so calling it has no effect.
     */
    public static void noOp() {
    }

    public static ImageDecoder.Source createImageSource(String path, AssetManager assets) {
        return ImageDecoder.createSource(assets, path);
    }

    public static TextClassificationContext.Builder createTextClassificationBuilder(String hints, String classificationType) {
        // Both strings go to the builder constructor in the order received, with hints as its
        // first argument.
        return new TextClassificationContext.Builder(hints, classificationType);
    }

    public static void setImportantWhileForeground(JobInfo.Builder context) {
        context.setImportantWhileForeground(true);
    }

    public static void setRequiredNetwork(JobInfo.Builder context, NetworkRequest builder) {
        context.setRequiredNetwork(builder);
    }

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder layoutBuilder) {
        layoutBuilder.setUseLineSpacingFromFallbacks(true);
    }
}
