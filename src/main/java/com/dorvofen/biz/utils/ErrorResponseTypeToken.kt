/*
 * Gson type token for Any, so JSON decodes into untyped maps, lists or primitives.
 */
package com.dorvofen.biz.utils

import com.google.gson.reflect.TypeToken

class ErrorResponseTypeToken : TypeToken<Any>()
