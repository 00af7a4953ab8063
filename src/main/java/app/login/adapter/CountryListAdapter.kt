/*
 * Supplies the rows of an indexed country picker: the base adapter asks for content holders for
 * countries and title holders for index headers, then binds data into them. Content rows show a
 * CountryModel's name, its dialling prefix and a flag image, while title rows show the index
 * string they are given. Each create method inflates a layout and wraps its views in a binding
 * object, which the matching bind method reads back after casting the holder.
 */
package app.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardItemBinding
import app.ui.binding.TextPairHolder
import app.util2.getIconResourceId
import com.google.android.material.imageview.ShapeableImageView
import com.almefen.chat.wowed.android.login.model.CountryModel
import me.yokeyword.indexablerv.IndexableAdapter
import me.yokeyword.indexablerv.IndexableEntity
import java.util.Objects

class CountryListAdapter : IndexableAdapter() {

  override fun onCreateContentViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
    // Inflates the country item layout and binds its flag and text views
    val view = LayoutInflater.from(parent?.context).inflate(2131558640, parent, false)
    // missingId is set to each view's id just before that view is looked up, so the exception
    // names the first missing view; if the avatar is found but the title is not, it names the
    // title id.
    var missingId = 2131362478
    val avatarImage = view.findViewById<ShapeableImageView>(2131362478)
    if (avatarImage != null) {
      missingId = 2131363263
      val titleText = view.findViewById<TextView>(2131363263)
      if (titleText != null) {
        missingId = 2131363347
        val subtitleText = view.findViewById<TextView>(2131363347)
        if (subtitleText != null) {
          // The layout root must be a ConstraintLayout, or this cast throws.
          val binding = CardItemBinding(view as ConstraintLayout, avatarImage, titleText, subtitleText)
          return ItemViewHolder(binding)
        }
      }
    }
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  override fun onCreateTitleViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
    // The index layout's root is the index text view itself
    val view = LayoutInflater.from(parent?.context).inflate(2131558642, parent, false)
    Objects.requireNonNull(view, "rootView")
    val textView = view as TextView
    // The same TextView fills both slots, so setting subtitleView in onBindTitleViewHolder sets
    // the root view's text.
    val binding = TextPairHolder(textView, textView)
    return TitleViewHolder(binding)
  }

  override fun onBindContentViewHolder(holder: RecyclerView.ViewHolder?, item: IndexableEntity?) {
    // A null item leaves the row as it was.
    val countryModel = item as CountryModel?
    countryModel?.let {
      val itemHolder = holder as ItemViewHolder
      itemHolder.binding.titleText.text = it.name
      // A telArea of 86 is shown as "+86".
      itemHolder.binding.subtitleText.text = "+${it.telArea}"
      itemHolder.binding.avatarImage.setImageResource(getIconResourceId(it.code))
    }
  }

  override fun onBindTitleViewHolder(holder: RecyclerView.ViewHolder?, item: String?) {
    item?.let {
      (holder as TitleViewHolder).binding.subtitleView.text = it
    }
  }

  inner class ItemViewHolder(var binding: CardItemBinding) : RecyclerView.ViewHolder(binding.rootView)

  inner class TitleViewHolder(var binding: TextPairHolder) : RecyclerView.ViewHolder(binding.titleView)
}
