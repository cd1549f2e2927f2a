/*
 * Lets the user edit the API address and tenant, starting from the values held by the App
 * singleton. On confirm, it saves both trimmed values to the DataStore and to App, reinitialises
 * the injected ApiProvider, then pops back. The view binding only exists between onCreateView and
 * onDestroyView.
 */
package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import it.calmerel.interventi.App
import it.calmerel.interventi.api.ApiProvider
import it.calmerel.interventi.data.DS_API_URL
import it.calmerel.interventi.data.DS_TENANT
import it.calmerel.interventi.data.dataStore
import it.calmerel.interventi.databinding.ConfigBinding

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConfigFragment : Hilt_ConfigFragment() {

	private var _binding: ConfigBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
	 * times.
	 */
	private val binding get() = _binding!!

	@Inject
	lateinit var apiProvider: ApiProvider


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		_binding = ConfigBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the binding here stops the fragment from holding on to a destroyed view
		// hierarchy.
		_binding = null
	}

	override fun setupUI(savedInstanceState: Bundle?) {
		setHasOptionsMenu(true)
		with(binding) {
			// imposto i campi necessari
			inputApi.setText(App.instance.API_URL)
			inputTenant.setText(App.instance.TENANT)

			// DataStore edit suspends until the write finishes, so the App fields, initProvider
			// and the pop only run after the save completes.
			buttonNext.setOnClickListener {
				lifecycleScope.launch {
					// salvataggio dei parametri di configurazioni
					App.instance.dataStore.edit {
						// The input is trimmed, so "  host " is stored as "host"; the App fields
						// below get the same trimmed text.
						it[DS_API_URL] = inputApi.text.toString().trim()
						it[DS_TENANT] = inputTenant.text.toString().trim()
					}
					App.instance.API_URL = inputApi.text.toString().trim()
					App.instance.TENANT = inputTenant.text.toString().trim()

					// rinizializzo il provider
					apiProvider.initProvider()

					// torno indietro
					findNavController().popBackStack()
				}
			}
		}
	}

	/**
	 * Nothing is needed at creation time.
	 */
	override fun setupCreate(savedInstanceState: Bundle?) {}

}
