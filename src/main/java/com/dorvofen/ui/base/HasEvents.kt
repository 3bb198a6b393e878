package com.dorvofen.ui.base

/**
 * Marker with no members. HasEventsImpl holds the actual event flow.
 */
interface HasEvents<T>
