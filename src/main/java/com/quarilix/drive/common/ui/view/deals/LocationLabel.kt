/*
 * Shows the header above the deals list. It displays the user's current ZIP code, or a prompt to
 * enter one, plus a tap target for editing the ZIP code and a view-all link. The init block
 * inflates label_location and caches its views, and Epoxy calls the setters on each bind.
 */
package com.quarilix.drive.common.ui.view.deals

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.quarilix.drive.R
import com.quarilix.drive.data.model.location.StrideAddress

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LocationLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val yourLocationLabel: TextView
    private val zipCodeContainer: View
    private val zipCodeLabel: TextView
    private val viewAllLabel: View

    init {
        View.inflate(context, R.layout.label_location, this)
        yourLocationLabel = findViewById(R.id.your_location_label)
        zipCodeContainer = findViewById(R.id.zip_code_container)
        zipCodeLabel = findViewById(R.id.zip_code_label)
        viewAllLabel = findViewById(R.id.view_all_label)
    }

    /**
     * A null address and a null or empty ZIP code are handled the same way. For example, an
     * address with no zipCode shows the could-not-get-location message and the enter-ZIP prompt
     * instead of a blank label.
     */
    @ModelProp fun setAddress(address: StrideAddress?) {
        val zipCode = address?.zipCode
        if(zipCode.isNullOrEmpty()) {
            yourLocationLabel.text = yourLocationLabel.context.getString(R.string.could_not_get_current_location)
            zipCodeLabel.text = zipCodeLabel.context.getString(R.string.enter_your_zipcode)
        } else {
            yourLocationLabel.text = yourLocationLabel.context.getString(R.string.your_current_location_is)
            zipCodeLabel.text = zipCode
        }
    }

    @CallbackProp fun setEditZipCodeListener(listener: View.OnClickListener?) {
        zipCodeContainer.setOnClickListener(listener)
    }

    @CallbackProp fun setViewAllListener(listener: View.OnClickListener?) {
        viewAllLabel.setOnClickListener(listener)
        // The view-all link is visible only while a listener is bound. If a model sets no
        // listener, or Epoxy clears the callback on unbind, the link is hidden with GONE and takes
        // up no layout space.
        if(listener != null) {
            viewAllLabel.visibility = View.VISIBLE
        } else {
            viewAllLabel.visibility = View.GONE
        }
    }
}
