/*
 * Lets callers announce that a security setting has changed.
 */
package com.dorvofen.biz.modularisation

interface IEventManager {
    fun sendEventSecuritySettingChanged()
}
