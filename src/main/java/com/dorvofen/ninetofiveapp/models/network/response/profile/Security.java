/*
 * Gson model of the user's security section: a portal id for the security context, a maximum
 * access priority, and super-user and unsigned-contracts flags. Each flag has a getter that turns
 * a missing value into false, while the id and the priority are returned as deserialized.
 */
package com.dorvofen.ninetofiveapp.models.network.response.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Security {

    @SerializedName("security_context_portal_id")
    @Expose
    private Long securityContextPortalId;
    @SerializedName("max_access_priority")
    @Expose
    private Integer maxAccessPriority;
    @SerializedName("is_super_user")
    @Expose
    private Boolean isSuperUser;
    @SerializedName("unsigned_contracts")
    @Expose
    private Boolean isUnsignedContracts;

    public Long getSecurityContextPortalId() {
        return securityContextPortalId;
    }

    public void setSecurityContextPortalId(Long securityContextPortalId) {
        this.securityContextPortalId = securityContextPortalId;
    }

    public Integer getMaxAccessPriority() {
        return maxAccessPriority;
    }

    public void setMaxAccessPriority(Integer maxAccessPriority) {
        this.maxAccessPriority = maxAccessPriority;
    }

    /**
     * Returns a primitive boolean and stores false first when is_super_user was missing, so the
     * call cannot fail on unboxing.
     */
    public boolean getIsSuperUser() {
        if (isSuperUser == null) {
            isSuperUser = false;
        }
        return isSuperUser;
    }

    public void setIsSuperUser(Boolean isSuperUser) {
        this.isSuperUser = isSuperUser;
    }

    /**
     * Returns the raw value, which is null when unsigned_contracts was missing.
     * getIsUnsignedContract reads the same field but defaults it to false and stores that.
     */
    public Boolean getIsUnsignedContracts() {
        return isUnsignedContracts;
    }

    public void setIsUnsignedContracts(Boolean isUnsignedContracts) {
        this.isUnsignedContracts = isUnsignedContracts;
    }

    public void setUnsignedContract(Boolean isUnsignedContracts){
        this.isUnsignedContracts = isUnsignedContracts;
    }

    public Boolean getIsUnsignedContract(){
        if (isUnsignedContracts == null) {
            isUnsignedContracts = false;
        }
        return isUnsignedContracts;
    }

}
