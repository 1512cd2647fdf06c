/*
 * Room table row holding a nullable createdAt value; an _id of 0 lets Room assign the key on
 * insert.
 */
package com.quarilix.drive.data.source.profession

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "profession_image_collection")
data class ImageCollectionDto(
  @PrimaryKey(autoGenerate = true) val _id: Int = 0,
  val createdAt: Long?
)
