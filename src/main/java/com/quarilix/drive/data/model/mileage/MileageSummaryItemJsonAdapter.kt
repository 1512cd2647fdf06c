/*
 * Converts MileageSummaryItem to and from a JSON object with Moshi, handing each field's value to
 * an adapter looked up from the Moshi instance once, at construction. fromJson matches each name
 * against a prebuilt options table and stores values in nullable locals. It skips unknown names
 * and builds the object only after endObject. A missing field therefore fails with
 * missingProperty, while an explicit JSON null fails earlier with unexpectedNull. toJson writes
 * the four fields in a fixed order and refuses a null value.
 */
package com.quarilix.drive.data.model.mileage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.common.util.FinancialDecimal
import com.quarilix.drive.common.util.MileageDecimal

public class MileageSummaryItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MileageSummaryItem>() {
  /**
   * Option indexes 0 to 3 follow this order and must match the when branches in fromJson;
   * reordering the names without changing the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("entryType", "totalCount", "totalDistanceMi",
      "totalDeductibleAmount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "entryType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "totalCount")

  private val mileageDecimalAdapter: JsonAdapter<MileageDecimal> =
      moshi.adapter(MileageDecimal::class.java, emptySet(), "totalDistanceMi")

  private val financialDecimalAdapter: JsonAdapter<FinancialDecimal> =
      moshi.adapter(FinancialDecimal::class.java, emptySet(), "totalDeductibleAmount")

  public override fun fromJson(reader: JsonReader): MileageSummaryItem {
    var entryType: String? = null
    var totalCount: Int? = null
    var totalDistanceMi: MileageDecimal? = null
    var totalDeductibleAmount: FinancialDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not listed in options, such as an extra "note" key, and
      // that name is skipped together with its value.
      when (reader.selectName(options)) {
        0 -> entryType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryType", "entryType",
            reader)

        1 -> totalCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCount", "totalCount",
            reader)

        2 -> totalDistanceMi = mileageDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDistanceMi",
            "totalDistanceMi", reader)

        3 -> totalDeductibleAmount = financialDecimalAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalDeductibleAmount", "totalDeductibleAmount", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Field order in the JSON does not matter, and if a name appears twice, the last value read
    // wins.
    return MileageSummaryItem(
        entryType = entryType ?: throw Util.missingProperty("entryType", "entryType", reader),
        totalCount = totalCount ?: throw Util.missingProperty("totalCount", "totalCount", reader),
        totalDistanceMi = totalDistanceMi ?: throw Util.missingProperty("totalDistanceMi", "totalDistanceMi", reader),
        totalDeductibleAmount = totalDeductibleAmount ?: throw Util.missingProperty("totalDeductibleAmount",
            "totalDeductibleAmount", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MileageSummaryItem?) {
    // Callers that need null written as JSON null must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("entryType")
    stringAdapter.toJson(writer, value_.entryType)
    writer.name("totalCount")
    intAdapter.toJson(writer, value_.totalCount)
    writer.name("totalDistanceMi")
    mileageDecimalAdapter.toJson(writer, value_.totalDistanceMi)
    writer.name("totalDeductibleAmount")
    financialDecimalAdapter.toJson(writer, value_.totalDeductibleAmount)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MileageSummaryItem").append(')') }
}
