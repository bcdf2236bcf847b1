/*
 * Asks for the camera permission inside an activity of its own and reports the outcome through a
 * ResultReceiver passed in the launch intent under the key "receiver". onCreate finishes at once
 * with RESULT_OK when the permission is already held; otherwise it starts the system request.
 * onRequestPermissionsResult then finishes with RESULT_OK on a grant, or shows a dialog on denial.
 * Every path that calls finish first sets the activity result and sends the same code to the
 * receiver, so a launcher can listen either way.
 */
package com.ixtato.pullstream.permission

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.provider.Settings
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class TransparentPermissionActivity : Activity() {

    /**
     * This is null when the intent carried no receiver. Each send then goes through ?. and is
     * skipped, so setResult alone carries the outcome.
     */
    private var resultReceiver: ResultReceiver? = null

    companion object {
        /**
         * This code ties the permission callback to this request. Results that arrive with any
         * other request code are ignored and do not finish the activity.
         */
        const val REQUEST_CAMERA_PERMISSION = 1001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 获取 ResultReceiver
        resultReceiver = intent.getParcelableExtra<ResultReceiver>("receiver")

        // 检查权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED) {

            // 请求相机权限
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CAMERA_PERMISSION
            )
        } else {
            // 权限已授予
            this.setResult(Activity.RESULT_OK)
            resultReceiver?.send(Activity.RESULT_OK, null)
            finish()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty grantResults array, which Android can deliver when the request is
            // interrupted, counts as a denial and leads to the dialog.
            if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限同意
                this.setResult(Activity.RESULT_OK)
                resultReceiver?.send(Activity.RESULT_OK, null)
                finish()
            } else {
                showPermissionDeniedDialog()
            }
        }
    }

    private fun showPermissionDeniedDialog() {
        // Because setCancelable(false) is set below, back presses and outside taps do not dismiss
        // the dialog. The activity therefore finishes only through one of its two buttons.
        AlertDialog.Builder(ContextThemeWrapper(this, android.R.style.Theme_Material_Dialog_Alert))
            .setTitle("权限请求")
            .setMessage("相机权限已被拒绝，您需要在设置中手动开启权限。")
            .setPositiveButton("去设置") { dialog, which ->
                // 跳转到应用详情设置页
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package: URI built from packageName makes the settings screen open on this
                // app's own details page.
                val uri = Uri.parse("package:" + packageName)
                intent.data = uri
                startActivity(intent)
                // The permission is still not granted here, so the caller is told it was cancelled.
                this.setResult(Activity.RESULT_CANCELED)
                resultReceiver?.send(Activity.RESULT_CANCELED, null)
                // Finishing here leaves the settings screen on top. No later result is sent if the
                // user grants the permission there.
                finish()
            }
            .setNegativeButton("取消") { dialog, which ->
                this.setResult(Activity.RESULT_CANCELED)
                resultReceiver?.send(Activity.RESULT_CANCELED, null)
                finish()
            }
            .setCancelable(false)
            .show()
    }
}
