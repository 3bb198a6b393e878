/*
 * Declares the model classes that make up the active database's schema, which
 * DatabaseManager.getActiveRealm opens at schema version 7 with this module alone. Classes left
 * out of this list cannot be stored or queried in that realm, and RPlandayDatabase and
 * RGeneralInfo belong to GlobalModule instead.
 */
package com.dorvofen.ninetofiveapp.core.database.realm;

import com.dorvofen.ninetofiveapp.models.data.RAttachment;
import com.dorvofen.ninetofiveapp.models.data.RAvailability;
import com.dorvofen.ninetofiveapp.models.data.RBookingIntention;
import com.dorvofen.ninetofiveapp.models.data.RCategory;
import com.dorvofen.ninetofiveapp.models.data.RContractRules;
import com.dorvofen.ninetofiveapp.models.data.RDepartment;
import com.dorvofen.ninetofiveapp.models.data.REmployee;
import com.dorvofen.ninetofiveapp.models.data.REmployeeType;
import com.dorvofen.ninetofiveapp.models.data.REvent;
import com.dorvofen.ninetofiveapp.models.data.RHeaderItem;
import com.dorvofen.ninetofiveapp.models.data.RPayRate;
import com.dorvofen.ninetofiveapp.models.data.RPermission;
import com.dorvofen.ninetofiveapp.models.data.RPhonePrefix;
import com.dorvofen.ninetofiveapp.models.data.RPosition;
import com.dorvofen.ninetofiveapp.models.data.RRole;
import com.dorvofen.ninetofiveapp.models.data.RShift;
import com.dorvofen.ninetofiveapp.models.data.RShiftType;
import com.dorvofen.ninetofiveapp.models.data.RSubHeaderItem;
import com.dorvofen.ninetofiveapp.models.data.RTimeSheet;
import com.dorvofen.ninetofiveapp.models.data.RTimeSheetType;
import com.dorvofen.ninetofiveapp.models.data.RVacationAccount;
import com.dorvofen.ninetofiveapp.models.data.RVacationAccountType;
import com.dorvofen.ninetofiveapp.models.data.RVacationCost;
import com.dorvofen.ninetofiveapp.models.data.RVacationRequest;
import com.dorvofen.ninetofiveapp.models.data.RVacationRequestDate;
import com.dorvofen.ninetofiveapp.models.data.RealmDateTime;
import com.dorvofen.ninetofiveapp.models.data.RealmLong;

import io.realm.annotations.RealmModule;

/**
 * Adding or removing a class changes the schema; because the active configuration uses
 * deleteRealmIfMigrationNeeded, such a change makes Realm delete the existing file and start empty
 * rather than migrate it.
 */
@RealmModule(classes = {
        REmployee.class,
        RDepartment.class,
        RRole.class,
        RPayRate.class,
        RPhonePrefix.class,
        RPermission.class,
        RShiftType.class,
        RShift.class,
        RAttachment.class,
        REvent.class,
        RTimeSheet.class,
        RTimeSheetType.class,
        RealmLong.class,
        RealmDateTime.class,
        RAvailability.class,
        RBookingIntention.class,
        RCategory.class,
        RPosition.class,
        RHeaderItem.class,
        RSubHeaderItem.class,
        REmployeeType.class,
        RContractRules.class,
        RVacationRequest.class,
        RVacationAccount.class,
        RVacationAccountType.class,
        RVacationCost.class,
        RVacationRequestDate.class
})
public class Module {

}
