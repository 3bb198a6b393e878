/*
 * Shared base for People responses, declaring nested JSON shapes that subclasses and other
 * responses reuse: links, per-property permission levels and list metadata. Meta groups paging,
 * sorting and an empty Ext object. All nested types are inner classes, so code outside a subclass
 * names them with the PeopleResponseBase qualifier, as PermissionResponseItem does.
 */
package com.dorvofen.ninetofiveapp.models.network.response;

/**
 * Base model for every response of People response model
 */
public class PeopleResponseBase {

    public class Link {
        String rel;
        String href;
        String method;
    }

    public class Permission {
        String property_value;
        String permission_level;

        public String getPermission_level() {
            return permission_level;
        }

        public String getProperty_value() {
            return property_value;
        }

        public void setPermission_level(String permission_level) {
            this.permission_level = permission_level;
        }

        public void setProperty_value(String property_value) {
            this.property_value = property_value;
        }
    }

    public class Meta {
        Ext ext;
        Paging paging;
        Sorting sorting;

        public Ext getExt() {
            return ext;
        }

        public Paging getPaging() {
            return paging;
        }

        public Sorting getSorting() {
            return sorting;
        }
    }

    public class Ext {

    }

    public class Sorting {
        String order_by;
        String order;

        public String getOrder() {
            return order;
        }

        public String getOrder_by() {
            return order_by;
        }
    }

    /**
     * Offset, limit and total are plain ints with no setters, so they hold 0 unless filled by
     * deserialization.
     */
    public class Paging {
        int offset;
        int limit;
        int total;

        public int getLimit() {
            return limit;
        }

        public int getOffset() {
            return offset;
        }

        public int getTotal() {
            return total;
        }

        /**
         * For offset 0, limit 50 and total 120 this gives "Offset : 0, Limit : 50, Total : 120".
         */
        @Override
        public String toString() {
            return "Offset : " + getOffset() + ", Limit : " + getLimit() + ", Total : " + getTotal();
        }

    }
}
