/*
 * A list item whose seq defaults to one fixed marker string.
 */
package com.lantara.www.data.model.comment

data class CommentSeparator(override val seq: String = "typeSeparatorSeq") : CommentSealedItem
