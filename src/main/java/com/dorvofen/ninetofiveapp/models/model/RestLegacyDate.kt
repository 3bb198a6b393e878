/*
 * Pairs two nullable date strings, date and value, as one legacy REST date.
 */
package com.dorvofen.ninetofiveapp.models.model

data class RestLegacyDate(
        val date: String?,
        val value: String?
)
