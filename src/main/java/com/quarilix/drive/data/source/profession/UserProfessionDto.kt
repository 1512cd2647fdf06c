package com.quarilix.drive.data.source.profession

/**
 * Links one profession to one user; _id defaults to 0 when omitted.
 */
data class UserProfessionDto(
   val _id: Int = 0,
   val professionId: Int?,
   val userId: String?,
)
