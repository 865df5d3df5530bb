/*
 * Reply envelope carrying only BaseResponse's code and message, with no payload.
 */
package com.lantara.www.data.model.base

data class ErrorResponse(
    override val code: String,
    override val message: String
) : BaseResponse
