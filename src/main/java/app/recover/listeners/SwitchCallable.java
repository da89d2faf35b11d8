/*
 * Runs one of two jobs chosen by kind. Kind 0 moves PermissionsActivity to its next step. Any
 * other kind calls storage.h with the current time and controller.c.get().a() while holding the
 * controller's lock. Both paths return null.
 */
package app.recover.listeners;

import com.app.recover.activities.PermissionsActivity;

import java.util.concurrent.Callable;

public final class SwitchCallable implements Callable {
    public final int kind;
    public final Object source;

    public SwitchCallable(Object source, int kind) {

        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {

        switch (this.kind) {
            case 0:
                PermissionsActivity permissionsActivity = (PermissionsActivity) this.source;
                permissionsActivity.navigateNext();
                return null;
            default:
                sa.d_2 controller = (sa.d_2) this.source;
                synchronized (controller) {
                    sa.h_2 storage = controller.a.get();
                    storage.h(System.currentTimeMillis(), controller.c.get().a());
                    return null;
                }
        }
    }
}
