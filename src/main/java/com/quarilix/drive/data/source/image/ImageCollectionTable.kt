/*
 * Names the image_collection table and its two columns, an ID and a creation time, through the
 * Db.ColumnNames contract so shared database code can address it.
 */
package com.quarilix.drive.data.source.image

import android.provider.BaseColumns
import com.quarilix.drive.common.data.Db

internal class ImageCollectionTable : BaseColumns, Db.ColumnNames {
    override fun getTableName() = NAME
    override fun getColumnNames() = COLUMN_NAMES

    companion object {
        const val NAME = "image_collection"

        const val COLUMN_CREATED_AT = "created_at"

        val COLUMN_NAMES = listOf(
            BaseColumns._ID,
            COLUMN_CREATED_AT
        )
    }
}
