/*
 * Shows the pending sync queue in a list and lets the user delete entries. It also re-runs the
 * app-wide sync when connectivity changes or a deletion succeeds. setupCreate wires three streams:
 * the queue flow that feeds the adapter while the fragment is started, the network status flow,
 * and the deletion result LiveData that shows and hides the loading dialog. The binding exists
 * only between onCreateView and onDestroyView, so setupUI must run inside that window.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.R
import it.calmerel.interventi.data.AppViewModel
import it.calmerel.interventi.data.ChiamateViewModel
import it.calmerel.interventi.data.CodaRoom
import it.calmerel.interventi.data.Status
import it.calmerel.interventi.databinding.SyncBinding
import it.calmerel.interventi.service.NetworkMonitoring
import it.calmerel.interventi.ui.BaseFragment
import it.calmerel.interventi.ui.adapter.SyncAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class SyncFragment : Hilt_SyncFragment() {

    private var _binding: SyncBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var net: NetworkMonitoring

    val model: ChiamateViewModel by viewModels()

    val modelApp: AppViewModel by viewModels()

    /**
     * Created once per fragment instance, so a recreated view reuses the same adapter. Each row's
     * delete action goes to deleteQueue.
     */
    val adapter: SyncAdapter by lazy {
        SyncAdapter {
            deleteQueue(it)
        }
    }

    /**
     * Holds the last known connection state, seeded in setupCreate. Only a change from this value
     * triggers a sync, so repeated equal emissions do nothing.
     */
    @Volatile
    var isNetworkConnected: Boolean = true

    private fun deleteQueue(codaRoom: CodaRoom) {
        // Entries with a timbratura get a plain yes/no confirmation. Other entries also offer
        // deleting linked entries, which passes true as the second argument.
        if (codaRoom.timbratura != null){
            showMessage(
                title = "Elimina coda",
                description = "Sei sicuro?",
                titleButton1 = "Si",
                button1ClickListener = {
                    model.eliminaCoda(codaRoom, false)
                },
                titleButton2 = getString(R.string.No),
            )
        }
        else{
            showMessage(
                title = "Elimina coda",
                description = "Cosa Vuoi eliminare?",
                titleButton1 = "Solo questo elemento",
                button1ClickListener = {
                    model.eliminaCoda(codaRoom, false)
                },
                titleButton2 = getString(R.string.No),
                titleButton1bis = "Questo elemento e tutti quelli a lui collegati",
                button1bisClickListener = {
                    model.eliminaCoda(codaRoom, true)
                },
            )
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        _binding = SyncBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupCreate(savedInstanceState: Bundle?) {
        model.listaCoda().flowWithLifecycle(
            lifecycle,
            Lifecycle.State.STARTED
        ).onEach { list ->
            adapter.submitList(list)
        }.launchIn(lifecycleScope)

        // Taken before collecting, so a first emission that matches the current state (for example
        // true while already online) is ignored instead of starting a sync.
        isNetworkConnected = net.isConnected()
        // Re-sync whenever the connectivity state changes
        lifecycleScope.launchWhenStarted {
            // An error is logged by its cause, and collection then ends, so no later connectivity
            // changes are handled.
            net.connectionStatusUpdate.catch { e ->
                Timber.e(e.cause)
            }.collect { isConnected ->
                if (isNetworkConnected != isConnected) {
                    isNetworkConnected = isConnected

                    modelApp.syncData()
                }
            }
        }

        model.eliminaCodaResult.observe(this) {
            // Null results are skipped.
            if (it == null) return@observe

            when (it.status) {
                Status.SUCCESS -> {
                    myActivity?.loading?.dismiss()

                    // A successful delete closes the loading dialog and then runs a new sync.
                    modelApp.syncData()
                }
                Status.ERROR -> {
                    myActivity?.loading?.dismiss()
                    myActivity?.catchApiException(it.error)
                }
                Status.LOADING -> myActivity?.loading?.show()
            }
        }
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        binding.apply {
            list.adapter = adapter
            // List updates from submitList are applied without item animations.
            list.itemAnimator = null
        }
    }
}
