/*
 * Maps a link's action path to a query key and a category key name. Companion.get scans the
 * constants in declaration order and returns the first whose action path equals the argument, or
 * null if none does.
 */
package com.lantara.www.ui.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public enum LinkPath {
    NEW_POSTED("seq", "post", "NEW_POSTED"),
    POST_VOTED("seq", "post", "POST_VOTED"),
    POST_COMMENTED("seq", "post-comment", "POST_COMMENTED"),
    POST_COMMENT_RESPONDED("seq", "post", "POST_COMMENT_RESPONDED");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    /**
     * The query key is "seq" for every constant.
     */
    private final String queryKey;
    private final String actionPath;
    /**
     * Each constant's category key equals its own constant name.
     */
    private final String categoryKey;

    public static final class Companion {
        // Lookup by action path; null when nothing matches.
        public final LinkPath get(String path) {
            Object obj;
            Iterator<?> it = LinkPath.getEntries().iterator();
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    // The comparison is exact and case-sensitive. Three constants share "post", so
                    // get("post") always returns NEW_POSTED, and get("post-comment") returns
                    // POST_COMMENTED. Because no action path is null, get(null) returns null.
                    if (Intrinsics.areEqual(path, ((LinkPath) obj).getActionPath())) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            return (LinkPath) obj;
        }

        private Companion() {
        }
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Static form of Companion.get, for Kotlin callers that write LinkPath.get(path).
     */
    public static LinkPath get(String path) {
        return Companion.get(path);
    }

    public final String getActionPath() {
        return this.actionPath;
    }

    public final String getCategoryKey() {
        return this.categoryKey;
    }

    public final String getQueryKey() {
        return this.queryKey;
    }

    LinkPath(String queryKey, String actionPath, String categoryKey) {
        this.queryKey = queryKey;
        this.actionPath = actionPath;
        this.categoryKey = categoryKey;
    }
}
