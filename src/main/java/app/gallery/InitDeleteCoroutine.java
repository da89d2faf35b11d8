/*
 * Coroutine body that, when run, launches a SaveVideosCoroutine on a main-dispatcher scope for its
 * fragment and gives it a new IntHolder as the shared progress counter. invoke and create each
 * build a new instance bound to the same fragment. invoke then runs that instance's body at once
 * and returns the unit value.
 */
package app.gallery;

import lang.UnitResult;

import continuation.ContinuationHandle;

import dispatch.MainDispatcherHolder;
import coroutines.ScopeFactory;

import functions.BinaryFunction;

import helpers.CoroutineLauncher;

import lambdas.DebugInfo;
import lambdas.SuspendBlock;

import results.ResultChecks;

import runtime.IntHolder;


/**
 * Starts the save of marked files on the main thread, since the save toasts and clicks views.
 */
@DebugInfo(c = "com.app.recover.fragments.VideosFragment$initDelete$3$1",
   f = "VideosFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class InitDeleteCoroutine extends SuspendBlock implements BinaryFunction {
   public final VideosFragment fragment;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // A fresh copy runs the body, so this instance's state is never reused, and the scope
      // argument is ignored.
      InitDeleteCoroutine coroutine = new InitDeleteCoroutine(this.fragment, (ContinuationHandle) continuation);
      UnitResult unit = UnitResult.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final ContinuationHandle<UnitResult> create(Object value, ContinuationHandle<?> continuation) {
      return (ContinuationHandle<UnitResult>) (ContinuationHandle) new InitDeleteCoroutine(this.fragment, (ContinuationHandle) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      VideosFragment target = this.fragment;
      // Each launch gets a new counter, so a second save starts its own count rather than adding
      // to the previous one.
      IntHolder counter = new IntHolder();
      // The save coroutine dismisses the progress dialog itself.
      CoroutineLauncher.launch(ScopeFactory.create(MainDispatcherHolder.dispatcher), null, new SaveVideosCoroutine(target, counter, null), 3);
      return UnitResult.INSTANCE;
   }

   public InitDeleteCoroutine(VideosFragment fragment, ContinuationHandle<? super InitDeleteCoroutine> continuation) {
      super(2, (ContinuationHandle) continuation);
      this.fragment = fragment;
   }

}
