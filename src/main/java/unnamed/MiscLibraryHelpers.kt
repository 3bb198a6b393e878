/*
 * Standalone top-level helpers with no shared state. Some append pieces to a StringBuilder in a
 * fixed order or build a new string. Some combine a hash code with a seed and factor, and some
 * build Kotlin Pairs next to an analytics entity. The rest are thin wrappers that make Compose,
 * Firebase encoder, Koin, Intercom, Wire and Media3 calls in the order shown and return the
 * library's result.
 */
package unnamed

// Library helpers that stood in MiscHelpers.kt; moved here unchanged so that MiscHelpers holds only
// the Compose helpers the app's screens call as MiscHelpers.<name>.

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.internal.InlineClassHelperKt
import androidx.media3.common.util.Util

import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.squareup.wire.`ProtoAdapterKt$commonString$1`
import com.squareup.wire.ProtoReader

import io.getstream.chat.android.client.api2.model.dto.DownstreamUserDto
import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate
import io.getstream.chat.android.models.User
import io.intercom.android.sdk.Injector

import java.lang.annotation.Annotation
import java.util.Collections
import java.util.HashMap

import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

/**
 * Appends prefix, then value, then suffix, e.g. 5, "id=", ";" gives "id=5;". The builder is
 * changed in place and nothing is returned.
 */
fun appendLongBetween(value: Long, prefix: String, suffix: String, builder: StringBuilder) {
    builder.append(prefix)
    builder.append(value)
    builder.append(suffix)
}

/**
 * The suffix goes right after the prefix, before the user, so the text reads prefix, suffix, user
 * text, tail.
 */
fun appendUserDetails(builder: StringBuilder, prefix: String, suffix: String, user: User, tail: String) {
    builder.append(prefix)
    builder.append(suffix)
    builder.append(user)
    builder.append(tail)
}

