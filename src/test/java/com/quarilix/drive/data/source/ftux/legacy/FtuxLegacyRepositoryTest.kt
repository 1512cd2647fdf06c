/*
 * Tests the legacy first-use repository, and the use cases built on it, over an in-memory Room
 * database. Each repository wraps a FtuxLocalDataSource bound to one User, so rows are kept apart
 * by user id. The transactions-last-viewed use cases and the expense-tip use cases all read and
 * write through that same repository. The Rx read is expected to return exactly what the suspend
 * writes stored.
 */
package com.quarilix.drive.data.source.ftux.legacy

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.quarilix.drive.common.coroutines.DispatcherProviderImpl
import com.quarilix.drive.common.db.LegacyDatabase
import com.quarilix.drive.data.model.auth.User
import com.quarilix.drive.data.model.ftux.Ftux
import com.quarilix.drive.data.source.transaction.GetTransactionsLastViewedUseCase
import com.quarilix.drive.data.source.transaction.SetTransactionsLastViewedUseCase
import com.quarilix.drive.feature.expense.HasShownExpenseFtuxUseCase
import com.quarilix.drive.feature.expense.MarkExpenseFtuxAsSeenUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** First-use flags in `ftux`: last transactions review (J35), per-category expense tips (J23), income flag (J32). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FtuxLegacyRepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), LegacyDatabase::class.java)
        .allowMainThreadQueries().build()
    /**
     * Each call builds a new repository, but all of them share db, so two repositories for the
     * same id see the same row.
     */
    private fun repository(userId: String) = FtuxLegacyRepository(FtuxLocalDataSource(db.ftuxDao(), User(id = userId)))
    private val dispatchers = DispatcherProviderImpl()

    @After
    fun close() = db.close()

    @Test
    fun flagsAndReviewTimeAreKeptPerUser() = runBlocking {
        val ann = repository("ann")
        // A user with no stored row reads a default Ftux that holds only its id, and no
        // last-reviewed time yet.
        assertEquals(Ftux("ann"), ann.getFtux())
        assertNull(GetTransactionsLastViewedUseCase(ann, dispatchers)())
        ann.updateFtux(ann.getFtux().copy(isFirstIncomeAdded = true, lastSeenInAppReview = Date(1_000)))
        // The set use case's returned Ftux must still carry the income flag and the review date
        // written just before it, so it updates the stored row rather than starting from defaults.
        val written = SetTransactionsLastViewedUseCase(ann, dispatchers)()
        assertEquals(written.transactionsLastReviewed, GetTransactionsLastViewedUseCase(ann, dispatchers)())
        assertEquals(written, ann.getFtuxRx().blockingGet())
        assertTrue(written.isFirstIncomeAdded)
        assertEquals(Date(1_000), written.lastSeenInAppReview)
        // None of the writes above touch another user's row.
        assertEquals(Ftux("bob"), repository("bob").getFtux())
    }

    @Test
    fun expenseTipShowsOncePerCategoryAndUser() = runBlocking {
        val ann = repository("ann")
        assertFalse(HasShownExpenseFtuxUseCase(ann)(4))
        MarkExpenseFtuxAsSeenUseCase(ann, dispatchers)(4)
        // Marking the same category a second time must neither fail nor change the outcome.
        MarkExpenseFtuxAsSeenUseCase(ann, dispatchers)(4)
        assertTrue(HasShownExpenseFtuxUseCase(ann)(4))
        // The seen mark is kept per category and per user, so another category, or the same
        // category for another user, still reads as not shown.
        assertFalse(HasShownExpenseFtuxUseCase(ann)(5))
        assertFalse(HasShownExpenseFtuxUseCase(repository("bob"))(4))
    }
}
