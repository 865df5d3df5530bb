/*
 * Enum of three post content kinds with integer keys 1 to 3: text only, image only, and text with
 * image. getKey returns the key, and getEntries returns the entry list cached when the class
 * loads.
 */
package com.lantara.www.data.model.post;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PostContentType {
    ONLY_TEXT(1), 
    ONLY_IMAGE(2), 
    TEXT_AND_IMAGE(3);
    
    private static final EnumEntries $ENTRIES;
    private final int key;
    
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    PostContentType(final int key) {
        this.key = key;
    }
    
    public static EnumEntries getEntries() {
        return PostContentType.$ENTRIES;
    }
    
    public final int getKey() {
        return this.key;
    }
}
