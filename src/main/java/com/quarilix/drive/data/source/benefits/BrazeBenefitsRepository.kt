/*
 * Builds benefit data from Braze content cards and keeps it in a local store, which serves every
 * read. refreshBenefits asks the remote source for cards. When the cards arrive, its callback maps
 * them with mapToBrazeBenefits on a new coroutine on the default dispatcher and upserts the
 * result, so the store changes some time after refreshBenefits returns. Mapping places content
 * cards under their section cards and groups the sections by enterprise.
 */
package com.quarilix.drive.data.source.benefits

import com.braze.models.cards.Card
import com.quarilix.drive.common.coroutines.DispatcherProvider
import com.quarilix.drive.data.model.benefits.BenefitContentDisplayType
import com.quarilix.drive.data.model.benefits.BrazeBenefits
import com.quarilix.drive.data.model.benefits.BrazeBenefitsSection
import com.quarilix.drive.data.model.benefits.enterprise
import com.quarilix.drive.data.model.benefits.extractContentType
import com.quarilix.drive.data.model.benefits.extractDisplayType
import com.quarilix.drive.data.model.benefits.title
import com.quarilix.drive.data.model.benefits.cardPriorityMetadata
import com.quarilix.drive.data.model.benefits.sectionId
import com.quarilix.drive.data.model.benefits.sectionPriority
import com.quarilix.drive.data.model.enterprise.Content
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BrazeBenefitsRepository(
    private val brazeContentCardsRemoteDataSource: BrazeContentCardsRemoteDataSource,
    private val brazeBenefitsLocalDataSource: BrazeBenefitsLocalDataSource,
    private val dispatcherProvider: DispatcherProvider,
) {
    private fun getBenefitSection(
        id: String,
        header: String,
        cards: List<Card>,
        displayType: BenefitContentDisplayType,
    ) = BrazeBenefitsSection(
        id = id,
        header = header,
        sectionType = displayType,
        section = cards.map(Card::toBrazeBenefitCard),
    )

    /**
     * Section cards are taken in ascending sectionPriority, and each one gets the content cards
     * that share its sectionId, in ascending card priority. Content cards whose sectionId matches
     * no section are dropped, and so are cards of any other content type.
     */
    internal fun mapToBrazeBenefits(cards: List<Card>): BrazeBenefits {
        val enterpriseToSectionMap = mutableMapOf<String, List<BrazeBenefitsSection>>()
        // Partition cards by contentType: first part is sections, second part is all other cards
        val (sections, cardsPartition) = cards.partition { card ->
            card.extractContentType() == Content.Type.V2_BENEFITS_TAB_BENEFIT_SECTION
        }
        // Keep only benefit content cards
        val cardsV2 = cardsPartition.filter { card ->
            card.extractContentType() == Content.Type.V2_BENEFITS_TAB_CONTENT_CARD
        }
        // Map all cards to their corresponding sections
        val sectionIdToCardsMap: Map<String?, List<Card>> = cardsV2.groupBy { it.sectionId() }

        // Populate the enterpriseToSectionMap starting with sections
        sections.sortedBy { it.sectionPriority() }.forEach { section ->
            val cards = sectionIdToCardsMap[section.sectionId()]?.sortedBy { it.cardPriorityMetadata() }
            val displayType = section.extractDisplayType()

            // A section is kept only if it has a display type and at least one card, so an
            // unconfigured or empty section never reaches the store.
            if (displayType != null && cards?.isNotEmpty() == true) {
                // Appending in sorted order keeps each enterprise's list in section priority
                // order: two sections of one enterprise with priorities 2 then 1 come out as [1,
                // 2].
                enterpriseToSectionMap[section.enterprise()] = enterpriseToSectionMap[section.enterprise()].orEmpty() +
                    getBenefitSection(
                        id = section.sectionId().orEmpty(),
                        header = section.title.orEmpty(),
                        cards = cards,
                        displayType = displayType,
                    )
            }
        }

        return BrazeBenefits(enterpriseToSectionMap)
    }

    /**
     * Reads only the local store and does not trigger a refresh.
     */
    fun getBenefits() = brazeBenefitsLocalDataSource.getBenefits()

    // Start by querying Braze. Allow the callback to update local data source asynchronously, then return.
    fun refreshBenefits() = brazeContentCardsRemoteDataSource.getCards { cards ->
        CoroutineScope(Job() + dispatcherProvider.default).launch {
            brazeBenefitsLocalDataSource.upsertBenefits(mapToBrazeBenefits(cards))
        }
    }
}
