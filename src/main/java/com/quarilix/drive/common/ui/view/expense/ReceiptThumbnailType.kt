/*
 * Three states a thumbnail can be in: still loading, PDF, or image.
 */
package com.quarilix.drive.common.ui.view.expense

enum class ReceiptThumbnailType {
    LOADING,
    PDF,
    IMAGE
}
