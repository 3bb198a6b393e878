@file:JvmName("IntercomDomainModuleKt")

package planday.domain.intercom.di

import org.koin.core.module.Module
import org.koin.dsl.module

import unnamed.IntercomDomainDeclarations

/**
 * Koin module for the intercom domain; IntercomDomainDeclarations supplies its declarations.
 */
@JvmField
val intercomDomainModule: Module = module(moduleDeclaration = IntercomDomainDeclarations())
