package com.dorvofen.ninetofiveapp.models.network.shift

import java.io.Serializable

/**
 * A point in time as the legacy API sends it: date (the epoch milliseconds as text) and value (the
 * same moment formatted), either of which may be missing.
 */
data class TimeDateObject(
    var date: String? = null,
    var value: String? = null,
) : Serializable
