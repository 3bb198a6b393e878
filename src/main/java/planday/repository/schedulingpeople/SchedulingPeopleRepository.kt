/*
 * Wraps a SchedulingPeopleServerConnector, taken in the constructor and exposed as a read-only
 * property, with no other members.
 */
package planday.repository.schedulingpeople

import planday.repository.schedulingpeople.network.SchedulingPeopleServerConnector

class SchedulingPeopleRepository(val schedulingPeopleServerConnector: SchedulingPeopleServerConnector)
