package com.dorvofen.ui.base.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps a fragment property in the fragment's arguments, under the property's name, so it survives
 * re-creation of the fragment. A value that a Bundle can't hold (a listener object, for instance)
 * is kept by the delegate itself for the life of the fragment instance.
 */
class FragmentArgumentDelegate<T> : ReadWriteProperty<Fragment, T> {

    private val heldValue = HeldArgument()

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val key = property.name
        val arguments = thisRef.arguments
        if (arguments != null && arguments.containsKey(key)) {
            return arguments.get(key) as T
        }
        if (heldValue.isSet) {
            return heldValue.value as T
        }
        throw IllegalStateException("Property $key could not be read")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        putArgument(thisRef, property.name, value, heldValue)
    }
}

/**
 * Like [FragmentArgumentDelegate], for properties that may be unset: reads null when the
 * arguments hold nothing under the property's name.
 */
class FragmentNullableArgumentDelegate<T> : ReadWriteProperty<Fragment, T?> {

    private val heldValue = HeldArgument()

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        val key = property.name
        val arguments = thisRef.arguments
        if (arguments != null && arguments.containsKey(key)) {
            return arguments.get(key) as T?
        }
        return heldValue.value as T?
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        putArgument(thisRef, property.name, value, heldValue)
    }
}

/**
 * A value kept outside the arguments bundle.
 */
internal class HeldArgument {
    var isSet = false
        private set
    var value: Any? = null
        private set

    fun hold(value: Any?) {
        this.value = value
        isSet = true
    }

    fun clear() {
        value = null
        isSet = false
    }
}

private fun putArgument(fragment: Fragment, key: String, value: Any?, heldValue: HeldArgument) {
    val arguments = fragment.arguments ?: Bundle().also { fragment.arguments = it }
    val entry = try {
        bundleOf(key to value)
    } catch (e: IllegalArgumentException) {
        // The Bundle can't hold this type: keep it in the delegate instead.
        null
    }
    if (entry != null) {
        arguments.putAll(entry)
        heldValue.clear()
    } else {
        arguments.remove(key)
        heldValue.hold(value)
    }
}
