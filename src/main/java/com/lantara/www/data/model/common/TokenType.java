package com.lantara.www.data.model.common;

import J2.i_2;

import T6.a_2;

/**
 * Token kinds PUSH and VOIP; they carry no key, so only the name or ordinal identifies them.
 */
public enum TokenType {
    PUSH,
    VOIP;
    private static final a_2 $ENTRIES;
    
    static {
        $ENTRIES = i_2.g(values());
    }
    
    public static a_2 getEntries() {
        return TokenType.$ENTRIES;
    }
}
