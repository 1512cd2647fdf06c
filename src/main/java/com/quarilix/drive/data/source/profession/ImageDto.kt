/*
 * Room row for one image inside a cached image collection, keeping its url and content type;
 * deleting or re-keying the parent collection cascades here, and the collectionId index serves the
 * per-collection query.
 */
package com.quarilix.drive.data.source.profession

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = "profession_image",
    foreignKeys = [
        ForeignKey(
            entity = ImageCollectionDto::class,
            parentColumns = arrayOf("_id"),
            childColumns = arrayOf("collectionId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("collectionId")
    ]
)
data class ImageDto(
    @PrimaryKey(autoGenerate = true) @SerializedName("_id") val _id: Int = 0,
    val collectionId: Int,
    val url: String?,
    val contentType: String?
)
