/*
 * Holds a zero default index and a private Koin module with no definitions.
 */
package com.dorvofen.ninetofiveapp.ui.di

import org.koin.dsl.module

val defaultIndex = 0

private val uiModule =
    module {
    }
