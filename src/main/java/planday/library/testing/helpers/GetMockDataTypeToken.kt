/*
 * TypeToken subclass; the anonymous-subclass pattern captures the type Any.
 */
package planday.library.testing.helpers

import com.google.gson.reflect.TypeToken

class GetMockDataTypeToken : TypeToken<Any>()
