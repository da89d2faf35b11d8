// Stand-in for FirebaseMessaging TopicOperation.
package ab;

public class f0_2 {
    public final String c;

    public f0_2(String operation, String topic) { c = operation + "!" + topic; }
}
