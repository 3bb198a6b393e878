/*
 * Holds an OpenIDExtendedServerConnector; the class declares no methods.
 */
package com.dorvofen.openid.network

class OpenIDExtendedService(private val connector: OpenIDExtendedServerConnector) {

    companion object
}
