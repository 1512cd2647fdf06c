/*
 * Lists the user's professions in a two-column grid so a drive record can be tagged with one, and
 * returns to the previous screen once tagging finishes. The view model is initialised with the
 * mileage id from the navigation arguments. A click on a profession calls tagMileage. Three slices
 * of the view model state are observed: the mileage fills the description text, the profession
 * list fills the adapter, and the taggingComplete flag pops the back stack.
 */
package com.quarilix.drive.feature.jobs

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.toFormattedString
import com.quarilix.drive.common.ui.ItemListener
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.data.model.profession.Profession
import com.quarilix.drive.databinding.JobTaggingFragmentBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import java.time.ZoneId
import javax.inject.Inject

class JobTaggingFragment : BaseFragment() {

    override fun setupComponent() {
        DaggerViewComponent
            .builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

    /**
     * Filled by the Dagger component built in setupComponent.
     */
    @Inject
    lateinit var viewModelFactory: JobTaggingViewModel.Factory

    private val viewModel: JobTaggingViewModel by fragmentViewModel()
    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()
    override val layoutId: Int = R.layout.job_tagging_fragment
    private val binding: JobTaggingFragmentBinding by viewBinding(JobTaggingFragmentBinding::bind)
    private val args: JobTaggingFragmentArgs by navArgs()

    private lateinit var adapter: JobTaggingAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so init is called again whenever the view is
        // recreated.
        viewModel.init(args.localMileageId)
        activityViewModel.hideToolbar()

        // The adapter is rebuilt with each view, and every click is forwarded to onItemClick.
        adapter = JobTaggingAdapter(viewModel.svgRequestBuilder, object : ItemListener<Profession> {
            override fun onClick(it: Profession) {
                onItemClick(it)
            }
        })

        with(binding.jobTaggingRecyclerview) {
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@JobTaggingFragment.adapter
        }

        subscribeToViewModel()

        viewModel.onViewScreen()
    }

    private fun onItemClick(item: Profession) {
        viewModel.tagMileage(item)
    }

    private fun subscribeToViewModel() {
        // While the mileage is still null the description text keeps its previous value.
        viewModel.selectSubscribe(JobTaggingState::mileage) { mileage ->
            if (mileage == null) return@selectSubscribe
            // The start instant is converted with the device time zone, so the date shown is the
            // local calendar day the drive began.
            val date = mileage
                ?.startedInstant
                ?.atZone(ZoneId.systemDefault())
                ?.toLocalDate()
                ?.toFormattedString()

            binding.jobTaggingDate.text =
                getString(R.string.job_tagging_drive_description, mileage?.distanceMiles.toString(), date)
        }

        viewModel.selectSubscribe(JobTaggingState::userProfessions) {
            adapter.setAllItems(it)
        }

        // Only a true value navigates up, and false emissions are ignored.
        viewModel.selectSubscribe(JobTaggingState::taggingComplete) {
            if (it) {
                findNavController().navigateUp()
            }
        }
    }
}
