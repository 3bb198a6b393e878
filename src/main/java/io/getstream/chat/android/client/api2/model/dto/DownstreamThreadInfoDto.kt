package io.getstream.chat.android.client.api2.model.dto

/**
 * Thread info as received from the server, the "thread" of a ThreadInfoResponse; the tree reads
 * none of its fields.
 */
internal class DownstreamThreadInfoDto
