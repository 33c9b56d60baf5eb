/*
 * Retrofit interface for leagues, their players and their games. Each call returns a cold
 * Observable<BaseBean<T>>, so the request is sent only on subscription. NetManager builds it from
 * its shared Retrofit through leagueService.
 */
package com.dravonex.scoreboard.service

import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.service.bean.CLeague
import com.dravonex.scoreboard.service.bean.CPlayer
import com.dravonex.scoreboard.service.bean.CPlayerWrapper
import com.dravonex.scoreboard.service.bean.RequestCreateCG
import com.dravonex.scoreboard.service.bean.RequestCreateLeague
import com.dravonex.scoreboard.service.bean.RequestDeleteLeague
import com.dravonex.scoreboard.service.bean.RequestGenerateGame
import com.dravonex.scoreboard.service.bean.RequestScoreGame
import com.dravonex.scoreboard.service.request.RequestCreatePlayer
import com.dravonex.scoreboard.ui.CGame
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LegueService {
    /**
     * Paths begin with a slash, so Retrofit resolves them against the root of the base URL and
     * drops any path the base URL carries.
     */
    @POST("/light/createLeague")
    fun createLeague(@Body request: RequestCreateLeague): Observable<BaseBean<String>>

    @GET("/light/listLeague")
    fun listLeague(@Query("userid") userid:Int): Observable<BaseBean<List<CLeague>>>

    @POST("/light/generateGame")
    fun generateGame(@Body requestGenerateGame: RequestGenerateGame):Observable<BaseBean<Boolean>>

    @GET("/light/getRankList")
    fun getRankList(@Query("leagueid") leagueid:Int):Observable<BaseBean<List<CPlayerWrapper>>>

    @GET("/light/listGame")
    fun listCGame(@Query("leagueid") leagueid: Int):Observable<BaseBean<List<CGame>>>

    @GET("/light/listCPlayer")
    fun listCPlayer(@Query("leagueid") leagueid:Int):Observable<BaseBean<List<CPlayer>>>

    @GET("/light/listCPlayerUser")
    fun listCPlayerUser(@Query("userid") userid:Int):Observable<BaseBean<List<CPlayer>>>

    /**
     * deleteLeague and delteLeague both POST to the same path. One sends the id as a query
     * parameter, the other a RequestDeleteLeague body, so the server route must accept whichever
     * form the caller picks.
     */
    @POST("/light/deleteLeague")
    fun deleteLeague(@Query("id") id: Int):Observable<BaseBean<Boolean>>

    @POST("/light/deleteLeague")
    fun delteLeague(@Body requestdeleteLeague: RequestDeleteLeague):Observable<BaseBean<Boolean>>

    @GET("/light/finishLeague")
    fun finishLeague(@Query("leagueid") leagueid:Int):Observable<BaseBean<Boolean>>

    /**
     * joinCplayerLeague and cancelCplayerLeague both take the league id and player id as query
     * parameters.
     */
    @GET("/light/joinCplayerLeague")
    fun joinCplayerLeague(@Query("leagueid") leagueid: Int,@Query("playerid")playerid: Int):Observable<BaseBean<Boolean>>

    /**
     * createCPlayer and updateCPlayer send the same RequestCreatePlayer body and differ only in
     * path.
     */
    @POST("/light/createCPlayer")
    fun createCPlayer(@Body requestcreateplayer: RequestCreatePlayer):Observable<BaseBean<String>>

    @POST("/light/updateCPlayer")
    fun updateCPlayer(@Body requestcreateplayer: RequestCreatePlayer):Observable<BaseBean<String>>

    @GET("/light/deleteCPlayer")
    fun deleteCPlayer(@Query("playerid") playerid: Int):Observable<BaseBean<Boolean>>

    @GET("/light/presetLevel")
    fun presetLevel(@Query("leagueid") leagueid: Int,@Query("leaguetype") leaguetype:Int):Observable<BaseBean<Boolean>>

    @GET("/light/cancelCplayerLeague")
    fun cancelCplayerLeague(@Query("leagueid") leagueid: Int,@Query("playerid") playerid: Int):Observable<BaseBean<Boolean>>

    @POST("/light/createCGame")
    fun createCGame(@Body request: RequestCreateCG):Observable<BaseBean<Boolean>>

    @POST("/light/scoreCGame")
    fun scoreCGame(@Body requestscoregame: RequestScoreGame):Observable<BaseBean<Boolean>>

    /**
     * The two deleteCGame overloads are told apart by parameter type. An Int sends a GET with
     * gameid in the query; a RequestScoreGame sends a POST body.
     */
    @GET("/light/deleteCGame")
    fun deleteCGame(@Query("gameid") gameid: Int):Observable<BaseBean<Boolean>>

    @POST("/light/deleteCGame")
    fun deleteCGame(@Body requestscoregame:RequestScoreGame):Observable<BaseBean<Boolean>>
}
