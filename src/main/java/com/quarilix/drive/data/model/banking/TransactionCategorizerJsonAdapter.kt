/*
 * Converts between a JSON object and TransactionCategorizer by streaming rather than reflection.
 * fromJson matches each name against the options table by index, passes the matched value to a
 * nullable Int adapter and skips every other key. toJson writes the single field back out. If the
 * key is absent, the id stays null.
 */
package com.quarilix.drive.data.model.banking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter that reads and writes [TransactionCategorizer] without reflection.
 */
class TransactionCategorizerJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionCategorizer>() {
  /**
   * selectName returns the index of a matched name, so 0 below means "expenseCategoryId". Adding
   * names here changes which index each when branch must use.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("expenseCategoryId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "expenseCategoryId")

  override fun fromJson(reader: JsonReader): TransactionCategorizer {
    var expenseCategoryId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> expenseCategoryId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next entry. For example,
          // {"score":3,"expenseCategoryId":5} still yields 5.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransactionCategorizer(
        expenseCategoryId = expenseCategoryId
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransactionCategorizer?) {
    if (value_ == null) {
      // Only a null categorizer object is rejected here, so callers that may pass null must wrap
      // this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("expenseCategoryId")
    nullableIntAdapter.toJson(writer, value_.expenseCategoryId)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TransactionCategorizer").append(')')
  }
}
