/*
 * Holds one chat-room seat, with its mic, online and seat states and an optional occupant, and
 * flattens it into a Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * The optional occupant is preceded by an int flag: 1 means the ChatVisitor's own parcel data
 * follows, and 0 means the occupant is null.
 */
package com.almefen.chat.wowed.android.chat.model

import android.os.Parcel
import android.os.Parcelable

data class ChatSeat(val id: Int,
                    var micState: Int,
                    var online: Int,
                    var roomId: String,
                    var seatNo: Int,
                    var seatState: Int,
                    var seatType: Int,
                    var userId: String,
                    var user: ChatVisitor?) : Parcelable {
    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android's Parcelable machinery
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChatSeat> = Creator()
    }

    class Creator : Parcelable.Creator<ChatSeat> {
        /**
         * The !! on each readString throws if a null was written; roomId and userId are non-null,
         * so valid parcels always carry them.
         */
        override fun createFromParcel(source: Parcel): ChatSeat = ChatSeat(
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                if (source.readInt() == 0) null else ChatVisitor.CREATOR.createFromParcel(source))

        override fun newArray(size: Int): Array<ChatSeat?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeInt(micState)
        writeInt(online)
        writeString(roomId)
        writeInt(seatNo)
        writeInt(seatState)
        writeInt(seatType)
        writeString(userId)
        user.let {
            if (it != null) {
                writeInt(1)
                it.writeToParcel(this, 0)
            } else {
                writeInt(0)
            }
        }
    }
}
