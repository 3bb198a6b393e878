package planday.feature.people.createoreditemployee.view
