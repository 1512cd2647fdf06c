/*
 * Carries the question model id between navigation destinations and converts it to and from a
 * Bundle or a SavedStateHandle under the key "question_model_id". Both read paths treat the
 * argument as optional but non-null. An absent key falls back to the constructor's default, while
 * a key that is present with a null value throws IllegalArgumentException.
 */
package com.quarilix.drive.feature.stride_guide

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StrideGuideProfilingEntryFragmentArgs(
        val questionModelId: String = ""
) : NavArgs {
    /**
     * toBundle and fromBundle round-trip: for args with questionModelId "q7",
     * fromBundle(args.toBundle()) equals args, because data class equality compares that one
     * field.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("question_model_id", this.questionModelId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("question_model_id", this.questionModelId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StrideGuideProfilingEntryFragmentArgs {
            // The class loader is set before reading so that values in the bundle are unpacked
            // with this app's classes.
            bundle.classLoader = StrideGuideProfilingEntryFragmentArgs::class.java.classLoader
            val __questionModelId : String?
            if (bundle.containsKey("question_model_id")) {
                __questionModelId = bundle.getString("question_model_id")
                // A null that is present is rejected rather than replaced by the default, so a
                // null can never reach the non-null field.
                if (__questionModelId == null) {
                    throw IllegalArgumentException("Argument \"question_model_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                __questionModelId = ""
            }
            return StrideGuideProfilingEntryFragmentArgs(__questionModelId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StrideGuideProfilingEntryFragmentArgs {
            val __questionModelId : String?
            if (savedStateHandle.contains("question_model_id")) {
                __questionModelId = savedStateHandle["question_model_id"]
                if (__questionModelId == null) {
                    throw IllegalArgumentException("Argument \"question_model_id\" is marked as non-null but was passed a null value")
                }
            } else {
                __questionModelId = ""
            }
            return StrideGuideProfilingEntryFragmentArgs(__questionModelId)
        }
    }
}
