/*
 * Rechecked on each selection callback, its arguments unused: emptyText is enabled only when three
 * or more tag ids are selected.
 */
package app.activity.callback

import com.almefen.chat.wowed.android.mine.view.activity.AddTagsActivity

class AddTagsSaveStateFunction(private val owner: AddTagsActivity) : (Int, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Boolean) {
        owner.mBinding.emptyText.isEnabled = owner.mAdapter.selectedIds.size > 2
    }

}
