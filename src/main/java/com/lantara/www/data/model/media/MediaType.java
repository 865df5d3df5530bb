/*
 * Enum of four media formats, each pairing a group key from MediaTypeKt with a MIME type string
 * and a file extension. The three image entries share KEY_IMAGE (1), so code that groups by getKey
 * treats JPG, JPEG and PNG alike, while VIDEO_MP4 alone has KEY_VIDEO (2). getEntries returns the
 * entry list built once at class initialization.
 */
package com.lantara.www.data.model.media;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum MediaType {
    IMAGE_JPG(MediaTypeKt.KEY_IMAGE, "image/jpg", "jpg"),
    IMAGE_JPEG(MediaTypeKt.KEY_IMAGE, "image/jpeg", "jpeg"),
    IMAGE_PNG(MediaTypeKt.KEY_IMAGE, "image/png", "png"),
    VIDEO_MP4(MediaTypeKt.KEY_VIDEO, "video/mp4", "mp4");
    private static final EnumEntries $ENTRIES;
    private final String extension;
    private final int key;
    private final String mimeType;
    
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    MediaType(final int key, final String mimeType, final String extension) {
        this.key = key;
        this.mimeType = mimeType;
        this.extension = extension;
    }
    
    public static EnumEntries getEntries() {
        return MediaType.$ENTRIES;
    }
    
    public final String getExtension() {
        return this.extension;
    }
    
    public final int getKey() {
        return this.key;
    }
    
    public final String getMimeType() {
        return this.mimeType;
    }
}
