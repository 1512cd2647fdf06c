package com.quarilix.drive.common.ui.view.dialog

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.quarilix.drive.R

class ProgressDialog @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val progressDialog = Dialog(context, R.style.ProgressDialog)

  /**
   * Shows as soon as it is constructed and again whenever it is attached to a window, and can't be
   * cancelled, so only dismissDialog closes it.
   */
  init {
    progressDialog.setCancelable(false)
    progressDialog.setContentView(R.layout.progress_dialog)
    progressDialog.show()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    progressDialog.show()
  }

  fun dismissDialog() = progressDialog.dismiss()
}
