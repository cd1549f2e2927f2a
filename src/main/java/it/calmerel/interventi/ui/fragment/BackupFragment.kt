/*
 * Lets the user type a document name, previews the matching .jpg found under LOCAL_PATH in the
 * app's files directory, and shares that image when the preview is tapped. Typing runs loadData
 * after a 1500 ms pause, and the search key runs it at once. Both paths and the click listener
 * build the same file name, the trimmed input plus ".jpg", and compare it case-insensitively with
 * each file in that folder. The view binding exists only between onCreateView and onDestroyView,
 * so every listener and loadData must run while the view is alive.
 */
package it.calmerel.interventi.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import it.calmerel.interventi.App
import it.calmerel.interventi.data.ChiamateViewModel
import it.calmerel.interventi.data.LOCAL_PATH
import it.calmerel.interventi.databinding.BackupBinding
import it.calmerel.interventi.util.debouncingTextListener
import java.io.File

@AndroidEntryPoint
class BackupFragment : Hilt_BackupFragment() {

    /**
     * Set to null in onDestroyView; reading binding after that throws a NullPointerException.
     */
    private var _binding: BackupBinding? = null
    private val binding get() = _binding!!
    val model: ChiamateViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BackupBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setupUI(savedInstanceState: Bundle?) {

        // With the 1500 ms debounce a search runs once the text stops changing, not on every
        // keystroke; the Boolean from loadData is ignored here.
        binding.searchInput.debouncingTextListener(lifecycle, 1500L) {
            loadData()
        }

        // A found document leaves the event unconsumed; a missing one shows a toast and consumes it
        binding.searchInput.setOnEditorActionListener { _, actionId, _ ->
            var handled = true
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    if (loadData()) {
                        handled = false
                    } else {
                        Toast.makeText(requireContext(), "Documento non trovato", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            handled
        }

        binding.anteprima.setOnClickListener {
            val fileName = "${binding.searchInput.text.toString().trim()}.jpg"
            // listFiles returns null when the folder is missing or unreadable; the ?. then skips
            // the loop, so a tap does nothing.
            val fileList = File(App.instance.filesDir, "$LOCAL_PATH/").listFiles()
            // Each matching file starts its own share intent, and the case-insensitive match means
            // names such as A.jpg and a.JPG would both match.
            fileList?.forEach { file ->
                if (file.name.equals(fileName, true)) {
                    binding.anteprima.load(file)
                    // The file is exposed through a content URI, and the read grant below lets the
                    // receiving app open it without direct file access.
                    val imageUri = FileProvider.getUriForFile(
                        requireContext(),
                        "it.calmerel.interventi.syscom", file)

                    val intent = Intent(Intent.ACTION_SEND)
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri)
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(imageUri, requireContext().contentResolver.getType(imageUri))
                    intent.type = "image/jpg"
                    startActivity(intent)
                }
            }
        }
        // The preview starts hidden, and only a match in loadData makes it visible.
        binding.anteprima.visibility = View.GONE
    }

    override fun setupCreate(savedInstanceState: Bundle?) {
    }

    /**
     * Hides the preview first so that a failed search clears the previous image. For the input "
     * doc1 " it looks for doc1.jpg and returns true if any file name equals that name, ignoring
     * case.
     */
    fun loadData(): Boolean{
        var found = false
        val fileName = "${binding.searchInput.text.toString().trim()}.jpg"
        binding.anteprima.visibility = View.GONE
        val fileList = File(App.instance.filesDir, "$LOCAL_PATH/").listFiles()
        fileList?.forEach { file ->
            if (file.name.equals(fileName, true)) {
                binding.anteprima.visibility = View.VISIBLE
                binding.anteprima.load(file)
                found = true
            }
        }
        return found
    }
}
