package com.lantara.www.ui.model;

import enumsupport.EnumEntriesFactory;

import enumtypes.EnumEntryList;

import runtime.ConstructorMarker;

import textsupport.StringComparisons;

import java.util.Iterator;

/**
 * Notification category names; lookups match on the constant name, ignoring case.
 */
public enum CategoryKey {
    NEW_POSTED,
    POST_VOTED,
    POST_COMMENTED,
    POST_COMMENT_RESPONDED;

    /**
     * Built once from values(), so iteration follows declaration order.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesFactory.create(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        // Case-insensitive lookup by constant name; null when nothing matches.
        public final CategoryKey get(String value) {
            Object obj;
            Iterator<?> it = CategoryKey.getEntries().iterator();
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    // The final true argument makes the comparison ignore case, so "post_voted"
                    // finds POST_VOTED.
                    if (StringComparisons.equals(value, ((CategoryKey) obj).name(), true)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            return (CategoryKey) obj;
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
