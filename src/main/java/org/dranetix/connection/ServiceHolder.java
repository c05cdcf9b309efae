package org.dranetix.connection;

import org.dranetix.sdk.remote.service.RemoteService;

/**
 * Shared between the thread that binds the remote service and ServiceConnector:
 * the connector sets {@link #service} and notifies {@link #lock} once the binding is complete.
 */
public class ServiceHolder
{
    // Written on the main thread by ServiceConnector, read by the waiting thread.
    public volatile RemoteService service;

    public final Object lock = new Object();
}
