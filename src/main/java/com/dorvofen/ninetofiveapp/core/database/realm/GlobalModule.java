/*
 * Restricts the global realm opened by DatabaseManager.getGlobalRealm to RPlandayDatabase and
 * RGeneralInfo, kept apart from the active realm's classes.
 */
package com.dorvofen.ninetofiveapp.core.database.realm;

import com.dorvofen.ninetofiveapp.models.data.global.RGeneralInfo;
import com.dorvofen.ninetofiveapp.models.data.global.RPlandayDatabase;

import io.realm.annotations.RealmModule;

@RealmModule(classes = {
        RPlandayDatabase.class,
        RGeneralInfo.class
})
public class GlobalModule {

}
