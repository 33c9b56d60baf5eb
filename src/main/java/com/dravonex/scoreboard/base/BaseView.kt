/*
 * Callbacks a view implements for a loading dialog and error results.
 */
package com.dravonex.scoreboard.base

interface BaseView {

    /**
     * 显示加载弹窗
     */
    fun showProgressDialog()


    /**
     * 隐藏加载弹窗
     */
    fun hideProgressDialog()

    fun onError(result: BaseBean<Any>)
}
