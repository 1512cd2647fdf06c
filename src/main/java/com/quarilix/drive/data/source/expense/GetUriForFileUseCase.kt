/*
 * Converts a File into a content Uri by delegating to FileHelper.
 */
package com.quarilix.drive.data.source.expense

import android.net.Uri

import com.quarilix.drive.common.util.FileHelper

import java.io.File

class GetUriForFileUseCase(private val fileHelper: FileHelper) {
    operator fun invoke(file: File): Uri {
        return fileHelper.getContentUriForFile(file)
    }

}
