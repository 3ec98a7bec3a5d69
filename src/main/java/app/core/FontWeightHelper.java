/*
 * Reads the font weight adjustment from the given context's current resource configuration,
 * through one shared instance.
 */
package app.core;

import android.content.Context;

public final class FontWeightHelper {
    public static final FontWeightHelper instance = new FontWeightHelper();

    public final int getFontWeightAdjustment(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
