package it.calmerel.interventi.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.App
import it.calmerel.interventi.R
import it.calmerel.interventi.data.LoginViewModel
import it.calmerel.interventi.data.Status
import it.calmerel.interventi.databinding.StartBinding
import it.calmerel.interventi.models.LoginModel
import it.calmerel.interventi.util.trim

/**
 * Login screen, start destination of start_nav. A long press on the logo opens the server and
 * tenant settings (ConfigFragment).
 */
@AndroidEntryPoint
class StartFragment : Hilt_StartFragment() {

    private var _binding: StartBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    val model: LoginViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = StartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupCreate(savedInstanceState: Bundle?) {
        // LiveData hands its last value to each new observer, so a recreated screen runs the
        // branch for the last result again.
        model.login.observe(this) { resource ->
            if (resource == null) return@observe
            when (resource.status) {
                Status.SUCCESS -> {
                    myActivity?.loading?.dismiss()
                    // Setting the token stores the session and its configuration (App observes it),
                    // then the main screen replaces the login one.
                    App.instance.token.value = resource.data
                    myActivity?.goUserMainClean()
                }
                Status.ERROR -> {
                    myActivity?.loading?.dismiss()
                    // Rejected credentials get the login message; any other error the server's own.
                    val rejected = resource.error?.status == 401 || resource.error?.status == 403
                    myActivity?.catchApiException(resource.error, if (rejected) getString(R.string.login_error_message) else null)
                }
                Status.LOADING -> myActivity?.loading?.show()
            }
        }
    }

    override fun setupUI(savedInstanceState: Bundle?) {
        with(binding) {
            buttonNext.setOnClickListener {
                hideKeyboard()
                // Only the email is trimmed; the password is sent exactly as typed, spaces
                // included.
                model.login(LoginModel(inputEmail.trim(), inputPassword.text.toString(), tenant = App.instance.TENANT))
            }
            logo.setOnLongClickListener {
                findNavController().navigate(StartFragmentDirections.actionStartFragmentToConfigFragment())
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }
    }
}
