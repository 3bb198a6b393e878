/*
 * Declares a one-method contract, removeAccount, keyed by a user name string.
 */
package com.dorvofen.biz.modularisation

interface RemoveAccountHelper {
    fun removeAccount(userName: String)
}
