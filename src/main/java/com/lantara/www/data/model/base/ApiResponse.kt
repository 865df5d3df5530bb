/*
 * Generic reply envelope: BaseResponse's code and message, plus an optional data payload.
 */
package com.lantara.www.data.model.base

data class ApiResponse<T>(
    override val code: String,
    override val message: String,
    val data: T? = null
) : BaseResponse
