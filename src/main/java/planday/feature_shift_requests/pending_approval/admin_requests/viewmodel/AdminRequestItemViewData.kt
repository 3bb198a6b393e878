/*
 * Marker type that lets different admin request rows share one list.
 */
package planday.feature_shift_requests.pending_approval.admin_requests.viewmodel

interface AdminRequestItemViewData
