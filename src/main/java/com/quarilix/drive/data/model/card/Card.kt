package com.quarilix.drive.data.model.card

/**
 * Base class for a [Card].
 */
abstract class Card()
