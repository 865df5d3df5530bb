package extension

import android.os.Bundle

/** Bundles built from Java callers. */
object Bundles {
    /** A bundle of the (key, value) pairs, each put by its value's type. */
    @JvmStatic
    fun bundleOf(pairs: Array<Pair<String, Any?>>): Bundle = androidx.core.os.bundleOf(*pairs)
}
