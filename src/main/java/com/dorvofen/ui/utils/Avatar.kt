/*
 * Loads an employee's avatar photo into an ImageView with Picasso and sets initials in a TextView
 * that stays visible when the photo cannot be shown. Builder collects optional fields, and build()
 * turns them into one AvatarDetails case. All the work happens in Avatar's init. The URL comes
 * either directly from the details or from the injected use case, looked up by employee id.
 * AvatarCallback then hides or shows the initials depending on how the load ends.
 */
package com.dorvofen.ui.utils

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.dorvofen.ui.base.R
import com.dorvofen.ui.usecase.GetAvatarUrlByEmployeeIdUseCase
import com.squareup.picasso.Picasso
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import planday.util.extensions.extensions.firstLetter

class Avatar(
    employeeId: Long?,
    imageView: ImageView?,
    textView: TextView?,
    details: AvatarDetails
) : KoinComponent {
    /**
     * Resolved lazily through Koin, so the use case is only looked up in the two name-based
     * branches.
     */
    private val avatarUseCase: GetAvatarUrlByEmployeeIdUseCase by inject(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    )

    init {
        // This check runs before details are inspected, so a missing id throws even when a ready
        // URL is supplied.
        if (employeeId == null) {
            throw IllegalStateException(
                "Avatar employeeId cannot be null"
            )
        }

        val url: String? = when (details) {
            is AvatarDetails.AvatarUrl -> {
                // Initials are shown exactly as given and do not pass through initials().
                textView?.text = details.initials

                details.url
            }
            is AvatarDetails.AvatarFullName -> {
                // Middle words are dropped, and a one-word name is used as both first and last
                // name.
                val firstName = details.fullName.split(" ").firstOrNull().orEmpty()
                val lastName = details.fullName.split(" ").lastOrNull().orEmpty()
                textView?.text = initials(firstName, lastName)
                avatarUseCase.getAvatarUrl(employeeId)
            }
            is AvatarDetails.AvatarSeparateName -> {
                textView?.text = initials(details.firstName, details.lastName)
                avatarUseCase.getAvatarUrl(employeeId)
            }
            else -> throw IllegalStateException(
                "When building an avatar, one of the following must be true: " +
                        "1. Url AND Initials are specified. " +
                        "2. fullName is given " +
                        "3. firstName AND lastName are given"
            )
        }
        // The placeholder and error colour are the same grey, so only the callback's show or hide
        // of the initials tells a failed load apart from a successful one.
        Picasso.get().load(url)
            .noFade()
            .placeholder(R.color.grey_70)
            .error(R.color.grey_70)
            .into(imageView, AvatarCallback(textView))
    }

    sealed class AvatarDetails {
        data class AvatarFullName(val fullName: String) : AvatarDetails()

        data class AvatarSeparateName(val firstName: String, val lastName: String) :
            AvatarDetails()

        data class AvatarUrl(val url: String? = null, val initials: String? = null) :
            AvatarDetails()

        object Unknown : AvatarDetails()
    }

    data class Builder(
        private var employeeId: Long? = null,
        private var imageView: ImageView? = null,
        private var placeholder: TextView? = null,
        private var fullName: String? = null,
        private var firstName: String? = null,
        private var lastName: String? = null,
        private var url: String? = null,
        private var initials: String? = null
    ) {
        fun setEmployeeId(employeeId: Long?) = apply { this.employeeId = employeeId }
        fun setImageView(imageView: ImageView) = apply { this.imageView = imageView }
        fun setPlaceHolder(placeholder: TextView?) = apply { this.placeholder = placeholder }
        fun setFullName(fullName: String) = apply { this.fullName = fullName }
        fun setFirstName(firstName: String) = apply { this.firstName = firstName }
        fun setLastName(lastName: String) = apply { this.lastName = lastName }

        fun build(context: Context) {
            // The order of branches sets precedence: url or initials win over names, and fullName
            // wins over separate names. For example, fullName plus first and last names gives
            // AvatarFullName.
            val details: AvatarDetails = when {
                url != null || initials != null ->
                    AvatarDetails.AvatarUrl(url, initials)
                fullName != null ->
                    AvatarDetails.AvatarFullName(fullName!!)
                // Both parts are required; a first name alone falls through to Unknown, which
                // makes init throw.
                firstName != null && lastName != null ->
                    AvatarDetails.AvatarSeparateName(firstName!!, lastName!!)
                else -> AvatarDetails.Unknown
            }

            // The instance is discarded, because construction itself starts the load; build
            // returns Unit.
            Avatar(
                employeeId = employeeId,
                imageView = imageView,
                textView = placeholder,
                details = details
            )
        }
    }

    companion object {
        // First letter of the first name plus the first letter of the first
        // word of the last name that starts with a letter.
        fun initials(firstName: String, lastName: String): String {
            val builder = StringBuilder()
            // When both names are empty, an empty string is returned.
            if (firstName.isNotEmpty() || lastName.isNotEmpty()) {
                val first = firstName.firstLetter()
                // Words that do not start with a letter are skipped, so "(x) Smith" yields
                // "Smith".
                val lastNameWord = lastName.split(" ").firstOrNull {
                    it.isNotEmpty() && it.first().isLetter()
                }
                val last = lastNameWord?.firstLetter()
                // Either letter may be missing, which gives a single-character or empty result.
                if (first.isNotEmpty()) {
                    builder.append(first)
                }
                if (!last.isNullOrEmpty()) {
                    builder.append(last)
                }
            }
            return builder.toString()
        }
    }
}
