/*
 * Offers one set of game operations (create, list, read, score, finish, delete, group moves), each
 * returning an Observable of BaseBean. Each operation is answered by the remote service from
 * NetManager or by the local GameDao, depending on the isOnlineGame flag. Each switched method
 * checks the flag when called. Offline, it turns request fields into DAO arguments, runs the query
 * on a new thread, then maps the result on the Android main thread into a BaseBean, so both
 * branches share one return type. Several methods use only the local database and ignore the flag.
 * One shared instance comes from the companion, so the flag set on it governs later calls from
 * every caller.
 */
package com.dravonex.scoreboard.service

import android.text.TextUtils
import android.util.Log

import com.dravonex.scoreboard.LoginModel
import com.dravonex.scoreboard.MyApplication
import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.dao.GameDao
import com.dravonex.scoreboard.dao.IGame
import com.dravonex.scoreboard.service.request.RequestCreateGame
import com.dravonex.scoreboard.service.request.RequestDeleteGame
import com.dravonex.scoreboard.service.request.RequestScore
import com.dravonex.scoreboard.service.response.IGameResponse
import com.dravonex.scoreboard.ui.LDatabase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Routes game requests to the remote service when online, otherwise to the local database.
class SwitchNetManager constructor() {
    /**
     * Checked when a method is called, not when its Observable is subscribed, so changing it
     * leaves Observables already returned on the branch they were built with.
     */
    var isOnlineGame = false

    // The call and bean-property forms of isOnlineGame that some callers use.
    @JvmName("isOnlineGameCall")
    fun isOnlineGame() = isOnlineGame

    @JvmName("setOnlineGameCall")
    fun setOnlineGame(online: Boolean) {
        isOnlineGame = online
    }

    /**
     * Both accessors read and write the same backing flag, so all three forms change the mode for
     * every user of the shared instance.
     */
    var onlineGame: Boolean
        @JvmName("getOnlineGameProperty") get() = isOnlineGame
        @JvmName("setOnlineGameProperty") set(value) {
            isOnlineGame = value
        }
    /**
     * Resolved once when the instance is built, so MyApplication.context must be usable before the
     * first getInstance call; offline branches and local-only methods dereference it with !!,
     * throwing if it is null.
     */
    var userDao: GameDao? = LDatabase.getInstance(MyApplication.context).userDao()

