/*
 * Shows a single-choice country list in which the selection is kept both as selectedPosition and
 * as the selected flag on each CountryModel, and binding reads only the flag. Setup marks the
 * first country as selected. A click clears the old flag, sets the new one, redraws every row and
 * passes the clicked country to onItemClickListener.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.getIconResourceId
import com.shehuan.niv.NiceImageView
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.login.model.CountryModel

class CountryFilterAdapter(private val context: Context, private val countries: List<CountryModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater
    /**
     * Index of the selected row; the click handler indexes countries with it, so it must stay
     * within the list.
     */
    var selectedPosition = 0
    var onItemClickListener: ((CountryModel) -> Unit)? = null

    init {
        inflater = LayoutInflater.from(context)
        // The guard keeps an empty list from throwing; this writes the flag into the caller's
        // CountryModel objects.
        if (countries.size > selectedPosition) {
            countries[selectedPosition].selected = true
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CountryViewHolder).run {
            country = countries[position]
            countryName.text = country.name
            // Both views take their look from the isSelected state set from the model's flag.
            countryName.isSelected = country.selected
            selectedIndicator.isSelected = country.selected
            // An entry named "ALL" in any case shows no flag; both branches set visibility because
            // holders are reused.
            if (country.name.uppercase() == "ALL") {
                flagView.visibility = View.GONE
            } else {
                flagView.setImageResource(getIconResourceId(country.code))
                flagView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CountryViewHolder(inflater.inflate(R.layout.layout_country_item, parent, false))
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    inner class CountryViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        lateinit var country: CountryModel
        /**
         * The layout must contain these ids, or creating the holder throws.
         */
        val selectedIndicator: LinearLayout = itemView.findViewById(R.id.ll_selected)!!
        val countryName: TextView = itemView.findViewById(R.id.tv_country)!!
        val flagView: NiceImageView = itemView.findViewById(R.id.iv_country)!!

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // The click is ignored while the row has no adapter position, such as during
                // removal.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                countries[selectedPosition].selected = false
                selectedPosition = position
                countries[selectedPosition].selected = true
                // A full redraw updates both the row that lost the selection and the row that
                // gained it.
                notifyDataSetChanged()
                // country was set by the latest bind, so it is the clicked row's model.
                onItemClickListener?.invoke(country)
            }
        }
    }
}
