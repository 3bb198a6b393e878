package com.dorvofen.biz.utils

import com.google.gson.reflect.TypeToken

/**
 * The concrete subclass keeps ErrorResponse visible to Gson despite type erasure.
 */
class ToErrorResponseTypeToken : TypeToken<ErrorResponse?>()
