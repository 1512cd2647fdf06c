/*
 * Tests the generated UserCache implementation over the Robolectric application's preferences,
 * after setting the Moshi serializer that Esperandro uses for object values such as User.
 * Instances built on the same context read the same stored values, so a value written through one
 * instance is seen by another. Each key returns a default while unset. clearDefined puts every
 * value set here back to its default, and initDefaults writes defaults only for keys that are not
 * already stored.
 */
package com.quarilix.drive.data.source.user

import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.source.MoshiEsperandroSerializer
import de.devland.esperandro.Esperandro
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The `userPrefs` store behind the session (J1-J3, J8), the IRS refresh time (J46) and the zip override (J38). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserCacheTest {

    /**
     * lateinit so the instance is created in setUp, after the serializer has been set.
     */
    private lateinit var cache: `UserCache$$Impl`

    @Before
    fun setUp() {
        // as UserDataModule does
        Esperandro.setSerializer(MoshiEsperandroSerializer())
        cache = `UserCache$$Impl`(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun loggedInUserSurvivesANewCacheInstance() {
        val user = User(email = "a@b.co", token = "tok", id = "u1", createdOn = Date(1_700_000_000_000))
        cache.user(user)
        // A second instance on the same context reads the user written by the first, and it also
        // sees the later null write.
        val again = `UserCache$$Impl`(ApplicationProvider.getApplicationContext())
        assertEquals(user, again.user())
        cache.user(null)
        assertNull(again.user())
    }

    /**
     * Defaults of unset keys: an empty string for deviceId, true for the banner flag, 1 and -1 for
     * the two filters, 0 for the refresh time and null for a nullable timestamp.
     */
    @Test
    fun unsetKeysReadTheirDefaults() {
        assertNull(cache.user())
        assertEquals("", cache.deviceId())
        assertTrue(cache.shouldShowNewEarningBanner())
        assertEquals(1, cache.taxDeductionFilterChoice())
        assertEquals(-1, cache.homeSummaryYearFilter())
        assertEquals(0L, cache.lastTaxPeriodRefresh())
        assertNull(cache.notificationPromptDismissed())
    }

    @Test
    fun nullableTimestampsStoreAndClear() {
        cache.backgroundLocationPromptDismissed(123L)
        cache.notificationPromptDismissed(456L)
        assertEquals(123L, cache.backgroundLocationPromptDismissed())
        assertEquals(456L, cache.notificationPromptDismissed())
        // Writing null clears the timestamp, so it reads back null instead of the earlier 456.
        cache.notificationPromptDismissed(null)
        assertNull(cache.notificationPromptDismissed())
    }

    @Test
    fun clearDefinedForgetsEverySessionValue() {
        cache.user(User(email = "a@b.co"))
        cache.firstName("Ann"); cache.zipCodeOverride("94107"); cache.lastTaxPeriodRefresh(99L)
        cache.hasCompletedOnboardingProfiling(true); cache.shouldShowNewEarningBanner(false)
        // Every value set above returns to its default, including the banner flag, which was set
        // to false and reads true again.
        cache.clearDefined()
        assertNull(cache.user())
        assertEquals("", cache.firstName())
        assertEquals("", cache.zipCodeOverride())
        assertEquals(0L, cache.lastTaxPeriodRefresh())
        assertFalse(cache.hasCompletedOnboardingProfiling())
        assertTrue(cache.shouldShowNewEarningBanner())
    }

    @Test
    fun initDefaultsKeepsStoredValuesAndFillsTheRest() {
        cache.deviceId("dev-1")
        cache.initDefaults()
        assertEquals("dev-1", cache.deviceId())
        // initDefaults stored the unset key's default, so contains now finds it, while the
        // deviceId written before was kept.
        assertTrue(cache.contains("homeSummaryYearFilter"))
        assertEquals(-1, cache.homeSummaryYearFilter())
    }
}
