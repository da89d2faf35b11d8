// Stand-in for a Google Mobile Ads view holder.
package shared;

public abstract class AdViewHolder {
    public AdViewListener listener;
}
