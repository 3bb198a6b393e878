package planday.domain.absence.di

import org.koin.core.module.Module
import org.koin.dsl.module
import unnamed.ModuleLambda

// The module's declarations are registered by ModuleLambda.
val absenceDomainModule: Module = module(moduleDeclaration = ModuleLambda(0))
