/*
 * Gson TypeToken subclass that records Any as its captured type.
 */
package planday.library.testing.helpers

import com.google.gson.reflect.TypeToken

class SerializeJsonTypeToken : TypeToken<Any>()
