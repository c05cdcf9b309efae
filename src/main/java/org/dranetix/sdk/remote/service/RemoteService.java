package org.dranetix.sdk.remote.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface of the remote service (AIDL-style): the service side extends
 * {@link ServiceStub}, the client side turns the IBinder it is handed into a RemoteService
 * with {@link ServiceStub#asInterface(IBinder)}.
 */
public interface RemoteService extends IInterface
{
    abstract class ServiceStub extends Binder implements RemoteService
    {
        public static final String DESCRIPTOR = "org.dranetix.sdk.remote.service.RemoteService";

        public ServiceStub()
        {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same process: the stub itself; other process: a proxy over the binder.
         */
        public static RemoteService asInterface(IBinder obj)
        {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteService) {
                return (RemoteService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder()
        {
            return this;
        }

        private static class Proxy implements RemoteService
        {
            private final IBinder remote;

            Proxy(IBinder remote)
            {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder()
            {
                return remote;
            }
        }
    }
}
