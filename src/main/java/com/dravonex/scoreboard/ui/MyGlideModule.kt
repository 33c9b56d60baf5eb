/*
 * Subclasses Glide's AppGlideModule without overriding anything, keeping all default settings.
 */
package com.dravonex.scoreboard.ui

import com.bumptech.glide.module.AppGlideModule

class MyGlideModule : AppGlideModule()
