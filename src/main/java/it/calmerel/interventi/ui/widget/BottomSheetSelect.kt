/*
 * Lays out a title, an optional description, a close button, a search field and a confirm button
 * around a RecyclerView of choices. The list reads from shown, which starts as itemsList and is
 * replaced by a filtered copy on each search edit. Taps report back against itemsList. Items are
 * bound by reference, so toggling selected changes the caller's objects and survives filtering.
 */
package it.calmerel.interventi.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.calmerel.interventi.data.BottomSheetSelectItem
import it.calmerel.interventi.databinding.ItemActionBinding
import it.calmerel.interventi.databinding.ViewBottomMessageBinding

/**
 * Bottom sheet with a list of choices. With an action a tap picks the row (its index in itemsList)
 * and closes the sheet; without one the rows are check boxes that toggle their item's selected
 * flag, confirmed by button1. enableSearch filters the rows by title.
 */
class BottomSheetSelect(
    private val title: String = "",
    private val enableSearch: Boolean = false,
    private val enableClose: Boolean = false,
    private val itemsList: List<BottomSheetSelectItem> = emptyList(),
    private val action: ((Int, BottomSheetSelectItem) -> Unit)? = null,
    private val description: String? = null,
    private val fullScreen: Boolean = false,
    private val button1Action: View.OnClickListener? = null
) : BottomSheetBase() {

    private lateinit var binding: ViewBottomMessageBinding
    /**
     * Rows currently listed; the adapter's count and positions come from here.
     */
    private var shown: List<BottomSheetSelectItem> = itemsList

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewBottomMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupUI(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            labelTitle.text = title
            labelDecription.text = description
            labelDecription.visibility = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
            close.visibility = if (enableClose) View.VISIBLE else View.GONE
            close.setOnClickListener { dismiss() }
            searchInputLayout.visibility = if (enableSearch) View.VISIBLE else View.GONE
            searchInput.doAfterTextChanged { text ->
                val search = text?.toString()?.trim().orEmpty()
                // Case-insensitive substring match on the trimmed text. An empty search matches
                // every title, restoring the full list.
                shown = itemsList.filter { it.title.contains(search, ignoreCase = true) }
                // The whole list is redrawn because the filter can drop or restore any row.
                listActions.adapter?.notifyDataSetChanged()
            }
            button1.visibility = if (button1Action != null) View.VISIBLE else View.GONE
            // The listener runs before dismiss and can read the selected flags left by the check
            // boxes.
            button1.setOnClickListener {
                button1Action?.onClick(it)
                dismiss()
            }
            listActions.adapter = Adapter()
        }
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // A minimum height equal to the display height fills the screen. The sheet opens
            // expanded and skips the collapsed state when dragged down.
            if (fullScreen) binding.root.minimumHeight = resources.displayMetrics.heightPixels
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }

    inner class Adapter : RecyclerView.Adapter<Adapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemActionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = shown.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(shown[position])

        inner class ViewHolder(private val binding: ItemActionBinding) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: BottomSheetSelectItem) = with(binding) {
                text.text = item.title
                // Views are recycled, so visibility is set on every bind to hide an icon left by a
                // previous row.
                item.iconRes?.let { icon.setImageResource(it) }
                icon.visibility = if (item.iconRes != null) View.VISIBLE else View.GONE
                checkbox.visibility = if (action == null) View.VISIBLE else View.GONE
                checkbox.isChecked = item.selected
                root.isEnabled = item.enabled
                root.alpha = if (item.enabled) 1f else 0.5f
                root.setOnClickListener {
                    // Disabled rows stay visible at half opacity but ignore taps.
                    if (!item.enabled) return@setOnClickListener
                    if (action != null) {
                        // The index is looked up by identity in itemsList, not taken from the row
                        // position. With itemsList [A, B, C] and a search "c" showing only C,
                        // tapping row 0 passes 2.
                        action.invoke(itemsList.indexOfFirst { it === item }, item)
                        dismiss()
                    } else {
                        item.selected = !item.selected
                        checkbox.isChecked = item.selected
                    }
                }
            }
        }
    }
}
