/*
 * Lists parameter types to be skipped when checking definitions.
 */
package org.koin.test.verify

import kotlin.reflect.KClass

object Verify {
	
	val basicParameterTypes = listOf(String::class, Int::class, Long::class, Double::class)
	/**
	 * A separate mutable copy, so additions leave basicParameterTypes unchanged.
	 */
	val ignoredParameterTypes =
        mutableListOf<KClass<*>>().apply {
        	addAll(basicParameterTypes)
        }

}
