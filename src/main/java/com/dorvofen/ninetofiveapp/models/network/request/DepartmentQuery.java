/*
 * Builds department list query parameters as a raw HashMap. Each setter writes one fixed key, and
 * a key is present only after its setter has run.
 */
package com.dorvofen.ninetofiveapp.models.network.request;

import java.util.HashMap;

public class DepartmentQuery extends HashMap {

    /**
     * Calling a setter again overwrites the earlier value for that key, and the raw map accepts
     * any value type.
     */
    public void setInculdedDelete(boolean includeDeleted) {
        super.put("include_deleted", includeDeleted);
    }

    public void setLimit(int limit) {
        super.put("limit", limit);
    }

    public void setOffset(int offset) {
        super.put("offset", offset);
    }

    /**
     * true maps to "Ascending" and false to "Descending"; this class has no setter that removes
     * the key.
     */
    public void setOrder(boolean order) {
        if (order) {
            super.put("order_direction", "Ascending");
        } else {
            super.put("order_direction", "Descending");
        }
    }

    public void setOrderBy(String orderBy) {
        super.put("order_by", orderBy);
    }

    public void setSearchQuery(String query) {
        super.put("search", query);
    }
}
