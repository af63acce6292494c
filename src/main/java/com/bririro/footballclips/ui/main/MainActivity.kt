/*
 * Hosts the app's main screen: it installs the splash screen, turns on edge-to-edge drawing and
 * dynamic colors, inflates the layout and links the bottom navigation bar to the navigation host's
 * controller. Toolbar menu clicks and fragment results posted under the "viewer" key both go to
 * MainActivityListener instances built around this activity. It also starts the Google Mobile Ads
 * SDK off the main thread.
 */
package com.bririro.footballclips.ui.main

import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.bririro.footballclips.R
import com.bririro.footballclips.databinding.ActivityMainBinding
import com.google.android.gms.ads.MobileAds
import com.google.android.material.color.DynamicColors

import dev.chrisbanes.insetter.applyInsetter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@dagger.hilt.android.AndroidEntryPoint()
class MainActivity : AppCompatActivity() {
    private val viewModel: MainViewModel by viewModels()
    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the splash screen theme is applied before the activity's
        // views are created.
        installSplashScreen()
        DynamicColors.applyToActivityIfAvailable(this)
        // Content now draws under the system bars, which is why the root is padded by the status
        // bar insets below.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pad the root view by the status bar insets.
        binding.root.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }

        binding.appBar.toolbarTrailingRL.setOnMenuItemClickListener(MainActivityListener(this))

        // The cast expects navigationHostFragment to be a NavHostFragment; any other fragment
        // there throws ClassCastException at start-up.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navigationHostFragment) as NavHostFragment
        val navController = navHostFragment.navController
        binding.bottomNavigation.setupWithNavController(navController)

        // Collection is suspended whenever the activity drops below the started state.
        lifecycleScope.launchWhenStarted {
            navController.currentBackStackEntryFlow.collect { backStackEntry ->
                binding.bottomNavigation.apply {
                    when (backStackEntry.destination.id) {
                        R.id.home -> {

                        }
                        R.id.news -> {

                        }
                    }
                }
            }
        }

        // Log the Mobile Ads SDK version.
        Log.d(
            "MainActivity",
            "Google Mobile Ads SDK Version: ${MobileAds.getVersion()}"
        )

        // Initialize the Google Mobile Ads SDK on a background thread.
        CoroutineScope(Dispatchers.IO).launch { MobileAds.initialize(this@MainActivity) {} }

        // Results set under "viewer" reach the listener only while this activity is at least
        // started.
        supportFragmentManager.setFragmentResultListener("viewer", this, MainActivityListener(this))
    }
}
