/*
 * Stores user settings and the cached user in the private SharedPreferences file "userPrefs", with
 * one key for each accessor pair of UserCache. Primitive values go straight into typed
 * SharedPreferences entries. Nullable Long timestamps and the User object pass through
 * Esperandro's serializer and are stored as strings. Each getter returns a fixed default when its
 * key is absent, and each setter writes with apply(), so the in-memory value changes at once while
 * the disk write happens in the background. getValue, setValue, clearDefined and initDefaults all
 * repeat the same key list, so adding a preference means updating each of them.
 */
package com.quarilix.drive.data.source.user

import android.content.Context
import android.content.SharedPreferences
import com.quarilix.drive.data.model.auth.User
import de.devland.esperandro.Esperandro
import de.devland.esperandro.SharedPreferenceActions

/**
 * The context is used only to open the preferences file and is not kept, so no reference to it
 * outlives construction.
 */
class `UserCache$$Impl`(context: Context) : UserCache, SharedPreferenceActions {
    /**
     * Every member shares this one instance, and SharedPreferences caches values in memory, so a
     * read after a setter sees the new value before the disk write finishes.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences("userPrefs", Context.MODE_PRIVATE)

    override fun hasShownInAppReviewPrompt(): Boolean {
        // A missing key reads as false, and so do the other Boolean flags except
        // shouldShowNewEarningBanner.
        return preferences.getBoolean("hasShownInAppReviewPrompt", false)
    }

    override fun hasShownInAppReviewPrompt(value: Boolean) {
        preferences.edit().putBoolean("hasShownInAppReviewPrompt", value).apply()
    }

    override fun hasCompletedOnboardingProfiling(): Boolean {
        return preferences.getBoolean("hasCompletedOnboardingProfiling", false)
    }

    override fun hasCompletedOnboardingProfiling(value: Boolean) {
        preferences.edit().putBoolean("hasCompletedOnboardingProfiling", value).apply()
    }

    override fun notificationPromptDismissed(): Long? {
        // The timestamp is held as a serialized string rather than written with putLong, and is
        // read back through the serializer. javaObjectType requests the boxed java.lang.Long
        // because the result may be null.
        return Esperandro.getSerializer().deserialize(
            preferences.getString("notificationPromptDismissed", null), Long::class.javaObjectType
        )
    }

    override fun notificationPromptDismissed(value: Long?) {
        preferences.edit().putString("notificationPromptDismissed", Esperandro.getSerializer().serialize(value))
            .apply()
    }

    override fun numTripsBetweenInAppPrompt(): Int {
        return preferences.getInt("numTripsBetweenInAppPrompt", 0)
    }

    override fun numTripsBetweenInAppPrompt(value: Int) {
        preferences.edit().putInt("numTripsBetweenInAppPrompt", value).apply()
    }

    override fun shouldShowNewEarningBanner(): Boolean {
        // Unlike the other flags, this one reads true until a false is written.
        return preferences.getBoolean("shouldShowNewEarningBanner", true)
    }

    override fun shouldShowNewEarningBanner(value: Boolean) {
        preferences.edit().putBoolean("shouldShowNewEarningBanner", value).apply()
    }

    override fun deviceId(): String {
        // A stored null removes the key, so the default always applies when nothing is set
        return preferences.getString("deviceId", "") ?: ""
    }

    override fun deviceId(value: String) {
        preferences.edit().putString("deviceId", value).apply()
    }

    override fun isStrideGuideUser(): Boolean {
        return preferences.getBoolean("isStrideGuideUser", false)
    }

    override fun isStrideGuideUser(value: Boolean) {
        preferences.edit().putBoolean("isStrideGuideUser", value).apply()
    }

    override fun firstName(): String {
        return preferences.getString("firstName", "") ?: ""
    }

    override fun firstName(value: String) {
        preferences.edit().putString("firstName", value).apply()
    }

    override fun taxDeductionFilterChoice(): Int {
        // Defaults to 1, not 0, when no choice has been stored.
        return preferences.getInt("taxDeductionFilterChoice", 1)
    }

    override fun taxDeductionFilterChoice(value: Int) {
        preferences.edit().putInt("taxDeductionFilterChoice", value).apply()
    }

    override fun hasEnabledDriveEngineV2(): Boolean {
        return preferences.getBoolean("hasEnabledDriveEngineV2", false)
    }

    override fun hasEnabledDriveEngineV2(value: Boolean) {
        preferences.edit().putBoolean("hasEnabledDriveEngineV2", value).apply()
    }

    override fun homeSummaryYearFilter(): Int {
        // Returns -1 when no year has been stored, so a caller can tell unset apart from a stored
        // year only if it never stores -1 itself.
        return preferences.getInt("homeSummaryYearFilter", -1)
    }

    override fun homeSummaryYearFilter(year: Int) {
        preferences.edit().putInt("homeSummaryYearFilter", year).apply()
    }

    override fun backgroundLocationPromptDismissed(): Long? {
        return Esperandro.getSerializer().deserialize(
            preferences.getString("backgroundLocationPromptDismissed", null), Long::class.javaObjectType
        )
    }

    override fun backgroundLocationPromptDismissed(value: Long?) {
        preferences.edit().putString("backgroundLocationPromptDismissed", Esperandro.getSerializer().serialize(value))
            .apply()
    }

    override fun lastTaxPeriodRefresh(): Long {
        // Returns 0L when nothing has been stored; the number is kept exactly as the caller passes
        // it, with no unit conversion here.
        return preferences.getLong("lastTaxPeriodRefresh", 0L)
    }

    override fun lastTaxPeriodRefresh(date: Long) {
        preferences.edit().putLong("lastTaxPeriodRefresh", date).apply()
    }

    override fun user(): User? {
        // The User is read back from the string written by user(value), so any change to User's
        // serialized form must still read strings already on disk.
        return Esperandro.getSerializer().deserialize(
            preferences.getString("user", null), User::class.java
        )
    }

    override fun user(value: User?) {
        // The whole User is serialized into one string, so changing a single field means writing
        // the full object again.
        preferences.edit().putString("user", Esperandro.getSerializer().serialize(value)).apply()
    }

    override fun zipCodeOverride(): String {
        return preferences.getString("zipCodeOverride", "") ?: ""
    }

    override fun zipCodeOverride(value: String) {
        preferences.edit().putString("zipCodeOverride", value).apply()
    }

    /**
     * Clears all values available in the preference.
     */
    override fun clear() {
        // Removes every key in the userPrefs file, including any written directly through get(),
        // whereas clearDefined removes only the keys listed there.
        preferences.edit().clear().apply()
    }

