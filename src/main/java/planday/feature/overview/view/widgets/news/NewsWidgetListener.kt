package planday.feature.overview.view.widgets.news

/**
 * An empty marker interface that declares no members to implement.
 */
interface NewsWidgetListener
