package com.dorvofen.ui.utils

/**
 * Has no members. The empty companion lets extensions be declared as PicassoHandler.foo().
 */
abstract class PicassoHandler {
    companion object {}
}
