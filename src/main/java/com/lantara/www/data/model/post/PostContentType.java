package com.lantara.www.data.model.post;

import J2.i_2;

import T6.a_2;

/**
 * Describes what a post holds; keys run 1 to 3, and 3 means text plus image.
 */
public enum PostContentType {
    ONLY_TEXT(1), 
    ONLY_IMAGE(2), 
    TEXT_AND_IMAGE(3);
    
    private static final a_2 $ENTRIES;
    private final int key;
    
    static {
        $ENTRIES = i_2.g(values());
    }
    
    PostContentType(final int key) {
        this.key = key;
    }
    
    public static a_2 getEntries() {
        return PostContentType.$ENTRIES;
    }
    
    public final int getKey() {
        return this.key;
    }
}
