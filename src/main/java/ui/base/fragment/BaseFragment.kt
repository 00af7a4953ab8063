/*
 * Base fragment that inflates a data-binding layout and creates a fragment-scoped ViewModel from
 * its second generic argument. It then runs the initView and initData hooks in that order. It also
 * owns an optional loading dialog, dismissed in onDestroy, and exposes an application-wide
 * GlobalViewModel.
 */
package ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.dialog2.LoadingDialog
import app.util2.lazyDefault
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.common.base.viewmodel.GlobalViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<DB : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    lateinit var mBinding: DB
        private set

    lateinit var mViewModel: VM
        private set
    /**
     * These are read-only aliases; reading either before onCreateView has run throws
     * UninitializedPropertyAccessException.
     */
    val binding: DB get() = mBinding
    val viewModel: VM get() = mViewModel

    /**
     * Created on the first showDialog call and reused after that.
     */
    var loadingDialog: LoadingDialog? = null

    abstract fun getLayoutId(): Int

    open fun initView() {}

    open fun initData() {}

    fun showDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }
        loadingDialog?.show()
    }

    fun dismissDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * 全局单利ViewModel
     */
    val globalViewModel by lazyDefault {
        // This needs the fragment to be attached to an activity, and the application must be a
        // ChatApplication or IllegalArgumentException is thrown.
        val application = requireActivity().application
        val viewModelProvider = when (application) {
            is ChatApplication -> {
                application.getAppViewModelProvider()
            }

            else -> {
                throw IllegalArgumentException("error application")
            }
        }
        viewModelProvider[GlobalViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // This lets LiveData bindings in the layout follow this fragment's lifecycle.
        mBinding.lifecycleOwner = this
        //根据VM的泛型类型，来创建viewModel的实体类
        mViewModel =
            ViewModelProvider(this)[(javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>]
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding and ViewModel are already set here, so both hooks can use them.
        initView()
        initData()
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving the fragment.
        dismissDialog()
        super.onDestroy()
    }
}
