package app.core

/**
 * The view model of a refreshable station list as ReceiverInvoker's kinds 21-24 call it (refresh(true)); the radio
 * pager (PagerContent) builds them on RadioViewModel under the name pullToRefresh.
 */
interface ChannelModel {
    fun refresh(pull: Boolean)
}
