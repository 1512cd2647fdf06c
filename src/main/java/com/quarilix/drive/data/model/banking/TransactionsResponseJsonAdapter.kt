/*
 * Converts a TransactionsResponse page to and from JSON, reading totalCount, results, startKey and
 * previousStartKey and ignoring any other key. The results list goes through a List<Transaction>
 * adapter, so each element is parsed by whatever adapter Moshi supplies for Transaction. A bit
 * mask of the keys seen selects either the plain constructor or a cached reflective one. Writing
 * emits all four keys, storing nextStartKey under startKey.
 */
package com.quarilix.drive.data.model.banking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionsResponse>() {
    /**
     * The reflective constructor is cached after the first read that omits a key and is never
     * cleared.
     */
    @Volatile
    private var constructorRef: Constructor<TransactionsResponse>? = null

    override fun fromJson(reader: JsonReader): TransactionsResponse? {
        reader.beginObject()
        // Bits 0 to 3 follow the options order, and each key that is read clears its bit, so the
        // mask records which keys were present.
        var mask = -1
        var totalCount: Int? = null
        var results: List<Transaction>? = null
        var nextStartKey: String? = null
        var previousStartKey: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    totalCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    results = nullableListOfTransactionAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    nextStartKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    previousStartKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // All fields present: use the primary constructor; otherwise the synthetic defaults constructor
        if (mask == -16) {
            // Four cleared bits leave -16; if only totalCount and results came, the mask is -4,
            // and bits 2 and 3 make both keys take their null defaults.
            return TransactionsResponse(totalCount, results, nextStartKey, previousStartKey)
        }
        val localConstructor = constructorRef
        // totalCount is looked up as the boxed Integer type to match Int?, while the mask is a
        // primitive int.
        val constructor: Constructor<TransactionsResponse> = localConstructor ?: TransactionsResponse::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            List::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter; because every default here is null, both
        // paths give the same object for missing keys.
        return constructor.newInstance(totalCount, results, nextStartKey, previousStartKey, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TransactionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalCount")
        nullableIntAdapter.toJson(writer, value_.totalCount)
        writer.name("results")
        nullableListOfTransactionAdapter.toJson(writer, value_.results)
        // nextStartKey is written as startKey, the same name fromJson reads at index 2, so a
        // response round-trips.
        writer.name("startKey")
        nullableStringAdapter.toJson(writer, value_.nextStartKey)
        writer.name("previousStartKey")
        nullableStringAdapter.toJson(writer, value_.previousStartKey)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("TransactionsResponse")
            append(')')
        }
    }

    private val options = JsonReader.Options.of("totalCount", "results", "startKey", "previousStartKey")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "totalCount")
    /**
     * Types.newParameterizedType builds the List<Transaction> type, so Moshi returns a list
     * adapter whose elements use its Transaction adapter.
     */
    private val nullableListOfTransactionAdapter = moshi.adapter<List<Transaction>>(
        Types.newParameterizedType(
            List::class.java,
            Transaction::class.java
        ),
        emptySet(),
        "results"
    )
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "nextStartKey")
}
