/*
 * Runs a short yes/no questionnaire that decides whether a health insurance expense can be
 * recorded. Every step reuses one layout with an image, text and two buttons. The screen to draw
 * comes from the Parcelable arguments, and setupScreen dispatches on it. Each setup method fills
 * the image, text and buttons, logs a screen view and wires the clicks. Answers advance by
 * navigating action_next_prompt with new arguments that hold the next screen and the same
 * category, so the category travels unchanged from INTRO to the end. Injection in onAttach must
 * come before onViewCreated, where the analytics manager is first used.
 */
package com.quarilix.drive.feature.add_expense.add_health_insurance_expense

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.airbnb.mvrx.args
import com.quarilix.drive.R
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseFragment
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.navigate
import com.quarilix.drive.common.extension.navigateToExternalLink
import com.quarilix.drive.common.ui.viewBinding
import com.quarilix.drive.data.model.expenses.Expense
import com.quarilix.drive.data.model.expenses.ExpenseCategory
import com.quarilix.drive.databinding.FragmentImageTextButtonsBinding

import javax.inject.Inject

class HealthInsuranceExpensePromptFragment: BaseFragment() {

    /**
     * Supplied by setupComponent in onAttach; because it is lateinit, reading it before then
     * throws.
     */
    @Inject
    lateinit var userEventsManager: UserEventsManager

    /**
     * Read from the fragment's arguments; it decides which of the four screens this instance
     * shows.
     */
    private val args: HealthInsuranceExpensePromptArgs by args()
    /**
     * Binds the shared layout named by layoutId, so it is usable only after the view is created.
     */
    private val binding by viewBinding(FragmentImageTextButtonsBinding::bind)

    /**
     * Intro step: a single confirm button moves to the sponsored-plan question, and the second
     * button is hidden because this step offers no choice.
     */
    private fun setupIntroScreen(expenseCategory: ExpenseCategory) {
        userEventsManager.onViewScreen("HI Deduct: Intro")
        binding.genericFragmentImage.setImageResource(R.drawable.ic_health_insurance_expense_1)
        binding.genericText.text = getString(R.string.health_insurance_expense_explanation)
        binding.genericFragmentButton1.visibility = View.VISIBLE
        binding.genericFragmentButton1.text =
            getString(R.string.health_insurance_expense_explanation_confirmation_button)
        binding.genericFragmentButton1.setOnClickListener {
            navigate(
                R.id.action_next_prompt,
                HealthInsuranceExpensePromptArgs(
                    HealthInsuranceExpensePromptScreen.GRANTED_INSURANCE_QUESTION,
                    expenseCategory)
            )
        }
        // Set explicitly, like every step that sets both buttons itself, rather than relying on
        // the layout default.
        binding.genericFragmentButton2.visibility = View.GONE
    }

    /**
     * Asks about a sponsored plan. Button1 is No and leads to the opt-out question. Button2 is Yes
     * and ends at the not-deductible screen. Each answer is logged before navigating.
     */
    private fun setupEmployerFamilyQuestion(expenseCategory: ExpenseCategory) {
        userEventsManager.onViewScreen("HI Deduct: Sponsored Plan")
        binding.genericFragmentImage.setImageResource(R.drawable.ic_health_insurance_expense_2)
        binding.genericText.text =
            getString(R.string.health_insurance_expense_question_1)
        binding.genericFragmentButton1.visibility = View.VISIBLE
        binding.genericFragmentButton1.text = getString(R.string.no)
        binding.genericFragmentButton1.setOnClickListener {
            userEventsManager.onSponsoredPlanAnswered(AnalyticsManager.YesNoAnswer.NO)
            navigate(
                R.id.action_next_prompt,
                HealthInsuranceExpensePromptArgs(
                    HealthInsuranceExpensePromptScreen.EMPLOYER_OPT_OUT_QUESTION,
                    expenseCategory)
            )
        }
        binding.genericFragmentButton2.visibility = View.VISIBLE
        binding.genericFragmentButton2.text = getString(R.string.yes)
        binding.genericFragmentButton2.setOnClickListener {
            userEventsManager.onSponsoredPlanAnswered(AnalyticsManager.YesNoAnswer.YES)
            navigate(
                R.id.action_next_prompt,
                HealthInsuranceExpensePromptArgs(
                    HealthInsuranceExpensePromptScreen.NOT_DEDUCTIBLE,
                    expenseCategory)
            )
        }
    }

