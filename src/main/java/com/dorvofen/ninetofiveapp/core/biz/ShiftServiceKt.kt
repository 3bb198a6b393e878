/*
 * Reports whether a non-empty authorization header is currently available.
 */
package com.dorvofen.ninetofiveapp.core.biz

import planday.domain.auth.helper.SharedModuleAuthBridge

internal fun hasAuthToken(): Boolean {
    return SharedModuleAuthBridge.getAuthorizationHeaderSync().isNotEmpty()
}
