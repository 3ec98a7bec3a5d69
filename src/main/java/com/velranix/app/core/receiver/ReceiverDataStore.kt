// The receiver's preferences DataStore as the Context extension ReceiverPreferences reads (ReceiverPreferencesKt's delegate).
package com.velranix.app.core.receiver

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The one "orizon_receiver" preferences store of the process. */
@Suppress("UNCHECKED_CAST")
val Context.receiverDataStore: DataStore<Preferences>
    get() = ReceiverPreferencesKt.getReceiverDataStore(this) as DataStore<Preferences>
