/*
 * Collects app-wide fixed values in one object: location and reminder timings, tax-date defaults,
 * date patterns, header names, notification IDs and input limits. It also holds two helpers, one
 * that rewrites a link URL into a form HttpUrl can parse and one that builds receipt file names.
 * Computed values such as the TimeUnit conversions and the tax-year fields are evaluated once,
 * when the object is first accessed, and then stay fixed. The two `var` fields near the end are
 * mutable shared state that any caller can reassign.
 */
package com.quarilix.drive.common.util

import com.quarilix.drive.data.model.StrideLocalDate
import com.quarilix.drive.data.model.expenses.Expense
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object Constants {
    /**
     * TimeUnit turns these into milliseconds, so 1 second becomes 1000 and 3 seconds becomes 3000.
     */
    val LOCATION_REQUEST_INTERVAL_MS = TimeUnit.SECONDS.toMillis(1)
    val LOCATION_REQUEST_MAXIMUM_INTERVAL_MS = TimeUnit.SECONDS.toMillis(3)
    const val LOCATION_REQUEST_SMALLEST_DISPLACEMENT = 10f // In meters
    const val GPS_ACCURACY_IN_METERS = 5f

    val DRIVE_REMINDER_INTERVAL_MS = TimeUnit.MINUTES.toMillis(30)
    val DRIVE_REMINDER_FORGOT_TO_START_INTERVAL_MS = TimeUnit.MINUTES.toMillis(10)
    @JvmField
    val DRIVE_REMINDER_FORGOT_TO_START_RESCHEDULE_INTERVAL_MS = TimeUnit.HOURS.toMillis(2)
    val DRIVE_REMINDER_FORGOT_TO_START_RESCHEDULE_AFTER_STOP_INTERVAL_MS = TimeUnit.HOURS.toMillis(1)
    const val DRIVE_REMINDER_FIRST_INTERVAL_MS = 0L

    /**
     * This is a whole percentage (75), not a fraction between 0 and 1.
     */
    const val DRIVE_REMINDER_ACTIVITY_RECOGNITION_MIN_CONFIDENCE_PERCENTAGE = 75L
    val DRIVE_REMINDER_ACTIVITY_RECOGNITION_FORGOT_TO_START_DETECTION_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10)
    val DRIVE_REMINDER_ACTIVITY_RECOGNITION_FORGOT_TO_START_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(5)
    val DRIVE_REMINDER_ACTIVITY_RECOGNITION_FORGOT_TO_STOP_DETECTION_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1)
    val DRIVE_REMINDER_ACTIVITY_RECOGNITION_FORGOT_TO_STOP_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(30)
    val DRIVE_REMINDER_ACTIVITY_RECOGNITION_AUTO_COMPLETE_DETECTION_INTERVAL_MS = TimeUnit.MINUTES.toMillis(5)
    val DRIVE_REMINDER_ACTIVITY_RECOGNITION_AUTO_COMPLETE_TIMEOUT_MS = TimeUnit.HOURS.toMillis(3)

    /**
     * This is read from the clock once, at object initialization, so a long-lived process keeps
     * the year it started in.
     */
    val CURRENT_TAX_YEAR = Calendar.getInstance()[Calendar.YEAR]
    val DEFAULT_TAX_DAY = StrideLocalDate(CURRENT_TAX_YEAR, 4, 15)
    /**
     * Before the day built from (year, 4, 15) this falls back to the prior year. With
     * CURRENT_TAX_YEAR = Y, a current Date before that day gives Y-1, and one on or after it gives
     * Y. This relies on the `<` comparison that StrideLocalDate supports against Date.
     */
    val DEFAULT_TAX_YEAR = if (Date() < DEFAULT_TAX_DAY) CURRENT_TAX_YEAR - 1 else CURRENT_TAX_YEAR

    const val SETTINGS_ANIMATION_DURATION_MS = 50L

    const val ACTION_DRIVE_TRACKING_STARTED = "com.quarilix.drive.DRIVE_TRACKING_STARTED"
    const val ACTION_DRIVE_AUTO_COMPLETE = "com.quarilix.drive.DRIVE_AUTO_COMPLETE"

    /**
     * This is the sentinel value for an ID lookup that found nothing.
     */
    const val ID_NOT_FOUND = -1

    @JvmField
    val JOB_SELECTOR_PAYOFF_ANIMATION_START_DELAY_MS = TimeUnit.SECONDS.toMillis(1L)
    @JvmField
    val JOB_SELECTOR_PAYOFF_ANIMATION_BUILDINGS_DURATION_MS = TimeUnit.SECONDS.toMillis(8L)
    @JvmField
    val JOB_SELECTOR_PAYOFF_ANIMATION_MAGNIFYING_GLASS_DURATION_MS = TimeUnit.SECONDS.toMillis(4L)
    @JvmField
    val JOB_SELECTOR_PAYOFF_ANIMATION_LOOKING_UP_JOBS_DURATION_MS = TimeUnit.SECONDS.toMillis(4L)
    const val JOB_SELECTOR_PAYOFF_ANIMATION_JOBS_LOADING_SLIDE_DURATION_MS = 500L
    const val JOB_SELECTOR_PAYOFF_ANIMATION_FINALE_DURATION_MS = 333L
    /**
     * The multiplier and the percentage below are fractions (0.75, 0.5), unlike the 75-percent
     * confidence value above.
     */
    const val JOB_SELECTOR_PAYOFF_ANIMATION_X_TRANSLATION_MULTIPLIER = 0.75f
    const val JOB_SELECTOR_PAYOFF_ANIMATION_Y_TRANSLATION = 100L
    const val JOB_SELECTOR_PAYOFF_ANIMATION_JOBS_OFFSET_PERCENTAGE = 0.5f
    const val JOB_SELECTOR_PAYOFF_ANIMATION_MAGNIFYING_GLASS_CYCLES = 1.5f

    // Expense
    const val EXPENSE_CATEGORY_MILEAGE = "Mileage"
    const val DEFAULT_EXPENSE_DEDUCTIBLE_RATE = 1f
    const val HEALTH_INSURANCE_EXPENSE_CATEGORY_ID = 4
    const val PHONE_EXPENSE_CATEGORY_ID = 13

    // Tax
    const val DEFAULT_MILEAGE_DEDUCTION_RATE = 0.654f
    const val DEFAULT_TAX_RATE = 0.3

    // API
    const val DEFAULT_API_TIMEOUT_SECONDS = 15
    const val DEFAULT_API_RETRIES = 2
    /**
     * The pattern letter Z writes the zone offset without a colon, for example +0000.
     */
    const val ZONED_DATE_TIME_FORMAT_API = "yyyy-MM-dd'T'HH:mm:ssZ"
    const val LOCAL_DATE_FORMAT_API = "yyyy-MM-dd"

    const val DAY_MONTH_FORMAT = "dd/MM"
    const val MONTH_DAY_SHORT_DATE_FORMAT_API = "MMM d"
    const val MONTH_DAY_YEAR_DATE_FORMAT = "M/d/yyyy"
    const val MONTH_DAY_SHORT_YEAR_DATE_FORMAT = "MM/dd/yy"
    const val MONTH_DAY_FULL_MONTH_LONG_FORMAT = "MMMM d, yyyy"
    const val MONTH_DAY_FULL_MONTH_SHORT_FORMAT = "MMMM d"
    const val DAY_OF_WEEK_MONTH_DAY_DATE_FORMAT = "EEEE, M/d"
    const val MONTH_DAY_SHORT_DATE_FORMAT_WITH_YEAR = "MMM d, yyyy"
    const val MONTH_DAY_DATE_FORMAT_API = "M/d"
    /**
     * The %s is a String.format placeholder to be filled with a day suffix before this is used as
     * a date pattern. If it is left in, the letter s would be read as a seconds field.
     */
    const val MONTH_DATE_FULL_MONTH_LONG_WITH_SUFFIX = "MMMM d%s, yyyy"

    // Header
    const val AUTH_HEADER_KEY = "X-Session-Id"
    const val DEVICE_HEADER_KEY = "X-Device-Id"

    // WebView
    const val OPENING_MARK = "<mark>"
    const val CLOSING_MARK = "</mark>"

    // Plaid link
    fun getParsedPlaidUrl(url: String): HttpUrl? {
        val modifiedUrlString = when {
            url.contains("plaidlink") -> url.replace("plaidlink://".toRegex(), "http://plaidlink/")
            else -> url
        }
        // This returns null when the string still is not a valid http or https URL.
        return modifiedUrlString.toHttpUrlOrNull()
    }

    const val MIME_TYPE_JPEG = "image/jpeg"
    private const val MIME_TYPE_PNG = "image/png"
    const val MIME_TYPE_PDF = "application/pdf"
    /**
     * The order is JPEG, PNG, PDF. The PNG type is private, but callers still see it through this
     * array.
     */
    val RECEIPT_MIME_TYPES = arrayOf(MIME_TYPE_JPEG, MIME_TYPE_PNG, MIME_TYPE_PDF)
    // file size in bytes
    const val RECEIPT_FILE_MAX_LENGTH = 12580000L
    /**
     * This single shared formatter uses the device's default locale and time zone for the date
     * segment of receipt names.
     */
    val RECEIPT_FILE_NAME_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd")
    const val RECEIPT_TEMP_FILE_NAME = "Stride-Android-receipt-temp"


    // Notifications
    const val NOTIFICATION_ID_DRIVE_RECORDING = 5000
    const val NOTIFICATION_ID_DRIVE_REMINDER = 6000
    const val NOTIFICATION_ID_DRIVE_AUTO_COMPLETE = 6001
    const val NOTIFICATION_ID_DRIVE_RECORDER_ISSUE = 5003
    const val NOTIFICATION_ID_TAX_ESTIMATOR_REMINDER = 7000
    const val NOTIFICATION_ID_WORKING_HOURS = 6002
    const val NOTIFICATION_ID_TIPS = 0
    /**
     * Calendar.MONDAY is a Calendar day-of-week constant, so compare it with Calendar.DAY_OF_WEEK
     * values. The hour below uses the 24-hour clock.
     */
    const val TAX_ESTIMATOR_REMINDER_DAY_OF_WEEK = Calendar.MONDAY
    const val TAX_ESTIMATOR_REMINDER_HOUR_OF_DAY = 16

    // Mileage map preview
    const val MILEAGE_MAP_PREVIEW_ID = "mileage_map_preview_id"
    const val MAP_ZOOM_LEVEL = 17.5f

    // Drive session edit screen
    const val RECORDED_SESSION_FIELD_JOB = "Job"
    const val RECORDED_SESSION_FIELD_NOTE = "Note"

    // Paging
    const val DEDUCTIONS_INCOME_PAGING_LIMIT = 25
    const val TRANSACTIONS_PAGING_LIMIT = 25

    // Tax estimator
    const val TAX_DEDUCTION_FILTER_DEFAULT = 1
    const val TAX_ESTIMATOR_MAX_INCOME = 1_000_000

    // Transactions
    const val TRANSACTIONS_FILTER_SUGGESTED_DEFAULT = false

    // Settings
    const val NOTIFICATION_SETTING_REMIND_TO_START_DEFAULT = true
    const val NOTIFICATION_SETTING_REMIND_TO_START_ONLY_WHEN_CHARGING_DEFAULT = false
    const val NOTIFICATION_SETTING_REMIND_TO_STOP_DEFAULT = true

    // Mileage
    const val MAX_MILEAGE = 1500.0
    /**
     * The digit and decimal limits constrain the input format, separately from the 1500.0 value
     * cap above.
     */
    const val MAX_MILEAGE_DIGITS = 8
    const val MAX_MILEAGE_DECIMAL = 2
    const val MAX_MILEAGE_NOTE = 200

    // Password
    const val MIN_PASSWORD_SIZE = 8
    const val MAX_PASSWORD_SIZE = 20

    // Email
    const val MAX_EMAIL_SIZE = 254

    // 1 million characters is abut 1 megabyte of data.
    const val MAX_PAYLOAD_STRING_LENGTH = 1_000_000

    // Plaid
    val PLAID_METADATA_KEYS = listOf(
        "request_id",
        "link_session_id",
        "error_type",
        "error_code",
        "error_message",
        "display_message",

        "exit_status",
        "institution_id",
        "institution_name",
        "mfa_type")

    /**
     * This interface serves only as a namespace. Its companion's strings are reached as
     * Constants.PlaidEventNames.SEARCH_BANKS and so on.
     */
    interface PlaidEventNames {
        companion object {
            const val SEARCH_BANKS = "Search banks"
            const val SELECT_BANK = "Select bank"
            const val ERROR = "Error"
        }
    }

    // Optimizely
    const val OPTIMIZELY_UPDATE_INTERVAL_SECONDS = 600L

    // Firebase
    var REMOTE_CONFIG_CACHE_EXPIRATION_SECONDS = TimeUnit.DAYS.toSeconds(1)
    /**
     * Like the expiration above, which starts at 86400 seconds, this is a var that every reader
     * shares after any reassignment.
     */
    var KEY_RAW_MILEAGE_UPLOAD_USER_GROUP = "RAW_MILEAGE_UPLOAD_USER_GROUP"

    /**
     * Builds a name of the form date_category_amount_id[_thumbnail].extension. A null settledOn
     * uses the current time, a null category gives an empty segment, whitespace in the category
     * becomes hyphens, and a null amount formats as 0.0. For example, amount 7.25, category "Gas
     * Fuel", id 42, thumbnail true and extension jpg give <date>_Gas-Fuel_7,25_42_thumbnail.jpg.
     */
    fun receiptFilename(expense: Expense, extension: String, isThumbnail: Boolean): String {
        val customSymbols = DecimalFormatSymbols()
        // With a comma separator the amount adds no dot to the name. The pattern #.00 drops a
        // leading zero, so 0.0 becomes ",00" and 12.5 becomes "12,50".
        customSymbols.decimalSeparator = ','

        return String.format("%s_%s_%s_%s%s.%s",
            RECEIPT_FILE_NAME_DATE_FORMAT.format(expense.settledOn ?: Date()),
            expense.expenseCategory?.displayName.orEmpty().replace("\\s".toRegex(), "-"),
            DecimalFormat("#.00", customSymbols).format(expense.amount ?: 0.0),
            expense.id,
            if (isThumbnail) "_thumbnail" else "",
            extension)
    }

    /**
     * This is another namespace-only interface, whose companion holds content type keys.
     */
    interface ContentfulContentType {
        companion object {
            const val FAQ_LIST = "faqList"
            const val CROSS_SELL = "strideTaxHealthCrossSell"
        }
    }
}
