package com.example.domain_scheduling_cost;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
}
