/*
 * Fills the user profile screen from a UserModel delivered through LiveData, writing straight into
 * the activity's view binding and its score, album video, tag and gift adapters. The model is also
 * stored on the activity. The fields are applied in a fixed order: header, online status, cover,
 * room badge, gender, counters and supporters. Then a branch on whether the shown userId differs
 * from the cached id picks between the visitor layout and the owner layout, followed by scores,
 * album, tags, gifts and follow state. Cover loading and room clicks are handed to
 * UserCoverImageTarget and ChatRoomClickListener, each built with the activity.
 */
package app.activity.callback

import com.blankj.utilcode.util.StringUtils
import android.view.View
import androidx.lifecycle.Observer
import app.util2.getIconResourceId
import com.bumptech.glide.Glide
import com.almefen.chat.wowed.android.common.widget.AssetsSVGAImageView
import com.almefen.chat.wowed.android.login.model.UserModel
import com.almefen.chat.wowed.android.mine.view.activity.UserIndexActivity
import com.almefen.chat.wowed.android.mine.view.widget.AvatarImageView
import unnamed.UserIndexClickListener

class UserInfoObserver<T>(private val activity: UserIndexActivity) : Observer<T?> {
    override fun onChanged(value: T?) {
        // The loading indicator is dismissed before the null check, so even a null update clears
        // it.
        activity.dismissLoading()
        if (value == null) {
            return
        }
        // The latest model is kept on the activity, so the activity holds the same data this
        // method renders.
        val userModel = value as UserModel?
        activity.userModel = userModel
        activity.binding.tvTitle.text = userModel!!.nickname

        activity.binding.ivAvatar.loadGoods(
            userModel.avatar, userModel.usingHat
        )

        activity.binding.vLevel.setLevel(
            userModel.level,
            userModel.gender
        )

        // Each of the online codes 0, 1 and 2 picks its own status text and icon. Any other value
        // matches no branch and leaves the previous status on screen.
        when (userModel.online) {
            0 -> {
                activity.binding.tvCallStatus.text = StringUtils.getString(2131886814)
                activity.binding.ivCallStatus.setImageResource(2131232286)
            }

            //是否是勿擾狀態
            1 -> {
                // In online state 1, dntDisturb 0 selects one text and icon pair. Any other value,
                // for example 1, selects the do-not-disturb pair.
                if (userModel.dntDisturb == 0) {
                    activity.binding.tvCallStatus.text = StringUtils.getString(2131886805)
                    activity.binding.ivCallStatus.setImageResource(2131232283)
                } else {
                    activity.binding.tvCallStatus.text =
                        StringUtils.getString(2131886810)
                    activity.binding.ivCallStatus.setImageResource(2131232284)
                }

            }

            2 -> {
                activity.binding.tvCallStatus.text = StringUtils.getString(2131886816)
                activity.binding.ivCallStatus.setImageResource(2131232285)
            }
        }
        // A null or empty cover shows a fixed drawable. Otherwise Glide decodes the cover as a
        // Bitmap and delivers it to UserCoverImageTarget instead of straight into the view.
        if (userModel.cover.isNullOrEmpty()) {
            activity.binding.ivCover.setImageResource(2131231671)
        } else {
            val builder = Glide.with(activity).asBitmap().load(userModel.cover)
            val target = UserCoverImageTarget(activity, activity.binding.ivCover)
            builder.into(target)
        }

        if (userModel.roomId.isNullOrEmpty()) {
            // INVISIBLE, rather than GONE, keeps the room badge's space in the layout when there
            // is no room id.
            activity.binding.vRoomId.visibility = View.INVISIBLE
        } else {
            activity.binding.vRoomId.visibility = View.VISIBLE

            Glide.with(activity)
                .load(2131231683)
                .into(activity.binding.ivRoomIcon)
            // isRoomOwner is nullable, and a null value takes the same branch as false.
            if (userModel.isRoomOwner == true) {
                activity.binding.tvRoomId.text = activity.getString(2131886511)
            } else {
                activity.binding.tvRoomId.text = activity.getString(2131886419)
            }
            // The listener is built with this update's model, so a tap acts on the data that was
            // just rendered.
            activity.binding.vRoomId.setOnClickListener( ChatRoomClickListener(activity, userModel))
        }

        // Only gender 1 gets the first icon and background pair. Every other value, including
        // unknown codes, gets the second pair.
        if (userModel.gender == 1) {
            activity.binding.ivGender.setImageResource(2131231475)
            activity.binding.vGender.setBackgroundResource(2131232300)
        } else {
            activity.binding.ivGender.setImageResource(2131231329)
            activity.binding.vGender.setBackgroundResource(2131232263)
        }

        activity.binding.tvName.text = userModel.nickname
        activity.binding.tvAge.text = userModel.age.toString()
        activity.binding.tvCountry.text = userModel.countryName
        activity.binding.ivCountry.setImageResource(getIconResourceId(userModel.countryCode))
        // For userId 12345 this shows "ID:12345".
        activity.binding.tvUserId.text = "ID:" + userModel.userId
        activity.binding.tvVisitors.text = userModel.vistorsNumStr
        activity.binding.tvFriends.text = userModel.friendNumStr
        activity.binding.tvFollowing.text = userModel.followingNumStr
        activity.binding.tvFans.text = userModel.fansNumStr
        // Supporter avatars are filled by index from position 2 down to 0, and entries past the
        // third are ignored. With a list of size 2, only ivSupporter2 and ivSupporter1 load, and
        // ivSupporter3 keeps whatever it showed before.
        if (userModel.supportersLists != null){
            if (userModel.supportersLists!!.size>2){
                Glide.with(activity).load(userModel.supportersLists!![2].avatar).into(activity.binding.ivSupporter3)
            }
            if (userModel.supportersLists!!.size>1){
                Glide.with(activity).load(userModel.supportersLists!![1].avatar).into(activity.binding.ivSupporter2)
            }
            if (userModel.supportersLists!!.size>0){
                Glide.with(activity).load(userModel.supportersLists!![0].avatar).into(activity.binding.ivSupporter1)
            }
        }

        val userId = activity.userId
        val myId = activity.cachedUserId
        // 查看他人的主页
        if ((myId == null) || (userId != myId)){
            // The follow button is re-enabled on every profile load, matching what
            // FollowStateObserver does when a follow result is false.
            activity.binding.vFollow.isEnabled=true
            activity.binding.vFollow.visibility = View.VISIBLE
            activity.binding.vBottom.visibility = View.VISIBLE
            activity.binding.vBottomSpace.visibility = View.VISIBLE
            activity.binding.ivReport.visibility = View.VISIBLE
            activity.binding.ivCoverEdit.visibility = View.GONE
            activity.binding.tvTagsEdit.visibility = View.GONE
            activity.binding.tvVisitors.visibility = View.GONE
            activity.binding.vVisitors.visibility = View.GONE
            activity.binding.tvSectionTitle.setText(2131886909)
            // With no audio, the player is hidden and the empty voice text is shown. Otherwise the
            // player gets the audio as its data source.
            if (userModel.audio.isNullOrEmpty()) {
                activity.binding.vVoice.visibility = View.GONE
                activity.binding.tvEmptyVoice.visibility = View.VISIBLE
            } else {
                activity.binding.vVoice.visibility = View.VISIBLE
                activity.binding.vVoicePlay.visibility = View.VISIBLE
                activity.binding.tvEmptyVoice.visibility = View.GONE
                activity.binding.tvVoiceTitle.text = activity.getString(2131886484)
                activity.binding.tvVoiceDesc.text = activity.getString(2131886282)
                activity.binding.vVoicePlay.setDataSource(userModel.audio)
            }
            // canUseChatCard is nullable, and only true shows the free badge and the free call
            // animation. Null and false show the price instead.
            if (userModel.canUseChatCard == true) {
                activity.binding.tvFree.visibility = View.VISIBLE
                activity.binding.vChatPrice.visibility = View.GONE
                activity.binding.ivCallAnim.loadSvga("video_call_free.svga")
                activity.binding.vCall.setBackgroundResource(2131230982)
            } else {
                activity.binding.tvFree.visibility = View.GONE
                activity.binding.vChatPrice.visibility = View.VISIBLE
                // A null chatPrice falls back to 200, so null is displayed as "200".
                activity.binding.tvChatPrice.text = (userModel.chatPrice?:200).toString()
                activity.binding.ivCallAnim.loadSvga("video_call_cost.svga")
                activity.binding.vCall.setBackgroundResource(2131230981)
            }
        }else {
            // Owner layout: follow, report and the bottom bar are hidden, while the cover and tag
            // edit controls and the visitor counter are shown.
            activity.binding.vFollow.visibility = View.GONE
            activity.binding.ivReport.visibility = View.GONE
            activity.binding.vBottom.visibility = View.GONE
            activity.binding.vBottomSpace.visibility = View.GONE
            activity.binding.ivCoverEdit.visibility = View.VISIBLE
            activity.binding.tvTagsEdit.visibility = View.VISIBLE
            activity.binding.tvVisitors.visibility = View.VISIBLE
            activity.binding.vVisitors.visibility = View.VISIBLE
            activity.binding.tvSectionTitle.setText(2131886340)
            // The voice container and its title get listeners built with the same arguments, so a
            // tap on either one leads to the same handling.
            activity.binding.vVoice.setOnClickListener(UserIndexClickListener(13, activity))
            activity.binding.tvVoiceTitle.setOnClickListener(UserIndexClickListener(13, activity))
            // With no audio, the player is hidden and the title and description switch to the
            // upload prompt texts.
            if (userModel.audio.isNullOrEmpty()) {
                //提示去上傳音頻
                activity.binding.vVoicePlay.visibility = View.GONE
                activity.binding.tvVoiceTitle.text = activity.getString(2131886540)
                activity.binding.tvVoiceDesc.setText(activity.getString(2131886507))
            } else {
                activity.binding.tvVoiceTitle.text = activity.getString(2131886597)
                activity.binding.tvVoiceDesc.text = activity.getString(2131886757)
                activity.binding.vVoicePlay.visibility = View.VISIBLE
                activity.binding.vVoicePlay.setDataSource(userModel.audio)
            }
        }
        //評分
        if(userModel.chatScoreTags.isNullOrEmpty()){
            activity.binding.tvScore.visibility = View.GONE
            activity.binding.rvScore.visibility=View.GONE
        }else{
            // chatScore is passed as the format argument of the score string.
            activity.binding.tvScore.text = activity.getString(2131886434, userModel.chatScore)
            activity.mScoreAdapter.apply {
                val list = userModel.chatScoreTags
                // The list is checked again inside apply to get a non-null list for addAll. If it
                // were empty, the adapter would keep its old scores.
                if (list.isNullOrEmpty()) return@apply
                // Clearing before addAll replaces the previous update's scores instead of
                // appending to them.
                scores.clear()
                scores.addAll(list)
                notifyDataSetChanged()
            }
            activity.binding.tvScore.visibility = View.VISIBLE
            activity.binding.rvScore.visibility=View.VISIBLE
        }
        //相册
        if (userModel.multimediaList.isNullOrEmpty()) {
            activity.binding.rvAlbumVideos.visibility = View.GONE
            // For an empty album, the owner still sees the section with its empty hint. Other
            // viewers have the whole section hidden.
            if (userId == myId){
                activity.binding.vAlbumVideos.visibility =View.VISIBLE
                activity.binding.tvEmptyAlbumVideos.visibility = View.VISIBLE
            }else{
                activity.binding.vAlbumVideos.visibility =View.GONE
                activity.binding.tvEmptyAlbumVideos.visibility = View.GONE
            }
             //自己的页面显示添加的按钮
        } else {
            activity.binding.vAlbumVideos.visibility = View.VISIBLE
            activity.binding.rvAlbumVideos.visibility = View.VISIBLE
            activity.binding.tvEmptyAlbumVideos.visibility = View.GONE
            activity.mAlbumVideoAdapter.apply {
                // replaceItems swaps the adapter's contents for this update's multimedia list.
                replaceItems(userModel.multimediaList)
            }
        }

        //标签
        if (userModel.tagsLists.isNullOrEmpty()) {
            activity.binding.tvEmptyTags.visibility = View.VISIBLE
            activity.binding.rvTags.visibility =View.GONE
        } else {
            // The non-null assertion rests on the isNullOrEmpty check just above.
            activity.mTagsAdapter.setTags(userModel.tagsLists!!)
            activity.binding.tvEmptyTags.visibility = View.GONE
            activity.binding.rvTags.visibility =View.VISIBLE
        }

        //礼物
        if (userModel.giftsLists.isNullOrEmpty()) {

            activity.binding.tvEmptyGifts.visibility = View.VISIBLE
            activity.binding.rvGifts.visibility =View.GONE
        }else {
            activity.binding.tvEmptyGifts.visibility = View.GONE
            activity.binding.rvGifts.visibility =View.VISIBLE
            // When there are more than six gifts, only the first six are shown and the "more" link
            // appears. For example, 9 gifts show 6 plus the link, while exactly 6 gifts show all
            // six and hide the link.
            if(userModel.giftsLists!!.size>6){
                activity.mGiftsAdapter.apply {
                    setGifts(userModel.giftsLists!!.subList(0,6))
                }
                activity.binding.tvGiftsMore.visibility = View.VISIBLE
            }else{
                activity.mGiftsAdapter.apply {
                    setGifts(userModel.giftsLists!!)
                }
                activity.binding.tvGiftsMore.visibility = View.GONE
            }
        }


        // isFollowing is a non-null Boolean. True shows only the unfollow icon, and false shows
        // the follow icon and its text.
        if (userModel.isFollowing) {
            activity.binding.ivUnFollow.visibility = View.VISIBLE
            activity.binding.ivFollow.visibility =View.GONE
            activity.binding.tvFollow.visibility =View.GONE
        } else {
            activity.binding.ivUnFollow.visibility = View.GONE
            activity.binding.ivFollow.visibility =View.VISIBLE
            activity.binding.tvFollow.visibility =View.VISIBLE
        }
    }


}
