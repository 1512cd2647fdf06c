/*
 * Builds an EpoxyRecyclerView with a vertical LinearLayoutManager for a given Context; as an
 * object of function type, it can be passed wherever such a factory is expected.
 */
package com.quarilix.drive.feature.benefits

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.epoxy.EpoxyRecyclerView

object BenefitsRecyclerViewFactory : (Context) -> EpoxyRecyclerView {

    override fun invoke(context: Context): EpoxyRecyclerView =
        EpoxyRecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        }
}
