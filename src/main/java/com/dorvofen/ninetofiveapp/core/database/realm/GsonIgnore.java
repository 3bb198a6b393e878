/*
 * An annotation with no elements, usable only as a plain marker.
 */
package com.dorvofen.ninetofiveapp.core.database.realm;

public @interface GsonIgnore {

}
