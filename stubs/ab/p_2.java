// Stand-in for FirebaseRemoteConfig.activate's continuation: copies the fetched config into the activated cache.
package ab;

public class p_2 implements v7.a_2 {
    private final eb.c_2 config;

    public p_2(eb.c_2 config, v7.i_2 activated, v7.i_2 fetched) { this.config = config; }

    @Override
    public Object h(v7.i_2 task) { return config.activate(); }
}
