/*
 * A two-state status, NONE or DONE, with no stored data.
 */
package com.dorvofen.ninetofiveapp.enums;

public enum FetchingDataStatus {
    NONE,
    DONE;
}
