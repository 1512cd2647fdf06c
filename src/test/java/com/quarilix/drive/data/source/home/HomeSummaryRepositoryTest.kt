/*
 * Checks the home summary repository for the current year. A manual drive saved through the
 * mileage repository must show up in the year summary's count and deduction total. A user
 * component whose token no longer works must still get the summary back from the copy kept on the
 * device. The second read relies on the first read having stored that copy.
 */
package com.quarilix.drive.data.source.home

import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.StrideApplication
import com.quarilix.drive.common.util.MileageDecimal
import com.quarilix.drive.core.result.StrideSuccess
import com.quarilix.drive.data.model.mileage.ManualMileage
import com.quarilix.drive.feature.mileage.MileageFragment
import com.quarilix.drive.feature.stride_guide.signIn
import com.quarilix.drive.feature.stride_guide.viewComponent
import com.quarilix.drive.testing.AppHost
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** J13: the year's summary (tax/utils/summary) and its copy kept on the device for when the server can't be reached. */
@RunWith(AppHost::class)
class HomeSummaryRepositoryTest {

    @Test(timeout = 60000)
    fun yearSummaryIsFetchedAndKeptForLater() {
        val user = signIn()
        val saved = runBlocking {
            // The fragment serves only as an injection target, to get the mileage repository that
            // the view component provides.
            MileageFragment().also { viewComponent(user).inject(it) }.mileageRepository
                .saveMileage(ManualMileage(professionId = 2, date = LocalDate.now(), distanceMiles = MileageDecimal(30.0))) as StrideSuccess
        }.result
        // The deductible amount is read back from the server, not computed here, so the total is
        // compared against whatever rate the server applied.
        val deducted = runBlocking { user.mileageApi().getMileage(saved.remoteId!!).body()!!.deductibleAmount!! }
        val year = LocalDate.now().year
        val summary = runBlocking { user.homeSummaryRepository().getForYearKtx(year) }.response
        assertEquals(1, summary.deductionsCount)
        assertEquals(deducted, summary.totalDeductions.value, 0.001)

        val app = ApplicationProvider.getApplicationContext<StrideApplication>()
        val signedOut = app.createUserComponent(user.user().copy(token = "expired"))
        val kept = runBlocking { signedOut.homeSummaryRepository().getForYearKtx(year) }.response
        // The offline copy must equal the fetched summary in every field except
        // suggestedTransaction, which is null when the summary is served from the device.
        assertEquals(summary.copy(suggestedTransaction = null), kept)
    }
}
