package com.google.android.gms.internal.measurement

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads the user's avatar (round) into the view; an empty address clears it. */
object ImageLoader {
    @JvmStatic
    fun load(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(null)
            return
        }
        Glide.with(imageView).load(url).circleCrop().into(imageView)
    }

    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) = load(imageView, url)
}
