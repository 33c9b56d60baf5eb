/*
 * Fixed feature switches and VIP prices, kept as vals in a companion object so code reads them
 * through the class name without an instance.
 */
package com.dravonex

/**
 * 应用开关和会员价格（元）
 */
class AppConstant {
    companion object {
        // Google渠道不免费开通会员
        val APP_GOOGLE_FREE = false
        // 比赛菜单操作需要会员
        val app_OP_VIP = true
        // 设置比赛局数需要会员
        val APP_FREE_NUMBER_GAME = false
        // 未付费用户显示结束广告和小横幅广告
        val APP_SHOW_FINISH_AD = true
        val APP_SMALL_AD = true
        // 0显示全部登录方式，1隐藏第三方登录，2隐藏注册
        val APP_LOGIN_FLAG = 0
        // false时提供月度会员
        val APP_NO_SHORT = false
        val app_PRICE_SHORT = 6
        val APP_PRICE = 28
        // 首年价格，0表示没有首年特惠
        val app_PRICE_FIRST = 18
        val APP_PRICE_ALLLIFE = 68
    }
}
