package app.coroutine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** The latest values of this and another LiveData, as a pair updated when either changes. */
fun <A, B> LiveData<A>.combineWith(other: LiveData<B>): LiveData<Pair<A?, B?>> =
    MediatorLiveData<Pair<A?, B?>>().apply {
        // The other source's value can still be null before it first emits; nothing is filtered
        // out.
        addSource(this@combineWith) { value = it to other.value }
        addSource(other) { value = this@combineWith.value to it }
    }

/** The latest values of this and two other LiveData, as a triple updated when any changes. */
fun <A, B, C> LiveData<A>.combineWith(second: LiveData<B>, third: LiveData<C>): LiveData<Triple<A?, B?, C?>> =
    MediatorLiveData<Triple<A?, B?, C?>>().apply {
        // Any one source changing re-emits the whole triple, with the other two at their current
        // values.
        addSource(this@combineWith) { value = Triple(it, second.value, third.value) }
        addSource(second) { value = Triple(this@combineWith.value, it, third.value) }
        addSource(third) { value = Triple(this@combineWith.value, second.value, it) }
    }
