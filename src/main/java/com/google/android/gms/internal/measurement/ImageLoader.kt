package com.google.android.gms.internal.measurement

import android.widget.ImageView
import com.bumptech.glide.Glide

/** The app's Glide loaders for user pictures: loadImage for an avatar in a list row, load for the profile. */
object ImageLoader {
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?) {
        // Glide.with(imageView) ties the request to the view's lifecycle. into cancels any earlier
        // request on the same view.
        Glide.with(imageView).load(url).circleCrop().into(imageView)
    }

    @JvmStatic
    fun load(imageView: ImageView, url: String?) {
        Glide.with(imageView).load(url).circleCrop().into(imageView)
    }
}
