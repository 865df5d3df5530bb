package com.lantara.www.data.model.media;

/**
 * Shared key values for images and video; they must match the keys used in MediaType.
 */
public final class MediaTypeKt
{
    public static final int KEY_IMAGE;
    public static final int KEY_VIDEO;
    
    static {
        KEY_IMAGE = 1;
        KEY_VIDEO = 2;
    }
}
