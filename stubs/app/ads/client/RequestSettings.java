// Stand-in for Google Mobile Ads' request configuration parcel (only its type is used).
package app.ads.client;

public class RequestSettings {
}
