// Stand-in for Play In-App Update InstallState (c = installStatus).
package com.google.android.play.core.install;

public class InstallState {
    private final int status;

    public InstallState(int status) { this.status = status; }

    public int c() { return status; }
}
