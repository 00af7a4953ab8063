/*
 * Opens UserIndexActivity for the clicked userId from the discover fragment; the index argument is
 * unused.
 */
package app.chat.home

import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity

class UserIndexClickAction(
    private val fragment: DiscoverFragment
) : (Int, Int) -> Unit {

    override fun invoke(index: Int, userId: Int) {
        UserIndexActivity.startFromFragment(fragment, userId)
    }
}
