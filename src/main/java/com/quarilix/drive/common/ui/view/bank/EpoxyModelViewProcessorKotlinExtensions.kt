/*
 * Adds a BankLinkingCtaModel_, configured by the caller's builder lambda, to an Epoxy
 * ModelCollector.
 */
package com.quarilix.drive.common.ui.view.bank

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.bankLinkingCta(modelInitializer: BankLinkingCtaModelBuilder.() -> Unit) {
    add(BankLinkingCtaModel_().apply(modelInitializer))
}
