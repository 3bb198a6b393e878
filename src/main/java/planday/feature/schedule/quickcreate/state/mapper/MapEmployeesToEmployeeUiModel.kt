package planday.feature.schedule.quickcreate.state.mapper
