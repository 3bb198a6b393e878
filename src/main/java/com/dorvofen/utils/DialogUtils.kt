/*
 * Class with only an empty companion object and no members.
 */
package com.dorvofen.utils

class DialogUtils {
    companion object {
    }
}
