/*
 * Exposes the shared preferences name that implementations use.
 */
package com.dorvofen.biz.modularisation

interface SharedPreferencesHelper {

    val preferencesName: String
}
