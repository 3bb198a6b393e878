package com.dorvofen.openid

import androidx.activity.ComponentActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/** Lazily injects a dependency, passing this activity as its parameter. */
inline fun <reified T : Any> ComponentActivity.injectActivity(): Lazy<T> = inject { parametersOf(this) }
