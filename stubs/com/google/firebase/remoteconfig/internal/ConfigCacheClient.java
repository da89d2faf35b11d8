// Stand-in for Firebase Remote Config ConfigCacheClient: holds one ConfigContainer in memory.
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    public fb.e_2 container;

    public v7.i_2<fb.e_2> b() { return v7.l_2.e(container); }

    public v7.i_2<fb.e_2> c(fb.e_2 value) { container = value; return v7.l_2.e(value); }
}
