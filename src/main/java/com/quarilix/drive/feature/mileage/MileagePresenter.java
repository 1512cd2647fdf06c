/*
 * Drives the mileage add/edit screen. It keeps the mileage under edit, an originalMileage snapshot
 * that is null for a new entry, and the chosen profession. setMileage fills defaults, starts the
 * deduction preview and enables or disables save; getJobs picks the matching cached profession;
 * save validates the distance, then creates or updates the entry and hands the result to the View.
 * Background subscriptions collect in one CompositeDisposable.
 */
package com.quarilix.drive.feature.mileage;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.quarilix.drive.common.analytics.AnalyticsManager;
import com.quarilix.drive.common.events.UserEventsManager;
import com.quarilix.drive.common.util.log.Logger;
import com.quarilix.drive.data.api.StrideApiSingleObserver;
import com.quarilix.drive.data.model.StrideLocalDate;
import com.quarilix.drive.data.model.mileage.LegacyMileage;
import com.quarilix.drive.data.model.profession.Profession;
import com.quarilix.drive.data.source.irs.IrsRepository;
import com.quarilix.drive.data.source.mileage.LegacyMileageRepository;
import com.quarilix.drive.data.source.profession.ProfessionRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

public final class MileagePresenter implements MileageContract.Presenter {

  private static final Logger logger = new Logger(MileagePresenter.class);
  private final CompositeDisposable disposables = new CompositeDisposable();

  private final AppCompatActivity activity;
  private final MileageContract.View view;
  private final LegacyMileageRepository legacyMileageRepository;
  private final IrsRepository irsRepository;
  private final ProfessionRepository professionRepository;
  private final UserEventsManager userEventsManager;

  /**
   * Replaced on each setMileage call and read by save, selectJob and hasMileageChanged, so
   * setMileage must run before those methods.
   */
  private LegacyMileage mileage;
  /**
   * Null means a new entry: save creates instead of updating, and hasMileageChanged always returns
   * true.
   */
  private LegacyMileage originalMileage;
  private Profession selectedProfession;

  /**
   * Written from the repository result during save and read in onSuccess, because the stream is
   * mapped to an empty ResponseBody before it reaches the observer.
   */
  private LegacyMileage mileageForIntent;

  MileagePresenter(
      AppCompatActivity activity,
      MileageContract.View view,
      LegacyMileageRepository legacyMileageRepository,
      IrsRepository irsRepository,
      ProfessionRepository professionRepository,
      UserEventsManager userEventsManager) {
    this.activity = activity;
    this.view = view;
    this.legacyMileageRepository = legacyMileageRepository;
    this.irsRepository = irsRepository;
    this.professionRepository = professionRepository;
    this.userEventsManager = userEventsManager;
  }

  private Single<LegacyMileage> getMileageSingle(LegacyMileage mileage) {

    // "manual".equals tolerates a null entry type; any other value, null included, is tagged
    // "Mileage with addresses".
    String expenseType = "manual".equals(mileage.getEntryType()) ? "Mileage" : "Mileage with addresses";

    if (originalMileage != null) {
      // Fields are compared before the request runs. Dates are compared as raw Date values here,
      // unlike hasMileageChanged, which wraps them in StrideLocalDate, and addresses are not
      // tracked.
      List<AnalyticsManager.ExpenseField> fieldsEdited = new ArrayList<>();

      if(!Objects.equal(originalMileage.getDistanceMiles(), mileage.getDistanceMiles())) {
        fieldsEdited.add(AnalyticsManager.ExpenseField.AMOUNT);
      }

      if(!Objects.equal(originalMileage.getStartedOn(), mileage.getStartedOn())) {
        fieldsEdited.add(AnalyticsManager.ExpenseField.DATE);
      }

      if(!Objects.equal(Strings.nullToEmpty(originalMileage.getDescription()), Strings.nullToEmpty(mileage.getDescription()))) {
        fieldsEdited.add(AnalyticsManager.ExpenseField.NOTES);
      }

      if(!Objects.equal(originalMileage.getProfessionId(), mileage.getProfessionId())) {
        fieldsEdited.add(AnalyticsManager.ExpenseField.JOB);
      }

      // singleOrError fails if the observable emits nothing or more than one item; the analytics
      // event fires only on success.
      return legacyMileageRepository.updateMileageObservable(mileage)
              .singleOrError()
              .doOnSuccess(updatedMileage -> userEventsManager.onExpenseEdited(expenseType, fieldsEdited));
    } else {
      return legacyMileageRepository.createMileageObservable(mileage)
              .singleOrError()
              .doOnSuccess(createdMileage -> userEventsManager.onExpenseAdded(createdMileage, expenseType, selectedProfession));
    }
  }

