/*
 * Three-valued result type with constants for success, failure and a missing connection.
 */
package com.dorvofen.ui.base.fragment

enum class EventResult {
    SUCCESS,
    ERROR,
    NO_CONNECTION
}
