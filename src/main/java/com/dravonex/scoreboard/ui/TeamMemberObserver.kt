/*
 * Receives the competitor list and keeps only entries whose team matches the one given at
 * construction, then shows them through the activity's team dialog; errors are shown as a toast.
 */
package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.base.BaseBean
import com.dravonex.scoreboard.base.BaseView
import com.dravonex.scoreboard.base.BaseYObserver
import com.dravonex.scoreboard.service.response.ICompetition
import com.draletec.yutils.ToastUtil

class TeamMemberObserver(private val activity: BaseGameActivity<*>,private val team: Int): BaseYObserver<BaseBean<List<ICompetition>>>(activity as BaseView, true)  {
    override fun onSuccess(o: BaseBean<List<ICompetition>>?) {
         val list = ArrayList<ICompetition>()

        // The !! means a null response throws NullPointerException; a list with no matching team
        // still opens the dialog, just empty.
        for (iCompetition in o!!.data) {
            if(iCompetition.team==team){
                list.add(iCompetition)
            }
        }
        activity.showTeamDialog(list)
    }

    override fun onError(msg: String?) {
        ToastUtil.show(msg)
    }
}
