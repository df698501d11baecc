package com.milevo.core.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates its ViewBinding by reflection the way BaseActivity does. initView and initData run when
 * the view is created, lazyInitData on the first onResume, releaseView when the view is destroyed.
 */
open class BaseFragment<T : ViewBinding> : Fragment() {

    var _binding: T? = null
    val bd: T get() = _binding!!

    var hasLazyLoadData = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateBinding(javaClass, inflater, container)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (!hasLazyLoadData) {
            hasLazyLoadData = true
            lazyInitData()
        }
    }

    open fun initView(view: View) {}

    open fun initData() {}

    open fun lazyInitData() {}

    open fun releaseView() {}

    override fun onDestroyView() {
        super.onDestroyView()
        releaseView()
        _binding = null
    }
}

/** Calls the static inflate(LayoutInflater, ViewGroup, Boolean) of the binding class named by the base's type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <T : ViewBinding> inflateBinding(cls: Class<*>, inflater: LayoutInflater, container: ViewGroup?): T {
    var type = cls.genericSuperclass
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    val aClass = type.actualTypeArguments[0] as Class<*>
    val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    return method.invoke(null, inflater, container, false) as T
}
