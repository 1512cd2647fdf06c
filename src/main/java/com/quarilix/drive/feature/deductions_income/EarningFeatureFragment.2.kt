package com.quarilix.drive.feature.deductions_income

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.quarilix.drive.R

/**
 * Stacks earning summary rows in one group centered in the scaffold's content area. Every value
 * passed is a fixed string, so nothing here reacts to state.
 */
@Composable
fun EarningFeature() {
  // The top bar is empty, but paddingValues must still be applied so the content is inset by
  // whatever the scaffold reserves.
  Scaffold(topBar = { }) { paddingValues ->
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(paddingValues),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Center) {
      // The inner Column makes the outer centering apply to all rows as one block, in the order
      // written.
      Column {
        // Neither isExpanded nor subItems is passed, so this row uses whatever defaults
        // EarningSummaryItem declares.
        EarningSummaryItem(earningAmount = "1234", earningSource = "123")
        // 18dp above and below gives a 36dp gap between rows. All three dividers repeat this
        // modifier and color, so spacing changes must touch each one.
        HorizontalDivider(modifier = Modifier.padding(vertical = 18.dp, horizontal = 4.dp),
          color = colorResource(id = R.color.black_alpha_10))
        // This uses the two-argument positional EarningSubitem form, unlike the named transaction
        // fields in the rows below.
        EarningSummaryItem(
          isExpanded = false,
          earningAmount = "1234",
          earningSource = "Trip earnings",
          subItems = listOf(
            EarningSubitem("DoorDash", "925"),
            EarningSubitem("Arrow", "925"),
            EarningSubitem("Grubhub", "925")
          )
        )
        HorizontalDivider(modifier = Modifier.padding(vertical = 18.dp, horizontal = 4.dp),
          color = colorResource(id = R.color.black_alpha_10))
        // The sub-items are passed in the listed order; nothing here sorts them by date.
        EarningSummaryItem(
          isExpanded = true,
          earningAmount = "1234",
          earningSource = "Stripe payments",
          subItems = listOf(
            EarningSubitem(transactionDate = "Feb 18, 2025",
              transactionTitle = "Instant transfer",
              transactionStatus = "Completed",
              transactionAmount = "19"),
            EarningSubitem(transactionDate = "Feb 11, 2025",
              transactionTitle = "Instant transfer",
              transactionStatus = "Completed",
              transactionAmount = "19"),
            EarningSubitem(transactionDate = "Jan 29, 2025",
              transactionTitle = "Instant transfer",
              transactionStatus = "Completed",
              transactionAmount = "19"),
            EarningSubitem(transactionDate = "March 01, 2025",
              transactionTitle = "Instant transfer",
              transactionStatus = "Completed",
              transactionAmount = "19")
          )
        )
        HorizontalDivider(modifier = Modifier.padding(vertical = 18.dp, horizontal = 4.dp),
          color = colorResource(id = R.color.black_alpha_10))
        EarningSummaryItem(
          isExpanded = true,
          earningAmount = "1234",
          earningSource = "USAA payments",
          subItems = listOf(
            EarningSubitem(transactionDate = "Feb 18, 2025",
              transactionTitle = "Instant transfer",
              transactionStatus = "Completed",
              transactionAmount = "19"),
            EarningSubitem(transactionDate = "Feb 11, 2025",
              transactionTitle = "Instant transfer",
              transactionStatus = "Completed",
              transactionAmount = "19"),
            EarningSubitem(transactionDate = "Jan 29, 2025",
              transactionTitle = "Instant transfer",
              transactionStatus = "Completed",
              transactionAmount = "19"),
            EarningSubitem(transactionDate = "March 01, 2025",
              transactionTitle = "Instant transfer",
              transactionStatus = "Completed",
              transactionAmount = "19")
          )
        )
      }
    }
  }
}
