// The My Stuff screen's state: the titles being watched, the saved ones and the finished ones.
package app.core

data class MyStuffState(
    @JvmField val inProgress: List<MyStuffItem> = emptyList(),
    @JvmField val saved: List<MyStuffItem> = emptyList(),
    @JvmField val finished: List<MyStuffItem> = emptyList(),
    /** True when all three lists are empty. */
    @JvmField val isEmpty: Boolean = true,
    @JvmField val isLoading: Boolean = true,
)
