package planday.feature.schedule.quickcreate.view
