/*
 * Serializable currency record whose four string fields are all required and non-null.
 */
package com.dorvofen.repositories.hr.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Currency(
    val code: String,
    val format_pattern: String,
    val format_string: String,
    val symbol: String,
)
