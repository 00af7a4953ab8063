/*
 * Takes a photo or records a video with the camera view and returns it to the caller through
 * setResult under "result_camera", then finishes. A photo is saved to the album and sent with
 * useType 1. A video keeps its recorded path, its first frame is saved as the uri, and it is sent
 * with useType 2. onStart checks the storage, audio and camera permissions and sets
 * permissionGranted, which onResume and onRequestPermissionsResult use to decide when to start the
 * camera view. onPause stops recording and the preview and unregisters the sensor listener.
 */
package com.almefen.chat.wowed.android.mine.view.activity

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.almefen.chat.wowed.android.R
import com.almefen.chat.wowed.android.common.base.view.BaseActivity
import com.almefen.chat.wowed.android.common.base.viewmodel.BaseViewModel
import com.almefen.chat.wowed.android.mine.model.CameraResultModel
import app.ui.binding.CameraBinding
import com.cjt2325.cameralibrary.CameraInterface
import com.cjt2325.cameralibrary.listener.ClickListener
import com.cjt2325.cameralibrary.listener.ErrorListener
import com.cjt2325.cameralibrary.listener.JCameraListener
import com.gyf.immersionbar.ImmersionBar
import java.io.File

class CameraActivity : BaseActivity<CameraBinding, BaseViewModel>() {

    /**
     * Written in onStart and onRequestPermissionsResult. onResume starts the camera only while it
     * is true.
     */
    private var permissionGranted: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_camera
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val statusHelper = ImmersionBar.with(this)
        statusHelper.statusBarDarkFont(false, 0.2f)
        statusHelper.init()

        val fileDir = getExternalFilesDir(null)
        // getExternalFilesDir returns null when external storage is unavailable, so the video
        // folder falls back to the internal filesDir.
        val folder = fileDir?.path ?: filesDir.path

        //设置视频保存路径
        mBinding.cameraView.setSaveVideoPath("${folder}${File.separator}video")

        mBinding.cameraView.setFeatures(259)
        mBinding.cameraView.setMediaQuality(400000)
        // Both errors are logged under the "CJT" tag. Only the audio permission error also shows a
        // toast, and neither one closes the activity.
        mBinding.cameraView.setErrorLisenter(object : ErrorListener {
            override fun onError() {
                LogUtils.e("CJT", "open camera error")
            }

            override fun AudioPermissionError() {
                LogUtils.e("CJT", "AudioPermissionError")
                ToastUtils.showShort("Permission Error")
            }
        })

        //JCameraView监听
        mBinding.cameraView.setJCameraLisenter(object : JCameraListener {
            override fun captureSuccess(bitmap: Bitmap?) {
                // A null bitmap is ignored and the activity stays open. If save2Album returns
                // null, the uri becomes Uri.EMPTY and the path an empty string, and the result is
                // still returned with RESULT_OK.
                if (bitmap != null) {
                    val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
                    val fileUri = if (file != null) Uri.fromFile(file) else Uri.EMPTY
                    val filePath: String = file?.path ?: ""
                    val result = CameraResultModel(useType = 1, uri = fileUri, path = filePath)

                    val code = Activity.RESULT_OK
                    val intent = Intent()
                    intent.putExtra("result_camera", result)
                    setResult(code, intent)
                    finish()
                }
            }

            override fun recordSuccess(url: String?, firstFrame: Bitmap?) {
                // A null url is ignored. Otherwise path is the recorded video file, and the uri
                // points to the saved first frame, not to the video.
                if (url != null) {
                    val file = ImageUtils.save2Album(firstFrame!!, Bitmap.CompressFormat.JPEG)
                    val result = CameraResultModel(useType = 2, uri = if (file != null) Uri.fromFile(file) else Uri.EMPTY, path = url)

                    val code = Activity.RESULT_OK
                    val intent = Intent()
                    intent.putExtra("result_camera", result)
                    setResult(code, intent)
                    finish()
                }
            }
        })

        // Both side buttons only log. The two instances are shared from the companion.
        mBinding.cameraView.setLeftClickListener(CameraButtonListener.LEFT_LISTENER)
        mBinding.cameraView.setRightClickListener(CameraButtonListener.RIGHT_LISTENER)

    }

    override fun onPause() {
        super.onPause()
        val cameraView = mBinding.cameraView
        Log.i("CJT", "JCameraView onPause")
        cameraView.stopVideo()
        cameraView.resetState(1)
        // The sensor manager is fetched lazily before unregistering, so unregisterListener is
        // never called on a null sm.
        CameraInterface.getInstance().isPreview(false)
        // stop listening to the sensor while paused
        val cameraInterface = CameraInterface.getInstance()
        val context: Context = cameraView.context
        if (cameraInterface.sm == null) {
            cameraInterface.sm = context.getSystemService("sensor") as SensorManager
        }
        cameraInterface.sm.unregisterListener(cameraInterface.sensorEventListener)
    }

    /**
     * Only the request sent from onStart (10010) is handled. The results are read in the order the
     * permissions were requested: storage, audio, camera. For example, audio denied gives
     * failCount 1, a toast and finish. All three granted sets permissionGranted and starts the
     * camera view directly. An empty grantResults changes nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 10010) {
            if (grantResults.isNotEmpty()) {
                var failCount = 0
                failCount += if (grantResults[0] != PackageManager.PERMISSION_GRANTED) 1 else 0
                failCount += if (grantResults[1] != PackageManager.PERMISSION_GRANTED) 1 else 0
                failCount += if (grantResults[2] != PackageManager.PERMISSION_GRANTED) 1 else 0

                if (failCount == 0) {
                    permissionGranted = true
                    mBinding.cameraView.onResume()
                } else {
                    ToastUtils.showShort("Please reset in Settings-Permission Management")
                    finish()
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()

        if (permissionGranted) {
            mBinding.cameraView.onResume()
        }
    }

    /**
     * onStart runs before onResume, so permissionGranted is settled before onResume reads it. If
     * any of the three permissions is missing, all three are requested together and the camera
     * waits for the result.
     */
    override fun onStart() {
        super.onStart()

        val writeCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val audioCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)
        val cameraCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        if (writeCheck != PackageManager.PERMISSION_GRANTED || audioCheck != PackageManager.PERMISSION_GRANTED || cameraCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
            ), 10010)
            permissionGranted = false
        } else {
            permissionGranted = true
        }
    }

    /**
     * Logs which side button was pressed. Type 0 is left and 1 is right, and only these two
     * instances are ever created.
     */
    private class CameraButtonListener(val type: Int) : ClickListener {

        override fun onClick() {
            when (type) {
                0 -> LogUtils.e("CJT", "setLeftClickListener")
                1 -> LogUtils.e("CJT", "setRightClickListener")
                else -> throw NullPointerException()
            }
        }

        companion object {
            val LEFT_LISTENER = CameraButtonListener(0)
            val RIGHT_LISTENER = CameraButtonListener(1)
        }
    }
}
