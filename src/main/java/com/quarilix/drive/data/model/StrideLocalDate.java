/*
 * Represents a calendar day as a java.util.Date truncated to local midnight. The class also serves
 * as its own Gson serializer and deserializer and as an Android Parcelable. Every constructor ends
 * in either the long constructor or the year-month-day constructor, and both zero the time fields,
 * so copies, parcels and parsed values all land on midnight. Text goes in and out as yyyy-MM-dd
 * through toString, serialize, fromString and deserialize, while the other formatters produce
 * display strings. The day-of-week helpers walk a Calendar one day at a time and return new
 * instances, leaving this one unchanged.
 */
package com.quarilix.drive.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.quarilix.drive.common.extension.DateTimeExtensionsKt;
import com.quarilix.drive.common.util.BuildConfigUtilKt;
import com.quarilix.drive.common.util.log.Logger;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class StrideLocalDate extends Date implements JsonDeserializer<StrideLocalDate>, JsonSerializer<StrideLocalDate>, Parcelable {
    /**
     * SimpleDateFormat is not thread-safe, so each formatter is kept per thread. This one pins
     * Locale.US so the wire format does not depend on the device locale. The display formatters
     * below use the default locale instead.
     */
    private static final ThreadLocal<DateFormat> DATE_FORMAT = new ThreadLocal<DateFormat>() {
        @Override // java.lang.ThreadLocal
        public DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        }
    };
    private static final ThreadLocal<DateFormat> DAY_OF_WEEK_MONTH_DAY_DATE_FORMAT = new ThreadLocal<DateFormat>() {
        @Override // java.lang.ThreadLocal
        public DateFormat initialValue() {
            return new SimpleDateFormat("EEEE, M/d");
        }
    };
    private static final ThreadLocal<DateFormat> MONTH_DAY_DATE_FORMAT = new ThreadLocal<DateFormat>() {
        @Override // java.lang.ThreadLocal
        public DateFormat initialValue() {
            return new SimpleDateFormat("M/d");
        }
    };
    public static final ThreadLocal<DateFormat> MONTH_DAY_SHORT_DATE_FORMAT = new ThreadLocal<DateFormat>() {
        @Override // java.lang.ThreadLocal
        public DateFormat initialValue() {
            return new SimpleDateFormat("MMM d");
        }
    };
    private static final ThreadLocal<DateFormat> MONTH_DAY_YEAR_DATE_FORMAT = new ThreadLocal<DateFormat>() {
        @Override // java.lang.ThreadLocal
        public DateFormat initialValue() {
            return new SimpleDateFormat("M/d/yyyy");
        }
    };
    private static final Logger logger = new Logger(StrideLocalDate.class);
    public static final Parcelable.Creator<StrideLocalDate> CREATOR = new Parcelable.Creator<StrideLocalDate>() {
        @Override // android.os.Parcelable.Creator
        public StrideLocalDate createFromParcel(Parcel parcel) {
            return new StrideLocalDate(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public StrideLocalDate[] newArray(int size) {
            return new StrideLocalDate[size];
        }
    };

    public StrideLocalDate() {
        // Gives today at local midnight, by going through the Date and long constructors.
        this(new Date());
    }

    public StrideLocalDate(Date date) {
        this(date.getTime());
    }

    /**
     * Returns null instead of throwing when parsing fails, so callers must check the result.
     */
    public static StrideLocalDate fromString(String value) {
        try {
            return new StrideLocalDate(DATE_FORMAT.get().parse(value));
        } catch (ParseException e) {
            logger.e(e);
            return null;
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * dayOfWeek must be Calendar.SUNDAY to SATURDAY, 1 to 7. Any other value never matches and the
     * loop does not end.
     */
    public StrideLocalDate nextOrSame(int dayOfWeek) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(getTime());
        while (instance.get(Calendar.DAY_OF_WEEK) != dayOfWeek) {
            instance.add(Calendar.DAY_OF_MONTH, 1);
        }
        return new StrideLocalDate(instance.getTime());
    }

    /**
     * Returns a strictly earlier day. If this date already falls on dayOfWeek, it steps back a
     * full week; otherwise it steps back one day at a time. For a Wednesday,
     * previous(Calendar.MONDAY) goes back two days and previous(Calendar.WEDNESDAY) goes back
     * seven. The same 1 to 7 rule as nextOrSame applies.
     */
    public StrideLocalDate previous(int dayOfWeek) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(getTime());
        if (instance.get(Calendar.DAY_OF_WEEK) == dayOfWeek) {
            instance.add(Calendar.DAY_OF_MONTH, -7);
            return new StrideLocalDate(instance.getTime());
        }
        while (instance.get(Calendar.DAY_OF_WEEK) != dayOfWeek) {
            instance.add(Calendar.DAY_OF_MONTH, -1);
        }
        return new StrideLocalDate(instance.getTime());
    }

    /**
     * Like previous, but returns the same day when it already matches, so it never goes back more
     * than six days. The same 1 to 7 rule applies.
     */
    public StrideLocalDate previousOrSame(int dayOfWeek) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(getTime());
        while (instance.get(Calendar.DAY_OF_WEEK) != dayOfWeek) {
            instance.add(Calendar.DAY_OF_MONTH, -1);
        }
        return new StrideLocalDate(instance.getTime());
    }

    /**
     * Changes this instance in place to the time that endOfDay returns, so it may no longer sit at
     * midnight.
     */
    public void setEndOfDay() {
        setTime(DateTimeExtensionsKt.endOfDay(this).getTime());
    }

    /**
     * Copies the stored millis into a plain Date, so the parcel holds a java.util.Date rather than
     * this subclass.
     */
    public Date toDate() {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(getTime());
        return instance.getTime();
    }

    public String toDayOfWeekMonthDay() {
        return DAY_OF_WEEK_MONTH_DAY_DATE_FORMAT.get().format(this);
    }

    public String toMonthDay() {
        return MONTH_DAY_DATE_FORMAT.get().format(this);
    }

    public String toMonthDayShort() {
        return MONTH_DAY_SHORT_DATE_FORMAT.get().format(this);
    }

    public String toMonthDayYear() {
        return MONTH_DAY_YEAR_DATE_FORMAT.get().format(this);
    }

    @Override // java.util.Date
    public String toString() {
        return DATE_FORMAT.get().format(this);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The Parcel constructor reads this Date back with Date's class loader and truncates it
        // again through the Date constructor.
        parcel.writeValue(toDate());
    }

    @Override // java.util.Date, java.lang.Comparable
    public int compareTo(Date date) {
        // A null argument sorts after this date.
        if (date == null) {
            return -1;
        }
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // The argument is truncated to midnight before comparing. For an instance still at
        // midnight, any time on the same day compares equal, so 10:30 that day gives 0.
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        return super.compareTo(instance.getTime());
    }

    @Override // com.google.gson.JsonDeserializer
    public StrideLocalDate deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        try {
            return new StrideLocalDate(DATE_FORMAT.get().parse(jsonElement.getAsString()));
        } catch (ParseException e) {
            // On a bad string, the error is recorded to Crashlytics when that is enabled, then
            // printed, and null goes back to Gson. The field ends up null and no exception leaves
            // deserialize.
            if (BuildConfigUtilKt.shouldEnableCrashlytics()) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            e.printStackTrace();
            return null;
        }
    }

    @Override // com.google.gson.JsonSerializer
    public JsonElement serialize(StrideLocalDate strideLocalDate, Type type, JsonSerializationContext jsonSerializationContext) {
        // Uses toString, so the output is yyyy-MM-dd in Locale.US and can be read back by
        // deserialize.
        return new JsonPrimitive(strideLocalDate.toString());
    }

    /**
     * Every instance is truncated to local midnight in the default time zone.
     */
    public StrideLocalDate(long timeInMillis) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timeInMillis);
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);
        setTime(instance.getTimeInMillis());
    }

    /**
     * month is zero-based as in Calendar, so January is 0. The lenient default Calendar rolls
     * out-of-range values over, so month 12 becomes January of the next year.
     */
    public StrideLocalDate(int year, int month, int dayOfMonth) {
        Calendar instance = Calendar.getInstance();
        instance.set(year, month, dayOfMonth, 0, 0, 0);
        // The six-argument set leaves milliseconds from the current time, so they must be cleared
        // here to land exactly on midnight.
        instance.set(Calendar.MILLISECOND, 0);
        setTime(instance.getTimeInMillis());
    }

    public StrideLocalDate(Parcel parcel) {
        this((Date) parcel.readValue(Date.class.getClassLoader()));
    }
}
