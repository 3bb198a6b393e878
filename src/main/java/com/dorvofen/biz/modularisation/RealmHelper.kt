/*
 * Supplies a nullable encryption key string, given whether encryption is enabled.
 */
package com.dorvofen.biz.modularisation

interface RealmHelper {
    fun getEncryptionKey(isEnabled: Boolean): String?
}
