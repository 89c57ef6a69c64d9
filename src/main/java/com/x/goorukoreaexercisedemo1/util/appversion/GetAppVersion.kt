package com.x.goorukoreaexercisedemo1.util.appversion

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * The installed package's version, or null when the package manager can't find it.
 */
fun getAppVersion(context: Context): AppVersion? = try {
    val info = context.packageManager.getPackageInfo(context.packageName, 0)
    AppVersion(info.versionName.toString(), PackageInfoCompat.getLongVersionCode(info))
} catch (e: Exception) {
    null
}