    /**
     * Opt-out question. No is the only path in the flow that creates an expense: it opens the
     * expense screen with a new Expense of the carried category. Yes leads to the not-deductible
     * screen.
     */
    private fun setupOptOutQuestion(expenseCategory: ExpenseCategory) {
        userEventsManager.onViewScreen("HI Deduct: Opt out")
        binding.genericFragmentImage.setImageResource(R.drawable.ic_health_insurance_expense_3)
        binding.genericText.text = getString(R.string.health_insurance_expense_question_2)
        binding.genericFragmentButton1.visibility = View.VISIBLE
        binding.genericFragmentButton1.text = getString(R.string.no)
        binding.genericFragmentButton1.setOnClickListener {
            userEventsManager.onOptOutAnswered(AnalyticsManager.YesNoAnswer.NO)
            // Uses the generated direction instead of action_next_prompt because it must pass an
            // Expense, not prompt args.
            navigate(HealthInsuranceExpensePromptFragmentDirections.healthInsuranceExpensePromptToExpense(
                Expense(expenseCategory = expenseCategory)))
        }
        binding.genericFragmentButton2.visibility = View.VISIBLE
        binding.genericFragmentButton2.text = getString(R.string.yes)
        binding.genericFragmentButton2.setOnClickListener {
            userEventsManager.onOptOutAnswered(AnalyticsManager.YesNoAnswer.YES)
            navigate(
                R.id.action_next_prompt,
                HealthInsuranceExpensePromptArgs(
                    HealthInsuranceExpensePromptScreen.NOT_DEDUCTIBLE,
                    expenseCategory)
            )
        }
    }

    /**
     * Terminal step; it takes no category because neither button continues the flow.
     */
    private fun setupNotDeductible() {
        userEventsManager.onViewScreen("HI Deduct: Not Eligible")
        binding.genericFragmentImage.setImageResource(R.drawable.ic_sad_heart)
        binding.genericText.text =
            getString(R.string.health_insurance_expense_not_deductible)
        binding.genericFragmentButton1.visibility = View.VISIBLE
        binding.genericFragmentButton1.text = getString(R.string.got_it)
        binding.genericFragmentButton1.setOnClickListener {
            // Pops every destination up to and including add_expense, leaving the whole
            // add-expense flow in one step; no answer is logged here.
            findNavController().popBackStack(R.id.add_expense, true)
        }
        binding.genericFragmentButton2.visibility = View.VISIBLE
        binding.genericFragmentButton2.text = getString(R.string.learn_more)
        // Only this button reports onNotDeductibleAnswered, always with YES.
        binding.genericFragmentButton2.setOnClickListener {
            userEventsManager.onNotDeductibleAnswered(AnalyticsManager.YesNoAnswer.YES)
            navigateToExternalLink(
                getString(R.string.health_insurance_deduction_blog_link)
            )
        }
    }

    /**
     * Maps each screen value to its setup method; only the not-deductible case needs no category.
     */
    private fun setupScreen(args: HealthInsuranceExpensePromptArgs) {
        when(args.screen) {
            HealthInsuranceExpensePromptScreen.INTRO -> setupIntroScreen(args.expenseCategory)
            HealthInsuranceExpensePromptScreen.GRANTED_INSURANCE_QUESTION ->
                setupEmployerFamilyQuestion(args.expenseCategory)
            HealthInsuranceExpensePromptScreen.EMPLOYER_OPT_OUT_QUESTION ->
                setupOptOutQuestion(args.expenseCategory)
            HealthInsuranceExpensePromptScreen.NOT_DEDUCTIBLE -> setupNotDeductible()
        }
    }

    /**
     * Layout shared by all four steps; it must be the one that FragmentImageTextButtonsBinding
     * binds.
     */
    override val layoutId = R.layout.fragment_image_text_buttons

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects here so userEventsManager is set before onViewCreated calls any setup method.
        setupComponent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, since every setup method writes through binding.
        setupScreen(args)
    }

    override fun setupComponent() {
        DaggerHeathInsuranceExpensePromptComponent.builder()
            .userComponent(userComponent)
            .build()
            .inject(this)
    }

}
