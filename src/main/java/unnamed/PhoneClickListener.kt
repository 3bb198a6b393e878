package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View

import com.dorvofen.ninetofiveapp.ui.fragments.people.EmployeeDetailFragment

/**
 * Phone icon of the employee detail screen: opens the dialer with the number (the fragment builds
 * it with kind 3).
 */
class PhoneClickListener(val kind: Int, val target: Any?, val phoneNumber: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
                val fragment = target as EmployeeDetailFragment
                val phone = phoneNumber as String
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                val dial = Uri.parse("tel:" + phone)
                fragment.startActivity(Intent(Intent.ACTION_DIAL, dial))
    }
}
