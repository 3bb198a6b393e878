/*
 * Sets up a kotlinx.serialization Json builder that accepts error payloads with fields it does not
 * declare.
 */
package com.dorvofen.biz.utils

import kotlinx.serialization.json.JsonBuilder

class ErrorResponseJsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        // Without this, decoding fails on any JSON key the target class lacks.
        builder.ignoreUnknownKeys = true
    }
}
