/*
 * Converts between a JSON object with "categories" and "displayed" keys and an
 * ExpenseCategoriesResponse, in both directions. Moshi supplies the two list adapters once, at
 * construction. fromJson matches each key against a fixed name table and hands its value to the
 * matching list adapter. It checks that both fields are present only after the whole object has
 * been read. toJson always writes both keys, in the same fixed order.
 */
package com.quarilix.drive.data.model.expenses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExpenseCategoriesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExpenseCategoriesResponse>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the 0
   * and 1 branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories", "displayed")

  private val listOfExpenseCategoryAdapter: JsonAdapter<List<ExpenseCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ExpenseCategory::class.java),
      emptySet(), "categories")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "displayed")

  override fun fromJson(reader: JsonReader): ExpenseCategoriesResponse {
    var categories: List<ExpenseCategory>? = null
    var displayed: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value. An explicit JSON null fails here at once,
      // while an absent key fails only after endObject.
      when (reader.selectName(options)) {
        0 -> categories = listOfExpenseCategoryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categories", "categories", reader)
        1 -> displayed = listOfIntAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayed", "displayed", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExpenseCategoriesResponse(
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
        displayed = displayed ?: throw Util.missingProperty("displayed", "displayed", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ExpenseCategoriesResponse?) {
    // Nullable values are supported only by wrapping this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    listOfExpenseCategoryAdapter.toJson(writer, value_.categories)
    writer.name("displayed")
    listOfIntAdapter.toJson(writer, value_.displayed)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("ExpenseCategoriesResponse").append(')')
  }
}
