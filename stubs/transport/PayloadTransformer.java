// Stand-in for datatransport Transformer.
package transport;

public interface PayloadTransformer {
    Object apply(Object input);
}
