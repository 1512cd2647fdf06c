/*
 * Common base type for the cross-sell card sources, keyed by Long.
 */
package com.quarilix.drive.data.source.crosssell

import com.quarilix.drive.data.model.home.card.CrossSellCard
import com.quarilix.drive.data.source.DataSource

abstract class CrossSellDataSource : DataSource<Long, CrossSellCard>()
