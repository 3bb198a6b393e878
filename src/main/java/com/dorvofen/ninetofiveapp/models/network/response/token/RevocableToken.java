/*
 * Holds a token together with the portal, user and resource identifier it belongs to. It is a
 * plain Serializable bean whose four fields are read and written only through getters and setters.
 */
package com.dorvofen.ninetofiveapp.models.network.response.token;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class RevocableToken implements Serializable {

    @Expose
    private Long portalId;
    @Expose
    private String resourceIdentifier;
    @Expose
    private String token;
    @Expose
    private Long userId;

    public Long getPortalId() {
        return portalId;
    }

    public String getResourceIdentifier() {
        return resourceIdentifier;
    }

    public String getToken() {
        return token;
    }

    public Long getUserId() {
        return userId;
    }

    public void setPortalId(Long portalId) {
        this.portalId = portalId;
    }

    public void setResourceIdentifier(String resourceIdentifier) {
        this.resourceIdentifier = resourceIdentifier;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
