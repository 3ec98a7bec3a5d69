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
}
