/*
 * Drives the home screen: it shows counters, buttons and the user line, and routes each tap to
 * another destination through the navigation graph. Flows from ChiamateViewModel and from
 * readTimbraturaOut are collected only while the fragment is at least STARTED, and each emission
 * updates a view. Which buttons appear and which flows are collected depends on the flags in
 * App.instance.appConfig, each read with orFalse. The sync button's visibility reflects whether
 * the pending queue is non-empty, and logout reads that same visibility to refuse logging out
 * while data is unsynced. Views are reached through binding, so every setup step must run between
 * onCreateView and onDestroyView.
 */
package it.calmerel.interventi.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.App
import it.calmerel.interventi.R
import it.calmerel.interventi.data.AppViewModel
import it.calmerel.interventi.data.ChiamateViewModel
import it.calmerel.interventi.data.ItemStatus
import it.calmerel.interventi.data.NavFilter
import it.calmerel.interventi.data.UiDataModel
import it.calmerel.interventi.databinding.HomeBinding
import it.calmerel.interventi.ui.BaseFragment
import it.calmerel.interventi.ui.widget.CameraBottomSheet
import it.calmerel.interventi.util.messaggio
import it.calmerel.interventi.util.orFalse
import it.calmerel.interventi.util.readTimbraturaOut
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Both view models are scoped to this fragment through viewModels().
     */
    val modelApp: AppViewModel by viewModels()
    val model: ChiamateViewModel by viewModels()
    /**
     * Holds the inflated layout only while the view exists; it is set in onCreateView and cleared
     * in onDestroyView.
     */
    private var _binding: HomeBinding? = null

    /**
     * Throws if used when _binding is null, which is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private var looper: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clearing the binding after the view is torn down stops this fragment from holding on to the
     * destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupCreate(savedInstanceState: Bundle?) {
        // The sync button is shown only while the queue holds items, so an empty list hides it;
        // logout later depends on this visibility.
        model.listaCoda().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
            binding.buttonSync.visibility = if (it.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }.launchIn(lifecycleScope)
        if (App.instance.appConfig.abilitaChiamate.orFalse()) {
            // Each emitted list is counted from zero, so the three labels always match the latest
            // list rather than adding up over emissions. For example, statuses DA_ACCETTARE,
            // ACCETTATA, ACCETTATA and RIFUITATA give 1, 2 and 0, because refused items are
            // counted nowhere.
            model.listaChiamate().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
                var countDaAccettare = 0
                var countDaFare = 0
                var countFatte = 0
                it.forEach { item ->
                    when (UiDataModel(item).stato()) {
                        ItemStatus.DA_ACCETTARE -> countDaAccettare++
                        ItemStatus.ACCETTATA -> countDaFare++
                        ItemStatus.CHIUSO -> countFatte++
                        ItemStatus.RIFUITATA -> {}
                    }
                }
                binding.countChiamateDaAccettare.text = countDaAccettare.toString()
                binding.countChiamateDaFare.text = countDaFare.toString()
                binding.countChiamateFatte.text = countFatte.toString()
            }.launchIn(lifecycleScope)
        }
        if (App.instance.appConfig.abilitaManutenzioni.orFalse()) {
            model.listaManutenzioni().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
                var countDaAccettare = 0
                var countDaFare = 0
                var countFatte = 0
                it.forEach { item ->
                    when (UiDataModel(manutenzione = item).stato()) {
                        ItemStatus.DA_ACCETTARE -> countDaAccettare++
                        ItemStatus.ACCETTATA -> countDaFare++
                        ItemStatus.CHIUSO -> countFatte++
                        ItemStatus.RIFUITATA -> {}
                    }
                }
                binding.countManutenzioniDaAccettare.text = countDaAccettare.toString()
                binding.countManutenzioniDaFare.text = countDaFare.toString()
                binding.countManutenzioniFatte.text = countFatte.toString()
            }.launchIn(lifecycleScope)
        }
        // A non-null value from the timesheet out flow shows the timeSheetWithData view, and a
        // null value hides it.
        App.instance.readTimbraturaOut().flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).onEach {
            binding.timeSheetWithData.visibility = if (it != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }.launchIn(lifecycleScope)
        looper?.cancel()
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)

        // Each feature button is shown only when its config flag is true; orFalse turns a null
        // flag into hidden.
        binding.buttonScan.visibility = if (App.instance.appConfig.abilitaBarcode.orFalse()) {View.VISIBLE} else { View.GONE }
        binding.buttonChiamte.visibility = if (App.instance.appConfig.abilitaChiamate.orFalse()) {View.VISIBLE} else { View.GONE }
        binding.buttonManutenzioni.visibility = if (App.instance.appConfig.abilitaManutenzioni.orFalse()) {View.VISIBLE} else { View.GONE }

        binding.buttonTimeSheet.visibility = if (App.instance.appConfig.timeSheet.orFalse()) {
            View.VISIBLE
        } else { View.GONE }

        binding.buttonStorico.visibility = if (App.instance.appConfig.ricercaImpianti.orFalse()) {
            View.VISIBLE
        } else { View.GONE }


        // Both list buttons open the same list destination, with a title and a NavFilter that
        // selects either calls or maintenance items.
        binding.buttonChiamte.setOnClickListener {
            findNavController().navigate(
                    HomeFragmentDirections.actionHomeToLista(
                            getString(R.string.Chiamate),
                            NavFilter(chiamate = true)
                    )
            )
        }

        binding.buttonManutenzioni.setOnClickListener {
            findNavController().navigate(
                    HomeFragmentDirections.actionHomeToLista(
                            getString(R.string.Manutenzioni),
                            NavFilter(manutenzioni = true)
                    )
            )
        }

        binding.buttonSync.setOnClickListener {
            findNavController().navigate(
                    HomeFragmentDirections.actionHomeToSync()
            )
        }

        binding.buttonScan.setOnClickListener {
            openScan()
        }

        binding.buttonTimeSheet.setOnClickListener {
            // Only the first value of the timesheet flow is read. With no open record the user
            // goes to the job list, and with one the user goes straight to that record's detail.
            lifecycleScope.launch {
                val out = context?.readTimbraturaOut()?.firstOrNull()
                if (out == null) {
                    findNavController().navigate(HomeFragmentDirections.actionTimeSheetListaCommesse())
                } else {
                    findNavController().navigate(HomeFragmentDirections.actionHomeToTimeSheetDet(out))
                }
            }
        }


        binding.buttonStorico.setOnClickListener {
            findNavController().navigate(
                HomeFragmentDirections.actionHomeFragmentToListaImpiantiFragment()
            )
        }

        // The user description is trimmed and falls back to an empty string when the token or its
        // tcdescri is null.
        binding.username.text = getString(R.string.Utente) + ": " + (App.instance.token.value?.tcdescri?.trim() ?: "") + " " + getString(R.string.Azienda) + ": " + App.instance.TENANT + " Ver.: 1.29 (29)"
        ensureNotificationsPermission()
    }

    /**
     * The camera sheet opens only when missingPermissions returns an empty list. Otherwise only
     * the missing permissions are requested, and the user must tap scan again once they are
     * granted.
     */
    fun openScan() {
        val missingPermissions = missingPermissions()
        if (missingPermissions.isEmpty()) {
            // A scanned barcode opens the list filtered by that plant, and the title is the
            // Impianto string followed by the barcode.
            val cameraSheet  =CameraBottomSheet(action = {barcode ->
                findNavController().navigate(
                        HomeFragmentDirections.actionHomeToLista(
                                getString(R.string.Impianto) + " " +  barcode,
                                NavFilter(impianto = barcode)
                        )
                )
            })
            cameraSheet.isCancelable =true
            cameraSheet.show(childFragmentManager,"dialog")
        } else {

            if (shouldRationalePermissions()) {
                requestPermissionCameraLauncher.launch(missingPermissions.toTypedArray())
            } else {
                requestPermissionCameraLauncher.launch(missingPermissions.toTypedArray())
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_home, menu)
    }


    /**
     * Returning false for ids not handled here lets other menu handlers process the item.
     */
    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = true
        when (item.itemId) {
            R.id.menu_backup -> findNavController().navigate(HomeFragmentDirections.actionHomeToBackupFragment())
            R.id.menu_logout -> logout()
            else-> handled= false
        }
        return handled
    }

    /**
     * A data sync is started every time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        modelApp.syncData()
    }

    /**
     * Logout is refused while the sync button is visible, which means the queue still holds
     * unsynced items, because clearing the database would lose them.
     */
    fun logout() {
        if (binding.buttonSync.visibility == View.VISIBLE) {
            myActivity?.messaggio(
                "Non puoi fare il logout fino a quando non hai sincronizzato tutti i dati",
                errore = true
            )
        } else {
            this.showMessage(
                getString(R.string.logout_title),
                getString(R.string.logout_message),
                getString(R.string.Si),
                {
                    looper?.cancel()
                    // The database is cleared on the IO dispatcher, and the app moves to the clean
                    // login only after that clearing finishes, because both steps run in order
                    // inside one coroutine.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            modelApp.clearDatabase()
                        }
                        myActivity?.goLoginClean()
                    }
                },
                getString(R.string.No),
                enableClose = true
            )
        }
    }

    // Register the permissions callback, which handles the user's response to the
    // system permissions dialog. Save the return value, an instance of
    // ActivityResultLauncher, as an instance variable.
    private val notificationsPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted: Boolean ->
        }

    /**
     * Returns true only when notifications can already be posted. It returns false when a request
     * or an explanation dialog has just been started, since the user's answer arrives later
     * through notificationsPermissionLauncher.
     */
    private fun ensureNotificationsPermission(): Boolean {
        // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so nothing needs to be
        // requested.
        if (Build.VERSION.SDK_INT < 33) return true

        val granted = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

        if (granted) return true

        // Permesso già negato in precedenza: mostra spiegazione e chiedi
        if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // The dialog cannot be dismissed by tapping outside it. Only OK launches the system
            // request, and Cancel leaves the permission denied.
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_name)
                .setMessage("Abilitare le notifiche per ricevere informazioni sulle assegnazioni")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    notificationsPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
                .setNegativeButton(android.R.string.cancel) { _, _ ->
                }
                .show()
            return false
        }

        // On a first request, or when the system gives no rationale, the system dialog is launched
        // directly.
        notificationsPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        return false
    }

}
