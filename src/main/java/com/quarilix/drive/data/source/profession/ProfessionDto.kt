/*
 * Room row for one cached profession, linked by illustrationId to an image collection whose
 * deletion cascades to it; displayOrder is indexed because reads sort by it.
 */
package com.quarilix.drive.data.source.profession

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = "profession",
    foreignKeys = [
        ForeignKey(
            entity = ImageCollectionDto::class,
            parentColumns = arrayOf("_id"),
            childColumns = arrayOf("illustrationId"),
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE
        )
    ],
    indices = [Index("illustrationId"), Index("displayOrder")])
data class ProfessionDto(
    @PrimaryKey @SerializedName("_id") val id: Int = 0,
    val displayOrder: Int?,
    val name: String?,
    val displayName: String?,
    val subtitle: String?,
    val professionTitle: String?,
    val illustrationId: Long?,
    val seoSlug: String?
)
