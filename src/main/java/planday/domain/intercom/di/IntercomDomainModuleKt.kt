@file:JvmName("IntercomDomainModuleKt")

package planday.domain.intercom.di

import org.koin.core.module.Module
import org.koin.dsl.module

import unnamed.LambdaDispatcher6

/**
 * Koin module for the intercom domain; LambdaDispatcher6(3) supplies its declarations.
 */
@JvmField
val intercomDomainModule: Module = module(moduleDeclaration = LambdaDispatcher6(3))
