@file:JvmName("StreamfreeStreams")

package app.core

import com.velranix.app.data.dto.StreamfreeStream

/**
 * The streams of a cached list that can be played: those with a stream key (the play call is
 * keyed by it). A fresh list is returned; the cached one is left as it is.
 */
fun List<StreamfreeStream>.filterLiveStreams(): ArrayList<StreamfreeStream> =
    filterTo(ArrayList()) { it.streamKey.isNotBlank() }
