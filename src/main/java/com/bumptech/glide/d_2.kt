package com.bumptech.glide

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** Collects a flow while the owner is started: g each value in turn, h only the latest. */
object d_2 {
    @JvmStatic
    fun <T> g(flow: Flow<T>, owner: LifecycleOwner, collector: suspend (T) -> Unit) {
        owner.lifecycleScope.launch {
            // Collection is cancelled when the owner drops below STARTED and begins again when it
            // is started. A cold flow is then collected again from its start.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collect { collector(it) } }
        }
    }

    @JvmStatic
    fun <T> h(flow: Flow<T>, owner: LifecycleOwner, collector: suspend (T) -> Unit) {
        owner.lifecycleScope.launch {
            // collectLatest cancels a collector still running when a new value arrives, so a slow
            // collector only completes for the newest value.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collectLatest { collector(it) } }
        }
    }

    /** g for Java callers, whose collectors are plain Function1 objects (Kotlin calls g). */
    @JvmStatic
    @JvmName("g")
    fun <T> gPlain(flow: Flow<T>, owner: LifecycleOwner, collector: (T) -> Unit) = g(flow, owner) { collector(it) }

    /** h for Java callers, whose collectors are plain Function1 objects (Kotlin calls h). */
    @JvmStatic
    @JvmName("h")
    fun <T> hPlain(flow: Flow<T>, owner: LifecycleOwner, collector: (T) -> Unit) = h(flow, owner) { collector(it) }
}
