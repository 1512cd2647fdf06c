/*
 * Shows a single-choice question as a title plus one radio button per response, in a container
 * whose orientation the caller chooses. Each click reports the question id and the response id to
 * the listener. Both values are read when the click happens, so setQuestion, setResponses and
 * setListener may run in any order, as long as setQuestion has run before the first click.
 */
package com.quarilix.drive.common.ui.view.stride_guide

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatRadioButton
import com.quarilix.drive.R
import com.quarilix.drive.common.util.dpToPx
import com.quarilix.drive.data.model.stride_guide.SingleSelectQuestion
import com.quarilix.drive.data.model.stride_guide.StrideGuideResponse
import com.quarilix.drive.databinding.SingleSelectProfilingQuestionBinding
import kotlin.math.roundToInt

internal class SingleSelectProfilingQuestion @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding = SingleSelectProfilingQuestionBinding.inflate(
    LayoutInflater.from(context),
    this,
    true,
  )
  /**
   * Null means clicks are dropped. Buttons read this field at click time, so replacing the
   * listener also changes what the buttons that already exist report to.
   */
  private var radioButtonListener: ((String, String) -> Unit)? = null
  /**
   * Reading this before setQuestion has run throws UninitializedPropertyAccessException.
   */
  private lateinit var questionId: String

  fun setListener(listener: ((String, String) -> Unit)?) {
    radioButtonListener = listener
  }

  fun setQuestion(profileQuestion: SingleSelectQuestion) {
    questionId = profileQuestion.id
    binding.question.text = profileQuestion.title
  }

  fun setResponses(responses: List<StrideGuideResponse>) {
    // Clearing first makes each call replace the buttons instead of appending to them. An empty
    // list leaves the container with no buttons.
    binding.responsesContainer.removeAllViews()

    responses.forEach { response ->
      val button = AppCompatRadioButton(context).apply {
        ellipsize = TextUtils.TruncateAt.MIDDLE
        maxLines = 2
        text = response.responsePrompt
        setBackgroundResource(R.drawable.button_profiling_response_selector)

        setOnClickListener {
          radioButtonListener?.invoke(
            /* questionId= */ questionId,
            /* responseId= */ response.id,
          )
        }
      }

      // Padding is truncated to whole pixels by toInt, so a 10.5 px value becomes 10. The margins
      // below use roundToInt and would give 11.
      button.setPadding(
        /* left= */ HORIZONTAL_BUTTON_PADDING,
        /* top= */ VERTICAL_BUTTON_PADDING,
        /* right= */ HORIZONTAL_BUTTON_PADDING,
        /* bottom= */ VERTICAL_BUTTON_PADDING,
      )

      val layoutParams = LinearLayout.LayoutParams(
        /* width= */ LinearLayout.LayoutParams.MATCH_PARENT,
        /* height= */ LinearLayout.LayoutParams.MATCH_PARENT,
      ).apply {
        rightMargin = RIGHT_MARGIN.roundToInt()
        bottomMargin = BOTTOM_MARGIN.roundToInt()
        // Equal weights give every button the same share of the container along its orientation.
        weight = 1f
      }

      binding.responsesContainer.addView(button, layoutParams)
    }
  }

  fun setShowResponsesVertically(isVertical: Boolean) {
    if (isVertical) {
      binding.responsesContainer.orientation = LinearLayout.VERTICAL
    } else {
      binding.responsesContainer.orientation = LinearLayout.HORIZONTAL
    }
  }

  private companion object {
    val RIGHT_MARGIN = 8f.dpToPx()
    val BOTTOM_MARGIN = 8f.dpToPx()

    val VERTICAL_BUTTON_PADDING = 8f.dpToPx().toInt()
    val HORIZONTAL_BUTTON_PADDING = 4f.dpToPx().toInt()
  }
}
