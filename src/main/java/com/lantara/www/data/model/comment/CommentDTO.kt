/*
 * Carries a comment and its optional user as a list item that is also Parcelable. The parcel holds
 * three strings and then an int flag. The user's own parcel data follows the flag only when the
 * flag is 1.
 */
package com.lantara.www.data.model.comment

import android.os.Parcel
import android.os.Parcelable

import com.lantara.www.data.model.user.User
import kotlinx.parcelize.parcelableCreator

data class CommentDTO(
    override val seq: String,
    val content: String,
    val createdAt: String,
    val user: User? = null,
) : CommentSealedItem, Parcelable {
    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<CommentDTO> = Creator()
    }

    class Creator : Parcelable.Creator<CommentDTO> {
        override fun createFromParcel(parcel: Parcel): CommentDTO {
            // Mirrors writeToParcel's order. It reads the flag before deciding whether to build a
            // User from the rest.
            return CommentDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<User>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<CommentDTO?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(seq)
        dest.writeString(content)
        dest.writeString(createdAt)

        // The flag tells the reader whether a user follows. For example, user = null writes only
        // 0, and the reader then returns null without reading further.
        user?.let {
            dest.writeInt(1)
            user.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
