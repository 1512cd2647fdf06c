/*
 * Pairs a request with its deals; the request serves as primaryKey.
 */
package com.quarilix.drive.data.model.deals

import com.quarilix.drive.data.model.BaseModel

data class DealsResponse(
  val request: DealsRequest,
  val payload: List<Deal>
) : BaseModel { override val primaryKey: Any get() = request }