    /**
     * Clears all values defined in the preference interface.
     */
    override fun clearDefined() {
        // The 15 removals are batched in one editor so they are applied together, and keys outside
        // this list survive.
        val editor = preferences.edit()
        editor.remove("hasShownInAppReviewPrompt")
        editor.remove("hasCompletedOnboardingProfiling")
        editor.remove("notificationPromptDismissed")
        editor.remove("numTripsBetweenInAppPrompt")
        editor.remove("shouldShowNewEarningBanner")
        editor.remove("deviceId")
        editor.remove("isStrideGuideUser")
        editor.remove("firstName")
        editor.remove("taxDeductionFilterChoice")
        editor.remove("hasEnabledDriveEngineV2")
        editor.remove("homeSummaryYearFilter")
        editor.remove("backgroundLocationPromptDismissed")
        editor.remove("lastTaxPeriodRefresh")
        editor.remove("user")
        editor.remove("zipCodeOverride")
        editor.apply()
    }

    /**
     * Checks whether a value for a key is set or not.
     *
     * @param key the key
     * @return `true` if a value is set for the key.
     */
    override fun contains(key: String): Boolean {
        // This can tell an unset key from one that holds its default value, which the getters
        // cannot, because they return the default in both cases.
        return preferences.contains(key)
    }

    /**
     * Retrieves the underlying [SharedPreferences] instance for the current Esperandro instance.
     *
     * @return The current [SharedPreferences] instance
     */
    override fun get(): SharedPreferences {
        // Writes made directly on this instance bypass the typed setters and the serializer, so
        // the serialized keys must hold strings in the serializer's format.
        return preferences
    }

    /**
     * Preferred way of loading a value from a [SharedPreferences] to keep compatible
     * with obfuscation!
     *
     * @param context the preferenceContext
     * @param keyId   the key id
     * @param <V>     the type of value
     * @return the value
     * @throws IllegalArgumentException if the method is used with a key that has no preference with getter
     */
    fun <V> getValue(context: Context, keyId: Int): V {
        // The key comes from a string resource, so the resource text must match one of the literal
        // keys below exactly, or the call throws.
        val key = context.getString(keyId)
        // The cast to V is unchecked because of type erasure, so asking for the wrong type does
        // not fail here but where the caller uses the result.
        return (if (key == "hasShownInAppReviewPrompt") {
            hasShownInAppReviewPrompt()
        } else if (key == "hasCompletedOnboardingProfiling") {
            hasCompletedOnboardingProfiling()
        } else if (key == "notificationPromptDismissed") {
            notificationPromptDismissed()
        } else if (key == "numTripsBetweenInAppPrompt") {
            numTripsBetweenInAppPrompt()
        } else if (key == "shouldShowNewEarningBanner") {
            shouldShowNewEarningBanner()
        } else if (key == "deviceId") {
            deviceId()
        } else if (key == "isStrideGuideUser") {
            isStrideGuideUser()
        } else if (key == "firstName") {
            firstName()
        } else if (key == "taxDeductionFilterChoice") {
            taxDeductionFilterChoice()
        } else if (key == "hasEnabledDriveEngineV2") {
            hasEnabledDriveEngineV2()
        } else if (key == "homeSummaryYearFilter") {
            homeSummaryYearFilter()
        } else if (key == "backgroundLocationPromptDismissed") {
            backgroundLocationPromptDismissed()
        } else if (key == "lastTaxPeriodRefresh") {
            lastTaxPeriodRefresh()
        } else if (key == "user") {
            user()
        } else if (key == "zipCodeOverride") {
            zipCodeOverride()
        } else {
            // An unknown key fails immediately, with the key text as the exception message.
            throw IllegalArgumentException(key)
        }) as V
    }

