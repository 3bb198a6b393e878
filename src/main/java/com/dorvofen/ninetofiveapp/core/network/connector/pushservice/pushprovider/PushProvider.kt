/*
 * Declares a source of the device push token, delivered as a single RxJava value.
 */
package com.dorvofen.ninetofiveapp.core.network.connector.pushservice.pushprovider

import io.reactivex.Single

interface PushProvider {
    val token: Single<String>
}
