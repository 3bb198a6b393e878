/*
 * Turns single SharedPreferences entries into Kotlin property delegates for classes implementing
 * SharedPrefsCache. Each nested class fixes a value type, and every get or set first asks thisRef
 * for the SharedPreferences chosen by global, then reads with a typed getter or writes through
 * edit() and apply(). Defaults are stored untyped in defaultValue and cast back on each read, so a
 * subclass's default must match its getter's type.
 */
package planday.repositories.repository_base.sharedprefs

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Property delegate bound to a single [key] of the [SharedPrefsCache] it is used in;
 * [global] is passed on to [SharedPrefsCache.getSharedPreferences].
 */
abstract class PreferenceFieldDelegate<in T : SharedPrefsCache, T2 : Any?>(
    internal val defaultValue: Any?,
    protected val key: kotlin.String,
    internal val global: kotlin.Boolean,
) : ReadWriteProperty<T, T2> {

    /**
     * An absent key reads as an empty set rather than null.
     */
    class StringSet protected constructor() : PreferenceFieldDelegate<SharedPrefsCache, Set<kotlin.String>>(null, key = "", global = false) {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: SharedPrefsCache, property: KProperty<*>): Set<kotlin.String> =
            thisRef.getSharedPreferences(global).getStringSet(key, emptySet()) as Set<kotlin.String>

        override fun setValue(thisRef: SharedPrefsCache, property: KProperty<*>, value: Set<kotlin.String>) = thisRef.getSharedPreferences(global).edit().putStringSet(key, value).apply()
    }

    class Float protected constructor() : PreferenceFieldDelegate<SharedPrefsCache, kotlin.Float>(null, key = "", global = false) {
        override fun getValue(thisRef: SharedPrefsCache, property: KProperty<*>): kotlin.Float =
            thisRef.getSharedPreferences(global).getFloat(key, (defaultValue as Number).toFloat())

        override fun setValue(thisRef: SharedPrefsCache, property: KProperty<*>, value: kotlin.Float) = thisRef.getSharedPreferences(global).edit().putFloat(key, value).apply()
    }

    /**
     * This class takes no global parameter, so every access calls getSharedPreferences(false).
     */
    class String(
        key: kotlin.String,
        defaultValue: kotlin.String? = null,
    ) : PreferenceFieldDelegate<SharedPrefsCache, kotlin.String?>(defaultValue, key, global = false) {
        override fun getValue(thisRef: SharedPrefsCache, property: KProperty<*>): kotlin.String? =
            thisRef.getSharedPreferences(global).getString(key, (defaultValue as kotlin.String?))

        /**
         * Assigning null passes null to putString, which SharedPreferences treats as removing the
         * key, so the next read returns defaultValue again.
         */
        override fun setValue(thisRef: SharedPrefsCache, property: KProperty<*>, value: kotlin.String?) = thisRef.getSharedPreferences(global).edit().putString(key, value).apply()
    }

    /**
     * Stores a value as a JSON string and rebuilds it with the serializer looked up from classOfT
     * at runtime, so classOfT must name a type kotlinx.serialization can serialize, and that type
     * must match T.
     */
    @OptIn(InternalSerializationApi::class)
    class JSON<T>(
        key: kotlin.String,
        private val classOfT: KClass<*>,
    ) : PreferenceFieldDelegate<SharedPrefsCache, T?>(null, key, global = false) {
        /**
         * ignoreUnknownKeys lets stored JSON that carries fields the class does not declare still
         * decode.
         */
        private val json = Json { ignoreUnknownKeys = true }

        /**
         * An absent key yields null without invoking the decoder.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: SharedPrefsCache, property: KProperty<*>): T? =
            thisRef.getSharedPreferences(global).getString(key, null)?.let { json.decodeFromString(classOfT.serializer() as DeserializationStrategy<T>, it) }

        /**
         * A null value is written as a null string, which removes the key; non-null values are
         * encoded to JSON first.
         */
        @Suppress("UNCHECKED_CAST")
        override fun setValue(thisRef: SharedPrefsCache, property: KProperty<*>, value: T?) = thisRef.getSharedPreferences(global).edit().putString(key, value?.let { json.encodeToString(classOfT.serializer() as SerializationStrategy<T>, it) }).apply()
    }

    class Long(
        key: kotlin.String,
        defaultVal: kotlin.Long? = 0L,
        global: kotlin.Boolean = false,
    ) : PreferenceFieldDelegate<SharedPrefsCache, kotlin.Long>(defaultVal, key, global = global) {
        /**
         * A null defaultVal falls back to 0 when the key is absent.
         */
        override fun getValue(thisRef: SharedPrefsCache, property: KProperty<*>): kotlin.Long =
            thisRef.getSharedPreferences(global).getLong(key, (defaultValue as kotlin.Long?) ?: 0L)

        /**
         * apply() updates the in-memory copy at once and writes to disk in the background, so a
         * read right after assignment sees the new value.
         */
        override fun setValue(thisRef: SharedPrefsCache, property: KProperty<*>, value: kotlin.Long) = thisRef.getSharedPreferences(global).edit().putLong(key, value).apply()
    }

    /**
     * Unlike Long, defaultVal comes before key here, so positional calls pass the default first:
     * Int(5, "count") reads 5 when the key is absent, and a null default reads 0.
     */
    class Int(
        defaultVal: kotlin.Int? = 0,
        key: kotlin.String,
        global: kotlin.Boolean = false,
    ) : PreferenceFieldDelegate<SharedPrefsCache, kotlin.Int>(defaultVal, key, global = global) {

        override fun getValue(thisRef: SharedPrefsCache, property: KProperty<*>): kotlin.Int =
            thisRef.getSharedPreferences(global).getInt(key, (defaultValue as kotlin.Int?) ?: 0)

        override fun setValue(thisRef: SharedPrefsCache, property: KProperty<*>, value: kotlin.Int) = thisRef.getSharedPreferences(global).edit().putInt(key, value).apply()
    }

    @Suppress("UNCHECKED_CAST")
    class Boolean(
        defaultValue: kotlin.Boolean = false,
        key: kotlin.String,
        global: kotlin.Boolean = false,
    ) : PreferenceFieldDelegate<SharedPrefsCache, kotlin.Boolean>(defaultValue, key, global = global) {

        /**
         * The cast cannot fail because the constructor only accepts a non-null Boolean default.
         */
        override fun getValue(thisRef: SharedPrefsCache, property: KProperty<*>): kotlin.Boolean =
            thisRef.getSharedPreferences(global).getBoolean(key, defaultValue as kotlin.Boolean)

        override fun setValue(thisRef: SharedPrefsCache, property: KProperty<*>, value: kotlin.Boolean) = thisRef.getSharedPreferences(global).edit().putBoolean(key, value).apply()
    }
}
