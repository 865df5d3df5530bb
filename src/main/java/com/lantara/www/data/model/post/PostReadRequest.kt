/*
 * Carries the page number to read posts from, starting at page 1 by default.
 */
package com.lantara.www.data.model.post

data class PostReadRequest(
    val fromPage: Int = 1,
)
