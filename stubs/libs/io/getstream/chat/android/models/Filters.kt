// Stand-in for the chat SDK (io.getstream.chat.android.models.Filters / FilterObject): written from
// the app's calls, not the real library.
package io.getstream.chat.android.models

/**
 * A channel query filter. The stand-in evaluates it itself against the channels it holds: the
 * fields "cid", "id", "type", "name" and "team" read the channel, "members" reads its member ids,
 * any other field reads the channel's extraData.
 */
public sealed class FilterObject {
    internal abstract fun matches(channel: Channel): Boolean
}

internal class EqualsFilterObject(val fieldName: String, val value: Any) : FilterObject() {
    override fun matches(channel: Channel): Boolean {
        val field = channel.fieldValue(fieldName)
        return if (field is Collection<*>) value in field else field == value
    }
}

internal class InFilterObject(val fieldName: String, val values: Set<Any>) : FilterObject() {
    override fun matches(channel: Channel): Boolean {
        val field = channel.fieldValue(fieldName)
        return if (field is Collection<*>) field.any { it in values } else field in values
    }
}

internal class AndFilterObject(val filterObjects: Set<FilterObject>) : FilterObject() {
    override fun matches(channel: Channel): Boolean = filterObjects.all { it.matches(channel) }
}

private fun Channel.fieldValue(fieldName: String): Any? = when (fieldName) {
    "cid" -> cid
    "id" -> id
    "type" -> type
    "name" -> name
    "team" -> team
    "members" -> members.map { it.getUserId() }
    else -> extraData[fieldName]
}

public object Filters {
    @JvmStatic
    public fun eq(fieldName: String, value: Any): FilterObject = EqualsFilterObject(fieldName, value)

    @JvmStatic
    public fun <T : Any> `in`(fieldName: String, values: List<T>): FilterObject =
        InFilterObject(fieldName, values.toSet())

    @JvmStatic
    public fun and(vararg filters: FilterObject): FilterObject = AndFilterObject(filters.toSet())
}
