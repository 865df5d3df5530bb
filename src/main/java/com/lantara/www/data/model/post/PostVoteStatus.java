/*
 * Enum of three vote states keyed 0 to 2 (DEFAULT, REAL, FAKE), with a Companion that turns a
 * stored integer back into a state. Companion.fromKey scans the entries in declaration order and
 * stops at the first matching key. When no key matches it returns DEFAULT, so the result is never
 * null.
 */
package com.lantara.www.data.model.post;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import java.util.Iterator;

public enum PostVoteStatus {
    DEFAULT(0), 
    REAL(1), 
    FAKE(2);
    
    public static final Companion Companion;
    private static final EnumEntries $ENTRIES;
    private final int key;
    
    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
        Companion = new Companion();
    }
    
    PostVoteStatus(final int key) {
        this.key = key;
    }
    
    public static EnumEntries getEntries() {
        return PostVoteStatus.$ENTRIES;
    }
    
    public final int getKey() {
        return this.key;
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        // Returns the status with the given key, or DEFAULT when none matches.
        public static PostVoteStatus fromKey(final int key) {
            PostVoteStatus postVoteStatus = null;
            final Iterator iterator = getEntries().iterator();
            while (iterator.hasNext()) {
                final PostVoteStatus element = (PostVoteStatus) iterator.next();
                if (element.getKey() == key) {
                    postVoteStatus = element;
                    break;
                }
            }
            // Key 7, for example, matches no entry, so it comes back as DEFAULT and cannot be told
            // apart from a real key 0.
            if (postVoteStatus == null) {
                return PostVoteStatus.DEFAULT;
            }
            return postVoteStatus;
        }
    }
}
