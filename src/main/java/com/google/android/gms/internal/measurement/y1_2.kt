package com.google.android.gms.internal.measurement

import android.widget.ImageView
import com.bumptech.glide.Glide

/** The app's image helpers: b loads an avatar (round), c an image or thumbnail, e checks a size. */
object y1_2 {
    @JvmStatic
    fun b(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).circleCrop().into(imageView)
    }

    @JvmStatic
    fun c(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).centerCrop().into(imageView)
    }

    @JvmStatic
    fun e(name: String, value: Int): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
