/*
 * Lets the user pick one of the last three calendar years from radio buttons inside a separately
 * built inner AlertDialog, and reports the pick through onYearSelected. The constructor inflates
 * the layout, labels the buttons with the current year and the two before it, and wires the
 * listeners. openYearSelector must then be called to pre-check a year and show the dialog. Every
 * listener reports a year only while the inner dialog is showing, then dismisses it.
 */
package com.quarilix.drive.common.ui.view.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AlertDialog

import com.quarilix.drive.R

import java.util.Calendar

class YearSelectorDialog(context: Context, val onYearSelected: (Int) -> Unit) : AlertDialog(context) {
  private val dialog: AlertDialog
  private val thisYearButton: RadioButton
  private val lastYearButton: RadioButton
  private val twoYearsAgoButton: RadioButton

  init {
    val yearSelector = LayoutInflater.from(context).inflate(R.layout.year_filter_items, null, false)
    val yearFilterRadioGroup: RadioGroup = yearSelector.findViewById(R.id.year_selector)
    val calendar = Calendar.getInstance()
    val thisYear = calendar[Calendar.YEAR]

    thisYearButton = yearSelector.findViewById(R.id.this_year_filter)
    lastYearButton = yearSelector.findViewById(R.id.last_year_filter)
    twoYearsAgoButton = yearSelector.findViewById(R.id.two_years_ago_filter)

    thisYearButton.text = thisYear.toString()
    lastYearButton.text = (thisYear - 1).toString()
    twoYearsAgoButton.text = (thisYear - 2).toString()

    dialog = AlertDialog.Builder(context)
    .setView(yearSelector)
    .setTitle("Select a year")
    .create()

    // Pre-checking in openYearSelector happens before show, so it is ignored here. An unknown id
    // falls back to the current year.
    yearFilterRadioGroup.setOnCheckedChangeListener { _, i ->
      if (!dialog.isShowing) return@setOnCheckedChangeListener
      val selectedYear = when (i) {
        R.id.this_year_filter -> thisYear
        R.id.last_year_filter -> thisYear - 1
        R.id.two_years_ago_filter -> thisYear - 2
        else -> thisYear
      }
      onYearSelected(selectedYear)
      dialog.dismiss()
    }

    // Tapping the already checked button reports its year too.
    listOf(thisYearButton, lastYearButton, twoYearsAgoButton).forEach { button ->
      button.setOnClickListener {
        if (dialog.isShowing) {
          // The year is parsed back from the label set in init, so it matches the current year,
          // minus one or minus two.
          onYearSelected(button.text.toString().toInt())
          dialog.dismiss()
        }
      }
    }
  }

  fun openYearSelector(currentSelectedYear: Int) {
    val thisYear = Calendar.getInstance()[Calendar.YEAR]

    // A year outside the three leaves the group's checked state unchanged.
    when(currentSelectedYear) {
      thisYear -> thisYearButton.isChecked = true
      thisYear - 1 -> lastYearButton.isChecked = true
      thisYear - 2 -> twoYearsAgoButton.isChecked = true
    }

    // A cancel, such as back or an outside tap, reports the year passed in, so the caller gets a
    // result on that path too.
    dialog.setOnCancelListener {
      onYearSelected(currentSelectedYear)
    }
    dialog.show()
  }
}
