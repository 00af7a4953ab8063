/*
 * Adapts a picker item click: null selections are dropped, and other selections go to whatever
 * onCountrySelected holds at click time.
 */
package app.dialog2

import com.almefen.chat.wowed.android.login.model.CountryModel

class CountrySelectAction(private val picker: CountryPickerPopup) : (CountryModel?) -> Unit {
    override fun invoke(countryModel: CountryModel?) {
        if (countryModel != null) {
            picker.onCountrySelected?.invoke(countryModel)
        }
    }
}
