/*
 * Robolectric tests drive the main activity through clicks and fragment results, then check the
 * navigation destination and the viewer's WebView content. JUnit builds a new instance for each
 * test, so each test gets its own activity.
 */
package com.bririro.footballclips.ui.main

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.bririro.footballclips.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.setupActivity(MainActivity::class.java)

    @Test
    fun bottomBarAndToolbarSwitchTabs() {
        val navController = activity.findNavController(R.id.navigationHostFragment)
        // Clicking the news item view must move the nav controller to the destination with the
        // same id.
        activity.findViewById<ViewGroup>(R.id.news)!!.performClick()
        assertEquals(R.id.news, navController.currentDestination!!.id)
        // The toolbar menu item with id home must navigate back to the home destination.
        activity.findViewById<Toolbar>(R.id.toolbarTrailingRL)!!.menu.performIdentifierAction(R.id.home, 0)
        assertEquals(R.id.home, navController.currentDestination!!.id)
    }

    @Test
    fun resultOpensViewerWithEmbed() {
        activity.supportFragmentManager.setFragmentResult("viewer", bundleOf("embed" to "<div style=\"position:relative;padding-bottom:56.250%;\">clip</div>"))
        // Fragment transactions commit asynchronously, so the main looper is idled before the
        // viewer's views are looked up.
        shadowOf(getMainLooper()).idle()
        // The WebView must be the first child two ViewGroup levels below the host's first child; a
        // layout change breaks this cast chain.
        val webView = ((activity.findViewById<ViewGroup>(R.id.navigationHostFragment)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as WebView
        // The assertion requires the viewer to empty the embed's inline style and wrap the block
        // in center before loading it.
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("<center><div style=\"\">clip</div></center>"))
        activity.onBackPressedDispatcher.onBackPressed()
        // Going back from the viewer must leave no orientation request in place.
        assertEquals(SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
    }
}
