/*
 * Describes three SQLite tables: image collections, images and image details. For each it gives
 * the table name, its column names, a mapper from a cursor row to a model object and a builder of
 * insert values. Rows are linked by id columns: image.collection_id holds a collection id and
 * image_details.image_id holds an image id, so a collection's id must be known before its images
 * are written, and an image's id before its details. The collection mapper reads a joined cursor
 * whose columns are aliased by table. The image and details mappers read plain column names.
 */
package com.quarilix.drive.data.source.image;

import android.content.ContentValues;
import android.database.Cursor;
import android.provider.BaseColumns;

import com.google.common.collect.ImmutableList;
import com.quarilix.drive.common.data.Db;
import com.quarilix.drive.data.model.image.Image;
import com.quarilix.drive.data.model.image.ImageCollection;
import com.quarilix.drive.data.model.image.ImageDetails;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class ImageDbSchema {

    public static final class ImageCollectionTable implements BaseColumns, Db.ColumnNames {

        public static final String NAME = "image_collection";
        public static final String COLUMN_CREATED_AT = "created_at";

        /**
         * Immutable list of the two stored columns; the literal "_id" is the same name as the
         * BaseColumns._ID used by the other two tables.
         */
        public static final List<String> COLUMN_NAMES = new ImmutableList.Builder<String>()
                .add("_id")
                .add(COLUMN_CREATED_AT)
                .build();

        /**
         * Builds one collection from a cursor already placed on its first row and reads it through
         * to the end, leaving it after the last row. The collection id is read from the first row
         * only, so every row is taken to belong to that one collection.
         */
        public static final Function<Cursor, ImageCollection> IMAGE_COLLECTION_MAPPER =
                cursor -> {
                    final ImageCollection out = new ImageCollection();
                    // The id is read under its table-qualified alias because the joined cursor
                    // also carries the _id columns of the image and details tables, which a bare
                    // _id would clash with.
                    final String idColumn = Db.getTableAndColumnNameAlias(NAME, _ID);
                    out.id = Db.getInt(cursor, idColumn);
                    out.images = new ArrayList<>();

                    // Each remaining row of the joined cursor holds one image of the collection.
                    while (!cursor.isAfterLast()) {
                        final Image image = new Image();
                        image.id = Db.getInt(cursor,
                                Db.getTableAndColumnNameAlias(ImageTable.NAME, _ID));
                        image.url = Db.getString(cursor,
                                Db.getTableAndColumnNameAlias(ImageTable.NAME, ImageTable.COLUMN_URL));
                        image.contentType = Db.getString(cursor,
                                Db.getTableAndColumnNameAlias(ImageTable.NAME, ImageTable.COLUMN_CONTENT_TYPE));
                        // A fresh ImageDetails is made for each row and filled from that same row,
                        // so each image gets the details joined to it.
                        image.details = new ImageDetails();
                        image.details.size = Db.getInt(cursor,
                                Db.getTableAndColumnNameAlias(ImageDetailsTable.NAME, ImageDetailsTable.COLUMN_SIZE));
                        image.details.width = Db.getInt(cursor,
                                Db.getTableAndColumnNameAlias(ImageDetailsTable.NAME, ImageDetailsTable.COLUMN_WIDTH));
                        image.details.height = Db.getInt(cursor,
                                Db.getTableAndColumnNameAlias(ImageDetailsTable.NAME, ImageDetailsTable.COLUMN_HEIGHT));
                        out.images.add(image);
                        // Advancing here is what ends the loop; without it isAfterLast never turns
                        // true. For example, with three joined rows the loop adds three images and
                        // stops with the cursor after the third.
                        cursor.moveToNext();
                    }

                    return out;
                };

        /**
         * Only the creation time is written, taken from System.currentTimeMillis() in
         * milliseconds; no _id is put in these values.
         */
        public static ContentValues contentValues() {
            final ContentValues out = new ContentValues();
            out.put(COLUMN_CREATED_AT, System.currentTimeMillis());
            return out;
        }

        @Override
        public String getTableName() {
            return NAME;
        }

        @Override
        public List<String> getColumnNames() {
            return COLUMN_NAMES;
        }
    }

    public static final class ImageTable implements BaseColumns, Db.ColumnNames {
        public static final String NAME = "image";
        public static final String COLUMN_COLLECTION_ID = "collection_id";
        public static final String COLUMN_URL = "url";
        public static final String COLUMN_CONTENT_TYPE = "content_type";

        public static final List<String> COLUMN_NAMES = new ImmutableList.Builder<String>()
                .add(_ID)
                .add(COLUMN_COLLECTION_ID)
                .add(COLUMN_URL)
                .add(COLUMN_CONTENT_TYPE)
                .build();

        /**
         * Reads bare column names, so it suits a cursor over the image table alone; collection_id
         * is not read and details is not set here.
         */
        public static final Function<Cursor, Image> IMAGE_MAPPER =
                cursor -> {
                    final Image out = new Image();
                    out.id = Db.getInt(cursor, _ID);
                    out.url = Db.getString(cursor, COLUMN_URL);
                    out.contentType = Db.getString(cursor, COLUMN_CONTENT_TYPE);

                    return out;
                };

        /**
         * image.id is not written; the row is tied to its collection only through collectionId,
         * which goes into collection_id.
         */
        public static ContentValues contentValues(Image image, long collectionId) {
            final ContentValues out = new ContentValues();
            out.put(COLUMN_URL, image.url);
            out.put(COLUMN_CONTENT_TYPE, image.contentType);
            out.put(COLUMN_COLLECTION_ID, collectionId);
            return out;
        }

        @Override
        public String getTableName() {
            return NAME;
        }

        @Override
        public List<String> getColumnNames() {
            return COLUMN_NAMES;
        }
    }

    public static final class ImageDetailsTable implements BaseColumns, Db.ColumnNames {
        public static final String NAME = "image_details";
        public static final String COLUMN_IMAGE_ID = "image_id";
        public static final String COLUMN_SIZE = "size";
        public static final String COLUMN_WIDTH = "width";
        public static final String COLUMN_HEIGHT = "height";

        public static final List<String> COLUMN_NAMES = new ImmutableList.Builder<String>()
                .add(_ID)
                .add(COLUMN_IMAGE_ID)
                .add(COLUMN_SIZE)
                .add(COLUMN_WIDTH)
                .add(COLUMN_HEIGHT)
                .build();

        /**
         * Only size, width and height are read; _id and image_id are left out of the result.
         */
        public static final Function<Cursor, ImageDetails> IMAGE_DETAILS_MAPPER =
                cursor -> {
                    final ImageDetails out = new ImageDetails();
                    out.size = Db.getInt(cursor, COLUMN_SIZE);
                    out.width = Db.getInt(cursor, COLUMN_WIDTH);
                    out.height = Db.getInt(cursor, COLUMN_HEIGHT);

                    return out;
                };

        /**
         * imageId goes into image_id, tying these details to one image row; no _id is put for the
         * details row itself.
         */
        public static ContentValues contentValues(ImageDetails details, long imageId) {
            final ContentValues out = new ContentValues();
            out.put(COLUMN_IMAGE_ID, imageId);
            out.put(COLUMN_SIZE, details.size);
            out.put(COLUMN_WIDTH, details.width);
            out.put(COLUMN_HEIGHT, details.height);

            return out;
        }

        @Override
        public String getTableName() {
            return NAME;
        }

        @Override
        public List<String> getColumnNames() {
            return COLUMN_NAMES;
        }
    }
}
