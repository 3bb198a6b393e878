package com.dorvofen.ui.base.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.dorvofen.ui.base.BaseFragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

/**
 * A property delegate for [ViewBinding] in a [Fragment].
 *
 * It's assumed that the view binding class has a bind-method that accepts an [android.view.View].
 * The fragment's own layout (its layoutId content, which BaseFragment places in its base layout) is
 * passed to the bind-function to create a binding instance.
 *
 * The binding will be set to null, as soon as the view lifecycle reaches [Lifecycle.Event.ON_DESTROY].
 */
@PublishedApi
internal class BaseFragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: BaseFragment<*>,
    private val viewBindingClass: KClass<T>,
    private val rootView: RootView.FragmentRootLevel,
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Cached until the view lifecycle is destroyed; the next access after that binds again.
     */
    private var binding: T? = null
    /**
     * Looked up once per delegate; getMethod throws NoSuchMethodException here if the binding
     * class has no public bind(View).
     */
    private val bindMethod = viewBindingClass.java.getMethod(
        "bind",
        View::class.java
    )


    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Observe viewLifecycleOwner so that the binding is cleared when the fragment's view is destroyed
                fragment.viewLifecycleOwnerLiveData.observe(fragment) {
                    // A fresh observer is attached for each view lifecycle, because the fragment
                    // may create its view more than once.
                    it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): T {
        binding?.run {
            return this
        }

        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // INITIALIZED is reached by every state except DESTROYED, so this rejects only access
        // after the view is destroyed.
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            "Attempt to access view binding when fragments view is destroyed." +
                " Check if your fragment implements BaseFragmentRoot interface or BaseFragmentRootTab " +
                "interface and uses BaseFragmentViewBindingRootDelegate properly."
        }
        // bind is static, hence the null receiver; requireView throws if the fragment has no view.
        // The binding's root is the layoutId content, which BaseFragment adds at index 2 of its base layout.
        return (bindMethod.invoke(null, (fragment.requireView() as android.view.ViewGroup).getChildAt(2)) as T)
            .also { binding = it }
    }
}
