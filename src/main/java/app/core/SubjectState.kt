package app.core

import com.velranix.app.data.dto.StaffInfoData
import com.velranix.app.data.dto.StaffSubjectItem

/**
 * State of the cast member screen (StaffViewModel): the person's info, their titles loaded page
 * by page, the ids already in My Stuff, and the loading / error flags.
 */
data class SubjectState(
    val staffId: String,
    val staffInfo: StaffInfoData? = null,
    val items: List<StaffSubjectItem> = emptyList(),
    val savedSubjectIds: Set<String> = emptySet(),
    val isLoading: Boolean = true,
    val isPageLoading: Boolean = true,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
    val errorMessage: String? = null,
    val page: Int = 0,
    // Eleventh constructor slot; StaffViewModel starts it at null and no caller reads it.
    val reserved: Any? = null,
    val showDialog: Boolean = false,
) {
    // The screen reads the same values under these names.
    @JvmField val subjects: List<StaffSubjectItem> = items
    @JvmField val info: StaffInfoData? = staffInfo
    @JvmField val selectedIds: Set<String> = savedSubjectIds
    @JvmField val loading: Boolean = isLoading
    @JvmField val loadingMore: Boolean = isLoadingMore
    @JvmField val error: String? = errorMessage

    // The eleventh slot holds the key of the subject last opened from the staff page
    // (StaffScreenKt.dispatchSubjectSelect sets it; SubjectSyncCoroutine restores focus to it).
    val selectedKey: String? get() = reserved as String?

    companion object {
        /** copy as the screen's Java code calls it (Kotlin's copy with a mask): a set bit i keeps field i of [s]. */
        @JvmStatic
        fun copy(
            s: SubjectState, staffId: String?, staffInfo: StaffInfoData?, items: List<StaffSubjectItem>?,
            savedSubjectIds: Set<String>?, isLoading: Boolean, isPageLoading: Boolean, isLoadingMore: Boolean,
            hasMore: Boolean, errorMessage: String?, page: Int, reserved: Any?, showDialog: Boolean, mask: Int
        ): SubjectState = SubjectState(
            if (mask and 1 != 0) s.staffId else staffId!!,
            if (mask and 2 != 0) s.staffInfo else staffInfo,
            if (mask and 4 != 0) s.items else items!!,
            if (mask and 8 != 0) s.savedSubjectIds else savedSubjectIds!!,
            if (mask and 16 != 0) s.isLoading else isLoading,
            if (mask and 32 != 0) s.isPageLoading else isPageLoading,
            if (mask and 64 != 0) s.isLoadingMore else isLoadingMore,
            if (mask and 128 != 0) s.hasMore else hasMore,
            if (mask and 256 != 0) s.errorMessage else errorMessage,
            if (mask and 512 != 0) s.page else page,
            if (mask and 1024 != 0) s.reserved else reserved,
            if (mask and 2048 != 0) s.showDialog else showDialog,
        )
    }
}
