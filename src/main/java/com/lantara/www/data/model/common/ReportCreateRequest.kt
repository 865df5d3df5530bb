/*
 * Carries a report's category seq, target seq and target type, and otherReason defaults to null.
 */
package com.lantara.www.data.model.common

data class ReportCreateRequest(
    val reportCategorySeq: String,
    val targetSeq: String,
    val targetType: Int,
    val otherReason: String? = null
)
