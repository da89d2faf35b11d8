// Stand-in for Firebase RemoteConfigRegistrar's component factory.
package com.google.firebase.remoteconfig;

public class RemoteConfigRegistrar {
    public static Object a(w9.v_2 qualified, w9.c_2 container) { return null; }
}
