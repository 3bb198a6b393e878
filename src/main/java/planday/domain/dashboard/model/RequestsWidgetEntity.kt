/*
 * One requests widget entry: an action category and its count.
 */
package planday.domain.dashboard.model

interface RequestsWidgetEntity {

    val actionType: RequestsWidgetActionTypeEntity
    val count: Int
}
