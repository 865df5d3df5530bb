/*
 * Sealed result state: Success holds data; Failure holds an optional code, a message and optional
 * fallback data; Loading holds optional placeholder data.
 */
package com.lantara.www.data.model.base

sealed class Resource<out T> {
    data class Success<out T>(val data: T): Resource<T>()
    data class Failure<out T>(val code: String?, val message: String, val defaultData: T? = null): Resource<T>() {
        /** The repositories name the two as errorCode and errorMessage. */
        constructor(errorCode: String?, errorMessage: String) : this(errorCode, errorMessage, null)
    }
    data class Loading<out T>(val defaultData: T? = null): Resource<T>()
}
