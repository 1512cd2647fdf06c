/*
 * Room row holding the optional byte size and pixel dimensions of one cached profession image;
 * deleting or re-keying the parent image row cascades to these rows, and imageId is indexed for
 * lookups by image.
 */
package com.quarilix.drive.data.source.profession

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = "profession_image_details",
    foreignKeys = [
        ForeignKey(
            entity = ImageDto::class,
            parentColumns = arrayOf("_id"),
            childColumns = arrayOf("imageId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("imageId")
    ]
)
data class ImageDetailsDto(
    @PrimaryKey(autoGenerate = true) @SerializedName("_id") val _id: Int = 0,
    val imageId: Long,
    val size: Int?,
    val width: Int?,
    val height: Int?
)
