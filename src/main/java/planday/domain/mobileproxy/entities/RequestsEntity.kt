/*
 * Wraps a mutable ArrayList of actions; equality compares the list contents.
 */
package planday.domain.mobileproxy.entities

import java.util.ArrayList

data class RequestsEntity(val actions: ArrayList<RequestActionEntity>)
