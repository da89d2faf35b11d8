/*
 * Coroutine body that asks the fragment's VideosViewModel to load videos, passing the fragment's
 * Y() result. VideosFragment launches it on a main-dispatcher scope right after setting viewModel
 * and observing its videos. invoke runs the body at once on a new instance.
 */
package app.gallery;

import lang.UnitResult;
import app.recover.models.VideosViewModel;

import continuation.ContinuationHandle;

import functions.BinaryFunction;

import runtime.KotlinIntrinsics;

import lambdas.DebugInfo;
import lambdas.SuspendBlock;

import results.ResultChecks;


@DebugInfo(
   c = "com.app.recover.fragments.VideosFragment$onViewCreated$3",
   f = "VideosFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ModelLoadCoroutine extends SuspendBlock implements BinaryFunction {
   public final VideosFragment fragment;

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ModelLoadCoroutine coroutine = new ModelLoadCoroutine(this.fragment, (ContinuationHandle) continuation);
      UnitResult unit = UnitResult.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final ContinuationHandle<UnitResult> create(Object value, ContinuationHandle<?> continuation) {
      return (ContinuationHandle<UnitResult>) (ContinuationHandle) new ModelLoadCoroutine(this.fragment, (ContinuationHandle) continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultChecks.throwOnFailure(result);
      VideosFragment target = this.fragment;
      VideosViewModel model = target.viewModel;
      // If viewModel was never set, this throws the uninitialized-property error naming "model".
      // The throw null only ends the branch, since the call above already throws.
      if (model == null) {
         KotlinIntrinsics.throwUninitializedProperty("model");
         throw null;
      }
      model.loadVideos(target.Y());
      return UnitResult.INSTANCE;
   }

   public ModelLoadCoroutine(VideosFragment fragment, ContinuationHandle<? super ModelLoadCoroutine> continuation) {
      // The number 2, matching the two arguments invoke takes, and the continuation go to the base
      // class; the fragment is the only state.
      super(2, (ContinuationHandle) continuation);
      this.fragment = fragment;
   }

}
