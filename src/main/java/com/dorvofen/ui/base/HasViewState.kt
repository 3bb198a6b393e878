package com.dorvofen.ui.base

/**
 * Marker with no members. HasViewStateImpl holds the actual state.
 */
interface HasViewState<T>
