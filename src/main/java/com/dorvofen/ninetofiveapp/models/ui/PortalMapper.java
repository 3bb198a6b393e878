/*
 * Converts Portal to and from RPlandayDatabase, singly or as lists. Only portal name, file name,
 * added time, last login and BasicInfo are carried, with BasicInfo travelling as a JSON string
 * through GsonUtils and parsed back into a BasicInfo. Group and employee are not copied, so a
 * round trip returns them as null, while the values Portal derives from BasicInfo come back
 * through its getters.
 */
package com.dorvofen.ninetofiveapp.models.ui;

import com.dorvofen.ninetofiveapp.models.data.global.RPlandayDatabase;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;
import com.dorvofen.ninetofiveapp.utils.parser.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class PortalMapper {


    public RPlandayDatabase transform(Portal portal) {
        if(portal == null) return null;
        RPlandayDatabase database = new RPlandayDatabase();
        database.setPortalName(portal.getPortalName());
        database.setFileName(portal.getFileName());
        database.setAddedTime(portal.getAddedTime());
        database.setLastLogin(portal.getLastLogin());
        // BasicInfo is stored as JSON text in a single string field, so the record holds its state
        // as of this call.
        database.setBasicInfoString(GsonUtils.toJson2(portal.getBasicInfo()));
        return database;
    }

    public Portal transform(RPlandayDatabase RPlandayDatabase) {
        if(RPlandayDatabase == null) return null;
        Portal portal = new Portal();
        portal.setPortalName(RPlandayDatabase.getPortalName());
        portal.setFileName(RPlandayDatabase.getFileName());
        portal.setAddedTime(RPlandayDatabase.getAddedTime());
        portal.setLastLogin(RPlandayDatabase.getLastLogin());
        portal.setBasicInfo((BasicInfo) GsonUtils.fromJson2(BasicInfo.class, RPlandayDatabase.getBasicInfoString()));
        return portal;
    }

    /**
     * Null input elements, and so null results, are left out of the returned list, and a null
     * PortalList throws NullPointerException at size().
     */
    public List<RPlandayDatabase> transformPortalList(List<Portal> PortalList) {
        List<RPlandayDatabase> RPlandayDatabaseList = new ArrayList<>(PortalList.size());
        for (Portal Portal : PortalList) {
            RPlandayDatabase RPlandayDatabase = transform(Portal);
            if (RPlandayDatabase != null) {
                RPlandayDatabaseList.add(RPlandayDatabase);
            }
        }
        return RPlandayDatabaseList;
    }

    /**
     * Same as transformPortalList in the other direction; records whose transform gives null are
     * dropped.
     */
    public List<Portal> transformRPlandayDatabaseList(List<RPlandayDatabase> RPlandayDatabaseList) {
        List<Portal> PortalList = new ArrayList<>(RPlandayDatabaseList.size());
        for (RPlandayDatabase RPlandayDatabase : RPlandayDatabaseList) {
            Portal Portal = transform(RPlandayDatabase);
            if (Portal != null) {
                PortalList.add(Portal);
            }
        }
        return PortalList;
    }

}
