/*
 * Application entry point that builds the Dagger component, forces the light theme, initialises
 * security, logging and emojis, and tracks whether memory is scarce. Memory state comes from two
 * sources. One is a single check of total device RAM in onCreate. The other is the system's later
 * low-memory callbacks, which also drop Glide's in-memory image cache. Both feed isMemoryLow, and
 * neither flag is ever reset.
 */
package ru.brinelio

import android.app.ActivityManager
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import base.Emojis
import com.bumptech.glide.Glide
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import app.injection.ApplicationComponent
import app.injection.AppComponent
import logging.Logger
import logtree.LogTree
import security.Security

class BrinelioApplication : DaggerApplication() {

    /**
     * True when the device has under 1.8 GB of RAM or the system has signalled low memory since
     * start; lowMemoryFlag below reports only the second case.
     */
    val isMemoryLow: Boolean
        get() = hasLittleTotalMemory || wasLowMemoryReported

    val lowMemoryFlag: Boolean
        get() = wasLowMemoryReported

    lateinit var appComponent: ApplicationComponent

    private var hasLittleTotalMemory: Boolean = false
    private var wasLowMemoryReported = false

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * DaggerApplication calls this during super.onCreate, so appComponent is assigned there and
     * reading it earlier throws.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        appComponent = AppComponent.builder().application(this).build()
        return appComponent
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        initSecurity()
        initLogging()
        hasLittleTotalMemory = isTotalMemoryLow()
        initEmojis()
    }

    private fun isTotalMemoryLow(): Boolean {
        val actManager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        try {
            actManager.getMemoryInfo(memInfo)
            // totalMem is in bytes and is divided by 2^30; e.g. 2147483648 bytes gives 2.0 and
            // returns false, while a failed query counts as low.
            val totalMemoryInGb = memInfo.totalMem.toFloat() / 1073741824L
            Logger.info("total device memory: $totalMemoryInGb")
            return totalMemoryInGb < 1.8f
        } catch (e: Exception) {
            return true
        }

    }

    private fun initEmojis() {
        Emojis.init()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Logger.info("device is running low memory")
        wasLowMemoryReported = true
        Glide.get(this).clearMemory()
    }

    override fun onTrimMemory(trimLevel: Int) {
        super.onTrimMemory(trimLevel)
        // Glide is cleared for levels from RUNNING_MODERATE up to below UI_HIDDEN, or MODERATE and
        // above, so UI_HIDDEN and BACKGROUND clear nothing. The flag below is set only for
        // RUNNING_LOW and RUNNING_CRITICAL, so level 5 only clears and level 15 both clears and
        // flags.
        if ((trimLevel in TRIM_MEMORY_RUNNING_MODERATE until TRIM_MEMORY_UI_HIDDEN) || trimLevel >= TRIM_MEMORY_MODERATE) {
            Logger.info("cleaning glide cache on trim level " + trimLevel)
            Glide.get(this).clearMemory()
        }
        if (trimLevel in TRIM_MEMORY_RUNNING_LOW until TRIM_MEMORY_UI_HIDDEN) {
            Logger.info("device is running low memory with level " + trimLevel)
            wasLowMemoryReported = true
        }
    }

    private fun initLogging() {
        Logger.plant(LogTree())
    }

    private fun initSecurity() {
        Security.init(this)
    }

}
