/*
 * Empty marker interface that types the rows held by PersonalRequestsViewData.
 */
package planday.feature_shift_requests.pending_approval.personal_requests.viewmodel

interface PersonalRequestItemViewData
