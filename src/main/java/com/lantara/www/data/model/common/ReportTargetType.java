/*
 * Enum of the two kinds of report target, POST and COMMENT, each holding an integer key (1 and 2)
 * read through getKey; getEntries returns the entry list built once when the class loads.
 */
package com.lantara.www.data.model.common;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ReportTargetType {
    POST(1),
    COMMENT(2);
    private static final EnumEntries $ENTRIES;
    private final int key;
    
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
    
    ReportTargetType(final int key) {
        this.key = key;
    }
    
    public static EnumEntries getEntries() {
        return ReportTargetType.$ENTRIES;
    }
    
    public final int getKey() {
        return this.key;
    }
}
