/*
 * Pairs a report category's seq with its name, both held as strings.
 */
package com.lantara.www.data.model.common

data class ReportCategory(
    val seq: String,
    val name: String
)
