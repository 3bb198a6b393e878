package planday.feature.schedule.v2.view.components.grid.row
