/*
 * Converts TransactionEmbeds to and from a JSON object with the keys categorizerOutput and
 * expenseLikelihood, handing each value to the Moshi adapter for its type. Reading records in a
 * bit mask which keys appeared and uses that mask to choose a constructor. Writing always emits
 * both keys in a fixed order.
 */
package com.quarilix.drive.data.model.banking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.expenses.ExpenseLikelihood
import java.lang.reflect.Constructor

class TransactionEmbedsJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionEmbeds>() {
    /**
     * Looked up on the first read that lacks a key and reused after that; racing first reads may
     * each look it up, and whichever one stores last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<TransactionEmbeds>? = null

    override fun fromJson(reader: JsonReader): TransactionEmbeds? {
        reader.beginObject()
        // All bits start set, and reading a key clears its bit even when the value is null, so a
        // bit still set means that property gets its Kotlin default.
        var mask = -1
        var transactionCategorizer: TransactionCategorizer? = null
        var expenseLikelihood: ExpenseLikelihood? = null

        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    transactionCategorizer = nullableTransactionCategorizerAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    expenseLikelihood = nullableExpenseLikelihoodAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // All fields present: use the primary constructor; otherwise the synthetic defaults constructor
        if (mask == -4) {
            // With both keys read the mask is -1 with bits 1 and 2 cleared, which is -4; with only
            // categorizerOutput read it stays -2.
            return TransactionEmbeds(transactionCategorizer, expenseLikelihood)
        }
        val localConstructor = constructorRef
        val constructor: Constructor<TransactionEmbeds> = localConstructor ?: TransactionEmbeds::class.java.getDeclaredConstructor(
            TransactionCategorizer::class.java,
            ExpenseLikelihood::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Each set bit in mask makes the constructor use that argument's default instead of the
        // value passed.
        return constructor.newInstance(transactionCategorizer, expenseLikelihood, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: TransactionEmbeds?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categorizerOutput")
        nullableTransactionCategorizerAdapter.toJson(writer, value_.transactionCategorizer)
        writer.name("expenseLikelihood")
        nullableExpenseLikelihoodAdapter.toJson(writer, value_.expenseLikelihood)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(")
            append("TransactionEmbeds")
            append(')')
        }
    }

    private val options = JsonReader.Options.of(
        "categorizerOutput",
        "expenseLikelihood"
    )
    private val nullableTransactionCategorizerAdapter = moshi.adapter<TransactionCategorizer?>(
        TransactionCategorizer::class.java,
        emptySet(),
        "transactionCategorizer"
    )
    private val nullableExpenseLikelihoodAdapter = moshi.adapter<ExpenseLikelihood?>(
        ExpenseLikelihood::class.java,
        emptySet(),
        "expenseLikelihood"
    )
}
