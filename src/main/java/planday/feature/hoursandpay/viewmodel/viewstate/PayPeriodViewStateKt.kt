package planday.feature.hoursandpay.viewmodel.viewstate
