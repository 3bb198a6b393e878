/*
 * Builds one shared Picasso instance on an OkHttp client with a disk cache, an Authorization
 * header and a forced 30-day cache lifetime, and uses it to load employee avatars into image
 * views. loadAvatar first paints a grey placeholder with initials through showPlaceholder, then
 * decides whether an avatar should exist. If so, it builds a size-specific URL from the discovery
 * service's REST base and loads either from the network or from a locally saved file. saveAvatar
 * writes that file and clearAvatarFile removes it; the lastAvatarFetchTime and
 * lastAvatarEmployeeId fields choose loadAvatar's path and gate clearAvatarFile. When a load
 * fails, the name view falls back to initials.
 */
package com.dorvofen.ninetofiveapp.ui.customs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.StatFs
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvofen.ninetofiveapp.R
import com.dorvofen.ninetofiveapp.models.model.BasicInfo
import com.dorvofen.ninetofiveapp.models.ui.employee.Employee
import com.dorvofen.ninetofiveapp.utils.application.BPUtils
import com.dorvofen.ninetofiveapp.utils.view.PlandayUtils
import com.dorvofen.ui.utils.io.ImageSaver
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.java.KoinJavaComponent
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.util.logger.TLog
import planday.domain.auth.helper.SharedModuleAuthBridge

object PlandayPicasso {

    /**
     * Resolved lazily from Koin on first access, so the binding must be registered before the
     * first avatar load.
     */
    val discoveryUseCase: GetDiscoveryUrlUseCase by KoinJavaComponent.inject(GetDiscoveryUrlUseCase::class.java)
    /**
     * Built once by getPicasso and returned on every later call.
     */
    @JvmField
    var picasso: Picasso? = null
    /**
     * Millisecond timestamp checked against a 20-minute window in loadAvatar and clearAvatarFile;
     * 0 means no fetch is recorded.
     */
    @JvmField
    var lastAvatarFetchTime: Long = 0
    /**
     * Employee the saved avatar file is taken to belong to; a different id in loadAvatar forces a
     * network load.
     */
    @JvmField
    var lastAvatarEmployeeId: Long = 0

    @SuppressLint("CheckResult")
    @JvmStatic
    fun getPicasso(context: Context): Picasso? {
        // Reusing the built instance lets all loads share one memory cache and one disk cache.
        if (picasso != null) {
            return picasso
        }
        common@ run {
            // The application context keeps the long-lived singleton from holding an Activity.
            val builder = Picasso.Builder(context.applicationContext)
            builder.listener(PlandayLoadFailureListener())

            //Cache Dir
            var cacheSize: Long = 10 * 1024 * 1024
            // The cache lives under the app cache directory; a failed mkdirs is only logged, and
            // the OkHttp cache is still pointed at this path.
            val cachePath = File(context.applicationContext.cacheDir, "picasso-cache")
            if (!cachePath.exists()) {
                val mkDirResult = cachePath.mkdirs()
                if (!mkDirResult) {
                    TLog.printWarning("Can not create picasso cache folder")
                }
            }
            // Auth runs as an application interceptor, once per request; the cache interceptor
            // runs as a network interceptor, so it rewrites responses before OkHttp decides
            // whether to store them.
            val okHttpClientBuilder: OkHttpClient.Builder =
                OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(PlandayAuthInterceptor())
                    .addNetworkInterceptor(PlandayCacheInterceptor())
            //Add Cache
            try {
                // StatFs throws IllegalArgumentException for an unusable path; the empty catch
                // keeps the 10 MiB default.
                val statFs = StatFs(cachePath.absolutePath)
                val availableBlocks = statFs.blockCount.toLong()
                val blockSize = statFs.blockSize.toLong()
                // The size is 2% of the volume's total blocks (blockCount, not free blocks),
                // clamped to 10–100 MiB. A 64 GiB volume gives about 1.28 GiB, capped to 100 MiB;
                // a 256 MiB volume gives about 5 MiB, raised to 10 MiB.
                cacheSize = (availableBlocks * blockSize / 50).coerceAtLeast(cacheSize)
                    .coerceAtMost(100 * 1024 * 1024)
            } catch (ex: IllegalArgumentException) {
            }
            okHttpClientBuilder.cache(Cache(cachePath, cacheSize))
            val client = okHttpClientBuilder.build()
            // Picasso fetches through this client, so the timeouts, interceptors and disk cache
            // apply to every network image.
            val downloader = OkHttp3Downloader(client)
            builder.downloader(downloader)
            picasso = builder.build()
        }
        return picasso
    }

