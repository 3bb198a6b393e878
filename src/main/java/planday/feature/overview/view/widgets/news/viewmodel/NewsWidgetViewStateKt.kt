package planday.feature.overview.view.widgets.news.viewmodel
