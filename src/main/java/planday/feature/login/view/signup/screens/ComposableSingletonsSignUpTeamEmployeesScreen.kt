package planday.feature.login.view.signup.screens
