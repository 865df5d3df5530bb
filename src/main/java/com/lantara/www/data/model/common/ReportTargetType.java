package com.lantara.www.data.model.common;

import J2.i_2;

import T6.a_2;

/**
 * Target kinds for a report; each carries an integer key, POST is 1 and COMMENT is 2.
 */
public enum ReportTargetType {
    POST(1),
    COMMENT(2);
    private static final a_2 $ENTRIES;
    private final int key;
    
    static {
        $ENTRIES = i_2.g(values());
    }
    
    ReportTargetType(final int key) {
        this.key = key;
    }
    
    public static a_2 getEntries() {
        return ReportTargetType.$ENTRIES;
    }
    
    public final int getKey() {
        return this.key;
    }
}