    /**
     * Offline, builds a new IGame row from the request and returns the DAO's emitted value, as
     * text, in a BaseBean with code 200.
     */
    fun createGame(request: RequestCreateGame): Observable<BaseBean<String>> {
        val reqService = NetManager.getInstance().service
        if (isOnlineGame){
           return reqService.createGame(request)
        }else{
            // An empty or null groupid leaves 0; otherwise toInt() parses it, e.g. "12" gives 12,
            // and non-numeric text throws NumberFormatException before any query runs.
            var groudid1 = 0
            if (!TextUtils.isEmpty(request.groupid)){
                groudid1 = request!!.groupid!!.toInt()
            }
            // pid must be non-null and numeric or this line throws; the creation time is stored as
            // the current epoch milliseconds in text form.
            var game = IGame(0, request.name, 0, "" + System.currentTimeMillis(), 0,
                request.type, request.pid!!.toInt(), request.team1, request.team2, request.team1name,
            request.team2name, request.turn, groudid1, 0,0,0)
            // Empty or null team names are replaced after construction with fixed defaults, one
            // per team, so neither stored name is empty.
            if (TextUtils.isEmpty(request.team1name)){
                game.team1name = "\u961f\u4f0d1"
            }
            if (TextUtils.isEmpty(request.team2name)){
                game.team2name = "\u961f\u4f0d2"
            }
            // The map step sits after observeOn, so the conversion to BaseBean runs on the main
            // thread while the DAO work runs on a new thread.
            return userDao!!.fcreateGame(game)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).map {
                    BaseBean<String>(200, it.toString())
                }.toObservable()
        }
    }
    /**
     * Offline list results use code 0, and each row is converted with transcodeIGameResponse in
     * the order the DAO emits them.
     */
    fun selectGameByType(id : String, type :Int):Observable<BaseBean<List<IGameResponse>>>{
        val reqService = NetManager.getInstance().service
        if(isOnlineGame){
            return reqService.getGameByUserId(id, type)
        }else{
            // Type 0 applies no type filter and returns every game the user (pid) created.
            var data = if (type == 0){
                userDao!!.fgetAll(id)
            }else{
                userDao!!.getGameByIdAndType(id, type)
            }
            return data.subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread()).map {
                val ss = mutableListOf<IGameResponse>()
                for (i in it){
                    ss.add(i.transcodeIGameResponse())
                }
                BaseBean<List<IGameResponse>>(0, ss)
            }.toObservable()
        }
    }
    /**
     * Offline, gameid must be numeric or toInt() throws; the emitted row is asserted non-null
     * before conversion, so a null row ends the stream with an error.
     */
    fun requestGameINfo(gameid : String):Observable<BaseBean<IGameResponse>>{
        val reqService = NetManager.getInstance().service
        if (isOnlineGame){
            return reqService.getGameByGameId(gameid)
        }else{
            return userDao!!.fgetGameByIdLimit(gameid.toInt())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map {
                    var iGameResponse=  it!!.transcodeIGameResponse()
                    BaseBean<IGameResponse>(0, iGameResponse)
                }.toObservable()
        }

    }
    /**
     * Offline, only the scoring team's slot carries the value and the other is 0: team 1 with
     * socre 3 passes (gameid, 3, 0), and any other team, e.g. 2, passes (gameid, 0, 3). Success is
     * the DAO's returned number being above zero.
     */
    fun score(requestScore : RequestScore):Observable<BaseBean<Boolean>>{
        val reqService = NetManager.getInstance().service
        if (isOnlineGame) {
            return reqService.score(requestScore)
        }else{
            var score1 = 0
            var score2 = 0
            if (requestScore.team == 1){
                score1 = requestScore.socre
            }else{
                score2 = requestScore.socre
            }
            return userDao!!.fscoreGame(requestScore!!.gameid!!, score1, score2)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).map {
                    BaseBean<Boolean>(200, it > 0)
                }.toObservable()
        }
    }

    /**
     * Offline, gameid is parsed to Int (non-numeric text throws), and success is the DAO result
     * being above zero, reported with code 0.
     */
    fun finishGame(gameid : String):Observable<BaseBean<Boolean>>{
        val reqService = NetManager.getInstance().service
        if (isOnlineGame) {
            return reqService.endGame(gameid)
        }else{
            return userDao!!.FfinishGame(gameid.toInt()).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).map {
                    BaseBean<Boolean>(0, it > 0)
                }.toObservable()
        }
    }

    /**
     * Offline, team 1 goes to the team-1 DAO call and every other team value goes to the team-2
     * call, each receiving socre unchanged.
     */
    fun inputScore(requestScore: RequestScore):Observable<BaseBean<Boolean>>{
        val reqService = NetManager.getInstance().service
        if (isOnlineGame) {
            return reqService.inputscore(requestScore)
        }else{
            if (requestScore.team == 1){
                return userDao!!.finputScoreTeam1(requestScore.gameid!!, requestScore.socre)
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map {
                        BaseBean<Boolean>(200, it >0)
                    }.toObservable()
            }else{
                return userDao!!.finputScoreTeam2(requestScore.gameid!!, requestScore.socre)
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map {
                    BaseBean<Boolean>(200, it >0)
                }.toObservable()
            }
        }
    }
    /**
     * Uses the same team split as inputScore, and also passes requestScore.input to the DAO.
     */
    fun round(requestScore: RequestScore):Observable<BaseBean<Boolean>>{
        val reqService = NetManager.getInstance().service
        if (isOnlineGame) {
            return reqService.round(requestScore)
        }else{
            if (requestScore.team == 1){
                return userDao!!.froundScore1(requestScore.gameid!!, requestScore.socre, requestScore.input)
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map {
                    BaseBean<Boolean>(200, it >0)
                }.toObservable()
            }else{
                return userDao!!.froundScore2(requestScore.gameid!!, requestScore.socre, requestScore.input)
                    .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map {
                    BaseBean<Boolean>(200, it >0)
                }.toObservable()
            }
        }
    }

    /**
     * The id stays a String in both branches and is not parsed.
     */
    fun turn(id : String, turn : Int):Observable<BaseBean<Boolean>>{
        val reqService = NetManager.getInstance().service
        if (isOnlineGame) {
            return reqService.turn(id, turn)
        }else{
            return userDao!!.fturn(id, turn)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map {
                    BaseBean<Boolean>(200, it > 0)
                }.toObservable()
        }
    }

    /**
     * The DAO call takes point before id, the reverse of this method's parameter order.
     */
    fun changePoint(id : String, point : Int):Observable<BaseBean<Boolean>>{
        val reqService = NetManager.getInstance().service
        if (isOnlineGame) {
            return reqService.changePoint(id, point)
        }else{
            return userDao!!.fchangePoint(point, id)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map {
                    BaseBean<Boolean>(200, it > 0)
                }.toObservable()
        }
    }
    /**
     * Always uses the database regardless of isOnlineGame, and deleteGame's offline branch
     * delegates here.
     */
    fun deleteGameLocal(gameid : String):Observable<BaseBean<Boolean>>{
        return userDao!!.Fdelete(gameid)
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map {
                BaseBean<Boolean>(0, it >0)
            }.toObservable()
    }
    /**
     * Online, the id is parsed to Int for RequestDeleteGame, so a non-numeric id throws before any
     * request is made.
     */
    fun deleteGame(gameid: String):Observable<BaseBean<Boolean>>{
        val reqService = NetManager.getInstance().service
        if(isOnlineGame){
            return reqService.deleteGamme(RequestDeleteGame(gameid.toInt()))
        }else{
            return deleteGameLocal(gameid)
        }
    }
    /**
     * Local only; it lists games for the logged-in user id from LoginModel, matching
     * selectGameByType offline with type 0 for that id.
     */
    fun getGameLocal():Observable<BaseBean<List<IGameResponse>>>{
        return userDao!!.fgetAll(LoginModel.get().getId().toString())
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map {
                val ss = mutableListOf<IGameResponse>()
                for (i in it){
                    ss.add(i.transcodeIGameResponse())
                }
                BaseBean<List<IGameResponse>>(0, ss)
            }.toObservable()
    }
    /**
     * Local only; it emits true when the DAO returns at least one unfinished game for the
     * logged-in user and false for an empty list, logging each entry and the count first.
     */
    fun hasGameUnfinish():Observable<BaseBean<Boolean>>{
        return userDao!!.getAllUnfinish(LoginModel.get().getId().toString())
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map {
                for (i in it){
                    Log.d("TAG23","unFinishGame iterator ${i.name} ${i.team1}${i.team2}")
                }
                Log.d("TAG23","unFinishGame size ${it.size}")
                if (it.size > 0){
                    return@map BaseBean<Boolean>(0, true)
                }
                BaseBean<Boolean>(0, false)
            }.toObservable()
    }

    /**
     * Local only; the result is true whatever the DAO returns, and that value is only logged.
     */
    fun changeGroupId(id : Int,groupid : Int):Observable<BaseBean<Boolean>>{
        Log.d("TAG","changeGroupId id:${id} groupid${groupid}")
        return userDao!!.changeGroupId(id, groupid)
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map {
                Log.d("TAG","changeGroupId:${it}")
                BaseBean<Boolean>(0, true)
            }.toObservable()
    }

    /**
     * Local only; the numeric group id is passed to the DAO as a string, and rows are converted in
     * emitted order with code 0.
     */
    fun getGameByGroupId(groupid : Int) :Observable<BaseBean<List<IGameResponse>>>{
        return userDao!!.getGameByGroupId(groupid.toString())
            .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).map {
                val ss = mutableListOf<IGameResponse>()
                for (i in it){
                    ss.add(i.transcodeIGameResponse())
                }
                BaseBean<List<IGameResponse>>(0, ss)
            }.toObservable()
    }


    /**
     * Lazily creates the shared instance on first use; getInstance and instance return the same
     * object, so all callers share its flag and DAO.
     */
    companion object{
        private var INSTANCE : SwitchNetManager? = null

        // Property form of getInstance() for the Kotlin callers that use it.
        val instance: SwitchNetManager
            @JvmName("instance") get() = getInstance()

        fun getInstance(): SwitchNetManager {
            if (INSTANCE == null){
                INSTANCE = SwitchNetManager()
            }
            return INSTANCE!!
        }
    }

}
