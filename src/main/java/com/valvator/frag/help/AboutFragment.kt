/*
 * Shows the app's version code and version name on the about screen. onCreateView inflates the
 * layout, and once the activity is created both text views are filled from the package manager's
 * record for this app's own package. Each lookup catches any failure and returns a fixed fallback
 * value instead of throwing.
 */
package com.valvator.frag.help

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valvator.KaiGaoApp
import com.valvator.R
import timber.log.Timber

class AboutFragment : Fragment() {


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
                return inflater.inflate(R.layout.fragment_about, container, false)


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so requireView() returns the inflated layout; the Int code is
        // turned into a string because text takes a CharSequence.
        requireView().findViewById<TextView>(R.id.versionCode).text=getVersionCode().toString()
        requireView().findViewById<TextView>(R.id.versionName).text=getVersionName()


   }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    @Synchronized
    private fun getVersionCode(context: Context=KaiGaoApp.appContext): Int {
        try {
            // Flag 0 asks only for the basic package record, which is enough to read the version
            // fields.
            val packageInfo=context.packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionCode
        } catch (ex: Exception) {
            ex.printStackTrace()
            Timber.e("获取版本号错误")
        }
        // Reached only when the lookup threw, so 0 stands for an unknown code.
        return 0
    }
    /**
     * 获取版本名称
     *
     * @return 当前应用的版本名称
     */
    @Synchronized
    fun getVersionName(context: Context=KaiGaoApp.appContext): String {
        try {
            val packageInfo=context.packageManager.getPackageInfo(context.packageName, 0)
            return packageInfo.versionName
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Label shown when the package lookup fails.
        return "未知版本"
    }
}
