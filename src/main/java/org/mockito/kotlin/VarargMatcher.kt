/*
 * Argument matcher that accepts any argument and reports an Object array type.
 */
package org.mockito.kotlin

import java.lang.reflect.Array
import org.mockito.ArgumentMatcher

internal class VarargMatcher<T> : ArgumentMatcher<T> {
    override fun matches(t: T): Boolean {
        return true
    }

    override fun type(): Class<*> {
        // Creating an empty array and taking its class yields the Object[] class.
        return Array.newInstance(Any::class.java, 0).javaClass
    }
}
