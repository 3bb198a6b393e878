/*
 * Serializable data holder for a single animation resource id.
 */
package com.dorvofen.ui.utils

import java.io.Serializable

data class PDAnim(val animRes: Int): Serializable
