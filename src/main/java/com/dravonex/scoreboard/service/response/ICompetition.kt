package com.dravonex.scoreboard.service.response

import android.os.Parcel
import android.os.Parcelable

/**
 * A participant of an online game: user pid plays for team 1 or 2 and has scored score. Passed
 * between screens as a Parcelable.
 */
data class ICompetition(
    val id: Int,
    val pid: Int,
    val name: String?,
    val team: Int,
    val score: Int,
    val avatar: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt(), parcel.readString(),
        parcel.readInt(), parcel.readInt(), parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(pid)
        dest.writeString(name)
        dest.writeInt(team)
        dest.writeInt(score)
        dest.writeString(avatar)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ICompetition> {
        override fun createFromParcel(parcel: Parcel) = ICompetition(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ICompetition>(size)
    }
}
