package planday.feature.overview.channel

/**
 * An event on the widget highlight channel: asks the overview to highlight a widget.
 */
internal class WidgetHighlightEvent
