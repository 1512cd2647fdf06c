/*
 * Loads sign-up carousel slides from the repository and returns them by ascending rank; sortedBy
 * is stable, so equal ranks keep repository order.
 */
package com.quarilix.drive.data.source.ftux

import com.quarilix.drive.data.model.ftux.SignUpCarouselContent
import com.quarilix.drive.data.source.ftux.carousel.SignUpCarouselRepository

class GetOnboardingCarouselUseCase(private val repository: SignUpCarouselRepository) {

  suspend operator fun invoke(): List<SignUpCarouselContent> {
    val slideItems = repository.getCarouselData()
    return slideItems.sortedBy { it.rank }
  }
}
