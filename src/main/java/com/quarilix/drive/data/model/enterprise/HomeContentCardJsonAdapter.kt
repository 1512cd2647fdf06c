/*
 * Converts HomeContentCard between JSON and Kotlin, using the property names themselves as JSON
 * keys. Each field type gets a delegate adapter built once from the Moshi instance, so nested
 * values such as category, action, metadata and the card object are handled by whatever adapters
 * Moshi supplies for those types. Reading fills locals and tracks in a bit mask which defaulted
 * parameters were seen. It then picks either the direct constructor or a cached reflective
 * default-argument constructor. Writing emits all nine keys in declaration order.
 */
package com.quarilix.drive.data.model.enterprise

import com.braze.models.cards.Card
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.quarilix.drive.data.model.enterprise.HomeContentCard.Category
import java.lang.reflect.Constructor

class HomeContentCardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeContentCard>() {
  /**
   * The index order here must match the when branches in fromJson, since selectName returns the
   * position of the matched name or -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "isClientBanner", "imageUrl", "category", "action", "metadata", "brazeCard")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Shared by title and imageUrl, whose results are stored without a null check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isClientBanner")

  private val nullableCategoryAdapter: JsonAdapter<Category?> =
      moshi.adapter(Category::class.java, emptySet(), "category")

  private val nullableHomeActionAdapter: JsonAdapter<HomeAction?> =
      moshi.adapter(
      HomeAction::class.java,
      emptySet(), "action")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "metadata")

  private val nullableCardAdapter: JsonAdapter<Card?> =
      moshi.adapter(Card::class.java, emptySet(), "brazeCard")

  /**
   * Filled on the first read that needs defaults; concurrent first reads may each look it up, and
   * the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<HomeContentCard>? = null

  override fun fromJson(reader: JsonReader): HomeContentCard {
    var id: String? = null
    var title: String? = null
    var description: String? = null
    // When bit 3 stays set, the constructor applies the declared default instead of this value.
    var isClientBanner: Boolean = false
    var imageUrl: String? = null
    var category: Category? = null
    var action: HomeAction? = null
    var metadata: Map<String, String>? = null
    var brazeCard: Card? = null
    // Bits 3 to 8 match the constructor positions of the six defaulted parameters; id, title and
    // description have no bit, so they are checked separately.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null for id, description, isClientBanner or metadata throws, while title
          // and the other nullable fields accept null.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        3 -> {
          isClientBanner = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClientBanner",
              "isClientBanner", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          category = nullableCategoryAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          action = nullableHomeActionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          metadata = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
              "metadata", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          brazeCard = nullableCardAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffe07 is every bit set except bits 3 through 8 (0x1f8), meaning every defaulted key
    // appeared. Example: a card with only id, description and imageUrl leaves 0xffffffef, so the
    // reflective path runs and isClientBanner, category, action, metadata and brazeCard take their
    // defaults.
    return if (mask0 == 0xfffffe07.toInt()) {
      // All parameters with defaults are set
      HomeContentCard(id = id ?: throw Util.missingProperty("id", "id", reader), title = title,
          description = description ?: throw Util.missingProperty("description", "description",
          reader), isClientBanner = isClientBanner, imageUrl = imageUrl, category = category, action
          = action, metadata = metadata as Map<String, String>, brazeCard = brazeCard)
    } else {
      // Reflection fallback for default parameters
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          HomeContentCard::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          Category::class.java, HomeAction::class.java, Map::class.java, Card::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      // Arguments follow declaration order, then the mask and a null marker slot; a missing id or
      // description still throws before construction, and an absent title arrives as null.
      localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title,
          description ?: throw Util.missingProperty("description", "description", reader),
          isClientBanner,
          imageUrl,
          category,
          action,
          metadata,
          brazeCard,
          mask0,
          null
      )
    }
  }

  /**
   * Keys are written in a fixed order; for null values, the writer's serializeNulls setting
   * decides whether the pair appears in the output.
   */
  override fun toJson(writer: JsonWriter, value: HomeContentCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("isClientBanner")
    booleanAdapter.toJson(writer, value.isClientBanner)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.name("category")
    nullableCategoryAdapter.toJson(writer, value.category)
    writer.name("action")
    nullableHomeActionAdapter.toJson(writer, value.action)
    writer.name("metadata")
    mapOfStringStringAdapter.toJson(writer, value.metadata)
    writer.name("brazeCard")
    nullableCardAdapter.toJson(writer, value.brazeCard)
    writer.endObject()
  }

  /**
   * The capacity 37 equals the length of the built text, GeneratedJsonAdapter(HomeContentCard).
   */
  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("HomeContentCard").append(')')
      }
}
