package com.dravonex.scoreboard.service.response

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A game as the server (or IGame.transcodeIGameResponse for local games) gives it. start is epoch
 * milliseconds as text; a null name, start or team name reads as "". o_type and children are set
 * by the history screens (0 game, 1 group of games, 2 unfinished) and pick the list row layout.
 * Sorts newest first (higher id first).
 */
class IGameResponse(
    var isfinish: Int = 0,
    name: String? = null,
    start: String? = null,
    val end: String? = null,
    val type: Int = 0,
    val id: Int = 0,
    var team1: Int = 0,
    var team2: Int = 0,
    val pid: Int = 0,
    val turn: Int = 0,
    team1name: String? = null,
    team2name: String? = null,
    val round1: Int = 0,
    val round2: Int = 0,
    val groupid: Int = 0,
    val point: Int = 0,
    val opentime: Long = 0
) : Parcelable, Comparable<IGameResponse>, MultiItemEntity {
    val name: String = name ?: ""
    val start: String = start ?: ""
    val team1name: String = team1name ?: ""
    val team2name: String = team2name ?: ""
    var o_type = 0
    var children = mutableListOf<IGameResponse>()

    override val itemType: Int
        get() = o_type

    override fun compareTo(other: IGameResponse) = other.id.compareTo(id)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(isfinish)
        dest.writeString(name)
        dest.writeString(start)
        dest.writeString(end)
        dest.writeInt(type)
        dest.writeInt(id)
        dest.writeInt(team1)
        dest.writeInt(team2)
        dest.writeInt(pid)
        dest.writeInt(turn)
        dest.writeString(team1name)
        dest.writeString(team2name)
        dest.writeInt(round1)
        dest.writeInt(round2)
        dest.writeInt(groupid)
        dest.writeInt(point)
        dest.writeLong(opentime)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<IGameResponse> {
        override fun createFromParcel(p: Parcel) = IGameResponse(
            p.readInt(), p.readString(), p.readString(), p.readString(), p.readInt(), p.readInt(),
            p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readString(), p.readString(),
            p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readLong()
        )

        override fun newArray(size: Int) = arrayOfNulls<IGameResponse>(size)
    }
}
