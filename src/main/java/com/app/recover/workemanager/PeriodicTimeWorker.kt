/*
 * Runs as a WorkManager job that records when it started and backs up media for WhatsApp and
 * WhatsApp Business when each package is installed. After that it turns the notification listener
 * component off and back on. The component toggle starts only after both backups finish. doWork
 * returns success whenever it reaches its end; an exception thrown by a backup escapes doWork
 * instead.
 */
package com.app.recover.workemanager

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.app.recover.activities.TechNotificationListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import backup.MediaBackupHelper

class PeriodicTimeWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    override fun doWork(): Result {

        val context = applicationContext
        val sharedPrefs =
            context?.getSharedPreferences("WhatsDeletedPref", Context.MODE_PRIVATE)
        val editor: SharedPreferences.Editor = sharedPrefs!!.edit()
        // Stores the run's wall-clock time in milliseconds, and apply writes it asynchronously.
        editor.putLong("workManagerRunningTime", System.currentTimeMillis())
        editor.apply()

        Log.e("Worker", "doWork: Do Work Called")
        val manager = MediaBackupHelper()
        // The backups run on the default dispatcher, and doWork waits for them before it reports
        // success.
        runBlocking(Dispatchers.Default) {
            // Each backup runs only when its package is found, and the business backup starts
            // after the first one returns.
            if (isPackageInstalled(
                    applicationContext.packageManager,
                    "com.whatsapp",
                )
            ) manager.backupWhatsAppMedia(context)
            if (isPackageInstalled(
                    applicationContext.packageManager,
                    "com.whatsapp.w4b",
                )
            ) manager.backupBusinessMedia(context)
        }
        try {
            try {
                // Disable and re-enable the notification listener component
                val componentName =
                    ComponentName(context, TechNotificationListener::class.java)
                // Disabling and then enabling the listener component with DONT_KILL_APP makes the
                // system unbind and rebind the listener without stopping the app.
                context.packageManager.setComponentEnabledSetting(
                    componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
                )
                context.packageManager.setComponentEnabledSetting(
                    componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }

        return Result.success()
    }

    private fun isPackageInstalled(
        packageManager: PackageManager,
        packageName: String
    ): Boolean {

        // Scans every installed application on each call, so one run makes two full scans. On
        // Android 11 and later the list holds only packages visible to this app.
        val installedApplications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        for (app in installedApplications) {
            if (app.packageName == packageName) {
                return true
            }
        }
        return false
    }

}
