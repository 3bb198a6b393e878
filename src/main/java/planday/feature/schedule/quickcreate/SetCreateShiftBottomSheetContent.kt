package planday.feature.schedule.quickcreate
