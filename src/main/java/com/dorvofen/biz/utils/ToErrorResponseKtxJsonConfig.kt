package com.dorvofen.biz.utils

import kotlinx.serialization.json.JsonBuilder

/**
 *  ignoreUnknownKeys is here to make Json parsing ignore
 *  fields present in resp body but not in data class
 * */
val ToErrorResponseKtxJsonConfig : JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
}
