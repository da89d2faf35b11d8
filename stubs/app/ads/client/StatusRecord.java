// Stand-in for a Google Mobile Ads status parcel built by ParcelCreator.
package app.ads.client;

public class StatusRecord {
    public final int first;
    public final int second;
    public final String text;
    public final long value;

    public StatusRecord(int first, int second, String text, long value) {
        this.first = first;
        this.second = second;
        this.text = text;
        this.value = value;
    }
}
