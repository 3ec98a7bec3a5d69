// Shrunk holder of the player settings DataStore delegate (orizon_player_settings, ChannelsPlayMode's store).
package app.core;

import android.content.Context;

/**
 * SettingsStore.of(context): the player settings store in the shrunk DataStore holder
 * (MultiHolder's value is the DataStore itself; MultiHolder also forwards data and updateData).
 */
public final class SettingsStore {
    private SettingsStore() {
    }

    public static MultiHolder of(Context context) {
        return new MultiHolder(ChannelsPlayMode.dataStore(context));
    }
}
