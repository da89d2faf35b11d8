// Stand-in for a Google Mobile Ads view listener (only its type is used).
package shared;

public interface AdViewListener {
}
