/*
 * Holds a currency as a Realm object whose four text columns are all required and start out empty.
 */
package com.dorvofen.repositories.hr.realm.model

import io.realm.RealmObject
import io.realm.annotations.Required

open class CurrencyRealm(
        @Required
        var code: String = "",
        @Required
        var formatPattern: String = "",
        @Required
        var formatString: String = "",
        @Required
        var symbol: String = ""
) : RealmObject()
