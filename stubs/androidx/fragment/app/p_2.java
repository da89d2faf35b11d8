// Stands in for androidx.fragment.app.Fragment under a made-up name: maps the real lifecycle calls onto the short members the app's fragments override and call.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public class p_2 extends Fragment {
    /** mArguments, kept in step by setArguments. */
    public Bundle A;
    /** mCalled: the overrides set it as the inlined body of super.onX(); the real flag is set by the super call below. */
    public boolean X;

    @Override public void setArguments(Bundle args) { super.setArguments(args); A = args; }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) { return J(inflater, container, state); }
    @Override public void onViewCreated(View view, Bundle state) { super.onViewCreated(view, state); U(view); }
    @Override public void onActivityCreated(Bundle state) { super.onActivityCreated(state); F(); }
    @Override public void onStart() { super.onStart(); S(); }
    @Override public void onResume() { super.onResume(); Q(); }
    @Override public void onPause() { super.onPause(); P(); }
    @Override public void onDestroy() { super.onDestroy(); K(); }
    @Override public void setUserVisibleHint(boolean visible) { i0(visible); }

    public View J(LayoutInflater inflater, ViewGroup container, Bundle state) { return super.onCreateView(inflater, container, state); }
    public void U(View view) { }
    public void F() { }
    public void S() { }
    public void Q() { }
    public void P() { }
    public void K() { }
    public void i0(boolean visible) { super.setUserVisibleHint(visible); }

    public final boolean C() { return isAdded(); }
    public final u_2 m() { return (u_2) getActivity(); }
    public final u_2 Y() { return (u_2) requireActivity(); }
    public final Context q() { return getContext(); }
    public final Context a0() { return requireContext(); }
    public final Bundle Z() { return requireArguments(); }
    public final android.content.res.Resources y() { return getResources(); }
    public final void e0(Bundle args) { setArguments(args); }
    public final void j0(android.content.Intent intent) { startActivity(intent); }
    public final LifecycleOwner z() { return getViewLifecycleOwner()::getLifecycle; }
}
