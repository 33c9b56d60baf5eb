/*
 * Stores the sound chosen in the sound dialog on the board's selectSoundResponse, while the no-VIP
 * callback does nothing.
 */
package com.dravonex.scoreboard.ui

import com.dravonex.scoreboard.service.bean.ISoundResponse
import com.dravonex.scoreboard.widget.SoundOperationDialog

class SoundSelectCallback(private val activity: BaseGameActivity<*>) : SoundOperationDialog.SoundOperationCallback {
    override fun onSoundOperaion(response: ISoundResponse) {
        activity.selectSoundResponse = response
    }

    override fun onNoVIP() {

    }

}
