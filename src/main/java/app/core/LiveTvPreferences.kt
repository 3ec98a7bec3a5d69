package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

private val Context.liveTvDataStore: DataStore<Preferences> by preferencesDataStore(name = "orizon_live_tv")

/**
 * Live TV display settings: the channel screen layout and the mobile category view, both
 * stored by enum name in their own DataStore.
 */
class LiveTvPreferences(val context: Context) {
    /** The store holding these settings. */
    val store: DataStore<Preferences>
        get() = context.liveTvDataStore

    companion object {
        val channelLayoutKey = stringPreferencesKey("live_tv_channel_layout")
        val mobileLiveTvCategoryViewKey = stringPreferencesKey("mobile_live_tv_category_view")

        /** The layout key under the name the readers use. */
        val layoutKey = channelLayoutKey

        val defaultLayout = LiveTvChannelLayout.SIDEBAR
        val defaultPreviewItem = MobileLiveTvCategoryView.LIST

        @JvmStatic
        fun dataStore(context: Context): DataStore<Preferences> = context.liveTvDataStore
    }
}
