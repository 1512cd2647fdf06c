/*
 * Looks up the display name of the cached profession whose id equals professionId, and returns
 * null when no profession matches.
 */
package com.quarilix.drive.data.source.profession

import com.quarilix.drive.common.util.log.Logger
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository
import kotlinx.coroutines.rx2.await
import retrofit2.HttpException
import java.util.NoSuchElementException

class GetProfessionDisplayNameUseCase(
  private val professionRepository: ProfessionRepository

) {

  private val logger = Logger(GetProfessionDisplayNameUseCase::class.java)

  suspend fun invoke(professionId: Int?): String? {
    return try {
      // HttpException and NoSuchElementException from the cache read are logged and turned into
      // null; any other exception reaches the caller.
      professionRepository.getProfessionsFromCacheSingle().await()
        .find { it.id == professionId }?.displayName
    } catch (error: HttpException) {
      logger.e(error)
      null
    } catch (error: NoSuchElementException) {
      logger.e(error)
      null
    }
  }
}
