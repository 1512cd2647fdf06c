/*
 * Describes the image table for the shared Db.ColumnNames contract. Each row carries a
 * collection_id, a url and a content_type, and COLUMN_NAMES lists BaseColumns._ID first.
 */
package com.quarilix.drive.data.source.image

import android.provider.BaseColumns
import com.quarilix.drive.common.data.Db

internal class ImageTable : BaseColumns, Db.ColumnNames {
    override fun getTableName() = NAME
    override fun getColumnNames() = COLUMN_NAMES

    companion object {
        const val NAME = "image"

        const val COLUMN_COLLECTION_ID = "collection_id"
        const val COLUMN_URL = "url"
        const val COLUMN_CONTENT_TYPE = "content_type"

        val COLUMN_NAMES = listOf(
            BaseColumns._ID,
            COLUMN_COLLECTION_ID,
            COLUMN_URL,
            COLUMN_CONTENT_TYPE
        )
    }
}
