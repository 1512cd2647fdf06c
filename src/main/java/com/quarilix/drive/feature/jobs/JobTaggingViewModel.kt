package com.quarilix.drive.feature.jobs

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.RequestBuilder
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.data.model.mileage.RecordedMileage
import com.quarilix.drive.data.model.mileage.TagMileageWithProfessionUseCase
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.data.source.mileage.GetMileageUseCase
import com.quarilix.drive.data.source.profession.GetUserProfessionsUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

class JobTaggingViewModel @AssistedInject constructor(
    @Assisted initialState: JobTaggingState,
    private val userEventsManager: UserEventsManager,
    val svgRequestBuilder: RequestBuilder<PictureDrawable>,
    private val tagMileageWithProfessionUseCase: TagMileageWithProfessionUseCase,
    private val getMileageUseCase: GetMileageUseCase,
    private val getUserProfessionsUseCase: GetUserProfessionsUseCase,
    private val appScope: CoroutineScope
) : BaseViewModel<JobTaggingState>(initialState) {

    @AssistedFactory
    interface Factory {

        fun create(initialState: JobTaggingState): JobTaggingViewModel
    }

    companion object : BaseViewModelFactory<JobTaggingFragment, JobTaggingViewModel, JobTaggingState>() {

        /**
         * Builds the view model through the hosting fragment's assisted factory, passing the
         * initial state.
         */
        override fun injectCallback(state: JobTaggingState): (JobTaggingFragment) -> JobTaggingViewModel =
            { it.viewModelFactory.create(state) }
    }

    /**
     * Mileage and professions load concurrently; the returned Job completes once both child
     * launches finish.
     */
    fun init(localMileageId: Long): Job = viewModelScope.launch {
        launch { getMileage(localMileageId) }
        launch { getProfessions() }
    }

    fun onViewScreen() {
        userEventsManager.onViewScreen("Recorded mileage select job")
    }

    fun tagMileage(profession: Profession) = withState { state ->
        val mileageId = state.mileage?.localId
        val professionId = profession.id
        // Both ids are required; if either is null the tap is ignored and the screen stays open.
        if (mileageId != null && professionId != null) {
            // Tagging runs in the app scope so it completes even if this screen closes
            appScope.launch {
                tagMileageWithProfessionUseCase(mileageId, professionId)
            }
            // The screen is left as soon as tagging is launched, without waiting for it to finish.
            setState { copy(taggingComplete = true) }
        }
    }

    private suspend fun getMileage(localId: Long) {
        // Only the first emitted value is read, so later updates to this mileage are not observed.
        val mileage = getMileageUseCase(localId).first()
        // Any other mileage type leaves the mileage unset and closes the screen.
        if (mileage is RecordedMileage)
            setState { copy(mileage = mileage) }
        else
            setState { copy(taggingComplete = true) }
    }

    private suspend fun getProfessions() = getUserProfessionsUseCase().let { professions ->
        setState { copy(userProfessions = professions) }
    }
}
