/*
 * Groups all Realm model classes of this library into one module.
 */
package com.dorvofen.repositories.hr.realm

import io.realm.annotations.RealmModule

@RealmModule(allClasses = true, library = true)
class HrRealmModule
