/*
 * Shows CountAnyFragment in the container. It is added only when no saved state exists, because
 * after recreation the fragment manager restores the existing fragment.
 */
package com.dravonex.scoreboard.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dravonex.scoreboard.R

class CountAnyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_count_any)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, CountAnyFragment())
                .commit()
        }
    }
}
