// WatchedChannelEntry's id under the name HomeViewModel reads (channelId).
package app.core

val WatchedChannelEntry.channelId: Int
    get() = id
