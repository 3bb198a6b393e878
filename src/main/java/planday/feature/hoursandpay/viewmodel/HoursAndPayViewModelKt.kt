package planday.feature.hoursandpay.viewmodel
