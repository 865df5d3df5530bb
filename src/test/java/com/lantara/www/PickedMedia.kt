package com.lantara.www

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.Robolectric
import java.io.File

/**
 * The system's media provider as the photo picker hands it back: a content URI whose _data column is
 * the file on disk and whose type comes from the file's extension.
 */
class PickedMedia : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(uri.path)) }
    override fun getType(uri: Uri) = "image/" + File(uri.path!!).extension
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        /** A content URI for the file, as the picker returns it. */
        fun uriOf(file: File): Uri {
            // The provider is registered under the authority "picked.media" on each call.
            Robolectric.buildContentProvider(PickedMedia::class.java).create("picked.media")
            // The URI's path is the file's absolute path, which the query above returns as _data.
            return Uri.parse("content://picked.media" + file.absolutePath)
        }

        /** A 1x1 PNG. */
        val PNG: ByteArray = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0)
    }
}
