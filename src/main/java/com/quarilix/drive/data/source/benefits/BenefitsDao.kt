/*
 * Room DAO for benefit sections and benefits. Section writes run as delete-then-insert inside one
 * transaction, and reads come back as RxJava Singles.
 */
package com.quarilix.drive.data.source.benefits

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.quarilix.drive.data.model.benefits.Benefit
import com.quarilix.drive.data.model.benefits.BenefitsSection

import io.reactivex.Single

@Dao
interface BenefitsDao {
    @Transaction
    fun upsertBenefitSections(sections: List<BenefitsSection>) {
        sections.forEach {
            // Deleting first lets the IGNORE insert below act as a replace; without the delete, a
            // section whose id already exists would keep its old row.
            clearExistingBenefitsBySectionId(it.id.toInt())
            insertBenefitSection(it)
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertBenefitSection(section: BenefitsSection)

    @Query("DELETE FROM benefits_sections WHERE id = :sectionId")
    fun clearExistingBenefitsBySectionId(sectionId: Int)

    /**
     * Upsert inserts new benefits and updates the rows whose key already exists.
     */
    @Transaction
    @Upsert
    fun upsertBenefits(benefits: List<Benefit>)

    @Transaction
    @Query("SELECT * FROM benefits_sections")
    fun getBenefitsSections(): Single<List<BenefitsSection>>

    @Transaction
    @Query("SELECT * FROM benefits WHERE section_id = :sectionId")
    fun getBenefitsForSection(sectionId: Long): Single<List<Benefit>>
}
