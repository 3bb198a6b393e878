/*
 * Supplies a Moshi adapter only for unannotated Map types, built from the map's two type arguments
 * and wrapped with nullSafe. Any other request gets null, so Moshi moves on to its next factory.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.MultiMapJsonAdapter
import com.squareup.moshi.Types

import java.lang.reflect.Type

class MultiMapAdapterFactory
    : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<out Annotation>,
        moshi: Moshi
    ) : JsonAdapter<*>? {
        if (!annotations.isEmpty()) {
            return null
        } else if (Types.getRawType(type) != Map::class.java) {
            return null
        } else {
            var keyType: Type
            var valueType: Type
            val typeArguments: Array<Type> = Types.d(type, Map::class.java) ?: return null
            keyType = typeArguments[0]
            valueType = typeArguments[1]
            return MultiMapJsonAdapter<Any?, Any?>(moshi, keyType, valueType).nullSafe() as JsonAdapter<*>
        }
    }
}
