/*
 * Presents one switch for suggested transactions and applies it through a Mavericks view model:
 * switch toggles go to setSuggestedSettingEnabled, the apply menu item calls save, and each render
 * copies state onto the switch and pops the back stack once saveStatus completes. The toolbar
 * title is set on the shared activity view model, and injection comes from a Dagger component
 * built on userComponent.
 */
package com.quarilix.drive.feature.transactions

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.databinding.TransactionsFilterFragmentBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import javax.inject.Inject

class TransactionsFilterFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: TransactionsFilterViewModel.Factory

    override val layoutId: Int
        get() = R.layout.transactions_filter_fragment
    val binding by viewBinding(TransactionsFilterFragmentBinding::bind)

    private val viewModel: TransactionsFilterViewModel by fragmentViewModel()
    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()

    /**
     * Mavericks runs this on each state change; complete holds for Fail as well as Success, so the
     * screen closes after any finished save.
     */
    override fun invalidate(): Unit = withState(viewModel) { state -> 
        binding.suggestedSwitch.isChecked = state.isTransactionsFilterSuggestedEnabled
        if (state.saveStatus.complete) {
            popBackStack()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.transactions_filter_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_apply_filters -> {
                // Only starts the save; leaving the screen happens later in invalidate, once
                // saveStatus completes.
                viewModel.save()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(R.string.filter)
        activityViewModel.setToolbarTitle(title)
        // Without this call the menu callbacks above are not invoked.
        setHasOptionsMenu(true)

        // Toggle state change
        binding.suggestedSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setSuggestedSettingEnabled(isChecked)
        }
    }

    /**
     * Fills viewModelFactory through field injection.
     */
    override fun setupComponent() {
        DaggerViewComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }
}
