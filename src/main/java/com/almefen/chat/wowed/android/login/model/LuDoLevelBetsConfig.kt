/*
 * Holds three optional integer bet values for the senior, intermediate and primary halls, and
 * makes them Parcelable by hand. writeToParcel writes each field as a presence flag followed by
 * its value. CREATOR reads the fields back in the same order, so both sides must change together.
 */
package com.almefen.chat.wowed.android.login.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LuDoLevelBetsConfig(
    val senior: Int? = 0,//高级厅
    val intermediate: Int? = 0,//中级厅的
    val primary: Int? = 0//初级厅的
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      // Flag 1 comes before a present value and flag 0 alone marks null, so null stays distinct
      // from 0.
      if (senior != null) {
        writeInt(1)
        writeInt(senior)
      } else {
        writeInt(0)
      }
      if (intermediate != null) {
        writeInt(1)
        writeInt(intermediate)
      } else {
        writeInt(0)
      }
      if (primary != null) {
        writeInt(1)
        writeInt(primary)
      } else {
        writeInt(0)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<LuDoLevelBetsConfig> {
      // Each argument reads a flag, then a value only if the flag is nonzero. The reads go in the
      // order senior, intermediate, primary, and a 0 flag yields null rather than the default 0.
      override fun createFromParcel(parcel: Parcel) = LuDoLevelBetsConfig(
          if (parcel.readInt() != 0) parcel.readInt() else null,
          if (parcel.readInt() != 0) parcel.readInt() else null,
          if (parcel.readInt() != 0) parcel.readInt() else null
      )

      override fun newArray(size: Int) = arrayOfNulls<LuDoLevelBetsConfig?>(size)
    }
  }
}
