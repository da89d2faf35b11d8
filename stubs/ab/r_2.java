// Stand-in for FirebaseMessaging GmsRpc (only its type is used).
package ab;

public class r_2 {
}
