package org.koin.test.verify

import org.koin.core.annotation.KoinExperimentalAPI
import kotlin.reflect.KClass

/**
 * DSL Helper to describe a component injection
 */
@KoinExperimentalAPI
inline fun <reified T> definition(injectedParameterTypes: List<KClass<*>>): ParameterTypeInjection = throw NullPointerException()

/**
 * DSL Helper to describe a component injection
 */
@KoinExperimentalAPI
inline fun <reified T> definition(vararg injectedParameterTypes: KClass<*>): ParameterTypeInjection = throw NullPointerException()

/**
 * DSL Helper to describe a component injection
 */
@KoinExperimentalAPI
fun injectedParameters(vararg injectionType: ParameterTypeInjection) = injectionType.toList()
