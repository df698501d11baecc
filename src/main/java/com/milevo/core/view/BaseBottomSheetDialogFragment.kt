/*
 * Gives bottom sheets BaseFragment's view life cycle without its lazy step: the binding is built
 * in onCreateView, the hooks run once the view exists, and releaseView runs while bd can still be
 * read, just before the binding is dropped.
 */
package com.milevo.core.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.viewbinding.ViewBinding

/** A bottom sheet dialog whose ViewBinding is inflated like BaseFragment's; initView, initData, releaseView. */
open class BaseBottomSheetDialogFragment<T : ViewBinding> : BottomSheetDialogFragment() {

    var _binding: T? = null
    /**
     * Throws before onCreateView and after onDestroyView, while _binding is null.
     */
    val bd: T get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateBinding(javaClass, inflater, container)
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
        super.onDestroyView()
        releaseView()
        _binding = null
    }
}
