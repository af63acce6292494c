/*
 * Turns main-activity events into navigation. A toolbar menu click goes to the destination whose
 * id matches the item. Any fragment result opens the viewer, with the result bundle as its
 * arguments.
 */
package com.bririro.footballclips.ui.main

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModel
import androidx.navigation.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import com.bririro.footballclips.R

class MainViewModel : ViewModel()

class MainActivityListener(private val activity: MainActivity) : Toolbar.OnMenuItemClickListener, FragmentResultListener {
    /**
     * This is a getter, not a stored value, so the lookup runs on each event and not when the
     * listener is built.
     */
    private val navController get() = activity.findNavController(R.id.navigationHostFragment)

    override fun onMenuItemClick(item: MenuItem) = item.onNavDestinationSelected(navController)

    /**
     * requestKey is not checked, so a result under any key navigates to the viewer.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) = navController.navigate(R.id.viewer, result)
}
