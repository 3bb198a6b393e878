package planday.shared.shared.mobile.schedule.app.data.response
