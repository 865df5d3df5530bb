/*
 * Holds the list of ReportCategory entries carried by one response.
 */
package com.lantara.www.data.model.common

data class ReportCategoryResponse(
    val categories: List<ReportCategory>
)
