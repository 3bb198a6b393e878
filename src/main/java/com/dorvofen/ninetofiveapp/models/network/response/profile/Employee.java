package com.dorvofen.ninetofiveapp.models.network.response.profile;

/**
 * The "employee" section of the legacy user profile. BPUserProfile only creates, stores and hands
 * it on; no caller reads a field of it, so it carries none.
 */
public class Employee {
}
