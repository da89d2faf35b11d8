// Stand-in for a Google Mobile Ads callback target (only its type is used).
package shared;

public interface CallbackTarget {
}
