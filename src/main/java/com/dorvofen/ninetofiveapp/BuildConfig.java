package com.dorvofen.ninetofiveapp;

public final class BuildConfig {
}
