/*
 * Room table row that links a profession id to a user id under a generated key.
 */
package com.quarilix.drive.data.source.profession

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_profession")
data class UserProfessionDto(
   @PrimaryKey(autoGenerate = true) val _id: Int = 0,
   val professionId: Int?,
   val userId: String?,
)
