package planday.feature.people.employeedetails.viewmodel
