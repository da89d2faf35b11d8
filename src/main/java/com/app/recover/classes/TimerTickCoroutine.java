/*
 * Holds the per-tick work that the Timer launches; its body only logs a tick message and returns
 * i_2.a. g builds a new instance through m and runs it at once. m creates that instance with only
 * the completion, because the class keeps no state of its own.
 */
package com.app.recover.classes;

import android.util.Log;

import bc.d_2;

import dc.e_2;
import dc.h_2;

import ic.p_2;

import yb.i_2;

@e_2(
   c = "com.app.recover.classes.FileObserverService$Timer$timer$1$1",
   f = "FileObserverService.kt",
   l = {},
   m = "invokeSuspend"
)
public final class TimerTickCoroutine extends h_2 implements p_2 {
   @Override
   public final Object g(Object value, Object completion) {
      Object coroutine = this.m(value, (d_2) completion);
      return ((TimerTickCoroutine) coroutine).o(i_2.a);
   }

   @Override
   public final Object o(Object result) {
      // Rethrows a failed result before the log line runs.
      kotlin.ResultKt.throwOnFailure(result);

      Log.d("FileObserverService", "Main thread - tick");
      return i_2.a;
   }

   @Override
   public final d_2<i_2> m(Object value, d_2<?> completion) {
      Object continuation = new TimerTickCoroutine((d_2) completion);
      return (d_2) continuation;
   }

   public TimerTickCoroutine(d_2<? super TimerTickCoroutine> continuation) {
      super(2, (d_2) continuation);
   }
}
