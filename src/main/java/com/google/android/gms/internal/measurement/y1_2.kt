package com.google.android.gms.internal.measurement

import android.widget.ImageView
import com.bumptech.glide.Glide

/** The app's image loaders (Glide) and the map-size check of the DI's generated maps. */
object y1_2 {
    /** Loads a user's avatar, cropped to a circle. */
    @JvmStatic
    fun b(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).circleCrop().into(imageView)
    }

    /** Loads a post's image or thumbnail. */
    @JvmStatic
    fun c(imageView: ImageView, url: String?) {
        // No crop, unlike b, so post images keep their shape.
        Glide.with(imageView).load(url).into(imageView)
    }

    /** Fails when a count that may not be negative is. */
    @JvmStatic
    fun e(name: String, value: Int): Int {
        // Returns the value so the check can wrap an expression. A negative value throws
        // IllegalArgumentException naming it.
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
