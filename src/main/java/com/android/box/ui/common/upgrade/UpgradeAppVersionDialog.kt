/*
 * Shows an app upgrade prompt whose description and cancelability follow the latest
 * UpgradeAppVersionBean kept in LiveData. Tapping the upgrade button swaps it for a progress bar
 * and downloads the APK, then installs it on completion or restores the button on error. The
 * button's visibility is the only download-mode flag, so setMode(true) must run before download,
 * and setData reads that flag to refuse new data mid-download.
 */
package com.android.box.ui.common.upgrade

import android.os.Bundle
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.android.basis.AppDir
import com.android.basis.app.dialog.binding.BaseBindingDialogFragment
import com.android.basis.util.AppUtils
import com.android.box.bean.UpgradeAppVersionBean
import com.android.box.databinding.CommonDialogUpgradeAppVersionBinding
import com.android.box.download.DownloadListener
import com.android.box.download.Downloader

import java.io.File

class UpgradeAppVersionDialog : BaseBindingDialogFragment<CommonDialogUpgradeAppVersionBinding>() {

    private val upgradeAppVersionData = MutableLiveData<UpgradeAppVersionBean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.btnUpgrade.setOnClickListener {
            upgradeAppVersionData.value?.let { data ->
                setMode(true)
                download(data)
            }
        }

        // Data passed to setData before the view exists is still shown, because LiveData hands its
        // latest value to an observer when it becomes active.
        upgradeAppVersionData.observe(this) { data ->
            setDialogCancelable(!data.isForceUpgrade())
            binding.tvDesc.setText(data.upgrade_desc)
        }
    }

    /**
     * Checking isAdded first keeps isDownloadMode, which reads binding, from running before the
     * dialog is attached.
     */
    fun setData(data: UpgradeAppVersionBean) {
        // Ignore new data while a download is in progress
        if (!isAdded || !isDownloadMode()) {
            upgradeAppVersionData.value = data
        }
    }

    private fun setDialogCancelable(cancel: Boolean) {
        dialog?.setCancelable(cancel)
        dialog?.setCanceledOnTouchOutside(cancel)
        // Setting the fragment's own flag as well as the current dialog's keeps the choice when
        // the dialog is rebuilt.
        isCancelable = cancel
    }

    private fun download(data: UpgradeAppVersionBean) {
        val saveFile = File(AppDir.getPublicDir(), "new_version.apk")
        Downloader.getInstance().download2(data.download_url, saveFile, object : DownloadListener {
            override fun onProgress(total: Long, progress: Long) {
                // Long arithmetic keeps progress * 100 from overflowing Int; for 512 of 2048 bytes
                // the bar shows 25.
                binding.progress.progress = (progress * 100 / total).toInt()
            }

            override fun onComplete(saveFile: File) {
                AppUtils.installApp(context, saveFile)
                setMode(false)
            }

            override fun onError() {
                showToast("新版本下载出错，请稍后重试！")
                setMode(false)
            }
        })
    }

    private fun isDownloadMode(): Boolean {
        return binding.btnUpgrade.visibility == View.GONE
    }

    private fun setMode(downloadMode: Boolean) {
        if (downloadMode) {
            setDialogCancelable(false)
            binding.btnUpgrade.visibility = View.GONE
            binding.progress.visibility = View.VISIBLE
        } else {
            upgradeAppVersionData.value?.run {
                // Leaving download mode restores whatever cancelability the current data allows,
                // so a forced upgrade stays non-dismissable.
                setDialogCancelable(!isForceUpgrade())
            }
            binding.btnUpgrade.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
        }
    }
}
