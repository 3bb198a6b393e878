package planday.feature.overview.view.widgets.events.viewmodel
