package com.dorvofen.ninetofiveapp.ui.di

import org.koin.dsl.module

/**
 * No definitions, so loading this module registers nothing.
 */
val serviceModule = module {
}
