/*
 * Reads and writes ActionToLog as a JSON object with "id" and "action_type" keys, using Moshi's
 * Long and String adapters for the values. fromJson collects both fields while skipping unknown
 * keys, then builds the object. toJson writes both keys in a fixed order.
 */
package com.quarilix.drive.data.model.enterprise

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("REDUNDANT_CONSTRUCTOR_KEYWORD")
public class ActionToLogJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionToLog>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "action_type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actionType")

  override fun fromJson(reader: JsonReader): ActionToLog {
    var id: Long? = null
    var actionType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options: 0 is "id", 1 is "action_type" and -1 is any
      // other key.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here with unexpectedNull, which names both the Kotlin
          // property and the JSON key.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          actionType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("actionType", "action_type", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object leaves its variable null, which fails with missingProperty
    // instead. A repeated key keeps its last value.
    return ActionToLog(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      actionType = actionType ?: throw Util.missingProperty("actionType", "action_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionToLog?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("action_type")
    stringAdapter.toJson(writer, value_.actionType)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ActionToLog").append(')') }
}
