/*
 * Declares no endpoints; the interface body is empty.
 */
package com.dorvofen.ninetofiveapp.core.network.api;

public interface NormalVersionAPI {
}
