/*
 * Marker interface with no members; StickyAdapter treats items implementing it as sticky headers.
 */
package com.dorvofen.ui.custom.stickyheader;

public interface StickyItem {
}