  /**
   * @return true if the mileage is new or edits have been made
   */
  private boolean hasMileageChanged() {
    // Unlike the analytics check, this also compares start and finish addresses. For example, an
    // edit that moves only the finish address returns true here but records no field in
    // getMileageSingle.
    return originalMileage == null ||
        !Objects.equal(originalMileage.getDistanceMiles(), mileage.getDistanceMiles()) ||
        !Objects.equal(Strings.nullToEmpty(originalMileage.getDescription()), Strings.nullToEmpty(mileage.getDescription())) ||
        !Objects.equal(new StrideLocalDate(originalMileage.getStartedOn()), new StrideLocalDate(mileage.getStartedOn())) ||
        !Objects.equal(originalMileage.getProfessionId(), mileage.getProfessionId()) ||
        !Objects.equal(originalMileage.getStartAddress(), mileage.getStartAddress()) ||
        !Objects.equal(originalMileage.getFinishAddress(), mileage.getFinishAddress());
  }

  private void maybeShowJobTagging(List<Profession> professions) {
    // More than one profession shows the picker, exactly one is selected immediately, and an empty
    // list changes nothing.
    if (professions.size() > 1) {
      view.setJobs(professions);
    } else if (!professions.isEmpty()) {
      selectJob(professions.get(0));
    }
  }

  @Override
  public void deleteMileage(final LegacyMileage mileage) {
    userEventsManager.onMileageDeleteClick(mileage);

    // Save stays disabled while the delete runs; only onAnyError re-enables it, and on success the
    // screen navigates back.
    view.showLoading();
    view.disableSave();

    disposables.add(
        legacyMileageRepository.deleteMileageObservable(mileage)
            .singleOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(view::hideLoading)
            .subscribeWith(new StrideApiSingleObserver<Boolean>(view) {
              @Override
              public void onSuccess(Boolean response) {
                userEventsManager.onMileageDeleted(mileage);

                view.navigateBack();
              }

              @Override
              public boolean onAnyError() {
                view.enableSave();

                return view.showGeneralErrorDialog();
              }

              @Override
              public boolean onConnectivityError() {
                return view.showConnectivityErrorDialog();
              }

              @Override
              public boolean onUnauthorized() {
                return view.forceLogout();
              }
            })
    );
  }

  @Override
  public void getJobs(final Integer professionId) {
    // Keeps cached professions that are already flagged selected, plus the one whose id equals
    // professionId, then passes the list to maybeShowJobTagging on the main thread. Example: A
    // (selected), B and C with professionId B gives [A, B], so the picker is shown.
    disposables.add(
        professionRepository.getProfessionsFromCacheSingle()
            .flatMapObservable(professions -> Observable.fromIterable(professions))
            .filter(profession -> profession.isSelected() || Objects.equal(profession.getId(), professionId))
            .flatMap(profession -> {
              // Resets each kept flag so only the professionId match stays selected and becomes
              // selectedProfession; in the example, A is unflagged. This runs on the io scheduler.
              profession.setSelected(Objects.equal(professionId, profession.getId()));

              if (profession.isSelected()) {
                this.selectedProfession = profession;
              }

              return Observable.just(profession);
            })
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(professions -> maybeShowJobTagging(professions))
            .subscribe()
    );
  }

