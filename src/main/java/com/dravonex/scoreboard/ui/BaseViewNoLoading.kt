/*
 * Implements BaseView with the progress-dialog and error callbacks all left empty, so any caller
 * using it gets no loading UI and no error display.
 */
package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseView

class BaseViewNoLoading: BaseView {
    override fun showProgressDialog() {

    }

    override fun hideProgressDialog() {

    }

    override fun onError(result: BaseBean<Any>) {

    }
}
