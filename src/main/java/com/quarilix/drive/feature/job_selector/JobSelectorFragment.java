/*
 * Shows a list of Profession items, lets the user toggle each one and saves the selection through
 * the presenter. newInstance reduces the caller name to one of the two ACCESS_SOURCE values and
 * stores it with the deep link in the arguments. onViewCreated hands both to the presenter, builds
 * the adapter and requests the professions. Each toggle and each new list calls refreshSaveMyJobs
 * with the full list.
 */
package com.quarilix.drive.feature.job_selector;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.BaseFragment;
import com.quarilix.drive.common.ui.ItemListener;
import com.quarilix.drive.common.ui.StickyButton;
import com.quarilix.drive.data.model.profession.Profession;
import com.quarilix.drive.databinding.JobSelectorFragmentBinding;
import com.quarilix.drive.feature.EnterpriseActivity;
import com.quarilix.drive.feature.onboarding.OnboardingActivity;

import java.util.ArrayList;
import java.util.List;

public class JobSelectorFragment extends BaseFragment implements
    JobSelectorContract.View, ItemListener<Profession> {

  public static final String KEY_ACCESS_SOURCE = "access_source";
  public static final String KEY_DEEP_LINK = "deep_link";
  private RecyclerView recyclerView;
  private JobSelectorContract.Presenter presenter;
  private StickyButton saveMyJobs;
  private ProfessionsAdapter professionsAdapter;

  /**
   * Flips the tapped profession's selected flag in place and redraws that row. It then passes the
   * whole list, not only the selected items, to refreshSaveMyJobs.
   */
  @Override
  public void onClick(@Nullable Profession selectedProfession) {
    selectedProfession.setSelected(!selectedProfession.isSelected());
    professionsAdapter.updateItem(selectedProfession);
    presenter.refreshSaveMyJobs(professionsAdapter.getProfessions());
  }

  public static JobSelectorFragment newInstance(String accessSource, Uri deepLinkUri) {
    // Any caller name other than OnboardingActivity's or EnterpriseActivity's maps to SIDE_MENU,
    // so a launch from any other activity is stored as "Side Menu".
    String AccessSource;
    // determine how the user came to the job selector screen
    if (accessSource.equals(OnboardingActivity.class.getSimpleName()) ||
        accessSource.equals(EnterpriseActivity.class.getSimpleName())) {
      AccessSource = ACCESS_SOURCE.ONBOARDING;
    } else {
      AccessSource = ACCESS_SOURCE.SIDE_MENU;
    }
    Bundle arguments = new Bundle();
    arguments.putString(KEY_ACCESS_SOURCE, AccessSource);
    arguments.putParcelable(KEY_DEEP_LINK, deepLinkUri);
    JobSelectorFragment fragment = new JobSelectorFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public void setPresenter(JobSelectorContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.job_selector_fragment;
  }

  @Override
  protected void clearDisposables() {
    presenter.clearDisposables();
  }

  @Override
  public void onResume() {
    super.onResume();
    // start runs on every resume, not only the first, so the presenter starts again each time the
    // screen returns to the foreground.
    presenter.start();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    JobSelectorFragmentBinding binding = JobSelectorFragmentBinding.bind(requireView());
    recyclerView = binding.professionsRecyclerview;
    saveMyJobs = binding.saveMyJobs;

    // clicking the button saves the selected jobs
    saveMyJobs.setOnClickListener(v -> presenter.saveMyJobs(professionsAdapter.getProfessions(),
        getArguments().getString(KEY_ACCESS_SOURCE).equals("Onboarding")));
    // The save listener above compares against the literal "Onboarding", which equals
    // ACCESS_SOURCE.ONBOARDING, so changing that constant means changing both. The access source
    // and deep link reach the presenter before getDisplayedProfessions runs.
    presenter.setAccessSource(getArguments().getString(KEY_ACCESS_SOURCE));
    presenter.setDeepLink((Uri) getArguments().getParcelable(KEY_DEEP_LINK));
    // The adapter must exist before getDisplayedProfessions, because displayProfessions writes
    // into professionsAdapter.
    professionsAdapter = new ProfessionsAdapter(this);
    recyclerView.setLayoutManager(
        new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    recyclerView.setAdapter(professionsAdapter);
    presenter.getDisplayedProfessions();
  }

  @Override
  public void showLoading() {
    onLoadingStarted();
  }

  @Override
  public void hideLoading() {
    onLoadingFinished();
  }

  @Override
  public void displayProfessions(List<Profession> professions) {
    professionsAdapter.setAllItems(professions);
    recyclerView.scrollToPosition(0);
    presenter.refreshSaveMyJobs(professions);
  }

  @Override
  public boolean forceLogout() {
    return onForceLogout();
  }

  @Override
  public void navigateToDeepLink(Uri deepLinkUri) {
    Intent deepLinkIntent = new Intent();
    deepLinkIntent.setAction(Intent.ACTION_VIEW);
    deepLinkIntent.setData(deepLinkUri);
    // CLEAR_TOP together with NEW_TASK opens the link in its own task, and the host activity is
    // finished afterwards so it is not left under the link's target.
    deepLinkIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(deepLinkIntent);
    getActivity().finish();
  }

  @Override
  public void navigateToJobSelectorPayoff(List<Profession> selectedProfessions) {
    // The list is copied into an ArrayList because the Intent extra needs that type. The access
    // source is forwarded so the payoff screen can choose its transition.
    startActivity(JobSelectorPayoffActivity.newIntent(getActivity(), new ArrayList<>(selectedProfessions),
        getArguments().getString(KEY_ACCESS_SOURCE)));
  }

  @Override
  public void navigateBack() {
    // RESULT_OK is set before finishing so that an activity which started this one for a result
    // sees success.
    getActivity().setResult(Activity.RESULT_OK);
    getActivity().supportFinishAfterTransition();
  }

  @Override
  public void showSaveLoading() {
    // The button is disabled while it shows loading so further taps are ignored until
    // hideSaveLoading turns it back on.
    saveMyJobs.setEnabled(false);
    saveMyJobs.setLoading(true);
  }

  @Override
  public void hideSaveLoading() {
    saveMyJobs.setLoading(false);
    saveMyJobs.setEnabled(true);
  }

  @Override
  public void disableSave() {
    saveMyJobs.setEnabled(false);
  }

  @Override
  public void enableSave() {
    saveMyJobs.setEnabled(true);
  }

  public interface ACCESS_SOURCE {

    String ONBOARDING = "Onboarding";
    String SIDE_MENU = "Side Menu";
  }
}
