/*
 * Single-method callback through which a PortalUrlFragmentResult is handed back to its caller.
 */
package planday.domain.discovery

interface PortalUrlFragmentResultListener {
    fun onResult(result: PortalUrlFragmentResult)
}
