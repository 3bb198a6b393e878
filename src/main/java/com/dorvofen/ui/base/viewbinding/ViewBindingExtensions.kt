package com.dorvofen.ui.base.viewbinding

import android.content.Context
import androidx.viewbinding.ViewBinding

/**
 * The context of the binding's root view.
 */
val ViewBinding.context: Context
    get() = root.context

/**
 * The context of the binding's root view, as a call.
 */
fun ViewBinding.bindingContext(): Context = root.context
