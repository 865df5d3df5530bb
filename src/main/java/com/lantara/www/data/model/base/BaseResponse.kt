/*
 * Interface for objects that expose a string code and a string message.
 */
package com.lantara.www.data.model.base;

public interface BaseResponse {
    val code: String
    val message: String
}
