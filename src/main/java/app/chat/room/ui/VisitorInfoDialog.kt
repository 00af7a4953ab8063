package app.chat.room.ui

import android.app.Dialog
import android.content.Context
import androidx.databinding.DataBindingUtil
import app.ui.binding.UserProfileBaseBinding2
import app.util2.setupBottomDialog
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.chat.model.ChatVisitor
import unnamed.ChatVisitorClickListener

/**
 * A room visitor's card: the visitor's profile with four actions, each handed the visitor's user
 * id (user card, follow, @ mention, gift) and closing the card; a tap on the avatar opens the
 * visitor's home page. followView is the card's binding, whose followed state the relation
 * observer updates.
 */
class VisitorInfoDialog(context: Context) : Dialog(context) {
    val followView: UserProfileBaseBinding2 =
        DataBindingUtil.inflate(layoutInflater, R.layout.layout_chat_visitor_action_dialog, null, false)

    @JvmField
    var visitor: ChatVisitor? = null

    @JvmField
    var onFirstAction: ((String) -> Unit)? = null

    @JvmField
    var onSecondAction: ((String) -> Unit)? = null

    @JvmField
    var onThirdAction: ((String) -> Unit)? = null

    @JvmField
    var onFourthAction: ((String) -> Unit)? = null

    var onUserCardClick: ((String) -> Unit)?
        get() = onFirstAction
        set(value) { onFirstAction = value }

    var onFollowClick: ((String) -> Unit)?
        get() = onSecondAction
        set(value) { onSecondAction = value }

    var atClick: ((String) -> Unit)?
        get() = onThirdAction
        set(value) { onThirdAction = value }

    var onGiftClick: ((String) -> Unit)?
        get() = onFourthAction
        set(value) { onFourthAction = value }

    init {
        setupBottomDialog()
        setContentView(followView.root)
        followView.genderView.setOnClickListener(ChatVisitorClickListener(0, this))
        followView.nameView.setOnClickListener(ChatVisitorClickListener(1, this))
        followView.ageView.setOnClickListener(ChatVisitorClickListener(2, this))
        followView.levelView.setOnClickListener(ChatVisitorClickListener(3, this))
        followView.avatarImage.setOnClickListener(ChatVisitorClickListener(4, this))
    }

    /**
     * Shows the card for visitor. The caller fetches the relation when relationKnown is false, and
     * the relation observer then updates followed.
     */
    fun showVisitor(visitor: ChatVisitor?, relationKnown: Boolean, muted: Boolean, followed: Boolean) {
        this.visitor = visitor
        followView.setVisitor(visitor)
        followView.setMuted(muted)
        followView.setFollowed(followed)
        show()
    }
}
