/*
 * Shows one radio button per provider name inside a flexbox container, and reports the tapped
 * button's text to a single listener. setProviders rebuilds every button, and setListener rewires
 * the buttons that already exist. Either call order leaves each button reporting to the latest
 * listener.
 */
package com.quarilix.drive.common.ui.view.benefits

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatRadioButton
import com.google.android.flexbox.FlexboxLayout
import com.quarilix.drive.R

class BenefitsProviderFilters @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val container: FlexboxLayout
    private var listener: ((String) -> Unit)? = null

    init {
        inflate(context, R.layout.item_benefits_provider_filters, this)
        container = findViewById(R.id.container)
    }

    /**
     * Casts each child to a radio button, which holds because setProviders adds only radio
     * buttons. The listener is also stored, so buttons built later pick it up.
     */
    fun setListener(listener: ((String) -> Unit)?) {
        (0 until container.childCount).map {
            container.getChildAt(it) as AppCompatRadioButton
        }.forEach { radioButton ->
            radioButton.setOnClickListener {
                listener?.invoke(radioButton.text.toString())
            }
        }
        this.listener = listener
    }

    fun setProviders(selectedAndProviders: Pair<String, List<String>>) {
        val (selected, providers) = selectedAndProviders
        container.removeAllViews()
        providers.map { provider ->
            AppCompatRadioButton(context).apply {
                text = provider
                // Only the button whose text equals the selected name starts checked, so a
                // selection that matches no provider leaves all of them unchecked.
                isChecked = provider == selected
                setOnClickListener {
                    // The stored field is read at click time rather than captured here, so a later
                    // setListener call still takes effect for these buttons.
                    listener?.invoke(this.text.toString())
                }
            }
        }.forEach {
            container.addView(it, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
    }
}
