/*
 * Pairs one permission record with its links; unlike the other item responses, reading the item
 * applies no permission flags.
 */
package com.dorvofen.ninetofiveapp.models.network.response;

import com.dorvofen.ninetofiveapp.models.data.RPermission;

import java.util.List;

public class PermissionResponseItem {

    RPermission item;

    List<PeopleResponseBase.Link> links;

    public RPermission getItem() {
        return item;
    }

    public List<PeopleResponseBase.Link> getLinks() {
        return links;
    }
}
