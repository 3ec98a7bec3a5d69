@file:JvmName("StreamfreeStreams")

package app.core

import com.velranix.app.data.dto.StreamfreeStream

/**
 * The streams of a list that are still shown (StreamUtils.filterLiveStreams: events inside their
 * time window on the server's clock). A fresh list is returned; the given one is left as it is.
 */
@Suppress("UNCHECKED_CAST")
fun List<StreamfreeStream>.filterLiveStreams(): ArrayList<StreamfreeStream> =
    StreamUtils.filterLiveStreams(this) as ArrayList<StreamfreeStream>
