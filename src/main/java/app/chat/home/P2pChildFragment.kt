/*
 * Base for the pager's child pages: each page must be hosted inside P2PFragment, receives country
 * filter calls from it, and refreshes a cached diamond count from the shared user model on every
 * resume.
 */
package app.chat.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.almefen.chat.wowed.android.home.viewmodel.AbsP2PViewModel
import ui.base.fragment.BaseFragment

abstract class P2pChildFragment<DB : ViewDataBinding, VM : AbsP2PViewModel> :
    BaseFragment<DB, VM>() {
    lateinit var p2PFragment: P2PFragment

    abstract fun filterByCountry(name: String, code: String)
    protected var diamonds: Long = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        p2PFragment = parentFragment as P2PFragment
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Falls back to 0 when no user model is loaded.
        diamonds = viewModel.mUserModel?.diamonds ?: 0L
    }
}
