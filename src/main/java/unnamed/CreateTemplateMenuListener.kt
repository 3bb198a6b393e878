package unnamed

import android.app.ProgressDialog
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory
import com.dorvofen.ninetofiveapp.core.biz.TemplateService
import com.dorvofen.ninetofiveapp.ui.fragments.schedule.template.CreateTemplateFragment
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import com.dorvofen.openid.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import planday.util.logger.TLog

/**
 * Toolbar menu of the create template screen: the check item checks that the typed name is free
 * and then opens the new template (TemplateNameCheckedConsumer). One instance is the menu
 * listener, another the error consumer of the name check it starts.
 */
class CreateTemplateMenuListener(val fragment: CreateTemplateFragment) : Toolbar.OnMenuItemClickListener, Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        fragment.progressDialog?.dismiss()
        TLog.logThrowable(throwable)
    }

    /**
     * The check item is only visible while the name has non-blank text (the fragment's name
     * watcher), so the name is not checked for emptiness here; TemplateService answers false for an
     * empty one.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_check) {
            PlandayUtils.hideKeyboard(fragment.activity, fragment.nameEditText)
            val templateService = ServiceFactory.getInstance(TemplateService::class.java)
            if (templateService == null) {
                TLog.printWarning("Unable to get TemplateService instance")
                return true
            }
            val templateName = fragment.nameEditText.text.toString().trim()
            val pd = ProgressDialog(fragment.activity)
            fragment.progressDialog = pd
            pd.setMessage(fragment.getString(R.string.Wait))
            pd.setCanceledOnTouchOutside(false)
            pd.show()
            // The department id is the planning token of the template requests.
            fragment.addDisposable(
                templateService.checkTemplateNameIsAvailable(fragment.departmentId, templateName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TemplateNameCheckedConsumer(fragment, templateName), CreateTemplateMenuListener(fragment))
            )
            return true
        }
        return false
    }
}