fun appendStrings(builder: StringBuilder, first: String, second: String, third: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

/**
 * The value from field.e(index) is checked for null, with message as the error text, before it is
 * returned.
 */
fun getBooleanFlagValue(field: Flags.BooleanFlagField, index: Int, message: String): Boolean {
    val value = field.e(index)
    Intrinsics.checkNotNullExpressionValue(value, message)
    return value
}

/**
 * Combines as (hashCode + seed) * factor in Int arithmetic, which wraps on overflow. For example,
 * hash 10, seed 1 and factor 31 give 341.
 */
fun hashDto(dto: DownstreamUserDto, seed: Int, factor: Int): Int {
    return (dto.hashCode() + seed) * factor
}

/**
 * Same formula as hashDto, so equal dates with the same seed and factor give equal results.
 */
fun hashExactDate(date: ExactDate, seed: Int, factor: Int): Int {
    return (date.hashCode() + seed) * factor
}

fun hashUser(user: User, seed: Int, factor: Int): Int {
    return (user.hashCode() + seed) * factor
}

/**
 * Map.hashCode sums its entries' hashes, so two maps with the same entries give the same value
 * whatever their insertion order.
 */
fun hashMap(map: Map<*, *>, seed: Int, factor: Int): Int {
    return (map.hashCode() + seed) * factor
}

fun createRecomposeScope(impl: ComposerImpl, changed: Boolean, forced: Boolean): RecomposeScopeImpl {
    impl.V(changed)
    impl.V(forced)
    return impl.X()
}

/**
 * The annotation goes into the builder's map keyed by its annotation type, and the map is created
 * on first use. A second annotation of the same type replaces the first. The descriptor gets an
 * unmodifiable copy of that map, so later changes to the builder do not show in it.
 */
fun withProtobufAnnotation(protobuf: AtProtobuf, builder: FieldDescriptor.Builder): FieldDescriptor {
    val annotation: Annotation = protobuf.a()
    if (builder.b == null) {
        builder.b = HashMap()
    }
    builder.b.put(annotation.annotationType(), annotation)
    return FieldDescriptor(
        builder.a,
        if (builder.b == null) Collections.EMPTY_MAP else Collections.unmodifiableMap(HashMap(builder.b))
    )
}

fun getAppConfig(): Any? {
    return Injector.get().getAppConfigProvider().get()
}

fun readGroupValue(composer: Composer, key: Int): Any? {
    composer.H()
    composer.N(key)
    return composer.y()
}

/**
 * The adapter is only touched for its class. A null reader throws, with message as the error text,
 * and the result comes straight from reader.l().
 */
fun readCommonString(adapter: `ProtoAdapterKt$commonString$1`, reader: ProtoReader, message: String): String {
    adapter.javaClass
    Intrinsics.checkNotNullParameter(reader, message)
    return reader.l()
}

fun concat(first: String, second: String): String {
    return StringBuilder(first).append(second).toString()
}

/**
 * The builder keeps what is appended, and its whole text is returned. For example, a builder
 * holding "w=" with 1.5 and 'x' gives "w=1.5x".
 */
fun appendFloatAndChar(builder: StringBuilder, value: Float, c: Char): String {
    builder.append(value)
    builder.append(c)
    return builder.toString()
}

/**
 * The builder's text goes after prefix, e.g. prefix "a" and builder "bc" give "abc". The passed
 * builder is left unchanged.
 */
fun concatBuilder(builder: StringBuilder, prefix: String): String {
    return StringBuilder(prefix).append(builder as Any?).toString()
}

fun appendAndGet(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

/**
 * The list is appended through its toString, e.g. [1, 2], followed by suffix.
 */
fun appendListAndGet(builder: StringBuilder, list: List<*>, suffix: String): String {
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

fun appendBooleanAndGet(builder: StringBuilder, flag: Boolean, suffix: String): String {
    builder.append(flag)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Returns the builder itself rather than a String, so the caller can keep appending.
 */
fun concatThree(first: String, second: String, third: String): StringBuilder {
    return StringBuilder(first).append(second).append(third)
}

/**
 * The exception is returned, not thrown, so the caller decides whether to throw it.
 */
fun throwNothing(message: String): KotlinNothingValueException {
    InlineClassHelperKt.c(message)
    return kotlin.KotlinNothingValueException()
}

/**
 * The paramKeys read has no part in the result, which is (first, second) in that order. The three
 * helpers below have the same shape for other entity types.
 */
fun schedulePair(schedule: planday.domain.analytics.entities.AnalyticsEventEntity.Schedule, first: String, second: String): kotlin.Pair<String, String> {
    schedule.paramKeys.javaClass
    return Pair(first, second)
}

fun scheduleSettingsPair(settings: planday.domain.analytics.entities.AnalyticsEventEntity.ScheduleSettings, first: String, second: String): kotlin.Pair<String, String> {
    settings.paramKeys.javaClass
    return Pair(first, second)
}

fun shiftDetailsPair(details: planday.domain.analytics.entities.AnalyticsEventEntity.ShiftDetails, first: String, second: String): kotlin.Pair<String, String> {
    details.paramKeys.javaClass
    return Pair(first, second)
}

fun trialSignupPair(signup: planday.domain.analytics.entities.AnalyticsEventEntity.TrialSignup, first: String, second: String): kotlin.Pair<String, String> {
    signup.paramKeys.javaClass
    return Pair(first, second)
}

/**
 * The primary type is indexed on module, while the returned definition pairs module1 with
 * factory1. The definition is checked for null with label as the error text.
 */
fun indexAndDefine(
    module: org.koin.core.module.Module,
    factory: org.koin.core.instance.SingleInstanceFactory<*>,
    module1: org.koin.core.module.Module,
    factory1: org.koin.core.instance.SingleInstanceFactory<*>,
    label: String
): org.koin.core.definition.KoinDefinition<*> {
    module.indexPrimaryType(factory)
    val definition = org.koin.core.definition.KoinDefinition(module1, factory1)
    Intrinsics.checkNotNullParameter(definition, label)
    return definition
}

/**
 * Calls Util.E on the five values in argument order. If one call throws, the remaining values are
 * not passed.
 */
fun checkValues(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    Util.E(first)
    Util.E(second)
    Util.E(third)
    Util.E(fourth)
    Util.E(fifth)
}

/**
 * impl.r runs with key before impl.a gets key1 and content, and the two keys need not match.
 */
fun withGroupContentImpl(key: Int, impl: ComposerImpl, key1: Int, content: kotlin.jvm.functions.Function2<*, *, *>) {
    impl.r(key)
    impl.a(key1, content)
}
