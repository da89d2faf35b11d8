package app.recover.observer;

/**
 * Selection state a list adapter reports to the screen that shows it: every item marked, none,
 * some (with the count), or selection mode ended after the last item was unmarked.
 */
public interface DeleteAllCallback {
    void isArrayFilled();

    void hideShowLayouts();

    void isArrayEmpty();

    void isArrayOther(int count);
}
