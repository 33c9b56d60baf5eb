/*
 * Process-wide holder of the Retrofit behind both API interfaces. Construction builds an OkHttp
 * client and a Retrofit whose base URL comes from MyApplication's flags or a URL stored in MMKV.
 * getService and leagueService then create proxies from it, and getInstance creates the single
 * instance on first use.
 */
package com.dravonex.scoreboard.service

import com.google.gson.GsonBuilder
import com.dravonex.scoreboard.BuildConfig
import com.dravonex.scoreboard.MyApplication
import com.dravonex.scoreboard.base.BaseConverterFactory
import com.tencent.mmkv.MMKV
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class NetManager {
    private var gsonConverterFactory: GsonConverterFactory?=null;
    fun init() {
        //添加一个log拦截器,调试版打印所有的log
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        //可以设置请求过滤的水平,body,basic,headers
        httpLoggingInterceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor(httpLoggingInterceptor) //添加日志拦截器
            .connectTimeout(15, TimeUnit.SECONDS)
            .build()
        // Online builds pick OVERSEAS_URL when isGoogle() is true and RELEASE_URL otherwise;
        // offline builds use DEBUG_URL.
        var  baseurl=if  (MyApplication.isOnline()) {
                if  (MyApplication.isGoogle()){
                    RetrofitService.OVERSEAS_URL
                } else RetrofitService.RELEASE_URL
            } else  {
                RetrofitService.DEBUG_URL
            }
        // WebSocketConfig's http_server_url, when set, points the app at that server; the endpoint
        // paths are absolute, so only its scheme, host and port count
        baseurl = MMKV.defaultMMKV().decodeString("http_server_url", null)?.let { HttpUrl.get(it).resolve("/")?.toString() } ?: baseurl

        mRetrofit = Retrofit.Builder()
            .baseUrl(baseurl)
            .client(client)
            .addConverterFactory(BaseConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun getService(): RetrofitService {
        return mRetrofit!!.create(RetrofitService::class.java)
    }

    // Property form of getService() for the Kotlin callers that use it.
    val service: RetrofitService
        /**
         * JvmName keeps this getter's JVM name from clashing with getService(); instance below
         * uses the same approach against getInstance().
         */
        @JvmName("serviceProperty") get() = getService()

    val leagueService: LegueService
        get() = mRetrofit!!.create(LegueService::class.java)

    /**
     * This must stay above the init block: initializers run in text order, so a null initializer
     * placed after init() would wipe the Retrofit just built.
     */
    private var mRetrofit: Retrofit? = null

    init {
        gsonConverterFactory = GsonConverterFactory.create(GsonBuilder().create())
        init()
    }

    companion object {
        private var INSTANCE: NetManager? = null

        // Property form of getInstance() for the Kotlin callers that use it.
        val instance: NetManager
            @JvmName("instance") get() = getInstance()

        fun getInstance(): NetManager {
            if (INSTANCE == null) {
                INSTANCE = NetManager()
            }
            return INSTANCE!!
        }
    }
}
