/*
 * Dismiss action for the sign-in dialog: calls signIn() on the HomeActivity view model, reached
 * through the owning listener's activity.
 */
package app.home.events

import com.almefen.chat.wowed.android.home.view.activity.HomeActivity

class SignInTrigger(
    private val owner: SignInResultListener<*>
) : () -> Unit {

    override fun invoke() {
        val viewModel = HomeActivity.getViewModel(owner.activity)
        viewModel.signIn()
    }
}
