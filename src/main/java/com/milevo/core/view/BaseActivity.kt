/*
 * Inflates the subclass's view binding by reflection on its generic argument, then runs the
 * initView and initData hooks; saved state is cleared and handed to RecoverUtils unless
 * disableRecover is set, and onDestroy drops the binding before the release hooks.
 */
package com.milevo.core.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

open class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    open val tag: String = BaseActivity::class.simpleName!!

    var context: Context = this
    var _binding: T? = null
    val bd: T by lazy { _binding!! }

    var disableRecover: Boolean = false

    open fun supportBasePadding(): Boolean {
        return true
    }

    public override fun onCreate(savEdstanceState: Bundle?) {
        // Discard the saved state and let RecoverUtils restore the activity instead
        if (savEdstanceState != null) {
            if (!disableRecover) {
                savEdstanceState.clear()
                RecoverUtils.recover(this)
            }
        }
        super.onCreate(savEdstanceState)
        // 通过反射拿到 bind 实体类
        val type = javaClass.genericSuperclass
        // Needs a direct subclass with a concrete binding type argument; otherwise this cast
        // throws outside the try.
        val aClass = (type as ParameterizedType).actualTypeArguments[0] as Class<*>
        try {
            val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            // Calls the static inflate(LayoutInflater) of the binding class, so the receiver is
            // null.
            _binding = method.invoke(null, layoutInflater) as T
            setContentView(_binding!!.root)
            initView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even when inflation failed.
        initData()
    }

    // initView 初始化布局
    open fun initView() {}

    // initData 初始化数据
    open fun initData() {}

    open fun releaseView() {}
    open fun releaseData() {}

    public override fun onDestroy() {
        super.onDestroy()
        // The release hooks run after _binding is already null.
        _binding = null
        releaseView()
        releaseData()
    }
}
