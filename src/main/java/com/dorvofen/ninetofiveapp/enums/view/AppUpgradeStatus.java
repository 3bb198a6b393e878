/*
 * Plain enum of five app upgrade states, with no codes or lookup methods.
 */
package com.dorvofen.ninetofiveapp.enums.view;

public enum AppUpgradeStatus{
    UpToDate,
    NotUpToDate,
    NotUpToDateForce,
    Locked,
    Message
}
