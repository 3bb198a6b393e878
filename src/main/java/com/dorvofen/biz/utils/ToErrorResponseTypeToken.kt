package com.dorvofen.biz.utils

import com.google.gson.reflect.TypeToken

/**
 * The concrete subclass keeps the error body's type visible to Gson despite type erasure. The
 * error body has no model class here, so, like ErrorResponseTypeToken, it is read as a plain
 * (nullable) JSON value.
 */
class ToErrorResponseTypeToken : TypeToken<Any?>()
