// Stand-in for Groupie (com.xwray.groupie): callback of GroupAdapter.updateAsync, written from the app's calls, not the real library.
package com.xwray.groupie

/** Runs on the main thread once an asynchronous update has been applied to the adapter. */
fun interface OnAsyncUpdateListener {
    fun onUpdateComplete()
}
