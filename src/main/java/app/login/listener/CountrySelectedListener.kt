/*
 * Handles clicks on header or footer items of the country list in the same way as row clicks: it
 * sends the CountryModel back as selected_country with RESULT_OK and finishes the selector.
 */
package app.login.listener

import android.app.Activity
import android.content.Intent
import android.view.View
import com.almefen.chat.wowed.android.login.model.CountryModel
import com.almefen.chat.wowed.android.login.view.activity.CountrySelectorActivity

class CountrySelectedListener(private val activity: CountrySelectorActivity) : me.yokeyword.indexablerv.AbstractHeaderFooterAdapter.OnItemClickListener {
    override fun onItemClick(view: View?, position: Int, entity: Any?) {
        // The cast is non-null, so a null entity throws here.
        val listModel = entity as CountryModel
        // Returns the chosen country to the caller
        val intent = Intent()
        intent.putExtra("selected_country", listModel)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
