/*
 * Sealed parent of the home card types, itself a subtype of Card.
 */
package com.quarilix.drive.data.model.home.card

import com.quarilix.drive.data.model.card.Card

sealed class TaxHomeCard : Card()
