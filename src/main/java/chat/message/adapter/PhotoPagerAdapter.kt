/*
 * Shows a ViewPager of zoomable photos, one page per URL. Tapping a page reports its index and
 * URL.
 */
package chat.message.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView

class PhotoPagerAdapter : PagerAdapter() {

    var urls: Array<String>? = null
    var onPhotoClick: ((Int, String) -> Unit)? = null

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = urls?.size ?: 0

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val photoView = PhotoView(container.context)
        // If there are no urls, the page stays blank and has no click listener.
        urls?.get(position)?.let { url ->
            Glide.with(container).load(url).into(photoView)
            photoView.setOnClickListener { onPhotoClick?.invoke(position, url) }
        }
        container.addView(photoView)
        return photoView
    }

    /**
     * Every page is treated as changed, so notifyDataSetChanged rebuilds them all and new urls
     * appear.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
