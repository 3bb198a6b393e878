package com.dorvofen.repositories.hr;

public final class BuildConfig {
}
