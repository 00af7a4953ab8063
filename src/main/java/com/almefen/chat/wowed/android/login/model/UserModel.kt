/*
 * Carries one user's profile, account, wallet and social state between Android components as a
 * Parcelable data class, and Gson reads the JSON key giftReceivedStatistics into giftsLists.
 * writeToParcel writes the properties in a fixed order and format, and the private constructor
 * reads them back in the same order. The companion CREATOR is what the framework calls to rebuild
 * an instance, and it delegates to that constructor. equals, hashCode and toString are written by
 * hand and list the properties one by one. A new property therefore has to be added to all three,
 * to writeToParcel and to the reading constructor, at the same position in both parcel methods.
 */
package com.almefen.chat.wowed.android.login.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Objects
import com.google.gson.annotations.SerializedName
import com.almefen.chat.wowed.android.ChatApplication
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.mine.model.AlbumVideoModel
import kotlinx.parcelize.parcelableCreator
import com.almefen.chat.wowed.android.mine.model.GiftModel
import com.almefen.chat.wowed.android.mine.model.ScoreModel
import com.almefen.chat.wowed.android.mine.model.StoreGoodsModel
import com.almefen.chat.wowed.android.mine.model.TagModel

/**
 * Being a data class, it also gets generated copy and componentN functions from this constructor,
 * while the explicit equals, hashCode and toString replace the generated ones. Several properties
 * are var, and changing one changes hashCode, so an instance mutated while held in a hash-based
 * set or used as a map key can no longer be found there.
 */
