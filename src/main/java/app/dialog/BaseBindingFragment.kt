/*
 * Base for dialog fragments built on data binding. onCreateView inflates the subclass's
 * getLayoutId layout into the binding, and onViewCreated styles the dialog window before calling
 * initViews, so subclasses can use binding from initViews on. The binding is lateinit, so reading
 * it before onCreateView throws. showLoading creates one LoadingDialog per fragment on first use
 * and reuses it after that.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import app.ui.dialog2.LoadingDialog

abstract class BaseBindingFragment<DB : ViewDataBinding> constructor() : DialogFragment() {
    private lateinit var mBinding: DB

    /**
     * The dialog is created only on the first call; later calls set a new loadingType on the same
     * instance and show it again.
     */
    fun showLoading(loadingType: Int = 0) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity())
        }
        loadingDialog?.apply {
            this.loadingType = loadingType
            show()
        }
    }
     var loadingDialog: LoadingDialog? = null

    val binding: DB
        get() = mBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(), null, false)
        return mBinding.root
    }

    abstract fun getLayoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touches outside the dialog do not close it, and ColorDrawable(0) makes the window
        // background fully transparent.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        initViews()
    }

    abstract fun initViews()
}
