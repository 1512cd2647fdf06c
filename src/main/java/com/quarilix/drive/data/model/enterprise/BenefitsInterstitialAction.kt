/*
 * Home action carrying a navigation title and a benefit's id.
 */
package com.quarilix.drive.data.model.enterprise

data class BenefitsInterstitialAction(val navTitle:String, val benefitId:Long) : HomeAction()
