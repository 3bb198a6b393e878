/*
 * A Gson TypeToken subclass that passes its own type parameter T as the token's type.
 */
package com.dorvofen.biz.utils

import com.google.gson.reflect.TypeToken

class SerializeJsonTypeToken<T : Any?> : TypeToken<T>()
