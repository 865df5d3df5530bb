/*
 * Lists the states of a thumbnail upload: empty, in progress, five distinct error outcomes and
 * success.
 */
package com.lantara.www.ui.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UploadThumbnailStatus {
    THUMBNAIL_EMPTY,
    THUMBNAIL_ING,
    THUMBNAIL_FILE_INVALID_ERROR,
    THUMBNAIL_FILE_EXTENSION_INVALID_ERROR,
    THUMBNAIL_FILE_NOT_FOUND_ERROR,
    THUMBNAIL_FILE_IS_NOT_APPROPRIATE_ERROR,
    THUMBNAIL_UPLOAD_ERROR,
    THUMBNAIL_UPLOAD_SUCCESS;

    /**
     * Built once from values(), so entries keep declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The upload finished: the name the ask-the-AI screen uses for THUMBNAIL_UPLOAD_SUCCESS.
     */
    public static final UploadThumbnailStatus THUMBNAIL_FINISH = THUMBNAIL_UPLOAD_SUCCESS;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