    @JvmStatic
    fun setNameText(
        firstName: String?,
        lastName: String?,
        textView: TextView?
    ) {
        // When both names are empty the text view is left untouched; otherwise textView must be
        // non-null or the next line throws.
        if (TextUtils.isEmpty(firstName) && TextUtils.isEmpty(lastName)) return
        val initials = BPUtils.getInitials(firstName, lastName)
        textView!!.visibility = View.VISIBLE
        textView.text = initials
    }

    @JvmStatic
    fun loadAvatar(request: PlandayAvatarRequest) {

        val imageView = request.imageView
        val context = request.context
        val avatarState = request.avatarState
        // A missing view or context, or an avatar known not to exist, ends with the placeholder
        // alone.
        if (imageView == null || context == null || avatarState == AvatarState.AVATAR_NOT_EXIST) {
            showPlaceholder(request)
            return
        }
        val employee: Employee? = request.employee
        var haveAvatar = false
        // AVATAR_UNKNOWN defers to the employee's own flag; a null avatarState leaves haveAvatar
        // false.
        if (avatarState == AvatarState.AVATAR_EXIST) haveAvatar = true
        else if (avatarState == AvatarState.AVATAR_UNKNOWN) haveAvatar =
            employee != null && employee.isHasAvatar
        // The placeholder is shown first, so the grey colour and initials stay visible while the
        // image loads or if it never does.
        showPlaceholder(request)
        if (!haveAvatar) {
            //If no avatar, keep the color and don't overwrite it
            return
        }
        // A request marked as having an avatar but with no employee stops here, because the URL
        // needs the employee id.
        if (employee != null) {
            val picasso = getPicasso(context)
            val employeeId = employee.id
            val isLargeSize = request.size == AvatarSize.LARGE
            val avatarUrl: String
            var discoveryUrl: String? = ""
            try {
                // Blocks the caller until the discovery URL resolves on the IO dispatcher. A null
                // result becomes "/", and an exception leaves the base empty, so the path starts
                // at "employees/".
                discoveryUrl = (runBlocking(Dispatchers.IO) {
                    discoveryUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.Rest)
                } ?: "") + "/"
            } catch (ee: java.lang.Exception) {
                TLog.logException(ee)
            }
            val pictureDimen =
                if (isLargeSize) PlandayUtils.PictureDimen.DETAILS_IMAGE else PlandayUtils.PictureDimen.LIST_THUMBNAIL
            // With base B/, employee 42 and a 96x96 picture size, this yields
            // B/employees/42/avatar?width=96&height=96; getPictureSize is called once per
            // dimension.
            avatarUrl = String.format(
                Locale.getDefault(),
                "%semployees/%d/avatar?width=%d&height=%d",
                discoveryUrl,
                employeeId,
                PlandayUtils.getPictureSize(context, pictureDimen)[0].toInt(),
                PlandayUtils.getPictureSize(context, pictureDimen)[1].toInt()
            )
            val currentTime = System.currentTimeMillis()
            val time = currentTime - 20 * 60 * 1000 //20 minutes ago
            // A network load is needed when the employee differs from the recorded one, no fetch
            // time is recorded, or the recorded fetch is over 20 minutes old. For a fetch at T, a
            // request at T+25 min gives time = T+5 min > T, so the avatar is expired.
            var isAvatarExpired =
                employee.id != lastAvatarEmployeeId || lastAvatarFetchTime == 0L || time > lastAvatarFetchTime
            var requestCreator: RequestCreator? = null
            val policy = request.cachePolicy
            requestCreator = if (isAvatarExpired) {
                picasso!!.load(avatarUrl)
                    .placeholder(R.color.grey_70).error(R.color.grey_70)
            } else {
                // Reads the same path that saveAvatar writes and clearAvatarFile deletes:
                // myAvatar.png in the app-private avatars directory.
                val imageSaver = ImageSaver(context)
                imageSaver.fileName = "myAvatar.png"
                imageSaver.directory = "avatars"
                val dir = context.getDir("avatars", Context.MODE_PRIVATE)
                val fileAvatar = File(dir, imageSaver.fileName)
                picasso!!.load(Uri.fromFile(fileAvatar)).placeholder(R.color.grey_70).error(R.color.grey_70)
            }
            // NO_CACHE skips the memory-cache lookup and the disk-cache check for this request,
            // whichever source it loads from.
            if (policy == ImageCachePolicy.NO_CACHE) {
                requestCreator!!
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
            }
            // Non-expired loads are marked OFFLINE, so they never go to the network; the flag is
            // added on top of any NO_CACHE flags set above.
            if (!isAvatarExpired) {
                requestCreator?.networkPolicy(NetworkPolicy.OFFLINE)
            }
            // On success the initials view is hidden so only the image shows. On error, initials
            // are reapplied from request.employee, which was checked non-null above.
            requestCreator!!.into(imageView, object : Callback {
                override fun onSuccess() {
                    if (request.nameView != null) {
                        request.nameView!!.visibility = View.GONE
                    }
                }


                override fun onError(e: Exception) {
                    if (request.nameView != null) {
                        setNameText(
                            request.employee!!.firstName, request.employee!!.lastName,
                            request.nameView
                        )
                    }
                    TLog.logException(e)
                }
            })
        }
    }

    /***
     * Sets the placeholder color on the image view and shows the employee's name in the name view if available
     *
     * @param request avatarRequest details
     */
    @JvmStatic
    fun showPlaceholder(request: PlandayAvatarRequest) {
        // The grey colour resource is set whenever an image view exists, whether or not a name
        // view is given.
        val imageView = request.imageView
        if (imageView != null) imageView.setImageResource(R.color.grey_70)
        val textView = request.nameView
        if (textView != null) {
            val employee = request.employee
            if (employee != null) {
                if (imageView != null) imageView.setImageResource(R.color.grey_70)
                // An employee with neither first nor last name has initials built from getName
                // passed as the first name.
                if (TextUtils.isEmpty(employee.firstName) && TextUtils.isEmpty(employee.lastName)) {
                    setNameText(employee.getName(), "", textView)
                } else {
                    setNameText(employee.firstName, employee.lastName, textView)
                }
            } else {
                if (imageView != null) imageView.setImageResource(R.color.grey_70)
            }
        }
    }

    enum class AvatarState {
        AVATAR_UNKNOWN,  //check from employee object
        AVATAR_EXIST,  //employee has avatar
        AVATAR_NOT_EXIST //employee hasn't any avatar
    }

    /**
     * LARGE selects the details-image size; NORMAL or null selects the list thumbnail.
     */
    enum class AvatarSize {
        NORMAL, LARGE
    }

    /**
     * Only NO_CACHE changes behaviour in loadAvatar; USE_CACHE is the builder default.
     */
    enum class ImageCachePolicy {
        NO_CACHE, USE_CACHE
    }

    /**
     * Plain holder of loadAvatar inputs; every field is nullable, and loadAvatar tolerates a null
     * imageView, context, employee or nameView.
     */
    class PlandayAvatarRequest {
        @JvmField
        var context: Context? = null
        @JvmField
        var employee: Employee? = null
        @JvmField
        var imageView: ImageView? = null
        @JvmField
        var nameView: TextView? = null
        @JvmField
        var cachePolicy: ImageCachePolicy? = null
        @JvmField
        var avatarState: AvatarState? = null
        @JvmField
        var size: AvatarSize? = null

        class Builder {
            @JvmField
            var employee: Employee? = null
            @JvmField
            var imageView: ImageView? = null
            @JvmField
            var nameView: TextView? = null
            @JvmField
            var context: Context? = null
            @JvmField
            var cachePolicy: ImageCachePolicy? = null
            @JvmField
            var avatarState: AvatarState? = null
            @JvmField
            var size: AvatarSize? = null

            /**
             * create fills the defaults (cached loading, avatar state taken from the employee,
             * normal size); the caller sets employee and nameView before build.
             */
            companion object {
                @JvmStatic
                fun create(
                    context: Context,
                    imageView: ImageView
                ): Builder {
                    val builder = Builder()
                    builder.cachePolicy = ImageCachePolicy.USE_CACHE
                    builder.avatarState = AvatarState.AVATAR_UNKNOWN
                    builder.size = AvatarSize.NORMAL
                    builder.context = context
                    builder.imageView = imageView
                    return builder
                }
            }

            /**
             * Copies the current values into a new request, so later changes to the builder leave
             * requests already built unchanged.
             */
            fun build(): PlandayAvatarRequest {
                val request = PlandayAvatarRequest()
                request.context = context
                request.employee = employee
                request.imageView = imageView
                request.nameView = nameView
                request.cachePolicy = cachePolicy
                request.avatarState = avatarState
                request.size = size
                return request
            }

        }
    }

    /**
     * Sends the signed-in user's authorization with every avatar request; without a token the
     * request goes out as it is.
     */
    class PlandayAuthInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // The header is read synchronously on every request, so a changed token applies to the
            // next avatar fetch.
            val authorization = SharedModuleAuthBridge.getAuthorizationHeaderSync()
            if (authorization.isEmpty()) return chain.proceed(chain.request())
            return chain.proceed(chain.request().newBuilder().header("Authorization", authorization).build())
        }
    }

    /**
     * Logs every image Picasso fails to load.
     */
    class PlandayLoadFailureListener : Picasso.Listener {
        override fun onImageLoadFailed(picasso: Picasso, uri: Uri?, exception: Exception) {
            TLog.printWarning("Image load failed: $uri")
            TLog.logException(exception)
        }
    }

    /**
     * Replaces the server's Cache-Control on each network response with a 30-day max-age (2592000
     * seconds), so the disk cache keeps avatars that long whatever the server sent.
     */
    class PlandayCacheInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val originalResponse = chain.proceed(chain.request())
            val cacheControl = CacheControl.Builder().maxAge(30, TimeUnit.DAYS).build()
            return originalResponse.newBuilder()
                .header("Cache-Control", cacheControl.toString())
                .build()
        }
    }

    /**
     * Saves the avatar to the app's private avatars directory
     */
    @JvmStatic
    fun saveAvatar(
        context: Context,
        employeeId: Long,
        avatarBitmap: Bitmap?
    ) { //only save for current user
        // There is one file, overwritten on each save, so it holds the last avatar saved for the
        // signed-in employee.
        if (employeeId != BasicInfo.getInstance().getEmployeeId()) return
        val imageSaver = ImageSaver(context)
        imageSaver.fileName = "myAvatar.png"
        imageSaver.directory = "avatars"
        if (avatarBitmap != null) {
            var fos: FileOutputStream? = null
            try {
                val dir = context.getDir(imageSaver.directory, Context.MODE_PRIVATE)
                val fileAvatar = File(dir, imageSaver.fileName)
                fos = FileOutputStream(fileAvatar)
                // PNG is lossless, so the quality value of 100 has no effect; failures are logged,
                // and the stream is closed in finally either way.
                avatarBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            } catch (e: Exception) {
                TLog.logException(e)
            } finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    TLog.logException(e)
                }
            }
        }
    }

    /**
     * Check if a avatar is there, delete it
     */
    @JvmStatic
    fun clearAvatarFile(context: Context) {
        val currentTime = System.currentTimeMillis()
        val mTime = 20 * 60 * 1000 //20 minutes
        val time = currentTime - mTime
        //avatar will be expired within 20 minutes
        if (lastAvatarFetchTime != 0L && time <= lastAvatarFetchTime) return
        val imageSaver = ImageSaver(context)
        imageSaver.fileName = "myAvatar.png"
        imageSaver.directory = "avatars"
        val dir = context.getDir("avatars", Context.MODE_PRIVATE)
        val fileAvatar = File(dir, imageSaver.fileName)
        if (fileAvatar.exists()) {
            val isDeleted = fileAvatar.delete()
            TLog.printInfo("DELETE FILE SUCCESS : $isDeleted")
        }
        // Resetting both fields makes the next loadAvatar treat the avatar as expired and fetch it
        // from the network.
        lastAvatarFetchTime = 0
        lastAvatarEmployeeId = 0
    }
}
