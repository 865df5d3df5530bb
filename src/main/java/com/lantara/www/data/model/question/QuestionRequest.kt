/*
 * Holds an image path and a message, both optional and null by default, so either may be sent
 * alone.
 */
package com.lantara.www.data.model.question

data class QuestionRequest(
    val imagePath: String? = null,
    val message: String? = null,
)
