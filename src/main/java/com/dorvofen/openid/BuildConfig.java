package com.dorvofen.openid;

public final class BuildConfig {
}
