package com.quarilix.drive.common.ui.view.stride_guide

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import com.quarilix.drive.data.model.stride_guide.SimpleTextQuestion
import com.quarilix.drive.databinding.SimpleTextProfilingQuestionBinding

internal class SimpleTextProfilingQuestion @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding = SimpleTextProfilingQuestionBinding.inflate(
    LayoutInflater.from(context),
    this,
    true,
  )
  private var textChangedListener: ((String) -> Unit)? = null

  init {
    // The listener is read on each edit, so setOnTextChangedListener can be called at any time.
    binding.simpleTextResponse.doAfterTextChanged { text ->
      textChangedListener?.invoke(text?.toString().orEmpty())
    }
  }

  fun setOnTextChangedListener(listener: ((String) -> Unit)?) {
    textChangedListener = listener
  }

  fun setQuestion(profileQuestion: SimpleTextQuestion) {
    binding.question.text = profileQuestion.title
    binding.simpleTextResponse.hint = profileQuestion.helpText
    binding.simpleTextResponse.filters = arrayOf(InputFilter.LengthFilter(profileQuestion.characterLimit))
  }

  /**
   * The text the user typed comes back here through the model, so it is only set when it differs,
   * which keeps the cursor where it is.
   */
  fun setText(text: String?) {
    if (binding.simpleTextResponse.text.toString() != text.orEmpty()) {
      binding.simpleTextResponse.setText(text)
    }
  }
}
