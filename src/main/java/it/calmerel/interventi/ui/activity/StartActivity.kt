package it.calmerel.interventi.ui.activity

import android.os.Bundle
import android.view.View
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.App
import it.calmerel.interventi.R
import it.calmerel.interventi.databinding.ActivityStartBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class StartActivity : Hilt_StartActivity() {

    private lateinit var binding: ActivityStartBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {

        var keepSplashScreen = true
        // The splash stays on screen while this flag is true; it is read from the coroutine below.
        // Installed before super.onCreate, as the splash screen library asks.
        installSplashScreen().setKeepOnScreenCondition { keepSplashScreen }
        super.onCreate(savedInstanceState)

        binding = ActivityStartBinding.inflate(layoutInflater)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        setContentView(binding.root)

        // With a stored token go straight to the main screen, otherwise hide the splash
        lifecycleScope.launch {
            // After a fixed two-second wait the stored token decides the path; with a token the
            // splash is never released here.
            delay(2000)
            // A null token means no session, so the start screens are shown.
            if (App.instance.token.value != null) {
                goUserMainClean()
            } else {
                keepSplashScreen = false
            }
        }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment

        navController = navHostFragment.navController
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val destinationName = try {
                // Ids with no resource entry make getResourceName throw, so the numeric id is
                // logged.
                resources.getResourceName(destination.id)
            } catch (t: Throwable) {
                destination.id.toString()
            }
            // The logo is shown only on destinations without a label
            binding.toolbarLayout.toolbarLogo.visibility = if (destination.label.isNullOrEmpty()) View.VISIBLE else View.GONE
            Timber.d("Navigated to $destinationName ")
        }

        setupActionBarWithNavController(navController)

    }



    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.nav_host_container).navigateUp() || super.onSupportNavigateUp()
    }

}
