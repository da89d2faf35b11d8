/*
 * Dialog button listener that only clears the fragment's isDialogShowing flag, leaving items,
 * files and the selection bar untouched.
 */
package app.gallery;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final DeletedChildFragment fragment;

    public DismissClickListener(DeletedChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DeletedChildFragment fragment = this.fragment;
        fragment.isDialogShowing = false;
    }
}
