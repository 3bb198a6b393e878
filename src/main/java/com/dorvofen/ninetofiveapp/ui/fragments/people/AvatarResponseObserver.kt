/*
 * Turns the response of an avatar download into a Bitmap and hands it to
 * EmployeeDetailFragment.setAvatarImage, with the view and flag it was built with. An unsuccessful
 * response or an empty body passes null instead.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people

import android.graphics.BitmapFactory
import android.util.Base64
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Response

internal class AvatarResponseObserver(val fragment: EmployeeDetailFragment,
                                      val avatarView: CircleImageView,
                                      val flag: Boolean) : SingleObserver<Response<ResponseBody>> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(value: Response<ResponseBody>) {
        if (value.isSuccessful && value.body() != null) {
            val avatar = value.body()!!
            // Starts empty, so a failed read or decode leaves zero bytes; BitmapFactory then
            // returns null, and the fragment gets the same null as for a failed response.
            var imageBytes = ByteArray(0)
            try {
                // The body is a data URI; only the part after the comma is Base64 image data.
                val content = avatar.string()
                // When the body has no comma, indexOf gives -1, the +1 makes it 0, and the whole
                // string is decoded; for "prefix,payload" only "payload" is decoded.
                imageBytes = Base64.decode(content.substring(content.indexOf(",") + 1), Base64.DEFAULT)
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            EmployeeDetailFragment.setAvatarImage(fragment,
                    avatarView, BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size), flag)
        } else {
            EmployeeDetailFragment.setAvatarImage(fragment, avatarView, null, flag)
        }
    }

    override fun onError(e: Throwable) {
    }
}
