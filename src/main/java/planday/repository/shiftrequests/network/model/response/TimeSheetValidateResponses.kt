package planday.repository.shiftrequests.network.model.response
