/*
 * Shows the splash screen bound to SplashViewModel and starts its content fetch. After four
 * seconds or a tap on the close button, the process heap limit decides between opening
 * MainActivity and showing a warning dialog. The timed runnable is removed on a manual close and
 * in onDestroy, so it cannot fire after either.
 */
package com.valvator.splash

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.valvator.MainActivity
import com.valvator.PublicData
import com.valvator.R
import com.valvator.common.Box
import com.valvator.databinding.ActivitySplashBinding
import timber.log.Timber

/**
 * 欢迎页
 *
 */
class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding

    private val viewModel by viewModels<SplashViewModel>()
    private val handler = Handler()

    private val runnableToMain = Runnable {
        checkMemory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)

        Timber.d("viewModel=${viewModel}")
        binding.data = viewModel
        // Setting the lifecycle owner lets data-binding expressions observe LiveData, so values
        // read from the view model refresh when the fetch sets them.
        binding.lifecycleOwner = this
        setContentView(binding.root)

        PublicData.initDeviceInfo()
        viewModel.fetchSplash()

        findViewById<Button>(R.id.closeSplashBtn).setOnClickListener {
            // The pending timed call is cancelled first, so checkMemory does not run a second time
            // when the four seconds elapse.
            handler.removeCallbacks(runnableToMain)
            checkMemory()
        }

        handler.postDelayed(runnableToMain, 4000)
    }

    override fun onDestroy() {
        handler.removeCallbacks(runnableToMain)
        super.onDestroy()
    }


    private fun jumpToMain() {
        Timber.d("image=${viewModel.data.value?.image}")
        Timber.i("正在启动MainActivity")
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so pressing Back in MainActivity does
        // not return here.
        finish()
    }

    private val suggestMemory = 356870912
    private val minMemory = 228435456
    private fun checkMemory() {
        val maxMemory = Runtime.getRuntime().maxMemory().toInt()
        val activityManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryClass = activityManager.memoryClass
        val largeMemoryClass = activityManager.largeMemoryClass

        // A heap limit above suggestMemory goes straight to MainActivity. Otherwise the user must
        // choose between closing the app and continuing.
        if (maxMemory > suggestMemory)
            jumpToMain()
        else {
            val builder = AlertDialog.Builder(this).apply {
                setTitle("手机性能太差")
                setMessage("您的手机性能太差，不能正常运行开搞APP。建议使用2019年之后上市的主流性能的手机安装和运行开搞APP。如果强制在此手机上继续运行开搞APP，则应用随时可能因为手机性能问题崩溃。")
                setPositiveButton("关闭并且换个好些的手机安装开搞APP") { _, _ ->
                    finish()
                }
                setNegativeButton("无论如何要在这个手机上继续运行") { _, _ ->
                    if (maxMemory > minMemory) {
                        jumpToMain()
                    } else {
                        //可用内存太小，提示更换手机。
                        Box.alert("手机极差", "你的手机极差，达不到应用运行最基本的要求，不能强制程序在此手机上运行。请更换手机。", this@SplashActivity)
                    }
                }
                setCancelable(false)
            }
            builder.show()
        }
    }


}
