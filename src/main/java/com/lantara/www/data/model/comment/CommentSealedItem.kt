/*
 * Interface requiring every implementing item to expose a string seq value.
 */
package com.lantara.www.data.model.comment;

public interface CommentSealedItem {
    val seq: String
}
