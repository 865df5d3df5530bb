package com.lantara.www.data.model.media;

/**
 * Shared key values for images and video, the keys MediaType groups its entries by.
 */
public final class MediaTypeKt
{
    public static final int KEY_IMAGE = 1;
    public static final int KEY_VIDEO = 2;
}
