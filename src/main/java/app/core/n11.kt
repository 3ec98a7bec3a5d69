// Shrunk name for androidx.compose.runtime.livedata.LiveDataAdapterKt: hands on to observeAsState.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData

object n11 {
    /** liveData.observeAsState(): its value as State (the remembered MutableState), null until it has one. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun u(liveData: LiveData<*>, composer: Composer): MutableState<Any?> =
        call(composer) { (liveData as LiveData<Any?>).observeAsState() } as MutableState<Any?>

    @Suppress("UNCHECKED_CAST")
    private fun <T> call(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)
}
