package com.dorvofen.absencerequests;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
