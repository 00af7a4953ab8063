/*
 * Flips the selection image on tap, stores the new state in the model and reports it through the
 * adapter's onCheckClick.
 */
package app.friends.ranking

import android.view.View

import com.almefen.chat.wowed.android.mine.model.AlbumVideoModel

class AlbumVideoClickListener(
    val holder: AlbumVideoAdapter.OwnerViewHolder,
    val model: AlbumVideoModel,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        view.isSelected = !view.isSelected
        model.isSelected = view.isSelected
        holder.adapter.onCheckClick?.invoke(position, model)
    }
}
