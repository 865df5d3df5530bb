package post

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A post sheet's lazily resolved value (see delegate.LazyProperty): its view binding
 * (getValue(fragment, property)) or its navigation arguments (getValue()).
 */
class LazyProperty private constructor(private val value: delegate.LazyProperty) : ReadOnlyProperty<Any?, Any?> {

    /**
     * For a view binding; read it through getValue(thisRef, property).
     */
    constructor(binding: ReadOnlyProperty<Fragment, out ViewBinding>) : this(delegate.LazyProperty(binding))

    /**
     * For navigation arguments; the producer supplies the Bundle, read through getValue().
     */
    constructor(navArgsClass: KClass<*>, argumentProducer: () -> Bundle) :
        this(delegate.LazyProperty(navArgsClass, argumentProducer))

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value.getValue(thisRef, property)

    fun getValue(): Any? = value.getValue()
}