  @Override
  public void save() {
    // Checked before any UI change, so an out-of-range distance shows the error dialog and leaves
    // the save button and loading indicator untouched.
    if (!isValidDistance(mileage.getDistanceMiles())) {
      view.displayMileageDistanceErrorDialog();
      return;
    }

    view.disableSave();
    view.showLoading();

    // Copying the original id makes the update target the same record; a new entry gets a null id
    // so that it is created.
    if (originalMileage != null) {
      mileage.setId(originalMileage.getId());
    }
    if (originalMileage == null) {
      mileage.setId(null);
    }

    Single<LegacyMileage> mileageSingle = getMileageSingle(mileage);

    disposables.add(
        mileageSingle.doOnSuccess(it -> setMileageForIntent(it))
            .flatMap(it -> Single.just(ResponseBody.create(null, "")))
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
              // Runs after both success and error, so loading always ends and save is re-enabled
              // even after a failure.
              view.hideLoading();
              view.enableSave();
            })
            .subscribeWith(new StrideApiSingleObserver<ResponseBody>(view) {
              @Override
              public void onSuccess(ResponseBody responseBody) {
                view.navigateBack(mileageForIntent);
              }

              @Override
              public boolean onAnyError() {
                return view.showGeneralErrorDialog();
              }

              @Override
              public boolean onConnectivityError() {
                return view.showConnectivityErrorDialog();
              }

              @Override
              public boolean onUnauthorized() {
                return view.forceLogout();
              }
            })
    );
  }

  @Override
  public void selectJob(final Profession profession) {
    // Choosing the current profession again does nothing. Otherwise the previous choice is
    // unflagged and redrawn, then the new one is flagged, stored on the mileage and redrawn.
    if (Objects.equal(profession, selectedProfession)) {
      return;
    }

    if (selectedProfession != null) {
      selectedProfession.setSelected(false);
      view.updateJobSelection(selectedProfession);
    }

    profession.setSelected(true);

    selectedProfession = profession;
    mileage.setProfessionId(profession.getId());

    view.updateJobSelection(profession);
  }

  @Override
  public void setMileage(LegacyMileage mileage) {
    // Fills a missing year with the current calendar year and a missing distance with 0.0,
    // changing the passed object itself; the distance default lets the unboxing below work.
    if (mileage.getDeductionYear() == null) {
      mileage.setDeductionYear(Calendar.getInstance().get(Calendar.YEAR));
    }

    if (mileage.getDistanceMiles() == null) {
      mileage.setDistanceMiles(0.0d);
    }

    this.mileage = mileage;

    // The preview is rate times distance, and 0.575 is used if getIrs fails. Example: a distance
    // of 10.0 with that fallback gives 5.75.
    disposables.add(
        irsRepository.getIrs(mileage.getDeductionYear())
            .flatMap(irs -> {
              float rate = irs.getStandardMileageRate();
              return Single.just(rate);
            })
            .onErrorResumeNext(Single.just(0.575f))
            .flatMap(rate -> Single.just(rate * mileage.getDistanceMiles()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(deduction -> view.updateDeductionAmountPreview(deduction))
            .subscribe()
    );

    // Save is enabled only with a positive distance, a description passing Strings.isNullOrEmpty, a selected
    // job and a change from originalMileage. If getJobs has not yet set selectedProfession, save
    // stays disabled until setMileage runs again.
    if (mileage.getDistanceMiles() > 0 && !Strings.isNullOrEmpty(mileage.getDescription()) &&
        selectedProfession != null && hasMileageChanged()) {
      view.enableSave();
    } else {
      view.disableSave();
    }
  }

  @Override
  public void validateMileageDistance(final LegacyMileage mileage) {
    if (!isValidDistance(mileage.getDistanceMiles())) {
      view.displayMileageDistanceErrorDialog();
    }
  }

  /**
   * The distance must be non-null because it is unboxed. Both ends are open, so 0 and 1500 fail
   * while 0.1 and 1499.9 pass.
   */
  private boolean isValidDistance(Double distance) {
    return distance > 0 && distance < 1500;
  }

  private void setMileageForIntent(LegacyMileage mileage) {
    mileageForIntent = mileage;
  }

  @Override
  public void clearDisposables() {
    // clear disposes every current subscription but leaves the container usable for later add
    // calls.
    disposables.clear();
  }

  @Override
  public void hideDatePicker() {
    view.hideDatePicker();
  }

  @Override
  public void resetMileageMapPreview() {
    // This subscription is not added to disposables, so clearDisposables does not cancel it.
    legacyMileageRepository.resetMileageMapPreviewSingle()
        .subscribeOn(Schedulers.io())
        .subscribe();
  }

  @Override
  public void selectDate(Date startedOn) {
    view.showDatePicker(startedOn);
  }

  @Override
  public void setOriginalMileage(LegacyMileage originalMileage) {
    // Stores a separate instance built by the copy constructor instead of the caller's reference.
    this.originalMileage = new LegacyMileage(originalMileage);
  }

  void setupListeners() {
    view.setPresenter(this);
  }

  @Override
  public void start() {
    userEventsManager.onViewScreen("Mileage");
  }

  @Override
  public void taxTip() {
    view.displayTaxTip();
  }
}
