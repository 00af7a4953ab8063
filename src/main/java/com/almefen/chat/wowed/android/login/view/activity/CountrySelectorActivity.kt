/*
 * Shows an indexed country list with a "Popular" header section and passes taps to listeners.
 * onCreate configures the indexable list and adds a centered overlay TextView if the layout has
 * none. It then attaches the header adapter by editing the list's adapter collections directly.
 * Finally it fills the header from the hot_country string array and the main list from
 * all_country, both made of colon-separated rows whose first field is an integer.
 */
package com.almefen.chat.wowed.android.login.view.activity

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.login.model.CountryModel
import me.yokeyword.indexablerv.SimpleHeaderAdapter
import app.login.adapter.CountryListAdapter
import app.login.listener.CountryBackClickListener
import app.login.listener.CountryItemClickListener
import app.login.listener.CountrySelectedListener
import app.ui.binding.IndexableListBinding

class CountrySelectorActivity:BaseActivity<IndexableListBinding,BaseViewModel>() {

    companion object {
        internal const val DEFAULT_INDEX = 0
    }
    override fun getLayoutId(): Int = R.layout.activity_country_selector

    private lateinit var mAllAdapter:CountryListAdapter
    private lateinit var mHotAdapter: SimpleHeaderAdapter<CountryModel>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout manager and compare mode 0 (DEFAULT_INDEX) are set before any adapter is
        // attached.
        mBinding.backView.setOnClickListener(CountryBackClickListener(this))
        mBinding.indexableList.setLayoutManager( LinearLayoutManager(this))
        mBinding.indexableList.setCompareMode(DEFAULT_INDEX);
        // Centered overlay that shows the current index letter
        val indexableLayout = mBinding.indexableList
        // Built only when the layout has none: a 70dp square TextView, centered, with white 40sp
        // text, added as a child of the list layout and starting invisible.
        if (indexableLayout.n == null) {
            indexableLayout.n = TextView(indexableLayout.a_4)
            indexableLayout.n.setBackgroundResource(me.yokeyword.indexablerecyclerview.R.drawable.indexable_bg_center_overlay)
            indexableLayout.n.setTextColor(Color.WHITE)
            indexableLayout.n.textSize = 40f
            indexableLayout.n.gravity = Gravity.CENTER
            // Converts 70dp to pixels for the screen density, for example 210px at density 3.0.
            val overlaySize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                70f,
                indexableLayout.resources.displayMetrics
            ).toInt()
            val params = FrameLayout.LayoutParams(overlaySize, overlaySize)
            params.gravity = Gravity.CENTER
            indexableLayout.n.layoutParams = params
            indexableLayout.n.visibility = View.INVISIBLE
            indexableLayout.addView(indexableLayout.n)
        }
        indexableLayout.o = null
        mAllAdapter = CountryListAdapter()
        mBinding.indexableList.setAdapter(mAllAdapter)
        // Titled "Popular" with the index label " # ", and it starts with no items.
        mHotAdapter = SimpleHeaderAdapter(mAllAdapter, " # ", "Popular", emptyList())
        // Attach the popular-country header to the list
        val headerLayout = mBinding.indexableList
        // Registers mHotAdapter.a and .b with the layout's z and A. It then inserts the header's
        // items at index 0 of two collections of the layout's k and maps the header adapter under
        // Int.MAX_VALUE. notifyDataSetChanged refreshes the whole list after these edits.
        mHotAdapter.a.registerObserver(headerLayout.z)
        mHotAdapter.b.registerObserver(headerLayout.A)
        val realAdapter = headerLayout.k
        realAdapter.c.addAll(0, mHotAdapter.a())
        realAdapter.a.addAll(0, mHotAdapter.a())
        realAdapter.f.put(Int.MAX_VALUE, mHotAdapter)
        realAdapter.notifyDataSetChanged()
        // Header taps go to CountrySelectedListener and main-list taps go to
        // CountryItemClickListener.
        mHotAdapter.d = CountrySelectedListener(this)
        mAllAdapter.d = CountryItemClickListener(this)
        mAllAdapter.a.b(2)
        val hotCountries: MutableList<CountryModel> = ArrayList()
        val countryData =
            resources.getStringArray(R.array.hot_country).toList()
        for (row in countryData) {
            // Each row must split on ':' into at least three parts, or destructuring throws, and
            // the first part must parse as an Int, or toInt throws. For example, "1:A:B" becomes
            // CountryModel("A", "B", 1), and any extra parts are ignored.
            val (countryCode, firstName, secondName) = row.split(":")
            val countryInfo = CountryModel(
                firstName,
                secondName,
                countryCode.toInt()
            )
            hotCountries.add(countryInfo)
        }
        // Each hot country gets a new item with g set to Int.MAX_VALUE, the key the header adapter
        // is mapped under, and e set to the country. The calls on a and b run only when
        // mHotAdapter.c already holds an element; its size is read again on every pass.
        for (index in hotCountries.indices) {
            val countryData = hotCountries[index]
            val dataSize = mHotAdapter.c.size
            val countryModel = mHotAdapter.f()
            countryModel.g = Int.MAX_VALUE
            countryModel.e = countryData
            if (dataSize > 0) {
                mHotAdapter.a.a(true, mHotAdapter.c[dataSize - 1], countryModel)
                mHotAdapter.b.a()
            }
        }
        val countries: MutableList<CountryModel> = ArrayList()
        val countryCodes =
            resources.getStringArray(R.array.all_country).toList()
        for (row in countryCodes) {
            // Same row format as hot_country: the first field becomes the Int third argument, so a
            // non-numeric first field throws.
            val (areaCode, name, initials) = row.split(":")
            val countryInfo = CountryModel(
                name,
                initials,
                areaCode.toInt()
            )
            countries.add(countryInfo)
        }
        // Replace the adapter data and notify the list
        mAllAdapter.c = null
        mAllAdapter.b = countries
        mAllAdapter.a.a()
    }

}
