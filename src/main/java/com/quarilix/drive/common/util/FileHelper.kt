package com.quarilix.drive.common.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.quarilix.drive.R
import java.io.File
import java.io.InputStream

/**
 * Creates files in the app's cache and files directories and shares them through the FileProvider
 * declared in the manifest with xml/file_paths.
 */
class FileHelper(private val context: Context) {

    /**
     * Creates an empty file at the given path, replacing any existing one, with its parent
     * directories.
     */
    fun newEmptyFile(path: String): File {
        val file = File(path)
        file.parentFile?.mkdirs()
        if (file.exists()) file.delete()
        file.createNewFile()
        return file
    }

    fun getContentUriForFile(file: File): Uri =
        FileProvider.getUriForFile(
            context,
            context.packageName + context.getString(R.string.file_provider_authority_suffix),
            file
        )

    /**
     * Copies the stream into the file and closes the stream.
     */
    fun createFileFromInputStream(file: File, inputStream: InputStream): File {
        inputStream.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }

    /**
     * Copies the content behind the Uri into the file, using the given buffer size or the default
     * one when null.
     */
    fun createFileFromUri(uri: Uri, file: File, bufferSize: Int?): File {
        context.contentResolver.openInputStream(uri)!!.use { input ->
            file.outputStream().use { output -> input.copyTo(output, bufferSize ?: DEFAULT_BUFFER_SIZE) }
        }
        return file
    }

    fun getMimeTypeFromUri(uri: Uri): String = context.contentResolver.getType(uri).orEmpty()
}
