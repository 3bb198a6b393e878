/*
 * Grants hourly pay rate editing only when the access-control flag for that key is on, and either
 * the employee id equals historicStaffId or the user's maximum access priority exceeds priority.
 */
package com.dorvofen.ninetofiveapp.utils;

import com.dorvofen.ninetofiveapp.core.helper.LegacyAccess;
import com.dorvofen.ninetofiveapp.models.model.BasicInfo;

import planday.domain.portal.entities.SecurityKey;

public final class SecurityUtils {

    public static boolean canEditHourlyPayrate(BasicInfo basicInfo, long historicStaffId, int priority) {
        boolean isAllowed = LegacyAccess.getAccessControl().isSecurityEnabled(SecurityKey.AllowedToEditHourlyPayrate);
        return isAllowed && (basicInfo.getEmployeeId().longValue() == historicStaffId
                || basicInfo.getProfile().getSecurity().getMaxAccessPriority() > priority);
    }
}
