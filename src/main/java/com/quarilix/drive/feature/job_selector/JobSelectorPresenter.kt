/*
 * Presenter for the job selection screen, which loads professions and saves the user's chosen set.
 * getDisplayedProfessions records which ids were selected on load, and saveMyJobs keeps the
 * selection the server returns after saving. Comparing those two sets decides whether a save leads
 * to the payoff screen or just goes back, unless a deep link set through setDeepLink takes
 * precedence. The accessSource set beforehand picks the error dialog variant on load and is
 * reported with the save event. Network work runs on the io scheduler and results arrive on the
 * main thread, with every subscription held in disposables until clearDisposables.
 */
package com.quarilix.drive.feature.job_selector

import android.net.Uri
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.data.api.StrideApiSingleObserver
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.data.source.expense.legacy.ExpenseRepository
import com.quarilix.drive.data.source.profession.legacy.ProfessionRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

class JobSelectorPresenter(
        private val view: JobSelectorContract.View,
        private val professionRepository: ProfessionRepository,
        private val expenseRepository: ExpenseRepository,
        private val userEventsManager: UserEventsManager
) : JobSelectorContract.Presenter {

    private val disposables = CompositeDisposable()

    private var accessSource: String? = null
    private var deepLink: Uri? = null
    /**
     * Baseline selection captured when professions load; an empty list until
     * getDisplayedProfessions succeeds.
     */
    private var currentProfessionSelections: List<Int?> = mutableListOf()
    private var updatedProfessionSelections: List<Int?> = mutableListOf()

    private fun filterSelectedProfessions(professions: List<Profession>) =
            professions
                    .filter { it.isSelected }
                    .map { it.id }

    /**
     * Elements in exactly one of the sets. For example, {1,2} and {2,3} give {1,3}. An empty
     * result means the selection is unchanged, whatever the order.
     */
    private fun <T> symmetricDifference(set1: Set<T>, set2: Set<T>) = (set1 - set2) + (set2 - set1)

    override fun clearDisposables() = disposables.clear()

    override fun getDisplayedProfessions() {
        view.showLoading()
        disposables += professionRepository.getProfessionsSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view.hideLoading() }
                .subscribeWith(object : StrideApiSingleObserver<List<Profession>>(view) {
                    override fun onSuccess(professions: List<Profession>) {
                        // Sorting by id fixes the display order; sortedBy places null ids first.
                        val sortedProfessions = professions.sortedBy { it.id }
                        currentProfessionSelections = filterSelectedProfessions(sortedProfessions)
                        view.displayProfessions(sortedProfessions)
                    }

                    // Onboarding gets the dialog with false and every other source, including
                    // null, gets true.
                    override fun onAnyError() =
                            if (accessSource == "Onboarding") view.showGeneralErrorDialog(false)
                            else view.showGeneralErrorDialog(true)

                    override fun onConnectivityError() = view.showConnectivityErrorDialog()

                    override fun onUnauthorized() = view.forceLogout()
                })
    }

    override fun refreshSaveMyJobs(professions: List<Profession>) {
        // Save is allowed only while at least one profession is selected.
        if (filterSelectedProfessions(professions).isEmpty()) view.disableSave()
        else view.enableSave()
    }

    override fun saveMyJobs(professions: List<Profession>, runAnimation: Boolean) {
        view.showSaveLoading()
        // fromArray emits the whole list as one item, and flatMapIterable then emits each
        // profession separately.
        disposables += Observable.fromArray(professions)
                .flatMapIterable { it }
                .filter { it.isSelected }
                .flatMap {
                    // Every selected profession must have an id or the chain fails here. toList
                    // collects the ids into a Single, so a save with nothing selected sends an
                    // empty list.
                    Observable.just(it.id!!)
                }
                .toList()
                .flatMap { selectedProfessions -> professionRepository.updateProfessionsSingle(selectedProfessions) }
                .flatMap {
                    // The server's returned selection, not the local one, is what gets compared
                    // with the baseline later.
                    updatedProfessionSelections = it.selected!!
                    // The logged job names are those of professions whose id appears in the
                    // server's selected list.
                    userEventsManager.onSaveJobs(
                            jobs = professions
                                    .filter { selectedProfession ->
                                        val selected = it.selected!!.contains(selectedProfession.id!!)
                                        selected
                                    }
                                    .map { selectedProfession -> selectedProfession.name!! },
                            numJobs = it.selected!!.size,
                            source = accessSource
                    )
                    // The chain's final Boolean comes from the category refresh; onSuccess does
                    // not read its value.
                    expenseRepository.refreshCategoriesRx()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view.hideSaveLoading() }
                .subscribeWith(object : StrideApiSingleObserver<Boolean>(view) {
                    override fun onSuccess(success: Boolean) {
                        // A pending deep link overrides both the payoff and back navigation.
                        deepLink?.let {
                            view.navigateToDeepLink(it)
                        } ?: run {
                            // For example, baseline {1,2} saved as {2,3} differs by {1,3}, so the
                            // payoff screen opens if runAnimation is true. Saving {1,2} again goes
                            // back.
                            if (runAnimation && symmetricDifference(updatedProfessionSelections.toSet(),
                                            currentProfessionSelections.toSet()).isNotEmpty()
                            ) {
                                // The payoff screen receives the locally selected professions, in
                                // the order of the input list.
                                view.navigateToJobSelectorPayoff(professions.filter { it.isSelected })
                            } else {
                                view.navigateBack()
                            }
                        }
                    }

                    override fun onAnyError() = view.showGeneralErrorDialog()

                    override fun onConnectivityError() = view.showConnectivityErrorDialog()

                    override fun onUnauthorized() = view.forceLogout()
                })
    }

    override fun setAccessSource(accessSource: String) {
        this.accessSource = accessSource
    }

    /**
     * Passing null clears a previously stored deep link.
     */
    override fun setDeepLink(deepLink: Uri?) = let { this.deepLink = deepLink }

    fun setupListeners() = view.setPresenter(this)

    override fun start() = userEventsManager.onViewScreen("Job Selector")
}
