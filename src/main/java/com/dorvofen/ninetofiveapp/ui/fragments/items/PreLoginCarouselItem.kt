/*
 * Binds one pre-login carousel page. The title and subtitle are resolved against the binding's
 * context, and the background drawable is shown in the image view; all three come from the
 * PreLoginCarouselViewData passed in at construction.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.items

import android.view.View
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.databinding.ItemPreLoginBinding
import com.dorvofen.ninetofiveapp.ui.fragments.data.PreLoginCarouselViewData
import com.dorvofen.ui.base.viewbinding.bindingContext
import com.xwray.groupie.viewbinding.BindableItem

class PreLoginCarouselItem(
    private val viewData: PreLoginCarouselViewData,
) :
    BindableItem<ItemPreLoginBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_pre_login
    }

    override fun bind(viewBinding: ItemPreLoginBinding, position: Int) {
        with(viewBinding) {
            val context = bindingContext()
            // Text is resolved at bind time, so it uses the resources of the context the view is
            // bound in.
            tvTitle.text = viewData.title.resolveIn(context)
            tvDescription.text = viewData.subtitle.resolveIn(context)
            ivPreLogin.setImageDrawable(viewData.background)
        }
    }

    override fun initializeViewBinding(view: View): ItemPreLoginBinding {
        return ItemPreLoginBinding.bind(view)
    }
}
