/*
 * Stores and rebuilds a BenefitsResponse across the two tables behind BenefitsDao. On write, it
 * flattens each summary's sections, tags them with the partner name, and saves sections and
 * benefits separately. On read, it loads all sections, attaches each section's benefits, and
 * regroups the sections by partner name into summaries. getItem does not use its key.
 */
package com.quarilix.drive.data.source.benefits

import com.quarilix.drive.data.model.benefits.Benefit
import com.quarilix.drive.data.model.benefits.BenefitsResponse
import com.quarilix.drive.data.model.benefits.BenefitsSection
import com.quarilix.drive.data.model.benefits.BenefitsSummaryResponse
import com.quarilix.drive.data.source.DataSource

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class BenefitsPersistentDataSource(
    private val benefitsDao: BenefitsDao
) : DataSource<Long, BenefitsResponse>() {

    override fun getItem(key: Long): Single<BenefitsResponse> {
        return benefitsDao.getBenefitsSections()
            .flatMapObservable { getBenefitsForAllSections(it) }
            .toList()
            .map { it.groupBy { it.partnerName } }
            .map { it.map { (partnerName, benefitSections) -> BenefitsSummaryResponse(partnerName, benefitSections.map { it.toResponse() }) } }
            .map { BenefitsResponse(it) }
    }

    override fun upsertItem(item: BenefitsResponse): Completable {
        return Completable.fromAction {
            // we break these apart into separate tables
            val sections = item.summaries.flatMap { summaryResponse ->
                summaryResponse.sections.map { it.toPersistentObject(summaryResponse.partnerName) }
            }
            val benefitsSections = item.summaries.flatMap {
                it.sections
            }
            // Benefits are taken from the incoming response sections and written to their own
            // table after the sections.
            val benefits = benefitsSections.flatMap {
                it.items
            }

            benefitsDao.upsertBenefitSections(sections)
            benefitsDao.upsertBenefits(benefits)
        }
    }

    // Attaches the stored benefits of each section to it
    private fun getBenefitsForAllSections(benefitsSections: List<BenefitsSection>): Observable<BenefitsSection> {
        return Observable.fromIterable(benefitsSections)
            .flatMapSingle { benefitsSection ->
                Single.zip(
                    Single.just(benefitsSection),
                    benefitsDao.getBenefitsForSection(benefitsSection.id),
                    BiFunction<BenefitsSection, List<Benefit>, BenefitsSection> { section, benefits -> section.copy(items = benefits) })
            }
    }
}
