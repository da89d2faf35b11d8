/*
 * Binder interface exposing an adapter creator and a version object, which LiteSdkInfoStub serves
 * under transaction codes 2 and 1.
 */
package app.ads.client;

import android.os.IInterface;

import shared.AdapterCreator;

public interface LiteSdkInfo extends IInterface {
    AdapterCreator getAdapterCreator();

    LiteSdkVersion getLiteSdkVersion();
}
