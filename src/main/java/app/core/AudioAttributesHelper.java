/*
 * Passes a spatialization behavior value straight to
 * AudioAttributes.Builder.setSpatializationBehavior, which Android provides from API level 32, so
 * callers need that level.
 */
package app.core;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
    public static void setSpatialization(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
