package io.getstream.chat.android.state.plugin.state.querythreads

import io.getstream.chat.android.models.Thread
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the threads currently being observed.
 */
public interface QueryThreadsState {
    /**
     * [MutableStateFlow] object that represents loading state when we fetch the first page.
     */
    public val loading: MutableStateFlow<Boolean>?

    /**
     * [MutableStateFlow] object that represents [List] of current threads.
     */
    public val threads: MutableStateFlow<List<Thread>>?

    /**
     * [MutableStateFlow] object that represents loading state when we fetch more at the end of the list.
     */
    public val loadingMore: MutableStateFlow<Boolean>?

    /**
     * [MutableStateFlow] object that represents a boolean that says if we reach to the end of the threads or not.
     */
    public val endOfThreads: MutableStateFlow<Boolean>?

    /**
     * [MutableStateFlow] object used to fetch the next page.
     */
    public val next: MutableStateFlow<String?>?
}
