/*
 * Renders one selectable profession row with a name, an optional subtitle and a check mark whose
 * selected state marks the choice. The binding is inflated and attached to the view itself. A
 * click on the root flips the check and reports the new state to an optional callback, while
 * setChecked sets the state without calling it.
 */
package com.quarilix.drive.common.ui.view.job_selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.quarilix.drive.R
import com.quarilix.drive.databinding.ItemProfessionBinding

class ProfessionListItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemProfessionBinding.inflate(LayoutInflater.from(context), this, true)

    private fun removeSubtitleView() {
        binding.subtitle.visibility = View.GONE
    }

    fun setChecked(isSelected: Boolean) {
        binding.check.isSelected = isSelected
    }

    /**
     * The check is toggled before the callback runs, so the callback receives the state after the
     * click; with a null callback the row still toggles.
     */
    fun setContainerClickListener(updateViewModel: ((Boolean) -> Unit)?) {
        binding.root.setOnClickListener {
            binding.check.isSelected = !binding.check.isSelected
            updateViewModel?.invoke(binding.check.isSelected)
        }
    }

    fun setName(name: CharSequence?) {
        binding.name.text = name
    }

    fun setSubtitle(subtitle: CharSequence?) {
        if (subtitle != null) {
            binding.subtitle.apply {
                text = subtitle
                setTextColor(this@ProfessionListItem.context.getColor(R.color.grayscale_light))
                visibility = View.VISIBLE
            }
        } else {
            removeSubtitleView()
        }
    }
}
