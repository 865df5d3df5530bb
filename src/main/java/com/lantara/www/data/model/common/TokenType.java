/*
 * Enum with two values, PUSH and VOIP, that carry no data; getEntries returns their entry list,
 * built once in the static initializer.
 */
package com.lantara.www.data.model.common;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum TokenType {
    PUSH,
    VOIP;
    private static final EnumEntries $ENTRIES;
    
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    public static EnumEntries getEntries() {
        return TokenType.$ENTRIES;
    }
}
