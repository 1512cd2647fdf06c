/*
 * Converts values Room cannot store directly into column-friendly forms and back: enums as
 * constant names, Instant as ISO-8601 text, LocalTime as seconds since midnight, string lists as
 * comma-joined text and LegacyStrideAddress as JSON. Each pair must stay exact inverses, because
 * rows written by one method are read back by its partner.
 */
package com.quarilix.drive.common.db

import androidx.room.TypeConverter

import com.quarilix.drive.data.model.LegacyStrideAddress
import com.quarilix.drive.data.model.benefits.LinkType
import com.quarilix.drive.data.model.ftux.EnterpriseFtux
import com.quarilix.drive.data.model.mileage.MileageType

import java.time.Instant
import java.time.LocalTime

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class StrideTypeConverters {

    @TypeConverter
    fun fromMileageType(mileageType: MileageType): String = mileageType.name

    /**
     * valueOf throws IllegalArgumentException for a stored name with no matching constant, so
     * renaming or removing a MileageType constant breaks reading old rows.
     */
    @TypeConverter
    fun toMileageType(mileageTypeString: String): MileageType =
        MileageType.valueOf(mileageTypeString)

    @TypeConverter
    fun fromLinkType(linkType: LinkType?): String? = linkType?.name

    @TypeConverter
    fun toLinkType(linkTypeString: String?): LinkType? =
        linkTypeString?.let { LinkType.valueOf(it) }

    @TypeConverter
    fun fromTourStep(tourStep: EnterpriseFtux.TourStep?): String? = tourStep?.name

    @TypeConverter
    fun toTourStep(tourStepString: String?): EnterpriseFtux.TourStep? =
        tourStepString?.let { EnterpriseFtux.TourStep.valueOf(it) }

    @TypeConverter
    fun fromInstant(instant: Instant?): String? {
        // toString prints only the fraction digits it needs, so "…:00Z" sorts after "…:00.500Z" as
        // text; ordering by this column can misplace instants within one second.
        return instant?.toString()
    }

    @TypeConverter
    fun toInstant(string: String?): Instant? {
        return string?.let { Instant.parse(string) }
    }

    @TypeConverter
    fun fromStringList(value: List<String?>?): String? {
        // A null element is written as the text "null", and an element containing a comma comes
        // back as two items.
        return value?.joinToString(separator = ",")
    }

    @TypeConverter
    fun toStringList(value: String?): List<String>? {
        // An empty list was stored as an empty string, which splits back into a one-element list
        // holding "" rather than an empty list.
        return value?.split(",")
    }

    @TypeConverter
    fun fromLocalTime(localTime: LocalTime?): Long? {
        // Keeps whole seconds only, so 08:30 is stored as 30600 and nanoseconds are dropped;
        // reading accepts only 0 to 86399.
        return localTime?.toSecondOfDay()?.toLong()
    }

    @TypeConverter
    fun toLocalTime(secondOfDay: Long?): LocalTime? {
        return secondOfDay?.let { LocalTime.ofSecondOfDay(it) }
    }

    @TypeConverter
    fun fromLegacyStrideAddress(legacyStrideAddress: LegacyStrideAddress?): String? {
        return legacyStrideAddress?.let {
            Json.encodeToString(it)
        }
    }

    @TypeConverter
    fun toLegacyStrideAddress(legacyStrideAddressString: String?): LegacyStrideAddress? {
        return legacyStrideAddressString?.let {
            // The default Json rejects keys the class does not declare, so stored JSON with extra
            // fields throws on read.
            Json.decodeFromString<LegacyStrideAddress?>(it)
        }
    }
}
