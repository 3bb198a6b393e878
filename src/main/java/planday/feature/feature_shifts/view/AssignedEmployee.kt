package planday.feature.feature_shifts.view
