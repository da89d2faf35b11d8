// Stand-in for FirebaseRemoteConfigSettings (a_2 = its Builder).
package eb;

public class h_2 {
    public final long minimumFetchIntervalInSeconds;

    public h_2(a_2 builder) { minimumFetchIntervalInSeconds = builder.a; }

    public static class a_2 {
        public long a;
    }
}
