package tasks;

import com.app.recover.activities.PermissionsActivity;

/** Posted by the storage-permission switch (kind 1): brings the permission screen's switches back in line with what is granted. */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((PermissionsActivity) target).refreshSwitches();
    }
}
