package com.dorvofen.ui.utils

import android.content.Context

import okhttp3.OkHttpClient

import planday.repositories.repository_base.network.interfaces.SessionManager

/**
 * The empty companion gives a receiver for extension functions called as CoilHandler.x().
 */
abstract class CoilHandler {

    companion object
}

/**
 * Client for the image loader: every image request carries the session's auth headers.
 */
fun CoilHandler.Companion.getClient(context: Context, sessionManager: SessionManager): OkHttpClient =
    OkHttpClient.Builder()
        .addInterceptor(AuthInterceptor(sessionManager))
        .build()
