package io.getstream.chat.android.client.internal.offline.repository.domain.user.internal
