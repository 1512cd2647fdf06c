/*
 * Shows the user's linked bank institutions as a list, lets them unlink one after a confirmation,
 * and links to the add-account and transactions screens. On view creation the fragment builds the
 * adapter, wires the buttons, asks the view model to refresh and record the screen view, and then
 * subscribes to state. Changes to the linked-institutions list switch between the list with its
 * buttons and an empty-state layout. Errors in state show a dialog, and dismissing it leaves the
 * screen.
 */
package com.quarilix.drive.feature.bank_accounts

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.fragmentViewModel
import com.quarilix.drive.R
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.di.component.DaggerViewComponent
import com.quarilix.drive.common.error.showConnectionErrorDialog
import com.quarilix.drive.common.error.showGeneralErrorDialog
import com.quarilix.drive.common.extension.popBackStack
import com.quarilix.drive.common.ui.ItemListener
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.core.result.error.CompositeError
import com.quarilix.drive.core.result.error.HttpError
import com.quarilix.drive.core.result.error.IOError
import com.quarilix.drive.core.result.error.MiscError
import com.quarilix.drive.core.result.error.MissingElementError
import com.quarilix.drive.data.model.banking.Institution
import com.quarilix.drive.databinding.BankAccountsFragmentBinding
import com.quarilix.drive.feature.EnterpriseActivityViewModel
import com.quarilix.drive.feature.add_bank_account.AddBankAccountFragment
import javax.inject.Inject

class BankAccountsFragment : BaseFragment() {

    /**
     * Filled in by setupComponent. Because it is lateinit, reading it before that injection
     * throws.
     */
    @Inject
    lateinit var bankAccountsViewModelFactory: BankAccountsViewModel.Factory

    val binding by viewBinding(BankAccountsFragmentBinding::bind)

    private val activityViewModel: EnterpriseActivityViewModel by activityViewModel()
    val viewModel: BankAccountsViewModel by fragmentViewModel()

    /**
     * Created in onViewCreated before subscribeToViewModel runs, so the list callback can call
     * setAllItems without hitting an uninitialized property.
     */
    private lateinit var bankAccountsAdapter: BankAccountsAdapter

    override val layoutId: Int = R.layout.bank_accounts_fragment

    override fun setupComponent() {
        DaggerViewComponent.builder().userComponent(userComponent).build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bankAccountsAdapter = BankAccountsAdapter(object : ItemListener<Institution> {
            override fun onClick(item: Institution) {
                // Tapping a row only asks for confirmation. Just the positive button calls
                // unlinkAccount, and cancel simply closes the dialog.
                val warningDialog = AlertDialog.Builder(requireActivity())
                    .setMessage(getString(R.string.unlink_bank_account_dialog_message, item.name))
                    .setPositiveButton(R.string.remove) { _, _ -> viewModel.unlinkAccount(item)  }
                    .setNegativeButton(R.string.cancel, null)
                warningDialog.show()
            }
        })

        binding.bankAccountsRecyclerview.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.bankAccountsRecyclerview.adapter = bankAccountsAdapter

        binding.bankAccountsEmptyState.addAnAccount.setOnClickListener { navigateToAddBankAccount() }
        binding.addAnotherAccount.setOnClickListener { navigateToAddBankAccount() }
        binding.viewMyTransactions.setOnClickListener { navigateToTransactions() }

        // Runs on every view creation, so the list is reloaded whenever the view is rebuilt, not
        // only the first time.
        viewModel.refresh()
        viewModel.onViewScreen()
        // Must come after the adapter is assigned, because the list subscription writes into it.
        subscribeToViewModel()
        activityViewModel.setToolbarTitle(getString(R.string.my_bank_accounts))
    }

    private fun navigateToAddBankAccount() {
        // Passes BANK_ACCOUNTS as the access source, so the add screen receives which screen
        // opened it.
        val action = BankAccountsFragmentDirections.actionToAddBankAccount(
            AddBankAccountFragment.AccessSource.BANK_ACCOUNTS
        )
        findNavController().navigate(action)
    }

    private fun navigateToTransactions() {
        val action = BankAccountsFragmentDirections.actionBankAccountsToTransactions()
        findNavController().navigate(action)
    }

    private fun subscribeToViewModel() {
        viewModel.selectSubscribe(BankAccountsState::linkedInstitutions) {
            // An empty list hides the recycler and the button row and shows the empty state, which
            // has its own add button.
            if (it.isEmpty()) {
                binding.bankAccountsRecyclerview.isGone = true
                binding.bankAccountsButtons.isGone = true
                binding.bankAccountsEmptyState.root.isVisible = true
            } else {
                binding.bankAccountsEmptyState.root.isGone = true
                binding.bankAccountsRecyclerview.isVisible = true
                binding.bankAccountsButtons.isVisible = true

                // The adapter is refreshed only in this branch. When the list becomes empty, the
                // old rows stay in the adapter but are hidden.
                bankAccountsAdapter.setAllItems(it)
            }
        }

        // UniqueOnly with this id stops the same error value from being delivered again when the
        // subscription is re-established, so the dialog does not reappear.
        viewModel.selectSubscribe(BankAccountsState::errorState, UniqueOnly("BankAccountsError")) { error ->
            error?.let {

                // IOError gets the connection dialog, and the other listed types get the general
                // dialog. Any other error type or a null error shows nothing. If the context is
                // null, no dialog appears and the back stack is not popped.
                when (it) {
                    is IOError -> {
                        context?.showConnectionErrorDialog()?.setOnDismissListener {
                            // Dismissing any of these dialogs pops this screen, so an error always
                            // ends the visit here.
                            popBackStack()
                        }
                    }
                    is HttpError,
                    is CompositeError,
                    is MissingElementError -> {
                        context?.showGeneralErrorDialog()?.setOnDismissListener {
                            popBackStack()
                        }
                    }
                    is MiscError -> {
                        context?.showGeneralErrorDialog()?.setOnDismissListener {
                            popBackStack()
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
