/*
 * A shared listener that hides the clicked view and removes it from layout.
 */
package app.chat.home

import android.view.View

object HideOnClickListener : View.OnClickListener {

    override fun onClick(view: View?) {
        view?.visibility = View.GONE
    }

}
