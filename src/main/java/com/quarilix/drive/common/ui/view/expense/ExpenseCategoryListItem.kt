/*
 * A FrameLayout that inflates an icon-and-name layout into itself once, at construction. Its
 * public setters then bind an icon, from a URL or a drawable resource, a name and a click listener
 * onto the two child views it looked up.
 */
package com.quarilix.drive.common.ui.view.expense

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.quarilix.drive.R
import com.quarilix.drive.common.extension.setOnSingleClickListener

class ExpenseCategoryListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val expenseCategoryIcon: ImageView
    private val expenseCategoryName: TextView

    init {
        // The layout is inflated with this view as its parent, so its views become children of
        // this layout and the findViewById calls below can find them.
        View.inflate(context, R.layout.item_expense_category, this)
        expenseCategoryIcon = findViewById(R.id.expense_category_icon)
        expenseCategoryName = findViewById(R.id.expense_category_name)
    }

    fun setIcon(url: String) {
        // Glide loads the URL asynchronously, so the icon may change after this method returns.
        Glide.with(expenseCategoryIcon)
            .load(url)
            .into(expenseCategoryIcon)
    }

    fun setIcon(@DrawableRes res: Int) {
        expenseCategoryIcon.setImageResource(res)
    }

    fun setListener(listener: View.OnClickListener?) {
        // Routes the listener through setOnSingleClickListener instead of setOnClickListener, and
        // passes null through as given.
        setOnSingleClickListener(listener)
    }

    fun setName(text: CharSequence) {
        expenseCategoryName.text = text
    }
}
