/*
 * Declares no members besides the nested Type enum listing V2 content kinds.
 */
package com.quarilix.drive.data.model.enterprise

sealed class Content {
   enum class Type {
      V2_TAXES,
      V2_BENEFITS,
      V2_JUST_FOR_YOU,
      V2_BENEFITS_TAB_BENEFIT_SECTION,
      V2_BENEFITS_TAB_CONTENT_CARD
   }
}
