/*
 * Holds one comment's four string fields and makes it Parcelable, so Android can pass it between
 * components. writeToParcel and createFromParcel handle the fields in the same fixed order.
 */
package com.lantara.www.data.model.comment

import android.os.Parcel
import android.os.Parcelable

data class Comment(
    val seq: String,
    val content: String,
    val userSeq: String,
    val createdAt: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comment> = Creator()
    }

    class Creator : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            // Reads the strings in exactly the order writeToParcel wrote them. Any null read back
            // throws at the non-null assertion.
            return Comment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(seq)
        dest.writeString(content)
        dest.writeString(userSeq)
        dest.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }
}
