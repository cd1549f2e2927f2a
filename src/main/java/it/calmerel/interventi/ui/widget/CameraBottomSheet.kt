/*
 * Shows a bottom sheet that takes a code from the back camera or from a text field and sends both
 * through result. In free mode the raw text goes straight to action. Otherwise a code that differs
 * from onlyThisCode is rejected, and any other code is looked up through the view model's
 * byImpianto. The byImpiantoResult observer then hands the first match's codiceImpianto to action
 * and closes the sheet, or shows a message and restarts scanning. codeScanner is lateinit and
 * assigned only in setupUI, so setupUI must run before onResume, onPause or a lookup result
 * touches it.
 */
package it.calmerel.interventi.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import it.calmerel.interventi.R
import it.calmerel.interventi.data.ChiamateViewModel
import it.calmerel.interventi.data.Status
import it.calmerel.interventi.databinding.CameraBinding

/**
 * action defaults to a no-op, and onlyThisCode has no effect when free is true because result
 * returns before checking it.
 */
class CameraBottomSheet(private val onlyThisCode: String? = null, private val free: Boolean = false, private val action: (text: String) -> Unit = {}) : BottomSheetBase() {

    private lateinit var binding: CameraBinding
    private lateinit var codeScanner: CodeScanner
    val model: ChiamateViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CameraBinding.inflate(inflater, container, false)
        model.byImpiantoResult.observe(this) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        myActivity?.loading?.dismiss()
                        // A null or empty list counts as not found; with two matches, only the
                        // first one's codiceImpianto is passed on.
                        if (resource.data?.isNotEmpty() == true) {
                            action.invoke(resource.data[0].codiceImpianto())
                            dismiss()
                        } else {
                            myActivity?.toast(getString(R.string.barcode_impianto_non_trovato))
                            // In SINGLE scan mode the preview stops after a decode, so it is
                            // restarted here so the user can scan again.
                            if (!codeScanner.isPreviewActive) codeScanner.startPreview()
                        }
                    }
                    Status.ERROR -> {
                        myActivity?.loading?.dismiss()
                        myActivity?.catchApiException(resource.error)
                        if (!codeScanner.isPreviewActive) codeScanner.startPreview()
                    }
                    Status.LOADING -> {
                        myActivity?.loading?.show()
                    }
                }
            }
        }
        return binding.root
    }

    override fun setupUI(view: View, savedInstanceState: Bundle?) {

        binding.confirmButton.setOnClickListener {
            // Input is trimmed, so text made only of spaces is ignored.
            binding.codeInput.text.toString().trim().let {
                if (it.isNotEmpty()) {
                    result(it)
                }
            }
        }

        codeScanner = CodeScanner(requireActivity(), binding.scannerView)
        codeScanner.camera = CodeScanner.CAMERA_BACK
        codeScanner.formats = CodeScanner.ALL_FORMATS
        codeScanner.autoFocusMode = AutoFocusMode.SAFE
        codeScanner.scanMode = ScanMode.SINGLE
        codeScanner.isAutoFocusEnabled = true
        codeScanner.isFlashEnabled = false
        // The result is posted to the UI thread because result touches the keyboard and dismisses
        // the sheet; if the activity is gone, the code is dropped.
        codeScanner.decodeCallback = DecodeCallback {
            activity?.runOnUiThread {
                result(it.text)
            }
        }
        codeScanner.errorCallback = ErrorCallback {
            activity?.runOnUiThread {
                myActivity?.toast("Camera initialization error: ${it.message}")
            }
        }
    }

    fun result(text: String) {
        hideKeyboard()
        if (free) {
            action.invoke(text)
            dismiss()
            return
        }
        // When a specific code is expected, reject any other and resume scanning
        if (onlyThisCode != null && onlyThisCode != text) {
            myActivity?.toast(getString(R.string.barcode_errato))
            if (!codeScanner.isPreviewActive) codeScanner.startPreview()
            return
        }
        // The outcome is not returned here; it is handled by the byImpiantoResult observer set up
        // in onCreateView.
        model.byImpianto(text)
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        // Releasing the camera before super.onPause frees it while the sheet is hidden; onResume's
        // startPreview opens it again.
        codeScanner.releaseResources()
        super.onPause()
    }
}
