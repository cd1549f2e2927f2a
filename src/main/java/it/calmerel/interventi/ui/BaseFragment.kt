/*
 * Supplies a base for fragments that splits setup into two abstract steps and adds keyboard
 * hiding, camera permission handling and dialog helpers. onCreate calls setupCreate, and the later
 * activity-created callback calls setupUI. Dialogs go through the host BaseActivity, which is
 * reached with getMyActivity or myActivity. The permission launcher is registered when the
 * fragment is constructed, so it is ready before any permission request is made.
 */
package it.calmerel.interventi.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import it.calmerel.interventi.R
import it.calmerel.interventi.data.BottomSheetSelectItem
import it.calmerel.interventi.data.CheckStatus
import it.calmerel.interventi.ui.widget.BottomSheetSelect
import it.calmerel.interventi.util.messaggio

abstract class BaseFragment : Fragment() {

    /**
     * When true, onResume hides the keyboard every time the fragment returns to the foreground;
     * subclasses override it to keep the keyboard open.
     */
    open var autoHideKeyboard: Boolean = true

    // Permessi
    val requestPermissionCameraLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            grants.forEach { grant ->
                if (!grant.value) {
                    // On the first permission that was not granted, opens this app's system
                    // settings page and stops; no message is shown in that case.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", activity?.packageName, null)
                    }
                    startActivity(intent)
                    return@registerForActivityResult
                }
            }
            // Reached only when every requested permission was granted, including when the result
            // map is empty.
            getMyActivity()?.let { it.messaggio(getString(R.string.permesso_ok_ripeti_opp)) }
        }

    /**
     * Called from onCreate, before any view exists.
     */
    abstract fun setupCreate(savedInstanceState: Bundle?)

    /**
     * Called from onActivityCreated, after the host activity has finished creating.
     */
    abstract fun setupUI(savedInstanceState: Bundle?)

    // region. Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setupCreate, so the keyboard is already hidden before subclass setup starts.
        hideKeyboard()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        setupCreate(savedInstanceState)

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupUI(savedInstanceState)
    }

    /**
     * Returns null when detached; a host that is not a BaseActivity makes the cast throw.
     */
    open fun getMyActivity(): BaseActivity? = if (activity == null) null else activity as BaseActivity

    val myActivity: BaseActivity? @JvmName("myActivity") get() = getMyActivity()

    // endregion

    // region. Helper
    override fun onResume() {
        super.onResume()
        if (autoHideKeyboard) {
            hideKeyboard()
        }
    }

    fun hideKeyboard() {
        // When detached, the null service cannot be cast to InputMethodManager; the catch turns
        // that into a no-op.
        try {
            val imm: InputMethodManager = getMyActivity()?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            //Use the root content view's window token.
            var view: View? = getMyActivity()?.findViewById(android.R.id.content)
            imm.hideSoftInputFromWindow(view?.windowToken, 0)

            if (getMyActivity()?.currentFocus != null) {
                val imm: InputMethodManager = getMyActivity()?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(getMyActivity()?.currentFocus!!.windowToken, 0)
            }
        }
        catch (ex: Exception) {

        }
    }
    // endregion

    // region. Permission
    fun missingPermissions(): Set<String> {
        // Returns {CAMERA} when the camera permission is not granted and an empty set otherwise.
        val askPermissions = mutableSetOf<String>()

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED) {
            askPermissions.add(Manifest.permission.CAMERA)
        }

        return askPermissions
    }

    /**
     * True when the system advises explaining the camera permission before asking again.
     */
    fun shouldRationalePermissions() =
        shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
    // endregion

    fun bottomSelectShow(
        title: String,
        description: String? = null,
        enableSearch: Boolean = false,
        fullScreen: Boolean = false,
        enableClose: Boolean = false,
        button1Action: View.OnClickListener? = null,
        itemsList: List<BottomSheetSelectItem>,
        action: ((Int, BottomSheetSelectItem) -> Unit)? = null,
    ) {

        // Arguments are passed by position, so their order must match the BottomSheetSelect
        // constructor.
        val bottomSheetDialog = BottomSheetSelect(title, enableSearch, enableClose, itemsList, action, description, fullScreen, button1Action)
        bottomSheetDialog.isCancelable = true

        // Using the child fragment manager ties the sheet to this fragment's lifecycle.
        bottomSheetDialog.show(childFragmentManager, "dialog")
    }

    fun showMessage(
        title: String? = null,
        description: String? = null,
        titleButton1: CharSequence? = null,
        button1ClickListener: (() -> Unit)? = null,
        titleButton2: CharSequence? = null,
        button2ClickListener: (() -> Unit)? = null,
        titleButton1bis: CharSequence? = null,
        button1bisClickListener: (() -> Unit)? = null,
        enableClose: Boolean = true,
        checkBox: CheckStatus? = null,
    ) {
        // Forwards to the host with null input data, so these dialogs never show a text field;
        // nothing happens when detached or when the host is not a BaseActivity.
        if (activity != null) {
            (activity as? BaseActivity)?.showMessage(
                title,
                description,
                titleButton1,
                button1ClickListener,
                titleButton2,
                null,
                button2ClickListener,
                titleButton1bis,
                button1bisClickListener,
                enableClose, checkBox
            )
        }
    }
}
