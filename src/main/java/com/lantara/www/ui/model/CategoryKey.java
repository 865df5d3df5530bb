package com.lantara.www.ui.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


import kotlin.text.StringsKt;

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
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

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
                    if (StringsKt.equals(value, ((CategoryKey) obj).name(), true)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            return (CategoryKey) obj;
        }

        private Companion() {
        }
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * The short names MainActivity tracks notification taps by; each is the constant of the same
     * category.
     */
    public static final CategoryKey NEW_POST = NEW_POSTED;
    public static final CategoryKey NEW_VOTE = POST_VOTED;
    public static final CategoryKey NEW_COMMENT = POST_COMMENTED;
    public static final CategoryKey OTHER_COMMENT = POST_COMMENT_RESPONDED;

    /**
     * Static form of Companion.get, for Kotlin callers that write CategoryKey.get(value).
     */
    public static CategoryKey get(String value) {
        return Companion.get(value);
    }
}
