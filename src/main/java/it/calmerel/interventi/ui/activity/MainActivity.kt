/*
 * Hosts the screens of the navigation graph in nav_host_container and makes the toolbar the action
 * bar, with its title and up arrow driven by the NavController. A destination listener shows the
 * toolbar logo only on destinations without a label and logs each navigation. Back on homeFragment
 * opens a confirmation message whose "Si" action ends the process.
 */
package it.calmerel.interventi.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import it.calmerel.interventi.R
import it.calmerel.interventi.databinding.ActivityMainBinding
import it.calmerel.interventi.ui.BaseActivity
import kotlin.system.exitProcess
import timber.log.Timber

class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setContentView(binding.root)

        // The cast fails at startup if the container holds no NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val destinationName = try {
                // Ids without a resource entry make getResourceName throw, so the log falls back
                // to the numeric id.
                resources.getResourceName(destination.id)
            } catch (t: Throwable) {
                destination.id.toString()
            }
            // The logo is shown only on destinations without a label
            binding.toolbarLayout.toolbarLogo.visibility = if (destination.label.isNullOrEmpty()) View.VISIBLE else View.GONE
            Timber.d("Navigated to $destinationName ")
        }

        // Must run after navController is assigned, since it ties the action bar to that
        // controller.
        setupActionBarWithNavController(navController)

    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp returns false on the start destination, so the activity's default handling
        // takes over.
        return findNavController(R.id.nav_host_container).navigateUp() || super.onSupportNavigateUp()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // On the home screen ask for confirmation before closing the app
        if (navController.currentDestination?.id == R.id.homeFragment) {
            showMessage(getString(R.string.ATTENZIONE), getString(R.string.conferma_chiudi_app), getString(R.string.Si), this::closeAndExit, getString(R.string.No), enableClose = true)

        } else {
            super.onBackPressed()
        }
    }


    fun closeAndExit() {
        // Posting defers exitProcess to a later turn of the main loop, so the dialog callback that
        // calls this returns first.
        Handler(mainLooper).post{
            exitProcess(0)
        }
    }

}
