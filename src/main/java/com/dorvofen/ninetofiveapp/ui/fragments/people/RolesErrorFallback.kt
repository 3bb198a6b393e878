/*
 * An RxJava error mapper that turns any Throwable into a new, empty list of roles.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.people

import com.dorvofen.ninetofiveapp.models.ui.role.Role
import io.reactivex.functions.Function
import java.util.ArrayList

internal class RolesErrorFallback : Function<Throwable, List<Role>> {
    override fun apply(e: Throwable): List<Role> {
        return ArrayList()
    }
}
