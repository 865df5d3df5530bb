package com.lantara.www.data.model.base;

/**
 * Contract for server responses: every implementation exposes a code and a message.
 */
public interface BaseResponse {
    
    public abstract String getCode();
    
    public abstract String getMessage();
}
