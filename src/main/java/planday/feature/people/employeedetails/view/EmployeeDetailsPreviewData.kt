package planday.feature.people.employeedetails.view
