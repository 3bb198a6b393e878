package planday.feature.schedule.v2.viewmodel.viewstate
