/*
 * Describes the image_details table for the shared Db.ColumnNames contract. Each row holds an
 * image_id plus size, width and height values, and COLUMN_NAMES lists BaseColumns._ID first, then
 * the rest in declaration order.
 */
package com.quarilix.drive.data.source.image

import android.provider.BaseColumns
import com.quarilix.drive.common.data.Db

internal class ImageDetailsTable : BaseColumns, Db.ColumnNames {
    override fun getTableName() = NAME
    override fun getColumnNames() = COLUMN_NAMES

    companion object {
        const val NAME = "image_details"

        const val COLUMN_IMAGE_ID = "image_id"
        const val COLUMN_SIZE = "size"
        const val COLUMN_WIDTH = "width"
        const val COLUMN_HEIGHT = "height"

        val COLUMN_NAMES = listOf(
            BaseColumns._ID,
            COLUMN_IMAGE_ID,
            COLUMN_SIZE,
            COLUMN_WIDTH,
            COLUMN_HEIGHT
        )
    }
}
