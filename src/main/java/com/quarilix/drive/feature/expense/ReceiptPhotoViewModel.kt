/*
 * Backs the receipt photo screen with a bitmap and the async state of the receipt file. The screen
 * starts with a preview bitmap decoded from a local file path in the fragment arguments. On
 * request, it fetches the receipt file for the expense. Once that fetch succeeds, a bitmap decoded
 * from the fetched file replaces the preview. The remaining methods forward permission, download
 * and screen-view events to the user events manager.
 */
package com.quarilix.drive.feature.expense

import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.quarilix.drive.common.analytics.AnalyticsManager
import com.quarilix.drive.common.core.BaseViewModel
import com.quarilix.drive.common.core.BaseViewModelFactory
import com.quarilix.drive.common.events.UserEventsManager
import com.quarilix.drive.common.extension.toAsync
import com.quarilix.drive.common.util.BitmapUtil
import com.quarilix.drive.data.source.expense.legacy.GetReceiptFileUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import java.io.File

class ReceiptPhotoViewModel @AssistedInject constructor(
  @Assisted initialState: ReceiptPhotoState,
  private val userEventsManager: UserEventsManager,
  private val getReceiptFileUseCase: GetReceiptFileUseCase
) : BaseViewModel<ReceiptPhotoState>(initialState) {

  /**
   * Does nothing when the state has no expense. Otherwise it sets receiptFile to Loading before
   * the fetch, so the UI can show the preview with a spinner, and then stores the fetch result as
   * the new receiptFile.
   */
  fun loadFullImage() = withState { state ->
    state.expense?.let {
      viewModelScope.launch {
        setState { copy(receiptFile = Loading()) }
        getReceiptFileUseCase(it, false)
          .toAsync()
          .let { receiptFile -> setState { copy(receiptFile = receiptFile) } }

        // Replace the preview bitmap with the full-size one once the receipt file is available
        selectSubscribe(ReceiptPhotoState::receiptFile) {
          // Only a Success carries a file to decode, so Loading or a failure leaves the preview
          // bitmap in place.
          if (it is Success) {
            val bitmap = BitmapUtil.decodeScaledBitmap(it(), reqWidth = 0, reqHeight = 0)
            setState { copy(bitmap = bitmap) }
          }
        }
      }
    }
  }

  fun onPermissionRequest(isGranted: Boolean) =
    userEventsManager.onExternalStoragePermission(isGranted)

  fun onSuccessfulImageSave() = userEventsManager.onReceiptPhotoDownload()

  fun onViewScreen() = userEventsManager.onViewScreen(AnalyticsManager.Screen.RECEIPT_PHOTO)

  @AssistedFactory
  interface Factory {
    fun create(initialState: ReceiptPhotoState): ReceiptPhotoViewModel
  }

  companion object : BaseViewModelFactory<ReceiptPhotoFragment, ReceiptPhotoViewModel, ReceiptPhotoState>() {
    const val MIN_ZOOM = 0.9f
    const val MAX_ZOOM = 3f

    /**
     * Seeds the initial state from the fragment arguments: the preview bitmap and filename come
     * from args.filePath, and args.expense is what loadFullImage later fetches from.
     */
    override fun injectCallback(state: ReceiptPhotoState): ReceiptPhotoFragment.() -> ReceiptPhotoViewModel {
      return {
        val file = File(args.filePath)

        viewModelFactory.create(
          initialState = state.copy(
            bitmap = BitmapUtil.decodeScaledBitmap(file, reqWidth = 0, reqHeight = 0),
            filename = file.name,
            expense = args.expense
          )
        )
      }
    }
  }
}
