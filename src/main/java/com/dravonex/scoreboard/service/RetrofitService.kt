/*
 * Retrofit interface for the app's main server API: accounts and login, game creation and lookup,
 * joining, scoring and turns, sound and background lists, feedback, ads and payment. Every call
 * returns a cold Observable<BaseBean<T>> whose request starts on subscription. All paths are
 * absolute under /light, so only the base URL's scheme, host and port apply, and NetManager picks
 * that base URL from the companion's three constants.
 */
package com.dravonex.scoreboard.service

import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.service.bean.Ad
import com.dravonex.scoreboard.service.bean.FadeOption
import com.dravonex.scoreboard.service.bean.ISoundResponse
import com.dravonex.scoreboard.service.bean.PlayBackgroundBean
import com.dravonex.scoreboard.service.bean.RequestModifyUserInfo
import com.dravonex.scoreboard.service.request.LoginRequest
import com.dravonex.scoreboard.service.request.RequestCreateGame
import com.dravonex.scoreboard.service.request.RequestDeleteGame
import com.dravonex.scoreboard.service.request.RequestFadeback
import com.dravonex.scoreboard.service.request.RequestJoinGame
import com.dravonex.scoreboard.service.request.RequestPay
import com.dravonex.scoreboard.service.request.RequestPayNotify
import com.dravonex.scoreboard.service.request.RequestScore
import com.dravonex.scoreboard.service.response.ICompetition
import com.dravonex.scoreboard.service.response.IGameResponse
import com.dravonex.scoreboard.service.response.PayResponse
import com.dravonex.scoreboard.service.response.PlayerResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RetrofitService {
    /**
     * register, login, unregister and wxLogin all send a LoginRequest body and differ only in path
     * and in the payload type inside BaseBean.
     */
    @POST("/light/PlayerRegister")
    fun register(@Body requestbody:LoginRequest): Observable<BaseBean<Boolean>>

    @POST("/light/PlayerLogin")
    fun login(@Body requestbody:LoginRequest): Observable<BaseBean<PlayerResponse>>

    @POST("/light/PlayerUnRegister")
    fun unregister(@Body requestbody:LoginRequest): Observable<BaseBean<Boolean>>

    @POST("/light/createGame")
    fun createGame(@Body requestCreateGame: RequestCreateGame):Observable<BaseBean<String>>

    /**
     * Despite the method name, the path is /light/getGameById. The id string and type int go as
     * query parameters, and listGameParticipate takes the same pair.
     */
    @GET("/light/getGameById")
    fun getGameByUserId(@Query("id")id:String, @Query("type")type:Int):Observable<BaseBean<List<IGameResponse>>>

    @GET("/light/getGameByGameId")
    fun getGameByGameId(@Query("id") id:String): Observable<BaseBean<IGameResponse>>

    @GET("/light/getParticipate")
    fun listGameParticipate(@Query("id")id:String, @Query("type")type:Int):Observable<BaseBean<List<IGameResponse>>>

    @POST("/light/deleteGame")
    fun deleteGamme(@Body deleteGame:RequestDeleteGame):Observable<BaseBean<Boolean>>

    @GET("/light/selectFree")
    fun selectFree(): Observable<BaseBean<List<PlayerResponse>>>

    @GET("/light/selectTeamById")
    fun selectTeamById(@Query("gameid")gameid:String,@Query("playerid")playerid:String): Observable<BaseBean<List<ICompetition>>>

    @POST("/light/joinGame")
    fun joinGame(@Body joinGame:RequestJoinGame):Observable<BaseBean<Boolean>>

    /**
     * changePoint and setPoint take the same id and point query pair and differ only in path.
     */
    @GET("/light/changePoint")
    fun changePoint(@Query("id")id:String, @Query("point")point:Int):Observable<BaseBean<Boolean>>

    @GET("/light/setPoint")
    fun setPoint(@Query("id")id:String, @Query("point")point:Int): Observable<BaseBean<Boolean>>

    @GET("/light/deleteJoin")
    fun deleteJoin(@Query("playerid")playerid:String, @Query("gameid")gameid:String): Observable<BaseBean<Boolean>>

    @POST("/light/wxlogin")
    fun wxLogin(@Body requestbody:LoginRequest):Observable<BaseBean<PlayerResponse>>

    @GET("/light/getPass")
    fun getPass(@Query("id")id:String):Observable<BaseBean<Long>>

    @GET("/light/checkPass")
    fun checkPass(@Query("id")id:String):Observable<BaseBean<Boolean>>

    /**
     * The second argument is named deviceId here but is sent as the token query parameter.
     */
    @GET("/light/checkLogin")
    fun validateLogin(@Query("userid")id:String, @Query("token")deviceId:String):Observable<BaseBean<Boolean>>

    /**
     * The path string /light/socre must match the server route as written. score, inputscore,
     * round and scoreMulti all send a RequestScore body and differ only in path.
     */
    @POST("/light/socre")
    fun score(@Body requestbody: RequestScore):Observable<BaseBean<Boolean>>

    @POST("/light/inputscore")
    fun inputscore(@Body requestbody: RequestScore):Observable<BaseBean<Boolean>>

    @GET("/light/finishGame")
    fun endGame(@Query("id") id:String):Observable<BaseBean<Boolean>>

    @POST("/light/round")
    fun round(@Body requestbody: RequestScore):Observable<BaseBean<Boolean>>

    @GET("/light/getSoundList")
    fun getSonundList(): Observable<BaseBean<List<ISoundResponse>>>

    @GET("/light/turn")
    fun turn(@Query("id") gameid:String, @Query("turn")turn:Int): Observable<BaseBean<Boolean>>

    @POST("/light/fadeback")
    fun fadeback(@Body fadebackrequest: RequestFadeback):Observable<BaseBean<Boolean>>

    @POST("/light/modifyUserInfo")
    fun modifyUserInfo(@Body requestbody: RequestModifyUserInfo):Observable<BaseBean<Boolean>>

    /**
     * A POST with no body, for which Retrofit sends an empty request body.
     */
    @POST("/light/getPlayBookBg")
    fun getPlayBookBg():Observable<BaseBean<List<PlayBackgroundBean>>>

    @GET("/light/getAd")
    fun getAd(@Query("name")name:String):Observable<BaseBean<List<Ad>>>

    /**
     * listAllFadeOption and listFadeOption take no arguments and return the same FadeOption list
     * type from different paths.
     */
    @GET("/light/listAllFadeOption")
    fun listAllFadeOption():Observable<BaseBean<List<FadeOption>>>

    @GET("/light/listFadeOption")
    fun listFadeOption():Observable<BaseBean<List<FadeOption>>>

    @POST("/light/scoreMulti")
    fun scoreMulti(@Body requestbody: RequestScore):Observable<BaseBean<Boolean>>

    /**
     * pay returns a PayResponse; payNotify is a separate call that sends a RequestPayNotify back
     * to the server.
     */
    @POST("/light/pay")
    fun pay(@Body requestbody: RequestPay):Observable<BaseBean<PayResponse>>

    @POST("/light/payNotify")
    fun payNotify(@Body requestbody: RequestPayNotify):Observable<BaseBean<Boolean>>


    /**
     * Base URLs chosen by NetManager.init: DEBUG_URL when MyApplication.isOnline() is false, else
     * OVERSEAS_URL or RELEASE_URL by isGoogle(). All three are plain http on port 8877.
     */
    companion object {
        const val DEBUG_URL="http://192.168.3.17:8877"
        const val RELEASE_URL="http://www.release-host.example:8877"
        const val OVERSEAS_URL="http://www.overseas-host.example:8877"
    }
}
