// Stand-in for Google Mobile Ads' Clearcut logger (its client).
package shared;

import android.os.RemoteException;

public abstract class ClearcutLogger {
    public boolean enabled;
    public Client client;

    public interface Client {
        void setPayload(byte[] payload) throws RemoteException;

        void setEventCode(int code) throws RemoteException;

        void setSource(int source) throws RemoteException;

        void prepare() throws RemoteException;

        void send() throws RemoteException;
    }
}
