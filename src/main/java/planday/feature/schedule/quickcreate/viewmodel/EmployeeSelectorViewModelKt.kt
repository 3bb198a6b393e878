package planday.feature.schedule.quickcreate.viewmodel
