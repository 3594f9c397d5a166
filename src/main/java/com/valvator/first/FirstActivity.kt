/*
 * Shows the first-launch agreement screen. It marks the agreement status as DENY up front, then
 * starts device-info setup, category loading and activation through the view model, and wires up
 * the buttons. Only the agree button moves the status to SKIP and stores a preference before
 * closing. The deny button closes with DENY still set. The location checkbox asks for
 * fine-location permission when it is checked without that permission.
 */
package com.valvator.first

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.valvator.PublicData
import com.valvator.R
import com.valvator.common.Agreement
import timber.log.Timber

class FirstActivity : AppCompatActivity() {
    private val PERMISSON_REQUESTCODE: Int = 0b10101000
    private val viewModel: FirstActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first)
        Timber.i("FirstActivity正在onCreate")
        Timber.d("正在设置用户协议状态为拒绝")
        // This is set before any button is wired, so leaving the screen any way other than
        // agreeing leaves DENY in place.
        First.needCheckFirstAgreement= First.UserAgreementStatus.DENY //未同意前视为拒绝
        val sharedPref = getSharedPreferences(
            getString(R.string.first_launch), MODE_PRIVATE) //是否首次打开app
        PublicData.initDeviceInfo()
        viewModel.initCateList()
        val agreement= Agreement(this)
        findViewById<Button>(R.id.firstAgreementBtn).setOnClickListener {
            agreement.showAgreement()
        }
        findViewById<Button>(R.id.firstPrivacyBtn).setOnClickListener {
            agreement.showPrivacy()
        }
        findViewById<Button>(R.id.firstAgreeBtn).setOnClickListener {
            val editor = sharedPref.edit()
            editor.putBoolean(getString(R.string.first_agree), false)
            // commit() writes synchronously, so the value is stored before finish() runs.
            editor.commit()
            First.needCheckFirstAgreement= First.UserAgreementStatus.SKIP  //作为用户同意用户协议的标志
            this.finish()
        }
        findViewById<Button>(R.id.firstDenyBtn).setOnClickListener {
            this.finish()
        }
        findViewById<CheckBox>(R.id.publicMyLocationCheckbox).setOnClickListener {
            val box=findViewById<CheckBox>(R.id.publicMyLocationCheckbox)
            if(!box.isChecked)return@setOnClickListener
            if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){//请求定位权限
                // The box is unchecked while the permission is missing, so it stays checked only
                // on a tap made after the permission is granted.
                findViewById<CheckBox>(R.id.publicMyLocationCheckbox).isChecked=false
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSON_REQUESTCODE)
            }
        }
        viewModel.activate()
    }
}
