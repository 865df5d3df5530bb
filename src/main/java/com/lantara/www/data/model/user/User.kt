/*
 * Describes a user by seq, username and nullable avatarUrl, made Parcelable by the Parcelize
 * plugin.
 */
package com.lantara.www.data.model.user

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the CREATOR, which lint cannot see, so its warning is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class User(val seq: String, val username: String, val avatarUrl: String?): Parcelable
