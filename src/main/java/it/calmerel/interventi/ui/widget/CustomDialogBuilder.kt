package it.calmerel.interventi.ui.widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.button.MaterialButton
import it.calmerel.interventi.data.CheckStatus
import it.calmerel.interventi.data.InputData
import it.calmerel.interventi.databinding.ViewDialogBinding

/**
 * Builds the app's message dialog on the view_dialog layout. Each part left null stays hidden;
 * the input and the check box write their state back into the InputData and CheckStatus passed in.
 */
class CustomDialogBuilder(private val activity: Activity) {

    /**
     * Inflated without a parent; the dialog's container lays it out.
     */
    private val binding = ViewDialogBinding.inflate(activity.layoutInflater)
    private var cancelable = true
    private var checkStatus: CheckStatus? = null

    fun title(title: String?) = apply { binding.dialogTitle.showText(title) }

    fun description(description: String?) = apply { binding.dialogDescription.showText(description) }

    /**
     * Shows a text field prefilled with data.text and hinted with data.hint; editable says whether
     * it can be changed.
     */
    fun enableInput(data: InputData?, editable: Boolean) = apply {
        binding.dialogInputLayout.visibility = if (data != null) View.VISIBLE else View.GONE
        if (data != null) {
            binding.dialogInputLayout.hint = data.hint
            binding.dialogInput.setText(data.text)
            binding.dialogInput.isEnabled = editable
            // Every edit is written into data, so the caller reads data.text after the dialog
            // closes.
            binding.dialogInput.doAfterTextChanged { data.text = it?.toString() }
        }
    }

    /**
     * The close icon, and with it back and outside taps, only when enable is true.
     */
    fun enableClose(enable: Boolean, onClose: () -> Unit) = apply {
        // Only read by build(), so this must be called before build.
        cancelable = enable
        binding.close.visibility = if (enable) View.VISIBLE else View.GONE
        // Only onClose runs here; closing the dialog is left to it.
        binding.close.setOnClickListener { onClose() }
    }

    /**
     * A required check box keeps the first button disabled until it is ticked.
     */
    fun checkbox(status: CheckStatus?) = apply {
        // Kept for updateButton1, which both this listener and onActions call, so the two can be
        // called in either order.
        checkStatus = status
        binding.dialogTermsContainer.visibility = if (status != null) View.VISIBLE else View.GONE
        if (status != null) {
            binding.dialogTermsText.text = status.title
            binding.dialogTerms.isChecked = status.checked
            binding.dialogTerms.setOnCheckedChangeListener { _, checked ->
                status.checked = checked
                updateButton1()
            }
        }
    }

    fun onActions(
        titleButton1: CharSequence?, action1: () -> Unit,
        titleButton2: CharSequence?, action2: () -> Unit,
        titleButton1bis: CharSequence?, action1bis: () -> Unit
    ) = apply {
        binding.button1.showButton(titleButton1, action1)
        binding.button2.showButton(titleButton2, action2)
        binding.button1bis.showButton(titleButton1bis, action1bis)
        // A required, unticked check box makes button1 start disabled.
        updateButton1()
    }

    /**
     * The caller shows it: Builder.show() returns the AlertDialog it creates.
     */
    fun build(): AlertDialog.Builder = AlertDialog.Builder(activity)
        .setView(binding.root)
        .setCancelable(cancelable)

    private fun updateButton1() {
        // With no check box, or an optional one, button1 stays enabled.
        binding.button1.isEnabled = checkStatus?.let { !it.required || it.checked } ?: true
    }

    private fun TextView.showText(value: CharSequence?) {
        text = value
        // A null or empty value hides the view, so a button with no title is hidden.
        visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun MaterialButton.showButton(title: CharSequence?, action: () -> Unit) {
        showText(title)
        // The action runs without dismissing the dialog; closing it is up to the action.
        setOnClickListener { action() }
    }
}
