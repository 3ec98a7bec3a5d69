/*
 * One page of staff subjects with its pager; both stay null when absent.
 */
package com.velranix.app.data.dto

import com.google.gson.annotations.SerializedName

data class StaffSubjectListData(
    @SerializedName("pager") val pager: StaffPager? = null,
    @SerializedName("items") val items: List<StaffSubjectItem>? = null
)
