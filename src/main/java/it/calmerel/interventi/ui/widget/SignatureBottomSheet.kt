/*
 * Shows a fully expanded sheet with a name field and a signature pad. onCreateView sets the
 * binding that setupUI reads, so it must run first. setupUI prefills the name from firma and wires
 * the pad's hint and both buttons.
 */
package it.calmerel.interventi.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.calmerel.interventi.databinding.SignatureBinding

/**
 * Collects the signer's name and the signature. Confirm hands back the name and the signature as
 * SVG (null when nothing was drawn) and closes the sheet.
 */
class SignatureBottomSheet(
    private val firma: String? = null,
    private val onConfirm: (firma: String?, svg: String?) -> Unit = { _, _ -> }
) : BottomSheetBase() {

    private lateinit var binding: SignatureBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SignatureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupUI(view: View, savedInstanceState: Bundle?) {
        // Expanded and not draggable, so strokes on the pad don't move the sheet.
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isDraggable = false
        }
        with(binding) {
            // A null firma gives an empty field.
            tvNomeFirma.setText(firma.orEmpty())
            signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                    // The hint over the pad goes away with the first stroke and comes back
                    // whenever the pad is cleared.
                    signaturePadDescription.visibility = View.GONE
                }

                override fun onSigned() {}

                override fun onClear() {
                    signaturePadDescription.visibility = View.VISIBLE
                }
            })
            clearButton.setOnClickListener { signaturePad.clear() }
            confirmButton.setOnClickListener {
                hideKeyboard()
                // The name is trimmed, so "  Ada " arrives as "Ada" and a blank field as an empty
                // string, not null.
                onConfirm(
                    tvNomeFirma.text?.toString()?.trim(),
                    if (signaturePad.isEmpty) null else signaturePad.signatureSvg
                )
                // Dismissed only after onConfirm returns, so the callback runs while the sheet is
                // still shown.
                dismiss()
            }
        }
    }
}
