/*
 * News widget data: a nullable total count and at most one nullable news item.
 */
package planday.domain.dashboard.model


interface NewsWidgetEntity {

    val totalCount: Int?
    val news: NewsItemEntity?
}
