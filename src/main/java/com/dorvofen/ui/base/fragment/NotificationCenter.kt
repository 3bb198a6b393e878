/*
 * Generic observer registry: callers add observers to the public list, and broadcast hands each
 * one the same arguments through the subclass's dispatch.
 */
package com.dorvofen.ui.base.fragment

import java.util.Arrays

abstract class NotificationCenter<T> {
    val observers: Observers<T> = Observers()

    abstract fun dispatch(observer: T, vararg params: Any?)

    fun broadcast(vararg params: Any) {
        val iterator = observers.iterator()

        while(iterator.hasNext()) {
            val e = iterator.next()
            // Each observer gets its own copy of the argument array, so a dispatch that changes it
            // cannot affect later observers.
            this.dispatch(e, *Arrays.copyOf(params, params.size) )
        }
    }

    class Observers<T> : ArrayList<T>()
}
