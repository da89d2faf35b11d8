/*
 * Runs a background service that holds a single Timer field. Each start command passes the
 * previous Timer's scope to c0_2.b, builds a new Timer and starts its timerJob. The timerJob runs
 * a TimerCoroutine that is given a tick action, and each tick logs and launches a
 * TimerTickCoroutine into the same scope. onDestroy makes the same scope call for the current
 * Timer.
 */
package com.app.recover.classes;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import bc.f_2;

import e7.dl;

import kotlin.jvm.internal.Lambda;

import sc.b0_2;
import sc.c0_2;
import sc.j1_2;
import sc.p0_2;
import sc.q;
import sc.s1_2;
import sc.t1_2;

import xc.d_2;
import xc.n_2;

import yb.i_2;

public final class FileObserverService extends Service {
   @Override
   public final IBinder onBind(Intent intent) {
      // Returning null means clients cannot bind, so the service is driven only through start
      // commands.
      return null;
   }

   @Override
   public final void onCreate() {
      super.onCreate();

      // The foreground notification is shown only on API level 26 and above.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
         NotificationHelper.ForegroundNotifier.showForegroundNotification(this);
      }
   }

   // The running timer; the next start command or the end of the service cancels it.
   public Timer timer;

   @Override
   public final void onDestroy() {
      Log.d("FileObserverService", "onDestroy: Service Destroyed");
      if (timer != null) {
         c0_2.b(timer.scope);
      }
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      // Every start command replaces the Timer, cancelling the one before, so one timer runs.
      if (timer != null) {
         c0_2.b(timer.scope);
      }
      timer = new Timer();
      j1_2 timerJob = timer.timerJob;
      int startResult;
      // Starts the timer job
      do {
         startResult = timerJob.p0(timerJob.a0());
      } while (startResult != 0 && startResult != 1);
      // Returning START_STICKY asks the system to recreate the service after it has been
      // killed.
      return START_STICKY;
   }

   public static final class Timer {
      public final t1_2 job;
      public final d_2 scope;
      public final s1_2 timerJob;

      public Timer() {
         // The root job and the p0_2.b value are combined into the context from which the scope is
         // made.
         q rootJob = q3.a_2.a();
         this.job = (t1_2) rootJob;
         zc.c_2 dispatcher = p0_2.b;
         b0_2 timerScope = c0_2.a(f_2.a_2.a_3.c(dispatcher, rootJob));
         this.scope = (d_2) timerScope;

         final class TickAction extends Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
               Log.d("FileObserverService", "Background - tick");
               // Ticks are launched into the Timer's own scope, so the call the service makes on
               // timer.scope reaches them as well as the timer job.
               d_2 tickScope = Timer.this.scope;
               dl.e(tickScope, n_2.a, new TimerTickCoroutine(null), 2);
               return i_2.a;
            }

            public TickAction() {
               super(0);
            }
         }

         TickAction tickAction = new TickAction();
         // TimerCoroutine receives 0, 20000 and the tick action; the timer job is launched with
         // p0_2.c, while each tick uses n_2.a.
         this.timerJob = (s1_2) dl.e(timerScope, p0_2.c, (scope, continuation) -> new TimerCoroutine(0L, 20000L, tickAction).start((kotlin.coroutines.Continuation) continuation), 2);
      }
   }
}
