/*
 * Gson TypeToken subclass that captures Any as its type.
 */
package planday.library.testing.helpers

import com.google.gson.reflect.TypeToken

class ConvertFromJsonTypeToken : TypeToken<Any>()
