/*
 * Forwards analytics calls to the Umeng SDK by looking up its classes and methods by name at
 * runtime, so the app builds and runs whether or not the SDK is present. Each public method first
 * returns early when MyApplication.isGoogle() is true. Otherwise it resolves the class and method
 * again on every call and invokes it as a static method. Any Exception from lookup or invocation
 * is swallowed, so callers get no signal that a call did nothing, and no state is kept between
 * calls.
 */
package com.dravonex.scoreboard.utils

import android.content.Context

import com.dravonex.scoreboard.MyApplication

/**
 * 统一管理友盟SDK调用
 * 使用反射调用，Google渠道不执行任何友盟SDK调用
 */
object UmengHelper {
    
    /**
     * 检查是否是Google渠道
     */
    private fun isGoogleChannel(): Boolean {
        return MyApplication.isGoogle()
    }
    
    /**
     * 初始化友盟SDK（非Google渠道才执行）
     */
    fun init(context: Context, appKey: String, channel: String?, deviceType: Int, pushSecret: String?) {
        if (isGoogleChannel()) {
            // Google渠道不初始化友盟SDK
            return
        }
        
        // ClassNotFoundException, NoSuchMethodException and InvocationTargetException (which wraps
        // anything the SDK method throws) are all caught below, but Errors such as
        // ExceptionInInitializerError from class loading are not Exceptions and still propagate.
        try {
            val umConfigureClass = Class.forName("com.umeng.commonsdk.UMConfigure")
            // The int parameter must be looked up as javaPrimitiveType; Int::class.java would name
            // java.lang.Integer, match no method, and fail silently in the catch.
            val initMethod = umConfigureClass.getMethod(
                "init",
                Context::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            // The null receiver makes this a static call; deviceType is boxed here and unboxed by
            // reflection, and a null channel or pushSecret is passed through unchanged.
            initMethod.invoke(null, context, appKey, channel, deviceType, pushSecret)
        } catch (e: Exception) {
            // 反射调用失败时忽略，不影响app运行
            // 这种情况下设备可能不包含友盟SDK或SDK类不可用
        }
    }
    
    /**
     * 设置页面收集模式（非Google渠道才执行）
     */
    fun setPageCollectionMode(pageMode: Any?) {
        if (isGoogleChannel()) {
            // Google渠道不使用友盟SDK
            return
        }
        
        try {
            val mobclickAgentClass = Class.forName("com.umeng.analytics.MobclickAgent")
            // A nested class is found by its binary name with a dollar separator, escaped here so
            // Kotlin does not treat it as a template.
            val pageModeClass = Class.forName("com.umeng.analytics.MobclickAgent\$PageMode")
            val method = mobclickAgentClass.getMethod("setPageCollectionMode", pageModeClass)
            // pageMode is typed Any? so callers need no compile-time SDK type; passing anything
            // that is not a PageMode makes invoke throw IllegalArgumentException, which is
            // swallowed.
            method.invoke(null, pageMode)
        } catch (e: Exception) {
            // 反射调用失败时忽略
        }
    }
    
    /**
     * 记录事件（非Google渠道才执行）
     */
    fun onEventObject(context: Context, eventId: String, eventMap: Map<String, Any?>?) {
        if (isGoogleChannel()) {
            // Google渠道不使用友盟SDK
            return
        }
        
        try {
            val mobclickAgentClass = Class.forName("com.umeng.analytics.MobclickAgent")
            // getMethod needs exact declared parameter types, so the lookup names java.util.Map,
            // not the runtime class of eventMap.
            val method = mobclickAgentClass.getMethod(
                "onEventObject",
                Context::class.java,
                String::class.java,
                Map::class.java
            )
            method.invoke(null, context, eventId, eventMap)
        } catch (e: Exception) {
            // 反射调用失败时忽略
        }
    }
    
    /**
     * 记录页面开始（非Google渠道才执行）
     */
    fun onPageStart(context: Context, pageName: String) {
        if (isGoogleChannel()) {
            // Google渠道不使用友盟SDK
            return
        }
        
        try {
            val mobclickAgentClass = Class.forName("com.umeng.analytics.MobclickAgent")
            // Only pageName is passed to the SDK method here.
            val method = mobclickAgentClass.getMethod("onPageStart", String::class.java)
            method.invoke(null, pageName)
        } catch (e: Exception) {
            // 反射调用失败时忽略
        }
    }
    
    /**
     * 记录页面结束（非Google渠道才执行）
     */
    fun onPageEnd(context: Context, pageName: String) {
        if (isGoogleChannel()) {
            // Google渠道不使用友盟SDK
            return
        }
        
        try {
            val mobclickAgentClass = Class.forName("com.umeng.analytics.MobclickAgent")
            val method = mobclickAgentClass.getMethod("onPageEnd", String::class.java)
            method.invoke(null, pageName)
        } catch (e: Exception) {
            // 反射调用失败时忽略
        }
    }
}
