/*
 * Backs the drive summary screen: it draws a drive's route from its waypoints, offers cached
 * professions for tagging the drive with a job, and saves or deletes the drive through the mileage
 * repository. It keeps two mileage objects, a snapshot in originalMileage and a working one in
 * mileage, and updateSaveState compares them to switch the save button. originalMileage must be
 * set before deleteDrive, and mileage before selectJob or save, because those use !!. Repository
 * work runs on the io scheduler with results on the main thread, and every subscription goes into
 * disposables, which clearDisposables clears.
 */
package com.quarilix.drive.feature.drive_summary

import com.google.android.gms.maps.model.LatLng
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.data.api.StrideApiSingleObserver
import com.quarilix.drive.data.model.mileage.LegacyMileage
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DriveSummaryPresenter(
    private val view: DriveSummaryContract.View,
    private val repository: LegacyMileageRepository,
    private val professionRepository: ProfessionRepository,
    private val userEventsManager: UserEventsManager
) : DriveSummaryContract.Presenter {

    override fun start() { }

    private val disposables = CompositeDisposable()

    /**
     * Working object that job selection and save change.
     */
    private var mileage: LegacyMileage? = null
    /**
     * Snapshot from setOriginalMileage that updateSaveState compares against and deleteDrive
     * removes.
     */
    private var originalMileage: LegacyMileage? = null

    /**
     * Set by getJobs when a cached profession matches the drive's id, or by selectJob; save writes
     * its id into mileage.
     */
    internal var selectedProfession: Profession? = null

    fun setupListeners() {
        view.setPresenter(this)
    }

    // Save is only possible once a job is tagged and the job or the (non-empty) description changed.
    private fun updateSaveState() {
        if (mileage?.professionId == null) {
            view.disableSave()
        } else {
            // An empty description counts as null, so "" against a null original is no change.
            val edited = mileage?.description.let {
                if (it != null && it.isEmpty()) null else it
            }
            val old = originalMileage?.description.let {
                if (it != null && it.isEmpty()) null else it
            }
            // For example, original professionId 3 and working professionId 5 enables save even
            // with equal notes.
            if (mileage?.professionId != originalMileage?.professionId || edited != old) {
                view.enableSave()
            } else {
                view.disableSave()
            }
        }
    }

    override fun clearDisposables() {
        disposables.clear()
    }

    override fun deleteDrive() {
        userEventsManager.onMileageDeleteClick(originalMileage!!)
        view.showLoading()
        // Save stays disabled during the delete and is re-enabled only in onAnyError; on success
        // the screen goes home.
        view.disableSave()
        disposables.add(
            repository.deleteMileageObservable(originalMileage!!).firstOrError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view.hideLoading() }
                .subscribeWith(object : StrideApiSingleObserver<Boolean>(view) {
                    override fun onSuccess(success: Boolean) {
                        userEventsManager.onMileageDeleted(originalMileage!!)
                        view.returnHome()
                    }

                    override fun onAnyError(): Boolean {
                        view.enableSave()
                        return view.showGeneralErrorDialog()
                    }

                    override fun onConnectivityError(): Boolean {
                        return view.showConnectivityErrorDialog()
                    }

                    override fun onUnauthorized(): Boolean {
                        return view.forceLogout()
                    }
                }))
    }

    /**
     * More than one job shows a list to choose from, exactly one is selected automatically, and
     * none changes nothing.
     */
    private fun maybeShowJobTagging(jobs: List<Profession>) {
        if (jobs.size > 1) {
            view.setJobs(jobs)
        } else if (jobs.isNotEmpty()) {
            selectJob(jobs[0])
        }
    }

    override fun displayDrivePath(mileageId: String) {
        // Only the first waypoint list is used; each waypoint's second and third components become
        // a LatLng, and any error shows the empty map instead of a route.
        disposables.add(repository.getWaypointsObservable(mileageId).firstOrError()
            .flatMapObservable { Observable.fromArray(it) }
            .flatMapIterable { it }
            .flatMap { (_, lat, lng) -> Observable.just(LatLng(lat, lng)) }.toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { view.displayDrivePath(it) }
            .doOnError { view.displayMapEmptyState() }
            .subscribe({ }, { }))
    }

    override fun getJobs(professionId: Int?) {
        disposables.add(
            professionRepository.getProfessionsFromCacheSingle().flatMapObservable { Observable.fromIterable(it) }
                .filter { it.isSelected || it.id == professionId }
                .flatMap {
                    // This changes the cached objects themselves: a previously selected profession
                    // 2 stays in the list but is unselected when professionId is 4.
                    it.isSelected = (professionId == it.id)

                    if (it.isSelected) {
                        selectedProfession = it
                    }

                    Observable.just(it)
                }.toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { maybeShowJobTagging(it) }
                .subscribe({ }, { }))
    }

    override fun save() {
        view.showLoading()
        // With no selected profession this sets the drive's professionId to null.
        mileage?.professionId = selectedProfession?.id
        disposables.add(repository.updateMileageObservable(mileage!!).firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.hideLoading() }
            .subscribeWith(object : StrideApiSingleObserver<LegacyMileage>(view) {
                override fun onSuccess(t: LegacyMileage) {
                    // Empty notes are reported to the event manager as null, as in
                    // updateSaveState.
                    val notes = t.description.let {
                        if (it != null && it.isEmpty()) null else it
                    }

                    val professionName = selectedProfession?.name
                    userEventsManager.onRecordedSessionEdited(notes, professionName)

                    view.returnToPreviousActivity(t)
                }

                override fun onUnauthorized(): Boolean {
                    return view.forceLogout()
                }
            }))
    }

    override fun selectJob(profession: Profession) {
        // Choosing the current job again only rechecks the save state.
        if (profession == selectedProfession) {
            updateSaveState()
            return
        }

        // The old selection is cleared and redrawn before the new one is marked, so only one job
        // shows as selected.
        selectedProfession?.let {
            it.isSelected = false
            view.updateJobSelection(selectedProfession!!)
        }

        profession.isSelected = true
        selectedProfession = profession
        mileage!!.professionId = selectedProfession!!.id
        view.updateJobSelection(profession)

        updateSaveState()
    }

    override fun setMileage(mileage: LegacyMileage) {
        // Replaces only the working object; the snapshot stays as it was for comparison.
        this.mileage = mileage

        updateSaveState()
    }

    override fun setOriginalMileage(mileage: LegacyMileage) {
        // Two separate LegacyMileage objects are built from the argument, one for the snapshot and
        // one to edit.
        originalMileage = LegacyMileage(mileage)
        this.mileage = LegacyMileage(mileage)
        userEventsManager.onViewMileage(mileage)
    }
}
