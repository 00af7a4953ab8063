/*
 * Shows visitor seats as tiles that can be multi-selected, keeping the choice in visitorSet. Each
 * bind derives the tile's selected state from visitorSet by userId and styles the owner tile at
 * position 0 differently from numbered seats. It also attaches a SeatClickListener that toggles
 * selection and updates visitorSet, and getSelectedVisitors returns the result.
 */
package app.chat.list

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseVisitorBinding
import app.util2.setThrottledClickListener
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatVisitor

class VisitorSeatAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var visitors = ArrayList<ChatVisitor>()
    val visitorSet = ArraySet<ChatVisitor>()

    /**
     * Returns a copy, so callers can change the list without touching visitorSet.
     */
    fun getSelectedVisitors() : List<ChatVisitor>{
        val selected = ArrayList<ChatVisitor>()
        visitorSet.forEach {
            selected.add(it)
        }
        return selected
    }

    override fun getItemCount(): Int {
        return visitors.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val avatarHolder = holder as SeatViewHolder
        val chatVisitor = visitors[position]
        avatarHolder.binding.visitor = chatVisitor

        // Matches by userId, while SeatClickListener adds and removes by object equality.
        val ck = visitorSet.firstOrNull { TextUtils.equals(visitors[position].userId, it.userId) }

        avatarHolder.binding.root.isSelected = ck != null

        // Position 0 shows the owner drawable with no text; other positions show seatIndex on a
        // color that follows selection.
        if(position == 0){
            avatarHolder.binding.nameText.setBackgroundResource(R.drawable.ic_sofa_owner)
            avatarHolder.binding.nameText.text = ""
        }else{
            avatarHolder.binding.nameText.setBackgroundColor(Color.parseColor(if(avatarHolder.binding.root.isSelected) "#872DFF" else "#1d1539"))
            avatarHolder.binding.nameText.text = visitors[position].seatIndex.toString()
        }



        avatarHolder.binding.avatarImage.setBorderColor(if(avatarHolder.binding.root.isSelected) Color.parseColor("#872DFF") else Color.TRANSPARENT)

        // The position is captured now, so the listener indexes visitors by it.
        setThrottledClickListener(avatarHolder.binding.root, listener = SeatClickListener(this, avatarHolder, position))

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            BaseVisitorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeatViewHolder(binding)
    }

    class SeatViewHolder(val binding: BaseVisitorBinding) : RecyclerView.ViewHolder(binding.root)
}
