package com.jraska.livedata.ktx;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
