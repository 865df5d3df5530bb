package delegate

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A fragment's lazily resolved value: its view binding (getValue(fragment, property), bound again
 * for a new view) or its navigation arguments (getValue(), read once from the arguments bundle).
 */
class LazyProperty private constructor(
    private val binding: ReadOnlyProperty<Fragment, ViewBinding>?,
    private val args: NavArgsLazy<NavArgs>?,
) : ReadOnlyProperty<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    constructor(binding: ReadOnlyProperty<Fragment, out ViewBinding>) :
        this(binding as ReadOnlyProperty<Fragment, ViewBinding>, null)

    @Suppress("UNCHECKED_CAST")
    constructor(navArgsClass: KClass<*>, argumentProducer: () -> Bundle) :
        this(null, NavArgsLazy(navArgsClass as KClass<NavArgs>, argumentProducer))

    /**
     * Only the binding constructor allows this; otherwise IllegalStateException. thisRef must be a
     * Fragment or the cast throws.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? =
        checkNotNull(binding) { "not a view binding" }.getValue(thisRef as Fragment, property)

    /**
     * Only the navigation-arguments constructor allows this; NavArgsLazy reads the bundle on first
     * access and keeps the result.
     */
    fun getValue(): Any? = checkNotNull(args) { "not navigation arguments" }.value
}
