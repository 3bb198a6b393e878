package planday.repositories.mobilepeopleapp

import planday.repositories.mobilepeopleapp.network.MobilePeopleServerConnector

/**
 * Holds the server connector only and exposes no members.
 */
class MobilePeopleLegacyRepository(
    private val serverConnector: MobilePeopleServerConnector
)
