package planday.feature.schedule.v2.view.components.utils
