/*
 * Runs a screen that either creates a new room or edits an existing one, and the presence of a
 * RoomData extra selects edit mode. The logo and cover are picked and cropped through the gallery
 * picker and stored in the view model as FROM_LOCAL media. Images already on the server are stored
 * as FROM_NETWORK. On commit, local images go to UploadViewModel, and its observer maps the
 * returned URLs back to logo and cover before calling createRoom or updateRoom. The result
 * observers show a toast and close the screen, and an edit also posts a room-change event built
 * from the logoUrl and coverUrl fields.
 */
package com.android.box.ui.circles.chat.create

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.IntentUtils
import com.android.box.R
import com.android.box.bean.circles.RoomData
import com.android.box.databinding.CirclesChatCreateRoomActivityBinding
import com.android.box.event.ui.ChatEventBus
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.common.mediapreview.SimplePictureSelector
import com.android.box.ui.common.upload.UploadProgressDialog
import com.android.box.ui.common.upload.UploadResult
import com.android.box.ui.common.upload.UploadViewModel
import com.android.box.ui.common.vo.MediaVO
import com.bumptech.glide.Glide
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.yalantis.ucrop.UCrop

class CreateRoomActivity : BaseAppbarBindingActivity<CirclesChatCreateRoomActivityBinding>() {
  /**
   * Remote URLs sent with the last update request, assigned only on the edit path before
   * updateRoom is called. The update observer reads them back to fill the room-change event.
   */
  private var logoUrl: String? = null
  private var coverUrl: String? = null
  private val viewModel: CreateRoomViewModel by lazy {
    getViewModel(CreateRoomViewModel::class.java)
  }

  private val uploadViewModel: UploadViewModel by lazy {
    getViewModel(UploadViewModel::class.java)
  }

