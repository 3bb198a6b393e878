package planday.repository.communication.network.util
