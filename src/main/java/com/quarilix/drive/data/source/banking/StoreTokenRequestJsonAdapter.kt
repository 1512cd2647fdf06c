/*
 * Converts StoreTokenRequest to and from a JSON object with Moshi, using the Kotlin property names
 * as keys. Strings, the account list and the nested institution are delegated to adapters that are
 * looked up from the Moshi instance once, at construction. Because of this, the adapters
 * registered there for Account and Institution decide how the nested objects appear. Reading
 * accepts the keys in any order and ignores unknown ones, but all four properties must be present
 * and non-null. Writing always emits the four properties in declaration order.
 */
package com.quarilix.drive.data.source.banking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class StoreTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StoreTokenRequest>() {

    /**
     * selectName returns the position of a matched name in this list, so this order must match the
     * when branches in fromJson: 0 is publicToken and 3 is institution. Reordering only one of the
     * two would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("publicToken",
            "linkSessionId", "accounts", "institution")

    /**
     * One String adapter serves both publicToken and linkSessionId. The last argument is the field
     * name Moshi uses in its error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "publicToken")

    /**
     * newParameterizedType builds the List<Account> type, so Moshi resolves a list adapter whose
     * elements go through the Account adapter.
     */
    private val listOfAccountAdapter: JsonAdapter<List<StoreTokenRequest.Account>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            StoreTokenRequest.Account::class.java), emptySet(), "accounts")

    private val institutionAdapter: JsonAdapter<StoreTokenRequest.Institution> =
            moshi.adapter(StoreTokenRequest.Institution::class.java, emptySet(), "institution")

    override fun fromJson(reader: JsonReader): StoreTokenRequest {
        // Each local stays null until its key is read, so null after the loop means the key never
        // appeared. A repeated key overwrites the earlier value.
        var publicToken: String? = null
        var linkSessionId: String? = null
        var accounts: List<StoreTokenRequest.Account>? = null
        var institution: StoreTokenRequest.Institution? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull. A key that is absent
                    // altogether is reported after the loop instead. For example,
                    // {"publicToken":null} fails at this line, while {} fails at the
                    // missingProperty check.
                    publicToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicToken", "publicToken", reader)
                }
                1 -> {
                    linkSessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkSessionId", "linkSessionId", reader)
                }
                2 -> {
                    accounts = listOfAccountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accounts", "accounts", reader)
                }
                3 -> {
                    institution = institutionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("institution", "institution", reader)
                }
                -1 -> {
                    // -1 means the name is not in options. Both the key and its whole value, even
                    // a nested object, are consumed so that reading continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so when several keys are missing only publicToken,
        // the first of them, is reported.
        return StoreTokenRequest(publicToken ?: throw Util.missingProperty("publicToken", "publicToken", reader),
                linkSessionId ?: throw Util.missingProperty("linkSessionId", "linkSessionId",
                reader), accounts ?: throw Util.missingProperty("accounts", "accounts", reader),
                institution ?: throw Util.missingProperty("institution", "institution", reader))
    }

    override fun toJson(writer: JsonWriter, value_: StoreTokenRequest?) {
        if (value_ == null) {
            // A null value is rejected outright, so nullable values need this adapter wrapped with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("publicToken")
        stringAdapter.toJson(writer, value_.publicToken)
        writer.name("linkSessionId")
        stringAdapter.toJson(writer, value_.linkSessionId)
        writer.name("accounts")
        listOfAccountAdapter.toJson(writer, value_.accounts)
        writer.name("institution")
        institutionAdapter.toJson(writer, value_.institution)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 39 equals the 21 characters of "GeneratedJsonAdapter(", plus 17 for
        // "StoreTokenRequest", plus 1 for ")".
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("StoreTokenRequest").append(')')
        }
    }
}
