/*
 * An experimental Koin annotated value class. equals returns true for the same instance and false
 * for other types. For another ParameterTypeInjection it throws NullPointerException, as do
 * hashCode and toString.
 */
package org.koin.test.verify

import org.koin.core.annotation.KoinExperimentalAPI

@KoinExperimentalAPI
class ParameterTypeInjection {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParameterTypeInjection) return false

        throw NullPointerException()

    }

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        throw NullPointerException()
    }
}
