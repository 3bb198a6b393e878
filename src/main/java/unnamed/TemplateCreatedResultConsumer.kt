/*
 * Handles the server response to a template creation. It first dismisses the fragment's progress
 * dialog. On a successful response it finishes the template activity with RESULT_OK and the
 * template name under KEY_TEMPLATE_NAME. On any other response it shows an error snackbar.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.SaveAsTemplateFragment
import com.dorvofen.ui.utils.view.SnackBarMessageType

import io.reactivex.functions.Consumer

import planday.util.logger.TLog

import retrofit2.Response

/**
 * Response of creating a template from the current schedule.
 * [first] is the SaveAsTemplateFragment, [second] the template name.
 */
class TemplateCreatedResultConsumer(
    val first: Any?,
    val second: Any?,
) : Consumer<Any?> {

    override fun accept(t: Any?) {
                // The casts throw ClassCastException unless the consumer was built with a
                // SaveAsTemplateFragment and a String and receives a Retrofit Response.
                val fragment = first as SaveAsTemplateFragment
                val templateName = second as String
                val response = t as Response<*>
                val progressDialog = fragment.progressDialog
                if (progressDialog != null) {
                    progressDialog.dismiss()
                }
                if (response.isSuccessful) {
                    TLog.printInfo("Create template success:")
                    val intent = Intent()
                    intent.putExtra("KEY_TEMPLATE_NAME", templateName)
                    fragment.templateActivity.setResult(Activity.RESULT_OK, intent)
                    fragment.templateActivity.finish()
                } else {
                    TLog.printInfo("Create template failed")
                    // The HTTP status message is appended directly after the localized failure
                    // text, with no separator.
                    fragment.templateActivity.showSnackBar(fragment.getString(com.dorvofen.openid.R.string.Template_AddedFailed) + response.message(), SnackBarMessageType.ERROR)
                }
    }
}
