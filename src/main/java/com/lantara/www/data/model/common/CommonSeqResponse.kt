/*
 * Holds one seq string, the only field of this response type.
 */
package com.lantara.www.data.model.common

data class CommonSeqResponse(
    val seq: String
)
