/*
 * Returns the selected professions from the cache, sorted by ascending id.
 */
package com.quarilix.drive.data.source.profession

import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository
import kotlinx.coroutines.rx2.await

class GetUserProfessionsUseCase(private val professionRepository: ProfessionRepository) {

  private val logger = Logger(GetUserProfessionsUseCase::class.java)

  suspend operator fun invoke(): List<Profession> {
    // Any error from the cache source is logged and treated as an empty list, so the call returns
    // an empty result instead of failing.
    return professionRepository.getProfessionsFromCacheSingle()
      .onErrorReturn { error ->
        logger.e(error)
        emptyList()
      }
      .await()
      .filter { it.isSelected }
      .sortedBy { it.id }
  }
}