data class UserModel(
    var noviceGuide: Boolean? = true,
    var dntDisturb: Int? = 0,
    var userState: Int? = 0,
    val audio: String?,
    val avatar: String,
    var cover: String?,
    var reviewCover: String?,
    var coverState: Int=0,
    val birthday: String,
    val countryName: String,
    val countryCode: String,
    val countryTelArea: Int,
    val createTime: Long,
    val updateTime: Long,
    val email: String?,
    val age: Int = 0,
    val gender: Int = 0,
    var level: Int = 0,
    val nickname: String,
    val registerChannel: Int = 0,
    var tel: String?,
    var userId: Int,
    var token: String,
    var rtmToken: String?,
    var userSig: String?,
    var pointsRatio: Int? = 0,
    var chatPrice: Int? = 0,
    var chatScore: Float? = 0f,
    var canUseChatCard: Boolean? = false,
    var chatCardWillExpire: Boolean? = false,
    var online: Int? = 0,
    val fansNum: Int = 0, //fans num
    val fansNumStr: String?,
    val friendNum: Int = 0, //friend num
    val friendNumStr: String?,
    val followingNum: Int = 0, //following num
    val followingNumStr: String?,
    val vistorsNum: Int = 0,
    val vistorsNumStr: String?,
    val coins: Long = 0,
    var coinsStr: String?,
    var diamonds: Long = 0,
    var diamondsNum: Long = 0,
    var diamondsNumStr: String?,
    var pointsNum: Long = 0,
    var pointsNumStr: String?,
    var isRoomOwner: Boolean?,
    var roomId: String?,
    val friendState: Int,
    var isFollowing: Boolean,
    var isAddedBlacklist: Boolean,
    var isInBlacklist: Boolean,
    var usingHat: StoreGoodsModel?,
    var usingVehicles: StoreGoodsModel?,
    val supportersLists: List<UserModel>?,
    val chatScoreTags: List<ScoreModel>?,
    val multimediaList: List<AlbumVideoModel>?,
    val tagsLists: List<TagModel>?,
    @SerializedName("giftReceivedStatistics") val giftsLists: List<GiftModel>?,
    var isRecharged: Boolean
) : Parcelable {
    // Formats level through the R.string.level resource with level as the format argument. It
    // reads ChatApplication.app, so that must already be set when this is called.
    fun levelStr() =
        ChatApplication.app.getString(R.string.level, level)


    // Each read consumes the next value in the parcel, so the arguments must match the write order
    // in writeToParcel exactly, and one extra or missing read shifts every value after it.
    // Non-null String properties use !! and throw NullPointerException if a null was written,
    // while token maps null to "".
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) {
            (parcel.readInt() != 0)
        } else {
            // A presence flag of 0 means nothing follows. Null is passed explicitly, so the
            // constructor default of true for noviceGuide is not used here.
            null
        },
        if (parcel.readInt() != 0) {
            // dntDisturb follows the same flag-then-value layout. A written value of 3 reads back
            // as 3, and a lone 0 reads back as null.
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // pointsRatio, chatPrice and online use the same nullable Int layout. Null and 0 stay
            // distinct through a parcel round trip.
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // chatScore was written with writeFloat, so it has to be read with readFloat. Reading
            // it as an Int would misinterpret the bits.
            parcel.readFloat()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            (parcel.readInt() != 0)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            (parcel.readInt() != 0)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            (parcel.readInt() != 0)
        } else {
            null
        },
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            // The nested creator must consume exactly what StoreGoodsModel.writeToParcel wrote,
            // otherwise the usingVehicles flag would be read from the wrong position.
            StoreGoodsModel.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            StoreGoodsModel.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        // Lists are written as a size followed by the elements, without per-element markers
        if (parcel.readInt() != 0) {
            // A list written with flag 1 and size 0 comes back as an empty list, not null. Only
            // flag 0 yields null. The size also presizes the ArrayList.
            val size = parcel.readInt()
            ArrayList<UserModel>(size).apply {
                // Supporters are UserModel instances themselves, so each one is rebuilt
                // recursively through this class's CREATOR, including its own nested lists.
                repeat(size) { add(CREATOR.createFromParcel(parcel)) }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<ScoreModel>(size).apply {
                repeat(size) { add(ScoreModel.CREATOR.createFromParcel(parcel)) }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<AlbumVideoModel>(size).apply {
                // AlbumVideoModel's creator is looked up by type with kotlinx.parcelize's
                // parcelableCreator rather than through a CREATOR field. The result must still
                // read exactly what AlbumVideoModel.writeToParcel produced.
                repeat(size) { add(parcelableCreator<AlbumVideoModel>().createFromParcel(parcel)) }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<TagModel>(size).apply {
                repeat(size) { add(TagModel.CREATOR.createFromParcel(parcel)) }
            }
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<GiftModel>(size).apply {
                repeat(size) { add(GiftModel.CREATOR.createFromParcel(parcel)) }
            }
        } else {
            null
        },
        parcel.readInt() != 0
    ) {
    }


    // The flags argument is not used, and nested objects are always written with flags 0. Each
    // nullable scalar is written as 1 then its value, or as a single 0 when null. For example,
    // noviceGuide = false writes 1,0, null writes 0, and dntDisturb = 3 writes 1,3.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        noviceGuide?.let {
            parcel.writeInt(1)
            // A Boolean is stored as an Int, 1 or 0, because the reader converts it back with
            // readInt() != 0.
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }

        dntDisturb?.let {
            parcel.writeInt(1)

            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        userState?.let {
            parcel.writeInt(1)

            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }


        // writeString accepts null, so nullable and non-null strings share one format. Whether a
        // null is accepted is decided only on the reading side by the !! checks.
        parcel.writeString(audio)
        parcel.writeString(avatar)
        parcel.writeString(cover)

        parcel.writeString(reviewCover)
        parcel.writeInt(coverState)
        parcel.writeString(birthday)
        parcel.writeString(countryName)
        parcel.writeString(countryCode)
        parcel.writeInt(countryTelArea)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        parcel.writeString(email)
        parcel.writeInt(age)
        parcel.writeInt(gender)

        parcel.writeInt(level)

        parcel.writeString(nickname)
        parcel.writeInt(registerChannel)
        parcel.writeString(tel)
        parcel.writeInt(userId)
        // token is written as is. A reader on the other side maps a null here to "" rather than
        // failing.
        parcel.writeString(token)

        parcel.writeString(rtmToken)
        parcel.writeString(userSig)


        pointsRatio?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        chatPrice?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        chatScore?.let {
            parcel.writeInt(1)
            // chatScore is the only Float field and must stay paired with readFloat in the
            // constructor.
            parcel.writeFloat(it)
        } ?: run {
            parcel.writeInt(0)
        }

        canUseChatCard?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }

        chatCardWillExpire?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }

        online?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeInt(fansNum)
        parcel.writeString(fansNumStr)
        parcel.writeInt(friendNum)
        parcel.writeString(friendNumStr)
        parcel.writeInt(followingNum)
        parcel.writeString(followingNumStr)
        parcel.writeInt(vistorsNum)
        parcel.writeString(vistorsNumStr)
        parcel.writeLong(coins)
        parcel.writeString(coinsStr)
        parcel.writeLong(diamonds)
        parcel.writeLong(diamondsNum)
        parcel.writeString(diamondsNumStr)
        parcel.writeLong(pointsNum)
        parcel.writeString(pointsNumStr)

        isRoomOwner?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(roomId)
        parcel.writeInt(friendState)
        // Non-null Booleans are written as a bare 1 or 0 without a presence flag, unlike the
        // nullable ones above.
        parcel.writeInt(if (isFollowing) 1 else 0)
        parcel.writeInt(if (isAddedBlacklist) 1 else 0)
        parcel.writeInt(if (isInBlacklist) 1 else 0)

        usingHat?.let {
            parcel.writeInt(1)
            // The nested object writes its fields inline, directly after the 1 flag, so the read
            // side can call the nested creator right after reading the flag.
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }

        usingVehicles?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: run {
            parcel.writeInt(0)
        }

        // For two supporters this writes 1, then 2, then each supporter's full parcel in turn,
        // which recurses into their own lists. Inside forEach, it refers to the element and
        // shadows the list's it.
        supportersLists?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        chatScoreTags?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        multimediaList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        tagsLists?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        giftsLists?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                it.writeToParcel(parcel, 0)
            }
        } ?: run {
            parcel.writeInt(0)
        }

        // isRecharged is the last value written and matches the constructor's final readInt() !=
        // 0.
        parcel.writeInt(if (isRecharged) 1 else 0)
    }

    // Returns 0, meaning the parcel reports no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Returns true at once for the same reference, then compares every property. Lists are
    // compared element by element through their own equals, and nested models through theirs.
    // chatScore goes through Float.equals, so NaN equals NaN while 0.0f and -0.0f differ, and a
    // null chatScore equals only a null one.
    override fun equals(other: Any?): Boolean {
        return if (this === other) true else {
            other is UserModel
                    && noviceGuide == other.noviceGuide
                    && dntDisturb == other.dntDisturb
                    && userState == other.userState
                    && audio == other.audio
                    && avatar == other.avatar
                    && cover == other.cover
                    && reviewCover == other.reviewCover
                    && coverState == other.coverState
                    && birthday == other.birthday
                    && countryName == other.countryName
                    && countryCode == other.countryCode
                    && countryTelArea == other.countryTelArea
                    && createTime == other.createTime
                    && updateTime == other.updateTime
                    && email == other.email
                    && age == other.age
                    && gender == other.gender
                    && level == other.level
                    && nickname == other.nickname
                    && registerChannel == other.registerChannel
                    && tel == other.tel
                    && userId == other.userId
                    && token == other.token
                    && rtmToken == other.rtmToken
                    && userSig == other.userSig
                    && pointsRatio == other.pointsRatio
                    && chatPrice == other.chatPrice
                    && (chatScore?.equals(other.chatScore) ?: (other.chatScore == null))
                    && canUseChatCard == other.canUseChatCard
                    && chatCardWillExpire == other.chatCardWillExpire
                    && online == other.online
                    && fansNum == other.fansNum
                    && fansNumStr == other.fansNumStr
                    && friendNum == other.friendNum
                    && friendNumStr == other.friendNumStr
                    && followingNum == other.followingNum
                    && followingNumStr == other.followingNumStr
                    && vistorsNum == other.vistorsNum
                    && vistorsNumStr == other.vistorsNumStr
                    && coins == other.coins
                    && coinsStr == other.coinsStr
                    && diamonds == other.diamonds
                    && diamondsNum == other.diamondsNum
                    && diamondsNumStr == other.diamondsNumStr
                    && pointsNum == other.pointsNum
                    && pointsNumStr == other.pointsNumStr
                    && isRoomOwner == other.isRoomOwner
                    && roomId == other.roomId
                    && friendState == other.friendState
                    && isFollowing == other.isFollowing
                    && isAddedBlacklist == other.isAddedBlacklist
                    && isInBlacklist == other.isInBlacklist
                    && usingHat == other.usingHat
                    && usingVehicles == other.usingVehicles
                    && supportersLists == other.supportersLists
                    && chatScoreTags == other.chatScoreTags
                    && multimediaList == other.multimediaList
                    && tagsLists == other.tagsLists
                    && giftsLists == other.giftsLists
                    && isRecharged == other.isRecharged
        }
    }

    // Folds each property into result with the multiplier 31, and Int overflow simply wraps.
    // Nullable Ints add their value or 0, so null and 0 hash alike, which still agrees with
    // equals. Nullable Booleans add Boolean.hashCode (1231 for true, 1237 for false), but non-null
    // ones add 1 or 0. For example, noviceGuide = true and dntDisturb = 0 give 1231, then 31 *
    // 1231 + 0 = 38161.
    override fun hashCode(): Int {
        var result = noviceGuide?.hashCode() ?: 0
        result = 31 * result + (dntDisturb?.hashCode() ?: 0)
        result = 31 * result + (userState ?: 0)
        result = 31 * result + (audio?.hashCode() ?: 0)
        result = 31 * result + avatar.hashCode()
        result = 31 * result + (cover?.hashCode() ?: 0)

        result = 31 * result + (reviewCover?.hashCode() ?: 0)
        result = 31 * result + coverState
        result = 31 * result + birthday.hashCode()
        result = 31 * result + countryName.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + countryTelArea
        // Long.hashCode folds the high and low 32 bits together, so two different timestamps can
        // share a hash.
        result = 31 * result + createTime.hashCode()
        result = 31 * result + updateTime.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + age
        result = 31 * result + gender

        result = 31 * result + level

        result = 31 * result + nickname.hashCode()
        result = 31 * result + registerChannel
        result = 31 * result + (tel?.hashCode() ?: 0)
        result = 31 * result + userId
        // Objects.hashCode returns 0 for null. Because token is a non-null String, this equals
        // token.hashCode().
        result = 31 * result + Objects.hashCode(token)

        result = 31 * result + (rtmToken?.hashCode() ?: 0)
        result = 31 * result + (userSig?.hashCode() ?: 0)
        result = 31 * result + (pointsRatio ?: 0)
        result = 31 * result + (chatPrice ?: 0)
        result = 31 * result + (chatScore?.hashCode() ?: 0)
        result = 31 * result + (canUseChatCard?.hashCode() ?: 0)
        result = 31 * result + (chatCardWillExpire?.hashCode() ?: 0)
        result = 31 * result + (online ?: 0)
        result = 31 * result + fansNum
        result = 31 * result + (fansNumStr?.hashCode() ?: 0)
        result = 31 * result + friendNum
        result = 31 * result + (friendNumStr?.hashCode() ?: 0)
        result = 31 * result + followingNum
        result = 31 * result + (followingNumStr?.hashCode() ?: 0)
        result = 31 * result + vistorsNum
        result = 31 * result + (vistorsNumStr?.hashCode() ?: 0)
        result = 31 * result + coins.hashCode()
        result = 31 * result + (coinsStr?.hashCode() ?: 0)
        result = 31 * result + diamonds.hashCode()
        result = 31 * result + diamondsNum.hashCode()
        result = 31 * result + (diamondsNumStr?.hashCode() ?: 0)
        result = 31 * result + pointsNum.hashCode()
        result = 31 * result + (pointsNumStr?.hashCode() ?: 0)
        result = 31 * result + (isRoomOwner?.hashCode() ?: 0)
        result = 31 * result + (roomId?.hashCode() ?: 0)
        result = 31 * result + friendState
        result = 31 * result + (if (isFollowing) 1 else 0)
        result = 31 * result + (if (isAddedBlacklist) 1 else 0)
        result = 31 * result + (if (isInBlacklist) 1 else 0)
        result = 31 * result + (usingHat?.hashCode() ?: 0)
        result = 31 * result + (usingVehicles?.hashCode() ?: 0)
        result = 31 * result + (supportersLists?.hashCode() ?: 0)
        result = 31 * result + (chatScoreTags?.hashCode() ?: 0)
        result = 31 * result + (multimediaList?.hashCode() ?: 0)
        result = 31 * result + (tagsLists?.hashCode() ?: 0)
        result = 31 * result + (giftsLists?.hashCode() ?: 0)
        result = 31 * result + (if (isRecharged) 1 else 0)
        return result
    }

    // The text includes the values of token, rtmToken and userSig, so anything that logs this
    // string writes them into the log as well.
    override fun toString(): String {
        return "UserModel(noviceGuide=$noviceGuide," +
                " dntDisturb=$dntDisturb, " +
                "userState=$userState, " +
                "audio=$audio, " +
                "avatar=$avatar, " +
                "cover=$cover, " +
                "reviewCover=$reviewCover, " +
                "coverState=$coverState," +
                " birthday=$birthday, " +
                "countryName=$countryName, " +
                "countryCode=$countryCode, " +
                "countryTelArea=$countryTelArea, " +
                "createTime=$createTime, " +
                "updateTime=$updateTime, " +
                "email=$email, " +
                "age=$age, " +
                "gender=$gender, " +
                "level=$level, " +
                "nickname=$nickname," +
                " registerChannel=$registerChannel, " +
                "tel=$tel, " +
                "userId=$userId,"+
                " token=$token," +
                " rtmToken=$rtmToken," +
                " userSig=$userSig," +
                " pointsRatio=$pointsRatio," +
                " chatPrice=$chatPrice, " +
                "chatScore=$chatScore," +
                " canUseChatCard=$canUseChatCard," +
                " chatCardWillExpire=$chatCardWillExpire," +
                " online=$online," +
                " fansNum=$fansNum, " +
                "fansNumStr=$fansNumStr, " +
                "friendNum=$friendNum, " +
                "friendNumStr=$friendNumStr, " +
                "followingNum=$followingNum, " +
                "followingNumStr=$followingNumStr, " +
                "vistorsNum=$vistorsNum, " +
                "vistorsNumStr=$vistorsNumStr," +
                " coins=$coins, " +
                "coinsStr=$coinsStr, " +
                "diamonds=$diamonds, " +
                "diamondsNum=$diamondsNum," +
                " diamondsNumStr=$diamondsNumStr," +
                " pointsNum=$pointsNum, " +
                "pointsNumStr=$pointsNumStr," +
                " isRoomOwner=$isRoomOwner, " +
                "roomId=$roomId, friendState=$friendState, isFollowing=$isFollowing, isAddedBlacklist=$isAddedBlacklist, isInBlacklist=$isInBlacklist, usingHat=$usingHat, usingVehicles=$usingVehicles, supportersLists=$supportersLists, chatScoreTags=$chatScoreTags, multimediaList=$multimediaList, tagsLists=$tagsLists, giftsLists=$giftsLists, isRecharged=$isRecharged)"
    }


    // Because the companion is named CREATOR, it becomes a static field UserModel.CREATOR on the
    // JVM, which is the name the Parcelable machinery looks up. The constructor also uses it to
    // read supporter elements.
    companion object CREATOR : Parcelable.Creator<UserModel> {
        override fun createFromParcel(parcel: Parcel): UserModel {
            return UserModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * allows for typed array reads.
         */
        override fun newArray(size: Int): Array<UserModel?> {
            return arrayOfNulls(size)
        }
    }
}
