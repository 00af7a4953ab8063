/*
 * Click handler for a seat tile. It flips the clicked view's selection and recolors the border
 * and, except on seat 0, the name label. It then adds or removes that visitor in the adapter's
 * visitorSet.
 */
package app.chat.list

import android.graphics.Color
import android.view.View

class SeatClickListener(var adapter: VisitorSeatAdapter, var holder: VisitorSeatAdapter.SeatViewHolder, val position: Int): View.OnClickListener {
    override fun onClick(view: View) {
        view.isSelected = !view.isSelected
        holder.binding.avatarImage.setBorderColor(if(view.isSelected) Color.parseColor("#872DFF") else Color.TRANSPARENT)
        if(position > 0){
            holder.binding.nameText.setBackgroundColor(Color.parseColor(if(holder.binding.root.isSelected) "#872DFF" else "#1d1539"))
        }

        if(view.isSelected){
            adapter.visitorSet.add(adapter.visitors[position])
        }else{
            adapter.visitorSet.remove(adapter.visitors[position])
        }
    }
}
