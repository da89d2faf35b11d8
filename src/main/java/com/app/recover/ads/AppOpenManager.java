/*
 * Loads and shows an app-open ad when the process as a whole comes to the foreground. The
 * constructor registers this object for two kinds of events. Per-activity callbacks keep
 * currentActivity pointing at the most recently started or resumed activity. Process lifecycle
 * events deliver ON_START to onStart. onStart either shows the cached ad in currentActivity or,
 * when no usable ad is cached, calls loadAd to request one. The cached ad and its loadTime are
 * written only by the load callback.
 */
package com.app.recover.ads;

import adcallbacks.OpenAdContentCallback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.app.recover.activities.RecoverAppController;
import com.app.recover.deleted.messages.messagerecovery.restoredeletedmessages.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import u5.e_2;
import u5.j_2;

import w5.a_2;

public final class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
   /**
    * Null until the first successful load; together with loadTime it decides what isAdAvailable
    * returns.
    */
   public a_2 appOpenAd;
   public final RecoverAppController controller;
   public final String tag = "OpenAd";
   /**
    * Static and only read here; while it is true, onStart shows nothing and goes to loadAd
    * instead.
    */
   public static boolean isShowingAd;
   public a_2.a_3 loadCallback;
   /**
    * Milliseconds since the epoch, taken from Date.getTime at the moment the ad was stored.
    */
   public long loadTime;
   /**
    * Set on every activity start and resume, and cleared when any activity is destroyed, even one
    * that is not the current activity.
    */
   public Activity currentActivity;

   public AppOpenManager(RecoverAppController controller) {
      this.controller = controller;
      // The controller is the Application, so this object receives callbacks for every activity in
      // the process.
      controller.registerActivityLifecycleCallbacks(this);
      // Observing the process-wide owner means ON_START arrives once when the app moves to the
      // foreground, not once for each activity.
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
   }

   public final void loadAd() {
      Log.e(this.tag, "fetchAd: ");
      // Skips the request while a cached ad is still within its age limit, so repeated onStart
      // calls do not stack up loads.
      if (isAdAvailable()) {
         return;
      }
      // A new callback replaces any earlier one each time a load starts; the failure branch only
      // logs, leaving appOpenAd and loadTime as they were.
      this.loadCallback = new a_2.a_3() {
         @Override
         public final void q(j_2 loadAdError) {
            Log.e("OpenAd", "onAdFailedToLoad: " + loadAdError.b);
         }

         @Override
         public final void y(Object loadedAd) {
            a_2 ad = (a_2) loadedAd;
            AppOpenManager.this.appOpenAd = ad;
            // Stamping the time here starts the age window that isAdAvailable measures.
            AppOpenManager.this.loadTime = new Date().getTime();
            Log.e("OpenAd", "onAdLoaded: ");
         }
      };
      e_2.a_2 requestBuilder = new e_2.a_2();
      e_2 adRequest = new e_2(requestBuilder);
      // The application context is used both for the request and for looking up the ad unit id
      // resource.
      Context context = this.controller;
      String adUnitId = context.getResources().getString(R.string.open_admob_id);
      a_2.a_3 callback = this.loadCallback;
      a_2.b(context, adUnitId, adRequest, callback);
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public final void onStart() {
      Log.e(this.tag, "onStart: ");
      // While either static flag is set, nothing is shown and nothing is loaded.
      if (!RecoverAppController.adsDisabled && !RecoverAppController.loadingDialogShown) {
         Activity activity = this.currentActivity;
         // currentActivity must have been set by a start or resume callback; otherwise
         // checkNotNull throws a NullPointerException.
         Intrinsics.checkNotNull(activity);
         // The comparison uses the simple class name, so an activity named AdActivity in any
         // package is excluded, and no load is started while it is current.
         if (!Intrinsics.areEqual(activity.getClass().getSimpleName(), "AdActivity")) {
            Activity resumedActivity = this.currentActivity;
            Intrinsics.checkNotNull(resumedActivity);
            boolean isLoadingActivity = Intrinsics.areEqual(resumedActivity.getClass().getSimpleName(), "LoadingActivity");
            // If no ad is showing and a fresh ad is cached, it is shown, unless the current
            // activity is LoadingActivity, in which case nothing happens. Otherwise loadAd runs,
            // and it returns early if a fresh ad is cached.
            if (!isShowingAd && this.isAdAvailable()) {
               if (!isLoadingActivity) {
                  OpenAdContentCallback contentCallback = new OpenAdContentCallback(this);
                  a_2 ad = this.appOpenAd;
                  Intrinsics.checkNotNull(ad);
                  // The callback built on this manager is attached to the ad before the ad is
                  // handed the host activity.
                  ad.c(contentCallback);
                  a_2 adToShow = this.appOpenAd;
                  Intrinsics.checkNotNull(adToShow);
                  Activity hostActivity = this.currentActivity;
                  Intrinsics.checkNotNull(hostActivity);
                  adToShow.d(hostActivity);
               }
            } else {
               this.loadAd();
            }
         }
      }
   }

   // A loaded ad is used for at most four hours
   public final boolean isAdAvailable() {
      // Example: with loadTime at 1,000,000, a check at 15,399,999 gives a difference of
      // 14,399,999 and returns true; at 15,400,000 the difference equals 14,400,000 and it returns
      // false.
      return this.appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      // Clears the reference without checking which activity ended, so it never keeps pointing at
      // a destroyed activity.
      this.currentActivity = null;
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityPostCreated(Activity activity, Bundle bundle) {
      // The Pre and Post overrides only forward to the interface's default methods.
      Application.ActivityLifecycleCallbacks.super.onActivityPostCreated(activity, bundle);
   }

   @Override
   public final void onActivityPostDestroyed(Activity activity) {
      Application.ActivityLifecycleCallbacks.super.onActivityPostDestroyed(activity);
   }

   @Override
   public final void onActivityPostPaused(Activity activity) {
      Application.ActivityLifecycleCallbacks.super.onActivityPostPaused(activity);
   }

   @Override
   public final void onActivityPostResumed(Activity activity) {
      Application.ActivityLifecycleCallbacks.super.onActivityPostResumed(activity);
   }

   @Override
   public final void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
      Application.ActivityLifecycleCallbacks.super.onActivityPostSaveInstanceState(activity, outState);
   }

   @Override
   public final void onActivityPostStarted(Activity activity) {
      Application.ActivityLifecycleCallbacks.super.onActivityPostStarted(activity);
   }

   @Override
   public final void onActivityPostStopped(Activity activity) {
      Application.ActivityLifecycleCallbacks.super.onActivityPostStopped(activity);
   }

   @Override
   public final void onActivityPreCreated(Activity activity, Bundle bundle) {
      Application.ActivityLifecycleCallbacks.super.onActivityPreCreated(activity, bundle);
   }

   @Override
   public final void onActivityPreDestroyed(Activity activity) {
      Application.ActivityLifecycleCallbacks.super.onActivityPreDestroyed(activity);
   }

   @Override
   public final void onActivityPrePaused(Activity activity) {
      Application.ActivityLifecycleCallbacks.super.onActivityPrePaused(activity);
   }

   @Override
   public final void onActivityPreResumed(Activity activity) {
      Application.ActivityLifecycleCallbacks.super.onActivityPreResumed(activity);
   }

   @Override
   public final void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
      Application.ActivityLifecycleCallbacks.super.onActivityPreSaveInstanceState(activity, outState);
   }

   @Override
   public final void onActivityPreStarted(Activity activity) {
      Application.ActivityLifecycleCallbacks.super.onActivityPreStarted(activity);
   }

   @Override
   public final void onActivityPreStopped(Activity activity) {
      Application.ActivityLifecycleCallbacks.super.onActivityPreStopped(activity);
   }

   @Override
   public final void onActivityResumed(Activity activity) {
      this.currentActivity = activity;
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      this.currentActivity = activity;
   }

   @Override
   public final void onActivityStopped(Activity activity) {
   }
}
