/*
 * Adds tab selection to the base view model, reported by tab position.
 */
package com.dorvofen.ui.base

abstract class BaseViewModelTabs<T> : BaseViewModel<T>() {
    abstract fun selectTab(position: Int)
}
