/*
 * Declares an activity type that adds nothing beyond what it inherits from BaseActivityMVC.
 */
package com.dravonex.scoreboard

import com.dravonex.scoreboard.base.BaseActivityMVC

class SmartTableActivity : BaseActivityMVC()
