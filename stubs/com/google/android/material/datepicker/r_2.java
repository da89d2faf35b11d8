// Stands in for com.google.android.material.datepicker.MaterialDatePicker under a made-up name, with only the members that the
// library branch merged into SelectionClickListener touches (the header toggle: g1 confirm button, e1 toggle, T0 input mode,
// n0() selector whose n() is isSelectionComplete, t0 / r0 its private helpers). The real ones are private and the app never builds a picker.
package com.google.android.material.datepicker;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

public abstract class r_2 {
    public View g1;
    public CheckableImageButton e1;
    public int T0;

    public abstract Selector n0();

    public abstract void t0(CheckableImageButton toggle);

    public abstract void r0();

    public interface Selector {
        boolean n();
    }
}
