/*
 * Displays the user's location status as two text lines, a tappable zip code area and an optional
 * view-all link. setAddress chooses the wording based on whether a zip code is known. The listener
 * setters attach handlers to the inflated child views.
 */
package com.quarilix.drive.common.ui.view.perks

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.quarilix.drive.R
import com.quarilix.drive.data.model.location.StrideAddress

class LocationLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val yourLocationLabel: TextView
    private val zipCodeContainer: View
    private val zipCodeLabel: TextView
    private val viewAllLabel: View

    init {
        inflate(context, R.layout.label_location, this)
        yourLocationLabel = findViewById(R.id.your_location_label)
        zipCodeContainer = findViewById(R.id.zip_code_container)
        zipCodeLabel = findViewById(R.id.zip_code_label)
        viewAllLabel = findViewById(R.id.view_all_label)
    }

    fun setAddress(address: StrideAddress?) {
        val zipCode = address?.zipCode
        // A null address, a null zip code and an empty zip code all take this branch, which
        // prompts the user to enter a zip code instead of showing one.
        if (zipCode.isNullOrEmpty()) {
            yourLocationLabel.text = yourLocationLabel.context.getString(R.string.could_not_get_current_location)
            zipCodeLabel.text = zipCodeLabel.context.getString(R.string.enter_your_zipcode)
        } else {
            yourLocationLabel.text = yourLocationLabel.context.getString(R.string.your_current_location_is)
            zipCodeLabel.text = zipCode
        }
    }

    fun setViewAllListener(listener: OnClickListener?) {
        viewAllLabel.setOnClickListener(listener)
        // Passing null hides the link as well as clearing its handler, so the link shows only when
        // tapping it does something.
        viewAllLabel.isVisible = listener != null
    }

    fun setEditZipCodeListener(listener: OnClickListener?) {
        zipCodeContainer.setOnClickListener(listener)
    }
}
