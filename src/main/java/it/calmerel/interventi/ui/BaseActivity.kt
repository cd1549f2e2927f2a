/*
 * Supplies a shared base for the app's activities: a reusable loading dialog, keyboard hiding,
 * navigation helpers and a custom message dialog. catchApiException turns an ErrorState into a
 * user message, and on 401/403 with a stored token it also clears the token and restarts at
 * StartActivity. goUserMainClean and goLoginClean both reset the task, and App.instance.token
 * decides which screen opens: MainActivity when a token is set, StartActivity otherwise.
 */
package it.calmerel.interventi.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.App
import it.calmerel.interventi.R
import it.calmerel.interventi.data.CheckStatus
import it.calmerel.interventi.data.ErrorState
import it.calmerel.interventi.data.InputData
import it.calmerel.interventi.ui.activity.MainActivity
import it.calmerel.interventi.ui.activity.StartActivity
import it.calmerel.interventi.ui.widget.CustomDialogBuilder
import it.calmerel.interventi.util.clearTop
import it.calmerel.interventi.util.messaggio
import it.calmerel.interventi.util.singleTop
import kotlin.reflect.KClass

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    /**
     * Built on first access, so that access must happen once the activity can host a window.
     * show() runs the dialog's own creation before the custom layout is set, so its built-in
     * layout cannot overwrite it. dismiss() then leaves the dialog ready for later show() calls.
     */
    val loading: ProgressDialog by lazy {
        val bar = ProgressDialog(this)
        bar.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        bar.setCancelable(false)
        bar.show()


        bar.setContentView(R.layout.custom_progressdialog)
        bar.dismiss()
        bar
    }

    fun hideKeyboard() {
        // Hides the keyboard twice: once with the root content view's token, then with the focused
        // view's token when something holds focus.
        val imm: InputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Use the root content view's window token.
        var view: View? = findViewById(android.R.id.content)

        imm.hideSoftInputFromWindow(view?.getWindowToken(), 0)

        if (currentFocus != null) {
            val imm: InputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Starts the activity from its class with no extras; finishing afterwards removes the current
     * screen from the back stack.
     */
    fun navigateToActivity(kClass: KClass<out Activity>, shouldFinish: Boolean = false) {
        val intent = Intent(this, kClass.java)
        startActivity(intent)

        if (shouldFinish) {
            finish()
        }
    }

    fun navigateToActivity(intent: Intent, shouldFinish: Boolean = false) {
        startActivity(intent)

        if (shouldFinish) {
            finish()
        }
    }

    /**
     * Sends an ACTION_VIEW intent through navigateToActivity, so the current activity stays open.
     */
    fun openUrl(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(url)
        navigateToActivity(browserIntent)
    }

    fun showMessage(
        title: String? = null,
        description: String? = null,
        titleButton1: CharSequence? = null,
        button1ClickListener: (() -> Unit)? = null,
        titleButton2: CharSequence? = null,
        data: InputData? = null,
        button2ClickListener: (() -> Unit)? = null,
        titleButton1bis: CharSequence? = null,
        button1bisClickListener: (() -> Unit)? = null,
        enableClose: Boolean = true,
        checkBox: CheckStatus? = null
    ) {
        // Builds and shows the dialog on the UI thread, so network or background callbacks can
        // call this directly.
        runOnUiThread {
            // Declared before the builder so the close and button lambdas can capture it; by the
            // time any is clicked it holds the shown dialog.
            var dialog: AlertDialog? = null

            dialog = CustomDialogBuilder(this)
                .title(title)
                .enableInput(data, true)
                .description(description)
                .enableClose(enableClose) { dialog?.dismiss() }
                .checkbox(checkBox)
                .onActions(
                    titleButton1, {
                        // Dismisses first, so a listener that opens another dialog is not stacked
                        // on this one.
                        dialog?.dismiss()
                        button1ClickListener?.invoke()
                    },
                    titleButton2, {
                        dialog?.dismiss()
                        button2ClickListener?.invoke()
                    },
                    titleButton1bis, {
                        dialog?.dismiss()
                        button1bisClickListener?.invoke()
                    },
                ).build().show()
        }

    }

    // region. Helper
    fun catchApiException(
        response: ErrorState?,
        defaultErrorMessage: String? = null
    ) {
        // Checks run in priority order: connection error, expired session, caller's default
        // message, server message, field errors, then a generic text. A caller's
        // defaultErrorMessage therefore hides any server-provided message.
        if (response?.connectionError == true) {
            messaggio(getString(R.string.no_internet_message), long = true)
        }
        else if ((response?.status == 401 || response?.status == 403) && App.instance.token.value != null) {
            messaggio(getString(R.string.Sessione_scaduta), long = true)

            // Token scaduto
            App.instance.token.value = null

            // Clears every activity in the task before opening login, so Back cannot return to
            // screens that need the dropped token.
            finishAffinity()

            // Vado alla schermata di login
            val intent = Intent(this, StartActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.push_up_in, R.anim.noanim)

        } else if (defaultErrorMessage != null) {
            messaggio(defaultErrorMessage, long = true)
        }
        // Errore generico
        else if (response?.message != null && !response.message!!.isEmpty()) {
            // A comma-separated message such as "a,b" is shown as "a", then "b" on the next line,
            // followed by the text from newLineErrorDett().
            val errorMsg = response.message!!.split(",")
            messaggio((errorMsg.joinToString("\n") + response.newLineErrorDett()), long = true)
        }
        else if (response?.errors != null && !response.errors!!.isEmpty()) {
            // Each map entry holds a list of messages; e.g. {x:[a,b], y:[c]} becomes "a\nb\nc".
            val errorsArray = response.errors!!.values.map { it.joinToString("\n") }
            messaggio(errorsArray.joinToString("\n"), long = true)
        } else {
            messaggio(getString(R.string.generic_error_message), long = true)
        }
    }

    /**
     * Opens MainActivity as a fresh root when a token exists; otherwise falls back to the login
     * flow.
     */
    fun goUserMainClean() {
        if (App.instance.token.value != null) {
            startActivity(Intent(this@BaseActivity, MainActivity::class.java).singleTop().clearTop())
            overridePendingTransition(0, R.anim.splashfadeout)

            finishAffinity()
        }
        else {
            goLoginClean()
        }
    }

    /**
     * Drops the token as well, so a later goUserMainClean also lands on login.
     */
    fun goLoginClean() {
        finishAffinity()
        App.instance.token.value = null
        startActivity(Intent(this@BaseActivity, StartActivity::class.java).singleTop().clearTop())
        overridePendingTransition(0, R.anim.splashfadeout)
    }
    // endregion

    fun toast(message: String) {
        Toast.makeText(this@BaseActivity, message, Toast.LENGTH_LONG).show()
    }
}
