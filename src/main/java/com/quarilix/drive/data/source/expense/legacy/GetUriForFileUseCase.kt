/*
 * Resolves a content Uri for a file by delegating to FileHelper, adding no logic of its own.
 */
package com.quarilix.drive.data.source.expense.legacy

import android.net.Uri
import com.quarilix.drive.common.util.FileHelper
import java.io.File

class GetUriForFileUseCase(private val fileHelper: FileHelper) {

  operator fun invoke(file: File): Uri = fileHelper.getContentUriForFile(file)
}
