/*
 * Holds a required text response, integer score and canShare flag, plus an image URL that defaults
 * to null.
 */
package com.lantara.www.data.model.question

data class QuestionResult(
    val response: String,
    val score: Int,
    val canShare: Boolean,
    val imageUrl: String? = null,
)
