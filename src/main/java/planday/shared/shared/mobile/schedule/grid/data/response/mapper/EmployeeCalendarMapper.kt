package planday.shared.shared.mobile.schedule.grid.data.response.mapper
