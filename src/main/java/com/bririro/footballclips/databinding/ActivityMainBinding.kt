/*
 * Wraps the main activity's inflated layout and looks up the toolbar and bottom navigation once,
 * when it is built; if either id is missing, the !! throws at once.
 */
package com.bririro.footballclips.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.bririro.footballclips.R
import com.google.android.material.bottomnavigation.BottomNavigationView

class AppBarBinding(val toolbarTrailingRL: Toolbar)

class ActivityMainBinding(val root: View) {
    val appBar = AppBarBinding(root.findViewById<Toolbar>(R.id.toolbarTrailingRL)!!)
    val bottomNavigation = root.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!

    companion object {
        /**
         * Inflates with a null parent, so the root gets no layout params from a parent.
         */
        fun inflate(inflater: LayoutInflater) = ActivityMainBinding(inflater.inflate(R.layout.activity_main, null))
    }
}
