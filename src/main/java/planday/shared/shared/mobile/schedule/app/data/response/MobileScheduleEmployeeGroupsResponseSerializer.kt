/*
 * Lets MobileScheduleEmployeeGroupsResponse decode from either a bare JSON array or an object, by
 * wrapping an array before the generated serializer runs.
 */
package planday.shared.shared.mobile.schedule.app.data.response

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer

public object MobileScheduleEmployeeGroupsResponseSerializer : JsonTransformingSerializer<MobileScheduleEmployeeGroupsResponse>(MobileScheduleEmployeeGroupsResponse.serializer()) {
    override fun transformDeserialize(element: JsonElement): JsonElement {
        return if (element is JsonArray) {
            // For example, [g1, g2] becomes {"employeeGroups":[g1,g2]}, so skills takes its null
            // default.
            JsonObject(mapOf("employeeGroups" to element))
        } else {
            element
        }
    }
}