    /**
     * Writes every defined value, or its default when unset, to the [SharedPreferences].
     */
    override fun initDefaults() {
        val editor = preferences.edit()
        // Each getter returns the stored value or its default, so writing it back makes every
        // defined key present without changing any stored value; for example, an unset
        // taxDeductionFilterChoice is stored as 1.
        editor.putBoolean("hasShownInAppReviewPrompt", hasShownInAppReviewPrompt())
        editor.putBoolean("hasCompletedOnboardingProfiling", hasCompletedOnboardingProfiling())
        editor.putString(
            "notificationPromptDismissed",
            Esperandro.getSerializer().serialize(notificationPromptDismissed())
        )
        editor.putInt("numTripsBetweenInAppPrompt", numTripsBetweenInAppPrompt())
        editor.putBoolean("shouldShowNewEarningBanner", shouldShowNewEarningBanner())
        editor.putString("deviceId", deviceId())
        editor.putBoolean("isStrideGuideUser", isStrideGuideUser())
        editor.putString("firstName", firstName())
        editor.putInt("taxDeductionFilterChoice", taxDeductionFilterChoice())
        editor.putBoolean("hasEnabledDriveEngineV2", hasEnabledDriveEngineV2())
        editor.putInt("homeSummaryYearFilter", homeSummaryYearFilter())
        editor.putString(
            "backgroundLocationPromptDismissed",
            Esperandro.getSerializer().serialize(backgroundLocationPromptDismissed())
        )
        editor.putLong("lastTaxPeriodRefresh", lastTaxPeriodRefresh())
        editor.putString("user", Esperandro.getSerializer().serialize(user()))
        editor.putString("zipCodeOverride", zipCodeOverride())
        // commit() writes synchronously and blocks the calling thread until the disk write ends,
        // unlike the apply() used by every other writer in this class.
        editor.commit()
    }

    /**
     * Register a listener for changes to this preference.
     *
     * @param listener the listener
     */
    override fun registerOnChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // SharedPreferences keeps listeners only through weak references, so the caller must hold
        // its own reference or the listener may stop being called.
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    /**
     * Removes a value which is set for the given key.
     *
     * @param key the key
     */
    override fun remove(key: String) {
        // After removal, the matching getter returns its default again.
        preferences.edit().remove(key).apply()
    }

    /**
     * Preferred way of setting a value to a [SharedPreferences] to keep compatible
     * with obfuscation!
     *
     * @param context the preferenceContext
     * @param keyId   the key id
     * @param <V>     the type of value
     * @throws IllegalArgumentException if the method is attempted to set a key that has no preference with setter
     */
    fun <V> setValue(context: Context, keyId: Int, value: V) {
        // The key is resolved the same way as in getValue. The value is cast to the setter's type,
        // so a mismatched type, or null for a non-null setting, throws here before anything is
        // written.
        val key = context.getString(keyId)
        when (key) {
            "hasShownInAppReviewPrompt" -> hasShownInAppReviewPrompt(value as Boolean)
            "hasCompletedOnboardingProfiling" -> hasCompletedOnboardingProfiling(value as Boolean)
            "notificationPromptDismissed" -> notificationPromptDismissed(value as Long?)
            "numTripsBetweenInAppPrompt" -> numTripsBetweenInAppPrompt(value as Int)
            "shouldShowNewEarningBanner" -> shouldShowNewEarningBanner(value as Boolean)
            "deviceId" -> deviceId(value as String)
            "isStrideGuideUser" -> isStrideGuideUser(value as Boolean)
            "firstName" -> firstName(value as String)
            "taxDeductionFilterChoice" -> taxDeductionFilterChoice(value as Int)
            "hasEnabledDriveEngineV2" -> hasEnabledDriveEngineV2(value as Boolean)
            "homeSummaryYearFilter" -> homeSummaryYearFilter(value as Int)
            "backgroundLocationPromptDismissed" -> backgroundLocationPromptDismissed(value as Long?)
            "lastTaxPeriodRefresh" -> lastTaxPeriodRefresh(value as Long)
            "user" -> user(value as User?)
            "zipCodeOverride" -> zipCodeOverride(value as String)
            else -> throw IllegalArgumentException(key)
        }
    }

    /**
     * Unregister a listener for changes to this preference.
     *
     * @param listener the listener
     */
    override fun unregisterOnChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        // This must receive the same listener instance that was registered, or nothing is removed.
        preferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
