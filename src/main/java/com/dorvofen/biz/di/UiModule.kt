package com.dorvofen.biz.di

import org.koin.dsl.module

val uiModule = module {
}