  companion object {
    /**
     * Request codes that tell onActivityResult which picker returned, the logo or the cover.
     */
    const val RC_GROUP_LOGO = 0X01
    const val RC_GROUP_COVER = 0X02

    fun startActivity(context: Context) {
      IntentUtils.startActivity(context, CreateRoomActivity::class.java)
    }

    /**
     * Entry point for edit mode; isEditMode and getParamRoom look for the "PARAM_DATA" extra set
     * here.
     */
    fun startActivity(context: Context, data: RoomData) {
      val intent = Intent()
      intent.putExtra("PARAM_DATA", data)
      IntentUtils.startActivity(context, CreateRoomActivity::class.java, intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setupToolbar()
    setupContent()
  }

  private fun setupToolbar() {
    if (isEditMode()) {
      setTitle(R.string.title_update_room)
    } else {
      setTitle(R.string.title_create_room)
    }
    setDisplayBackButton()
  }

  private fun setupContent() {
    binding.viewModel = viewModel

    // Reloads the preview whenever the logo entry changes, whether it came from the prefilled
    // network URL or a new local pick.
    viewModel.logoUriData.observe(this) {
      Glide.with(this)
        .load(it?.uri)
        .placeholder(R.drawable.ic_add_media_small)
        .error(R.drawable.ic_add_media_small)
        .into(binding.ivGroupLogo)
    }

    viewModel.coverUriData.observe(this) {
      Glide.with(this)
        .load(it?.uri)
        .placeholder(R.drawable.ic_add_media_small)
        .error(R.drawable.ic_add_media_small)
        .into(binding.ivGroupCover)
    }

    // This local is captured by the observer, so every progress emission of one upload updates the
    // same dialog. Resetting it to null on failure or success makes the next upload create a fresh
    // dialog.
    var uploadingDialog: UploadProgressDialog? = null
    uploadViewModel.uploadMediaReps.observe(this) {
      if (it.isLoading()) {
        if (uploadingDialog == null) {
          uploadingDialog = UploadProgressDialog.newInstance()
          uploadingDialog?.show(supportFragmentManager)
        }
        uploadingDialog?.setProgress(it.data ?: UploadResult())
      } else if (it.isFailed()) {
        uploadingDialog?.dismiss()
        uploadingDialog = null
        showToast(it.message)
      } else if (it.success()) {
        uploadingDialog?.dismiss()
        uploadingDialog = null
        // The commit handler uploads the local logo first, then the local cover, so the returned
        // URLs come in that order and each one is consumed with removeAt(0). Example: if only the
        // cover was replaced, ret holds one URL, the logo keeps its network uri, and the cover
        // takes ret[0].
        if (isEditMode()) {
          //edit
          val ret = it.data?.imageUrls?.toMutableList()
          val logoMedia = viewModel.logoUriData.value
          if (logoMedia != null && logoMedia.from == MediaFromVO.FROM_LOCAL) {
            //local logo was uploaded, take its url from the results
            if (ret?.isNotEmpty() == true) this.logoUrl = ret.removeAt(0)
          } else {
            this.logoUrl = logoMedia?.uri
          }

          val coverMedia = viewModel.coverUriData.value
          if (coverMedia != null && coverMedia.from == MediaFromVO.FROM_LOCAL) {
            //local cover was uploaded, take its url from the results
            if (ret?.isNotEmpty() == true) this.coverUrl = ret.removeAt(0)
          } else this.coverUrl = coverMedia?.uri


          // A missing URL, for example because fewer URLs came back than images were uploaded,
          // aborts with a toast instead of sending an update.
          if (TextUtils.isEmpty(logoUrl) || TextUtils.isEmpty(coverUrl)) {
            showToast("公会徽章或者封面图片上传失败，请重试!")
            return@observe
          }
          viewModel.updateRoom(logoUrl!!, coverUrl!!)
        } else {
          //new
          val logoUrl = it.data?.imageUrls?.get(0)
          val coverUrl = it.data?.imageUrls?.get(1)

          if (TextUtils.isEmpty(logoUrl) || TextUtils.isEmpty(coverUrl)) {
            showToast("公会徽章或者封面图片上传失败，请重试!")
            return@observe
          }
          viewModel.createRoom(logoUrl!!, coverUrl!!)
        }
      }
    }

    binding.ibtnGroupLogo.setOnClickListener {
      requestPermissions(
        { _, deniedPermissions ->
          if (deniedPermissions.isEmpty()) {
            SimplePictureSelector.newDefaultSelector(
              PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
            )
              .isCamera(true)
              .selectionMode(PictureConfig.SINGLE)
              .isSingleDirectReturn(true)
              .isEnableCrop(true)
              .basicUCropConfig(UCrop.Options().apply {
                withAspectRatio(1f, 1f)
              }).forResult(RC_GROUP_LOGO)
          }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
      )
    }

    binding.ibtnGroupCover.setOnClickListener {
      requestPermissions(
        { _, deniedPermissions ->
          if (deniedPermissions.isEmpty()) {
            SimplePictureSelector.newDefaultSelector(
              PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
            )
              .isCamera(true)
              .selectionMode(PictureConfig.SINGLE)
              .isSingleDirectReturn(true)
              .isEnableCrop(true)
              .basicUCropConfig(UCrop.Options().apply {
                withAspectRatio(16f, 9f)
              }).forResult(RC_GROUP_COVER)
          }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
      )
    }

    binding.btnCommit.text = if (isEditMode()) "修改公会" else "创建公会"
    binding.btnCommit.setOnClickListener {
      // Both images are required in both modes; the !! calls below depend on these two checks.
      if (viewModel.logoUriData.value == null) {
        showToast("公会徽章不能为空")
        return@setOnClickListener
      }
      if (viewModel.coverUriData.value == null) {
        showToast("公会封面不能为空")
        return@setOnClickListener
      }

      if (isEditMode()) {
        // Only images picked locally in this session are uploaded. Network images keep their
        // existing URL, and the success observer relies on that split.
        val media = ArrayList<Uri>()
        val logoMedia = viewModel.logoUriData.value!!
        if (logoMedia.from == MediaFromVO.FROM_LOCAL) {
          //表示是选择的本地文件
          media.add(Uri.parse(logoMedia.uri))
        }

        val coverMedia = viewModel.coverUriData.value!!
        if (coverMedia.from == MediaFromVO.FROM_LOCAL) {
          //表示是选择的本地文件
          media.add(Uri.parse(coverMedia.uri))
        }

        // With no new images there is nothing to upload, so the fields are set here for the
        // room-change event and the update is sent directly.
        if (media.isEmpty()) {
          val logoMedia = viewModel.logoUriData.value!!
          val coverMedia = viewModel.coverUriData.value!!

          this.logoUrl = logoMedia.uri
          this.coverUrl = coverMedia.uri
          viewModel.updateRoom(logoMedia.uri, coverMedia.uri)
        } else {
          uploadViewModel.uploadImages(media)
        }
      } else {
        val logoMedia = viewModel.logoUriData.value!!
        val coverMedia = viewModel.coverUriData.value!!

        // The order logo, cover must match the index mapping in the upload observer.
        uploadViewModel.uploadImages(*arrayOf(Uri.parse(logoMedia.uri), Uri.parse(coverMedia.uri)))
      }
    }

    // ResultHandler processes every emission; only on success does the screen toast and close.
    viewModel.createRoomReps.observe(this) {
      ResultHandler.handle(this, it)
      if (it.success()) {
        showToast(it.message)
        this@CreateRoomActivity.onBackPressed()
      }
    }

    // Read once and captured by the update observer below.
    val paramRoom = getParamRoom()
    viewModel.updateRoomReps.observe(this) {
      ResultHandler.handle(this, it)
      if (it.success()) {
        // The event carries a copy of the passed room with the edited values, so listeners can
        // refresh without a reload. Blank values fall back to empty strings.
        paramRoom?.let { data ->
          val updateData = data.copy()

          updateData.group_name = viewModel.groupNameData.value ?: ""
          updateData.aim = viewModel.groupAimData.value ?: ""
          updateData.yy = viewModel.yyCodeData.value ?: ""
          updateData.group_logo_url = logoUrl ?: ""
          updateData.group_cover_url = coverUrl ?: ""

          ChatEventBus.getRoomChangeEvent().post(updateData)
        }

        showToast(it.message)
        this@CreateRoomActivity.onBackPressed()
      }
    }

    // The notice appears only when creating, and with no listener set its commit button just
    // closes it.
    if (isEditMode().not()) {
      CreateRoomAckDialog().show(supportFragmentManager)
    }

    // Prefills the form in edit mode. Marking both images FROM_NETWORK means commit will not
    // upload them again unless the user replaces them.
    paramRoom?.let {
      viewModel.groupId = it.groupid
      viewModel.groupNameData.value = it.group_name
      viewModel.groupAimData.value = it.aim
      viewModel.yyCodeData.value = it.yy
      viewModel.logoUriData.value = MediaFromVO(MediaFromVO.FROM_NETWORK, it.group_logo_url)
      viewModel.coverUriData.value = MediaFromVO(MediaFromVO.FROM_NETWORK, it.group_cover_url)
    }
  }

  /**
   * Computed from the intent on every call rather than cached.
   */
  private fun isEditMode(): Boolean {
    return getParamRoom() != null
  }

  private fun getParamRoom(): RoomData? {
    return intent.getSerializableExtra("PARAM_DATA") as RoomData?
  }

  /**
   * Only a successful pick with at least one item replaces the stored entry as FROM_LOCAL. A
   * cancelled pick leaves the previous image untouched.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == RC_GROUP_LOGO && resultCode == Activity.RESULT_OK) {
      val list = PictureSelector.obtainMultipleResult(data)
      if (list.size > 0) {
        viewModel.logoUriData.value = MediaFromVO(MediaFromVO.FROM_LOCAL,MediaVO.toMediaUri(list[0]).toString())
      }
    } else if (requestCode == RC_GROUP_COVER && resultCode == Activity.RESULT_OK) {
      val list = PictureSelector.obtainMultipleResult(data)
      if (list.size > 0) {
        viewModel.coverUriData.value = MediaFromVO(MediaFromVO.FROM_LOCAL,MediaVO.toMediaUri(list[0]).toString())
      }
    }
  }
}
