package planday.shared.shared.mobile.timesheet.data.response.mapper
