package com.dorvofen.ui.utils

/**
 * The empty companion gives a receiver for extension functions called as CoilHandler.x().
 */
abstract class CoilHandler {

    companion object
}
