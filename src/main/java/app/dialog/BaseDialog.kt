/*
 * Base for plain dialogs built on data binding. The constructor drops the title and makes the
 * window transparent, and onCreate inflates getLayoutId into the binding, sets it as content and
 * then calls initViews. Subclasses must touch binding only from initViews on.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDialog<DB : ViewDataBinding> constructor(context: Context) :
    Dialog(context) {
    protected lateinit var mBinding: DB

    val binding: DB
        get() = mBinding

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    abstract fun getLayoutId(): Int
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        setContentView(mBinding.root)
        // This is only a default: initViews runs afterwards, so subclasses can turn it off there.
        setCanceledOnTouchOutside(true)
        initViews()
    }

    abstract fun initViews()
}
