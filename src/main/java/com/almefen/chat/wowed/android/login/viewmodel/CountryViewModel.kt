/*
 * Builds the hot and full country lists from two string-array resources and posts them together as
 * one Pair, hot list first.
 */
package com.almefen.chat.wowed.android.login.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.login.model.CountryModel

class CountryViewModel : BaseViewModel() {
    var mCountryListLiveData = MutableLiveData<Pair<List<CountryModel>, List<CountryModel>>>()

    /**
     * Each entry is colon-separated, with an integer first field: "1:X:Y" becomes
     * CountryModel("X", "Y", 1). Fewer than three fields, or a non-numeric first field, throws.
     */
    private fun parseCountry(country: String): CountryModel {
        val array = country.split(":")
        return CountryModel(array[1], array[2], array[0].toInt())
    }

    /**
     * Parses every entry in resource order, then posts once, so observers never see one list
     * without the other.
     */
    fun getCountryList(context: Context) {
        val hotList = mutableListOf<CountryModel>()
        context.resources.getStringArray(R.array.hot_country).forEach {
            hotList.add(parseCountry(it))
        }
        val countryList = mutableListOf<CountryModel>()
        context.resources.getStringArray(R.array.all_country).forEach {
            countryList.add(parseCountry(it))
        }
        mCountryListLiveData.value = Pair(hotList, countryList)
    }
}
