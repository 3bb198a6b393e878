/*
 * Small top-level helpers that each run one fixed sequence of steps. They build or extend strings
 * with a StringBuilder, fold a value into a running hash, read or write parcel data, resolve
 * Kotlin reflection objects, register factories on a dependency-injection module, or forward calls
 * to a Compose composer or Updater. The functions share no state and work only on their arguments.
 * Helpers that take a builder append to it in argument order, so the caller owns the builder and
 * its final text.
 */
package unnamed

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DynamicProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.Color
import androidx.datastore.preferences.core.Preferences

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

import kotlinx.coroutines.flow.Flow

import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Appends each flow's toString, so the text is whatever that flow implementation prints; nothing
 * is returned, leaving the filled builder with the caller.
 */
fun appendFlows(builder: StringBuilder, flow: Flow<*>, separator: String, otherFlow: Flow<*>, suffix: String) {
    builder.append(flow)
    builder.append(separator)
    builder.append(otherFlow)
    builder.append(suffix)
}

fun invokeComposable(composable: (Composer, Int) -> Unit, composer: Composer, flag: Int) {
    composable(composer, flag)
    // Runs only after composable has returned, so s always follows the content for this composer.
    composer.s()
}

/**
 * Does the same indexing and definition construction as indexAndReturnDefinition but does not
 * return the KoinDefinition, which is built on bindType rather than on module.
 */
fun <T> indexAndCheckDefinition(
    module: Module,
    factory: FactoryInstanceFactory<*>,
    bindType: Module,
    nonBuiltInFactory: FactoryInstanceFactory<T>,
    parameterName: String,
) {
    module.indexPrimaryType(factory)
    Intrinsics.checkNotNullParameter(KoinDefinition(bindType, nonBuiltInFactory), parameterName)
}

// Single step of a hashCode accumulation: (field hash + running hash) * multiplier
fun combineLongHash(hash: Int, value: Long, multiplier: Int): Int {
    // Long.hashCode folds the high and low 32 bits together, so 5L hashes to 5; with hash 1 and
    // multiplier 31 the result is (5 + 1) * 31 = 186, and larger results wrap around Int silently.
    return (value.hashCode() + hash) * multiplier
}

/**
 * Reads exactly one object with creator and appends it, then returns the advanced index; index 2
 * with step 1 gives the caller 3.
 */
fun readParcelable(creator: Parcelable.Creator<*>, parcel: Parcel, list: ArrayList<Any?>, index: Int, step: Int): Int {
    list.add(creator.createFromParcel(parcel))
    return index + step
}

/**
 * Same fold as combineLongHash, but it uses the shape's own hashCode.
 */
fun combineShapeHash(shape: RoundedCornerShape, hash: Int, multiplier: Int): Int {
    return (shape.hashCode() + hash) * multiplier
}

fun combineFlowHash(flow: Flow<*>, hash: Int, multiplier: Int): Int {
    return (flow.hashCode() + hash) * multiplier
}

/**
 * toULong keeps the Long's bits unchanged, so a packed color value passes straight into Color; the
 * ProvidedValue comes from local.b.
 */
fun provideColor(color: Long, local: DynamicProvidableCompositionLocal<Color>): ProvidedValue<Color> {
    return local.b(Color(color.toULong()))
}

/**
 * The key is named by keyName alone; value is only null-checked and plays no part in the key.
 */
fun preferencesKey(value: String, parameterName: String, keyName: String): Preferences.Key<Any> {
    // Throws NullPointerException naming parameterName when value is null, before any key is
    // built.
    Intrinsics.checkNotNullParameter(value, parameterName)
    return Preferences.Key(keyName)
}

/**
 * Example: value 42 with prefix "id=" and suffix ";" gives "id=42;".
 */
fun concatInt(value: Int, prefix: String, suffix: String): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

fun concatLong(value: Long, prefix: String, suffix: String): String {
    return StringBuilder(prefix).append(value).append(suffix).toString()
}

fun concatUri(uri: Uri, prefix: String): String {
    return StringBuilder(prefix).append(uri).toString()
}

