// Stand-in for Google Mobile Ads' Clearcut log task.
package shared;

public abstract class ClearcutLogTask {
    public ClearcutLogger logger;
    public byte[] payload;
    public int source;
}
