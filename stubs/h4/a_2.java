// Stands in for com.bumptech.glide.load.DataSource under its obfuscated name: wraps the real value.
package h4;

import com.bumptech.glide.load.DataSource;

public final class a_2 {
    public final DataSource source;

    public a_2(DataSource source) { this.source = source; }
}
