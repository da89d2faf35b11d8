// Stand-in for Google Mobile Ads RequestConfiguration (+ Builder; b = setTagForChildDirectedTreatment).
package com.google.android.gms.ads;

public class RequestConfiguration {
    public final int tagForChildDirectedTreatment;
    public final String maxAdContentRating;

    private RequestConfiguration(Builder builder) {
        tagForChildDirectedTreatment = builder.tag;
        maxAdContentRating = builder.rating;
    }

    public Builder toBuilder() { return new Builder().b(tagForChildDirectedTreatment).setMaxAdContentRating(maxAdContentRating); }

    public static class Builder {
        int tag = -1;
        String rating = "";

        /**
         * Accepts any int; Google Mobile Ads ignores values other than -1, 0 and 1.
         */
        public Builder b(int tag) { this.tag = tag; return this; }

        public Builder setMaxAdContentRating(String rating) { this.rating = rating; return this; }

        public RequestConfiguration build() { return new RequestConfiguration(this); }
    }
}
