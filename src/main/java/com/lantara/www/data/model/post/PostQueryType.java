package com.lantara.www.data.model.post;

import J2.i_2;

import T6.a_2;

/**
 * Selects which post list to query: the explore feed or one user's posts.
 */
public enum PostQueryType {
    EXPLORE(),
    USER();
    private static final a_2 $ENTRIES;
    
    static {
        $ENTRIES = i_2.g(values());
    }
    
    public static a_2 getEntries() {
        return PostQueryType.$ENTRIES;
    }
}