/**
 * Appending the Class uses its toString, which adds a "class " or "interface " prefix;
 * appendClassName uses clazz.name to get the bare qualified name.
 */
fun concatClass(clazz: Class<*>, baseString: String): String {
    return StringBuilder(baseString).append(clazz).toString()
}

/**
 * Mutates builder and also returns its whole text, including anything the caller appended earlier.
 */
fun appendClassName(clazz: Class<*>, builder: StringBuilder, suffix: String): String {
    builder.append(clazz.name)
    builder.append(suffix)
    return builder.toString()
}

fun concatObject(value: Any?, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

fun appendObject(value: Any?, suffix: String, builder: StringBuilder): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Example: true and false with separator ", " and suffix ")" add "true, false)" after whatever
 * builder already holds; appendBooleans does the same but returns nothing.
 */
fun booleansToString(separator: String, suffix: String, builder: StringBuilder, first: Boolean, second: Boolean): String {
    builder.append(first)
    builder.append(separator)
    builder.append(second)
    builder.append(suffix)
    return builder.toString()
}

fun concatList(prefix: String, suffix: String, list: ArrayList<*>): String {
    return StringBuilder(prefix).append(list).append(suffix).toString()
}

fun appendMap(builder: StringBuilder, map: Map<*, *>, suffix: String): String {
    builder.append(map)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Returns the builder itself rather than a String, so the caller can keep appending before calling
 * toString.
 */
fun builderWithInt(value: Int, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

fun builderWithLong(value: Long, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

/**
 * scope and holder are used only in the null checks; the result depends on clazz alone.
 */
fun kotlinClassOf(
    scope: Scope,
    scopeName: String,
    holder: ParametersHolder,
    holderName: String,
    clazz: Class<*>,
): KClass<*> {
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(holder, holderName)
    return Reflection.getOrCreateKotlinClass(clazz)
}

/**
 * Builds a property reference from owner, name, signature and flags, then passes it through
 * Reflection.mutableProperty1 to get the KMutableProperty1.
 */
fun mutablePropertyOf(owner: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
    return Reflection.mutableProperty1(MutablePropertyReference1Impl(owner, name, signature, flags))
}

/**
 * Same steps as indexAndCheckDefinition, except that the definition is kept and returned after the
 * null check, so callers get one bound to bindType and nonBuiltInFactory.
 */
fun <T> indexAndReturnDefinition(
    module: Module,
    factory: FactoryInstanceFactory<*>,
    bindType: Module,
    nonBuiltInFactory: FactoryInstanceFactory<T>,
    parameterName: String,
): KoinDefinition<T> {
    module.indexPrimaryType(factory)
    val definition = KoinDefinition(bindType, nonBuiltInFactory)
    Intrinsics.checkNotNullParameter(definition, parameterName)
    return definition
}

/**
 * Calls Updater.a on composer with value and block first, then Updater.c on initComposer with
 * initBlock; the two composers need not be the same object.
 */
fun applyUpdates(
    value: Int,
    composer: Composer,
    block: (Any?, Int) -> Unit,
    initComposer: Composer,
    initBlock: (Any?) -> Unit,
) {
    Updater.a(composer, value, block)
    Updater.c(initComposer, initBlock)
}

/**
 * Appends value and then the three strings in order and returns nothing, so the caller reads the
 * result from builder.
 */
fun appendIntAndStrings(value: Int, first: String, second: String, third: String, builder: StringBuilder) {
    builder.append(value)
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

/**
 * longValue must be non-null; a null throws NullPointerException after the int has already been
 * written, leaving only the int in the parcel.
 */
fun writeIntAndLong(parcel: Parcel, intValue: Int, longValue: Long?) {
    parcel.writeInt(intValue)
    parcel.writeLong(longValue!!)
}

/**
 * Calls V once per flag, in argument order.
 */
fun applyBooleans(composer: ComposerImpl, first: Boolean, second: Boolean, third: Boolean) {
    composer.V(first)
    composer.V(second)
    composer.V(third)
}

fun appendBooleans(separator: String, suffix: String, builder: StringBuilder, first: Boolean, second: Boolean) {
    builder.append(first)
    builder.append(separator)
    builder.append(second)
    builder.append(suffix)
}
