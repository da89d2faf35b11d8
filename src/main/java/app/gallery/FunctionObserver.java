/*
 * Wraps a TaskCallback as a LiveData Observer. Each value delivered to onChanged goes straight to
 * the callback's invoke, and getFunctionDelegate returns that same callback.
 */
package app.gallery;

import androidx.lifecycle.Observer;

import functional.FunctionBase;

import callbacks.TaskCallback;

import runtime.KotlinIntrinsics;

import runtime.DelegatingFunction;

public final class FunctionObserver implements Observer, DelegatingFunction {
   public final TaskCallback callback;

   @Override
   public final boolean equals(Object other) {
      // This equals only another Observer that is also a DelegatingFunction whose delegate equals
      // this callback. That matches hashCode, which uses the callback alone.
      return other instanceof Observer && other instanceof DelegatingFunction
              ? KotlinIntrinsics.areEqual(this.callback, ((DelegatingFunction) other).getFunctionDelegate())
              : false;
   }

   @Override
   public final int hashCode() {
      return this.callback.hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      this.callback.invoke(value);
   }

   public FunctionObserver(TaskCallback callback) {
      this.callback = callback;
   }

   @Override
   public final FunctionBase<?> getFunctionDelegate() {
      return this.callback;
   }
}
