/*
 * Holds a hypermedia link's href and rel. The method arrives as a nested object and is read
 * through getMethod().getMethod().
 */
package com.dorvofen.ninetofiveapp.models.network.schedule;

public class Link {
    String href;

    Method method;

    String rel;

    public String getHref() {
        return this.href;
    }

    public Method getMethod() {
        return this.method;
    }

    public String getRel() {
        return this.rel;
    }

    public class Method {
        String method;

        public String getMethod() {
            return this.method;
        }
    }
}
