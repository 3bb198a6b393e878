package planday.repositories.mobilepeopleapp

import planday.repositories.mobilepeopleapp.network.MobilePeopleServerConnector

/**
 * Holds the server connector, which callers read to reach the people api.
 */
class MobilePeopleLegacyRepository(
    val serverConnector: MobilePeopleServerConnector
)
