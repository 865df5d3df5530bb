/*
 * Enum with two values, EXPLORE and USER, that carry no data; getEntries returns their entry list,
 * built once when the class loads.
 */
package com.lantara.www.data.model.post;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PostQueryType {
    EXPLORE(),
    USER();
    private static final EnumEntries $ENTRIES;
    
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    public static EnumEntries getEntries() {
        return PostQueryType.$ENTRIES;
    }
}
