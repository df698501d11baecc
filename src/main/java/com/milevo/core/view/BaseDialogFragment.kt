/*
 * Gives plain dialogs the same binding life cycle. inflateBinding takes the binding class from
 * this class's type argument, so a subclass must name a concrete ViewBinding type.
 */
package com.milevo.core.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/** A DialogFragment whose ViewBinding is inflated like BaseFragment's; initView, initData, releaseView. */
open class BaseDialogFragment<T : ViewBinding> : DialogFragment() {

    var _binding: T? = null
    val bd: T get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateBinding(javaClass, inflater, container)
        // Inflated with attachToParent false, so inflate itself never attaches the returned root.
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }

    open fun initView(view: View) {}

    open fun initData() {}

    open fun releaseView() {}

    override fun onDestroyView() {
        // releaseView runs after super.onDestroyView but before _binding is cleared, so it can
        // still use bd.
        super.onDestroyView()
        releaseView()
        _binding = null
    }
}
