/*
 * Room queries over game and table1 rows: games are created, listed newest-first by start, scored,
 * finished and deleted, while table rows are kept per uid. Methods returning Single run when
 * subscribed and emit a result, mostly the count of rows changed. The others run at once on the
 * calling thread, which Room refuses on the main thread unless its builder allows it.
 */
package com.dravonex.scoreboard.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Single

@Dao
interface GameDao {

    /**
     * start is a text column, so rows sort by string comparison, not by numeric time.
     */
    @Query("SELECT * FROM game order by start desc")
    fun getAll(): List<IGame>

    @Query("SELECT * FROM game where pid=(:id) order by start desc")
    fun fgetAll(id: String): Single<List<IGame>>

    @Query("SELECT * FROM game where groupid=(:groupid) order by start desc")
    fun getGameByGroupId(groupid: String): Single<List<IGame>>

    /**
     * id is the primary key, so the list holds at most one game.
     */
    @Query("SELECT * FROM game where id=(:id) order by start desc")
    fun getGameById(id: String): Single<List<IGame>>

    /**
     * isfinish=0 means unfinished; the finish queries set it to 1.
     */
    @Query("SELECT * FROM game where pid=(:id) and isfinish=0 order by start desc")
    fun getAllUnfinish(id: String): Single<List<IGame>>

    @Query("SELECT * FROM game where pid=(:id) and type=(:type) order by start desc")
    fun getGameByIdAndType(id: String, type: Int): Single<List<IGame>>

    /**
     * Returns the new row id; because id is a non-null Int, passing 0 lets SQLite assign one.
     */
    @Insert
    fun createGame(iGame: IGame): Long

    @Insert
    fun fcreateGame(iGame: IGame): Single<Long>


    @Update
    fun updateGame(iGame: IGame)

    @Delete
    fun delete(iGame: IGame)

    /**
     * Deletes by id alone, unlike delete, which needs the full row; emits the number of rows
     * removed.
     */
    @Query("DELETE FROM game Where id = (:id)")
    fun Fdelete(id: String): Single<Int>

    @Query("update game set point=(:point) Where id=(:id)")
    fun fchangePoint(point: Int,id: String): Single<Int>

    @Query("UPDATE game SET turn = (:turn) WHERE id = (:id)")
    fun fturn(id: String, turn: Int): Single<Int>

    /**
     * Synchronous twin of fchangePoint that returns the number of rows changed directly.
     */
    @Query("UPDATE game SET point = (:point) WHERE id = (:id)")
    fun changePoint(id: Int,point: Int): Int

    @Query("UPDATE game SET groupid = (:groupid) WHERE id = (:id)")
    fun changeGroupId(id: Int,groupid: Int): Single<Int>

    /**
     * Adds deltas rather than setting values: team1=2, team2=0 on a row at 5–3 leaves 7–3, and
     * negative deltas subtract.
     */
    @Query("UPDATE game SET team1 = team1 + :team1, team2 = team2 + :team2 WHERE id = :id")
    fun scoreGame(id: String, team1: Int, team2: Int):  Int

    @Query("UPDATE game SET team1 = team1 + :team1, team2 = team2 + :team2 WHERE id = :id")
    fun fscoreGame(id: String, team1: Int, team2: Int): Single<Int>

    /**
     * Adds round rounds to the team; input 1 means the team won the game, so the points start
     * over. Emits the number of rows updated.
     */
    @Query("UPDATE game SET round1 = round1 + :round, team1 = CASE WHEN :input = 1 THEN 0 ELSE team1 END, team2 = CASE WHEN :input = 1 THEN 0 ELSE team2 END WHERE id = (:id)")
    fun froundScore1(id: String, round: Int, input: Int): Single<Int>

    /**
     * Same as froundScore1 but adds to round2: with round 1 and input 1, round2=2 at 11–9 becomes
     * round2=3 at 0–0, and any other input keeps the points.
     */
    @Query("UPDATE game SET round2 = round2 + :round, team1 = CASE WHEN :input = 1 THEN 0 ELSE team1 END, team2 = CASE WHEN :input = 1 THEN 0 ELSE team2 END WHERE id = (:id)")
    fun froundScore2(id: String, round: Int, input: Int): Single<Int>

    /**
     * Stores the current Unix time in seconds as end, which fits its Int column. `end` is quoted
     * because END is an SQL keyword.
     */
    @Query("UPDATE game SET isfinish = 1, `end` = strftime('%s', 'now') WHERE id = (:id)")
    fun finishGame(id: Int)

    @Query("SELECT * FROM game where id=(:id) limit 1")
    fun getGameByIdLimit(id: Int): IGame

    /**
     * A Room Single signals an error instead of emitting when no row has this id.
     */
    @Query("SELECT * FROM game where id=(:id) limit 1")
    fun fgetGameByIdLimit(id: Int): Single<IGame>

    /**
     * Returns the row id generated for the inserted table.
     */
    @Insert
    fun inserTable(iTable: ITable): Long

    /**
     * Returns every table1 row with this uid in no set order, or an empty list when none match.
     */
    @Query("SELECT * FROM table1 WHERE uid=(:uid)")
    fun getTable(uid:String): List<ITable>

    @Update
    fun updateTable(iTable: ITable)

    @Delete
    fun deleteTable(iTable: ITable)

    /**
     * Single form of finishGame that emits the rows updated, 0 for an unknown id.
     */
    @Query("UPDATE `game` SET isfinish = 1, `end` = strftime('%s', 'now') WHERE id = (:id)")
    fun FfinishGame(id: Int): Single<Int>

    /**
     * Overwrites team1's score outright, unlike fscoreGame, which adds to it.
     */
    @Query("UPDATE `game` SET `team1` = :team1 WHERE `id` = (:id)")
    fun finputScoreTeam1(id: String, team1: Int): Single<Int>

    @Query("UPDATE `game` SET `team2` = :team2 WHERE `id` = (:id)")
    fun finputScoreTeam2(id: String, team2: Int): Single<Int>

    /**
     * Sets end to a value the caller gives, instead of the current time that finishGame stores.
     */
    @Query("UPDATE game SET `end` = :end WHERE id = (:id)")
    fun timeGame(id: Int,end: Int): Single<Int>

}
