package it.calmerel.interventi.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.ui.BaseActivity

/**
 * Base of the app's bottom sheets (a BottomSheetDialogFragment through its Hilt base): setupUI runs
 * once the sheet's view exists.
 */
@AndroidEntryPoint
abstract class BottomSheetBase : Hilt_BottomSheetBase() {

    /**
     * Null when detached or when the host is not a BaseActivity.
     */
    val myActivity: BaseActivity? get() = activity as? BaseActivity

    /**
     * Called from onViewCreated, so the subclass's binding from onCreateView is already set.
     */
    abstract fun setupUI(view: View, savedInstanceState: Bundle?)

    /** Re-created by the system (rotation, restored process) without its caller's callbacks: it closes. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI(view, savedInstanceState)
    }

    /**
     * Does nothing when the fragment has no context; with flags 0 the keyboard hides however it
     * was opened.
     */
    fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}
