/*
 * Holds the SQLite table and column names for the user_profession link table and the profession
 * table. Each nested class implements BaseColumns, which adds the standard _ID and _COUNT names.
 */
package com.quarilix.drive.data.source.profession;

import android.provider.BaseColumns;

final class ProfessionDbSchema {

    /**
     * Each row links a user_id to a profession_id and is keyed by the _id column that BaseColumns
     * names.
     */
    static final class UserProfessionTable implements BaseColumns {

        static final String NAME = "user_profession";

        static final String COLUMN_PROFESSION_ID = "profession_id";
        static final String COLUMN_USER_ID = "user_id";
    }

    static final class ProfessionTable implements BaseColumns {

        static final String NAME = "profession";

        static final String COLUMN_ID = "id";
        static final String COLUMN_DISPLAY_ORDER = "display_order";
        static final String COLUMN_NAME = "name";
        static final String COLUMN_DISPLAY_NAME = "display_name";
        static final String COLUMN_SUBTITLE = "subtitle";
        static final String COLUMN_PROFESSION_TITLE = "profession_title";
        static final String COLUMN_SEO_SLUG = "seo_slug";
        static final String COLUMN_ILLUSTRATION_ID = "illustration_id";
        static final String COLUMN_IS_SELECTED = "is_selected";
    }
}
