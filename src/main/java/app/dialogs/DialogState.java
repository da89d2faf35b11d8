package app.dialogs;

/** The open flag of a dialog that DialogKindClickListener clears when the dialog is answered. */
public final class DialogState {
    public boolean isDialogOpen;
}
