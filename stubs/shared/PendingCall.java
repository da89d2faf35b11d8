// Stand-in for a Google Mobile Ads pending call (owner's client and its request).
package shared;

public abstract class PendingCall {
    public Owner owner;
    public Object request;

    public abstract static class Owner {
        public Client client;
    }

    public interface Client {
        void submit(Object request, boolean retry);
    }
}
