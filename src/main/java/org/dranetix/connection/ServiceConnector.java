/*
 * Bridges Android service binding to a waiting thread: on connect it stores the remote interface
 * in the shared holder and wakes one waiter on the holder's lock; on disconnect it clears that
 * reference.
 */
package org.dranetix.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import org.dranetix.sdk.remote.service.RemoteService.ServiceStub;

public class ServiceConnector implements ServiceConnection
{
    public final ServiceHolder holder;

    @Override
    public void onServiceConnected(ComponentName className, IBinder service)
    {
        // Assigned before notifying, so the woken thread finds the service already set.
        holder.service = ServiceStub.asInterface(service);
        // wake the thread waiting for the binding to complete
        synchronized (holder.lock) {
            holder.lock.notify();
            return;
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName className)
    {
        // No notify here, so a thread still waiting is not woken.
        holder.service = null;
    }

    public ServiceConnector(ServiceHolder holder)
    {
        this.holder = holder;
    }

}
