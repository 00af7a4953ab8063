/*
 * Shows a screen-wide drop-down grid of countries, three per row, built from a JSON list kept in
 * MMKV. The list is parsed once in init into countries and handed to CountryFilterAdapter. Item
 * clicks in that adapter go through CountrySelectAction to onCountrySelected. By default,
 * selecting a country only dismisses the popup; a caller that replaces the callback has to dismiss
 * it itself.
 */
package app.dialog2

import com.blankj.utilcode.util.ScreenUtils
import com.almefen.chat.wowed.android.R
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CountryFilterAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.almefen.chat.wowed.android.login.model.CountryModel

class CountryPickerPopup(private val context: Context) : PopupWindow(context) {
    private val countries = mutableListOf<CountryModel>()
    lateinit var adapter: CountryFilterAdapter
    var onCountrySelected: ((CountryModel) -> Unit)? = { dismiss() }

    init {
        width = ScreenUtils.getScreenWidth().toInt()
        isOutsideTouchable = true
        isFocusable = true
        // A transparent background together with isOutsideTouchable lets a touch outside the popup
        // close it.
        setBackgroundDrawable(ColorDrawable(0))

        val inflater = LayoutInflater.from(context)
        contentView = inflater.inflate(R.layout.country_picker_view, null, false)

        val countryListJson = MMKV.defaultMMKV()?.getString("country_list_mk", "")
        val gson = Gson()
        // Any exception while reading or parsing, including a null from MMKV hitting !!, leaves
        // the country list empty instead of failing construction.
        val gsonList: List<CountryModel> = try {
            gson.fromJson<List<CountryModel>>(
                countryListJson!!, object : TypeToken<List<CountryModel>>() {}.type
            )
        } catch (ex: Exception) {
            arrayListOf()
        }
        countries.addAll(gsonList)


        adapter = CountryFilterAdapter(context, countries).apply {
            onItemClickListener = CountrySelectAction(this@CountryPickerPopup)
        }

        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)!!
        with(recyclerView) {
            this.adapter = this@CountryPickerPopup.adapter
            layoutManager = GridLayoutManager(context, 3)
        }
    }

    override fun showAsDropDown(anchor: View?) {
        try {
            // With no countries the popup is never shown, and any exception raised while showing
            // it is swallowed.
            if (countries.size != 0) {
                super.showAsDropDown(anchor)
            }
        } catch (e: Exception) {

        }
    }
}
