/*
 * Shows the payoff screen after jobs are chosen. onViewCreated binds the views, reads the screen
 * size into displaySize and passes the professions from the arguments to the presenter, which
 * calls back setJobImage1, setJobImage2, setFinaleTitle and the animate methods. animateJobs
 * chains its steps through animation end actions, and each step's Completable is collected in the
 * shared disposables, which clearDisposables empties together with the presenter's subscriptions.
 * The go button forwards clicks to the presenter, which toggles the button's loading state and
 * asks the host activity to navigate home.
 */
package com.quarilix.drive.feature.job_selector;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarilix.drive.R;
import com.quarilix.drive.common.ui.BaseFragment;
import com.quarilix.drive.common.ui.ButtonWithProgress;
import com.quarilix.drive.common.util.Constants;
import com.quarilix.drive.common.util.MetricsKt;
import com.quarilix.drive.data.model.image.Image;
import com.quarilix.drive.data.model.profession.Profession;
import com.quarilix.drive.databinding.JobSelectorPayoffFragmentBinding;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class JobSelectorPayoffFragment extends BaseFragment implements JobSelectorPayoffContract.View {
    /**
     * Bundle key under which newInstance stores the professions list and onViewCreated reads it
     * back.
     */
    final static String KEY_PROFESSIONS = "professions";

    /**
     * Screen size in pixels, filled in place in onViewCreated and used as the off-screen distance
     * when panels slide in and out; it stays (0,0) until then.
     */
    private final Point displaySize;
    private JobSelectorPayoffContract.Presenter presenter;
    /**
     * SVG loader taken from the app component in onViewCreated; used only for images whose content
     * type is SVG.
     */
    private RequestBuilder<PictureDrawable> svgRequestBuilder;
    /**
     * Collects the Completable of every animation step, including steps added later from end
     * actions; clearDisposables clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    View buildings;
    View jobsContainer;
    ImageView job1;
    ImageView job2;
    View jobsLoadingContainer;
    View jobsLoading;
    View writeOffsLoading;
    View magnifyingGlass;
    TextView titleLoading;
    TextView title;
    View finaleText;
    ButtonWithProgress letsGo;

    public JobSelectorPayoffFragment() {
        // Allocated once so that getSize can fill the same Point later instead of a new object
        // being created.
        displaySize = new Point();
    }

    @Override
    public void setPresenter(JobSelectorPayoffContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Stores the professions in the fragment arguments, which the framework keeps when it
     * recreates the fragment, so onViewCreated can always read them.
     */
    public static JobSelectorPayoffFragment newInstance(ArrayList<Profession> professions) {
        JobSelectorPayoffFragment fragment = new JobSelectorPayoffFragment();

        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_PROFESSIONS, professions);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void animateBuildings() {
        // Posted so that the view has been measured and getWidth returns its laid-out width
        // instead of 0. A bare subscribe on Completable.fromAction runs the action synchronously
        // on the calling thread, which here is the main thread.
        buildings.post(() -> {
            // The buildings view is wider than the screen, and shifting it left by 0.75 of the
            // overflow scrolls most of it into view. For example, a 2000 px view on a 1080 px
            // screen moves to (2000 - 1080) * -0.75 = -690 px.
            disposables.add(Completable
                    .fromAction(() -> ViewCompat.animate(buildings)
                            //建筑背景平移动画
                            .translationX((buildings.getWidth() - displaySize.x) * -0.75f)
                            .setDuration(Constants.JOB_SELECTOR_PAYOFF_ANIMATION_BUILDINGS_DURATION_MS)
                            .setStartDelay(Constants.JOB_SELECTOR_PAYOFF_ANIMATION_START_DELAY_MS)
                            .start())
                    .subscribe());
        });
    }

    /**
     * Runs the loading sequence as nested end actions. First the magnifying glass sweeps while the
     * title reads looking up jobs. Then the jobs panel slides out and the write-offs panel slides
     * in. After a delay, that panel and the title leave. Finally the jobs container, the finale
     * text and the go button appear one after another. Each step starts only when the previous
     * animation ends, so changing any duration shifts every later step.
     */
    @Override
    public void animateJobs() {
        //职业查找加载动画序列
        jobsLoadingContainer.post(() -> {
            // Posted so that the loading views are laid out before their on-screen bounds are
            // read.
            disposables.add(Completable
                    .fromAction(() -> {
                        Point size = new Point();

                        ((WindowManager) getActivity()
                                .getSystemService(Context.WINDOW_SERVICE))
                                .getDefaultDisplay()
                                .getSize(size);

                        Rect jobsLoadingBounds = new Rect();

                        // Global visible rects give both views in screen coordinates, so their
                        // right edges can be compared directly.
                        jobsLoading.getGlobalVisibleRect(jobsLoadingBounds);

                        Rect magnifyingGlassBounds = new Rect();

                        // The glass moves by the gap between the loading panel's right edge and
                        // its own right edge, minus 16 dp. For example, edges at 900 and 400 px
                        // with 16 dp = 48 px give 900 - 400 - 48 = 452 px. CycleInterpolator(1.5f)
                        // follows sin(3πt), so the glass swings out, back past its start and out
                        // again, and it ends where it began.
                        magnifyingGlass.getGlobalVisibleRect(magnifyingGlassBounds);

                        //放大镜左右来回移动动画
                        ViewCompat.animate(magnifyingGlass)
                                .translationXBy(jobsLoadingBounds.right - magnifyingGlassBounds.right - MetricsKt.dpToPx(16))
                                .setInterpolator(new CycleInterpolator(1.5f))
                                .setDuration(Constants.JOB_SELECTOR_PAYOFF_ANIMATION_MAGNIFYING_GLASS_DURATION_MS)
                                .setStartDelay(Constants.JOB_SELECTOR_PAYOFF_ANIMATION_START_DELAY_MS)
                                .withStartAction(() -> disposables.add(Completable
                                        .fromAction(() -> titleLoading.setText(R.string.job_selector_payoff_looking_up_jobs))
                                        .subscribe()))
                                .withEndAction(() -> disposables.add(Completable
                                        .fromAction(() -> {
                                            //选项信息被移出屏幕
                                            ViewCompat.animate(jobsLoadingContainer)
                                                    .translationX(displaySize.x * -1)
                                                    .setDuration(500)
                                                    .start();

                                            //标题淡出后切换文字再淡入
                                            ViewCompat.animate(titleLoading)
                                                    .translationYBy(100f)
                                                    .alpha(0f)
                                                    .setDuration(500)
                                                    .setInterpolator(new CycleInterpolator(0.5f))
                                                    .setUpdateListener(view -> {
                                                        // CycleInterpolator(0.5f) follows sin(πt), so alpha
                                                        // reaches 0 at the midpoint and returns to 1 by the
                                                        // end. Swapping the text while the title is almost
                                                        // invisible hides the change. The listener runs on
                                                        // every frame, so setText may run on several frames
                                                        // near the midpoint.
                                                        if (view.getAlpha() < 0.01f) {
                                                            titleLoading.setText(R.string.job_selector_payoff_finding_write_offs);
                                                        }
                                                    })
                                                    .start();

                                            //下一阶段加载提示
                                            writeOffsLoading.setTranslationX(displaySize.x);
                                            // The translation set just before this keeps the panel
                                            // one screen width to the right when it turns visible,
                                            // so it slides in from off-screen instead of appearing
                                            // in place.
                                            writeOffsLoading.setVisibility(View.VISIBLE);
                                            ViewCompat.animate(writeOffsLoading)
                                                    .translationX(0)
                                                    .setDuration(500)
                                                    .withEndAction(() -> disposables.add(Completable
                                                            .fromAction(() -> {
                                                                // This slide-out and the following title fade use
                                                                // the same start delay, so the write-offs panel
                                                                // stays on screen for that long before both leave
                                                                // together.
                                                                ViewCompat.animate(writeOffsLoading)
                                                                        .translationX(displaySize.x * -1)
                                                                        .setStartDelay(Constants.JOB_SELECTOR_PAYOFF_ANIMATION_LOOKING_UP_JOBS_DURATION_MS)
                                                                        .setDuration(500)
                                                                        .start();

                                                                ViewCompat.animate(titleLoading)
                                                                        .translationYBy(100f)
                                                                        .alpha(0f)
                                                                        .setStartDelay(Constants.JOB_SELECTOR_PAYOFF_ANIMATION_LOOKING_UP_JOBS_DURATION_MS)
                                                                        .setDuration(250)
                                                                        .setUpdateListener(view -> {
                                                                            // Hides the title as soon as it has faded; the end
                                                                            // action below sets GONE again regardless of the
                                                                            // last alpha reached.
                                                                            if (view.getAlpha() < 0.01f) {
                                                                                view.setVisibility(View.GONE);
                                                                            }
                                                                        })
                                                                        .withEndAction(() -> disposables.add(Completable
                                                                                .fromAction(() -> {
                                                                                    titleLoading.setVisibility(View.GONE);

                                                                                    //展示职业选项
                                                                                    jobsContainer.setScaleX(0f);
                                                                                    jobsContainer.setScaleY(0f);
                                                                                    // Scaled to zero before it turns visible so the pop
                                                                                    // starts from nothing; OvershootInterpolator briefly
                                                                                    // goes past scale 1 before it settles.
                                                                                    jobsContainer.setVisibility(View.VISIBLE);
                                                                                    ViewCompat.animate(jobsContainer)
                                                                                            .scaleX(1f)
                                                                                            .scaleY(1f)
                                                                                            .setInterpolator(new OvershootInterpolator())
                                                                                            .setDuration(333)
                                                                                            .withEndAction(() -> disposables.add(Completable
                                                                                                    .fromAction(() -> {
                                                                                                        // The finale text, and after it the go button, each
                                                                                                        // start 100 px lower and fully transparent, then
                                                                                                        // rise and fade in; each begins only when the
                                                                                                        // previous animation ends.
                                                                                                        finaleText.setTranslationY(100);
                                                                                                        finaleText.setAlpha(0f);
                                                                                                        finaleText.setVisibility(View.VISIBLE);
                                                                                                        ViewCompat.animate(finaleText)
                                                                                                                .translationY(0)
                                                                                                                .alpha(1)
                                                                                                                .setInterpolator(new OvershootInterpolator())
                                                                                                                .setDuration(333)
                                                                                                                .withEndAction(() -> disposables.add(Completable
                                                                                                                        .fromAction(() -> {
                                                                                                                            letsGo.setTranslationY(100);
                                                                                                                            letsGo.setAlpha(0f);
                                                                                                                            letsGo.setVisibility(View.VISIBLE);
                                                                                                                            ViewCompat.animate(letsGo)
                                                                                                                                    .translationY(0)
                                                                                                                                    .alpha(1)
                                                                                                                                    .setDuration(333)
                                                                                                                                    .start();
                                                                                                                        })
                                                                                                                        .subscribe()))
                                                                                                                .start();
                                                                                                    })
                                                                                                    .subscribe()))
                                                                                            .start();
                                                                                })
                                                                                .subscribe()))
                                                                        .start();
                                                            })
                                                            .subscribe()))
                                                    .start();
                                        })
                                        .subscribe()))
                                .start();
                    })
                    .subscribe());
        });
    }

    /**
     * Clears this fragment's animation subscriptions and then the presenter's; setPresenter must
     * already have run, or the presenter call throws.
     */
    @Override
    protected void clearDisposables() {
        disposables.clear();
        presenter.clearDisposables();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.job_selector_payoff_fragment;
    }

    @Override
    public void hideLoading() {
        // Delegates to the base fragment's shared loading indicator; it does not affect the go
        // button's own spinner.
        onLoadingFinished();
    }

    @Override
    public void hideLetsGoLoading() {
        // Reverses showLetsGoLoading by re-enabling the button and stopping its spinner.
        letsGo.setEnabled(true);
        letsGo.setLoading(false);
    }

    @Override
    public void navigateHome() {
        ((JobSelectorPayoffActivity) getActivity()).navigateHome();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so presenter.start may be called several times during the
        // fragment's life.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds to the existing root view instead of inflating a new layout.
        JobSelectorPayoffFragmentBinding binding = JobSelectorPayoffFragmentBinding.bind(requireView());

        buildings = binding.jobSelectorPayoffBuildings;
        jobsLoadingContainer = binding.jobSelectorPayoffJobsLoadingContainer;
        jobsLoading = binding.jobSelectorPayoffJobsLoading;
        writeOffsLoading = binding.jobSelectorPayoffWriteOffsLoading;
        magnifyingGlass = binding.jobSelectorPayoffMagnifyingGlassLoading;
        titleLoading = binding.jobSelectorPayoffTitleLoading;
        title = binding.jobSelectorPayoffTitle;
        jobsContainer = binding.jobSelectorPayoffJobsContainer;
        job1 = binding.jobSelectorPayoffJob1;
        job2 = binding.jobSelectorPayoffJob2;
        finaleText = binding.jobSelectorPayoffFinaleText;
        letsGo = binding.letsGo;

        // Clicks go straight to the presenter, which decides when to show loading and when to
        // navigate.
        letsGo.setOnClickListener(v -> presenter.letsGo());

        // The display size is read right after this, so displaySize is filled before setJobImages,
        // and any animation the presenter triggers sees the real screen width.
        svgRequestBuilder = getAppComponent().svgRequestBuilder();

        ((WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay()
                .getSize(displaySize);

        //根据传入的职业设置图片
        presenter.setJobImages(getArguments().getParcelableArrayList(KEY_PROFESSIONS));
    }

    @Override
    public void setFinaleTitle(List<String> jobs) {
        // Joins the names with " & ". For example, ["Driver", "Courier"] becomes "Driver &
        // Courier" inside the title string, and an empty list inserts an empty string.
        title.setText(
                getString(R.string.job_selector_payoff_title, String.join(" & ", jobs)));
    }

    @Override
    public void setJobImage1(String url, Image.CONTENT_TYPE type, int widthDp, int heightDp) {
        // Reserves the image's space in pixels before it loads. For example, 100 dp at density 3
        // gives 300 px; the int cast drops any fraction.
        job1.setMinimumWidth((int) MetricsKt.dpToPx(widthDp));
        job1.setMinimumHeight((int) MetricsKt.dpToPx(heightDp));

        job1.setVisibility(View.VISIBLE);

        // SVG URLs are parsed into a Uri and sent to the SVG request builder; any other type is
        // loaded by Glide from the URL string.
        if (type == Image.CONTENT_TYPE.SVG) {
            svgRequestBuilder.load(Uri.parse(url)).into(job1);
        } else {
            Glide.with(getContext()).load(url).into(job1);
        }
    }

    @Override
    public void setJobImage2(String url, Image.CONTENT_TYPE type, int widthDp, int heightDp) {
        // Sizes and loads the second slot the same way setJobImage1 does for the first.
        job2.setMinimumWidth((int) MetricsKt.dpToPx(widthDp));
        job2.setMinimumHeight((int) MetricsKt.dpToPx(heightDp));

        job2.setVisibility(View.VISIBLE);

        if (type == Image.CONTENT_TYPE.SVG) {
            svgRequestBuilder.load(Uri.parse(url)).into(job2);
        } else {
            Glide.with(getContext()).load(url).into(job2);
        }
    }

    @Override
    public void setJobImageDefault() {
        // Fills only the first slot with the bundled image and leaves the second view unchanged.
        job1.setImageResource(R.drawable.img_job_selector_payoff_default);
        job1.setVisibility(View.VISIBLE);
    }

    @Override
    public void setJobImageOverlap() {
        // Moves the two images half of job1's minimum width apart in opposite directions so that
        // they overlap around the centre. For example, a width of 300 px moves job1 by -150 px and
        // job2 by +150 px. Both use job1's width, so setJobImage1 must have set it first.
        job1.setTranslationX(-0.5f * job1.getMinimumWidth());
        job2.setTranslationX(0.5f * job1.getMinimumWidth());
    }

    @Override
    public void showLetsGoLoading() {
        // A disabled view does not fire its click listener, so letsGo cannot be triggered again
        // while loading.
        letsGo.setEnabled(false);
        letsGo.setLoading(true);
    }

    @Override
    public void showLoading() {
        // Delegates to the base fragment's shared loading indicator.
        onLoadingStarted();
    }
}
