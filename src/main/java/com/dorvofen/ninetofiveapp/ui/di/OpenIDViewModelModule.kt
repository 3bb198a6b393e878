/*
 * Registers the two OpenID view models with Koin, which builds each from its constructor through
 * viewModelOf.
 */
package com.dorvofen.ninetofiveapp.ui.di

import com.dorvofen.openid.viewmodel.ConfirmUserViewModel
import com.dorvofen.openid.viewmodel.OpenIDViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

val openIDViewModelModule = module {
    viewModelOf(::OpenIDViewModel)
    viewModelOf(::ConfirmUserViewModel)
}
