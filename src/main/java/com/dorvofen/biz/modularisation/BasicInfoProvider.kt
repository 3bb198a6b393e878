/*
 * Supplies the IBasicInfo instance that SharedPreferencesKeyHelper reads portal URL and username
 * from.
 */
package com.dorvofen.biz.modularisation

interface BasicInfoProvider {
    fun getSingletonInstance(): IBasicInfo
}
