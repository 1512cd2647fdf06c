package com.quarilix.drive.data.source.profession

/**
 * _id falls back to 0 when omitted. createdAt has no default and must be passed.
 */
data class ImageCollectionDto(
  val _id: Int = 0,
  val createdAt: Long?
)
