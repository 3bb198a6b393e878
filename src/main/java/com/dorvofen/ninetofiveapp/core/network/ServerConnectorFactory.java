/*
 * Hands out one shared server connector per connector class, built by reflection with the app's
 * job controller as its listener and cached by canonical class name. A failed creation is logged
 * and retried once after a 500 ms pause, then reported as null. cancelAllRequests cancels and
 * removes every cached connector and empties the ServiceFactory instance cache, so the next lookup
 * builds fresh connectors.
 */
package com.dorvofen.ninetofiveapp.core.network;

import android.os.SystemClock;
import android.util.Log;

import com.dorvofen.ninetofiveapp.PlandayApplication;
import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.core.biz.ServiceFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.BaseServerConnector;

import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Creates server connectors and caches one instance per connector class
 */
public class ServerConnectorFactory {

  /**
   * Current server connectors, keyed by canonical class name
   */
  private static ConcurrentHashMap<String, Object> currentServerConnectorMap =
      new ConcurrentHashMap<String, Object>();

  public static synchronized void cancelAllRequests() {
    for (Iterator<Map.Entry<String, Object>> iterator =
        currentServerConnectorMap.entrySet().iterator(); iterator.hasNext(); ) {
      Object serverConnector = iterator.next().getValue();
      if (serverConnector != null) {
        ((BaseServerConnector) serverConnector).cancelRequests();
      }
      iterator.remove();
    }
    /**
     * this clear is to refresh the service caching
     */
    synchronized (ServiceFactory.class) {
      ServiceFactory.instances.clear();
    }
  }

  /**
   * Returns the cached connector for the class, creating it on first use
   *
   * @param serverConnectorClazz connector class to get
   * @return invoker the connector instance, or null if it could not be created
   */
  public static <T extends BaseServerConnector> T getServerConnector(
      final Class<T> serverConnectorClazz) {
    return getServerConnector(serverConnectorClazz, true);
  }

  /**
   * isFirstTime says whether a retry is still allowed; it is true only on the public call and
   * false on the retried one.
   */
  private static synchronized <T extends BaseServerConnector> T getServerConnector(
      final Class<T> serverConnectorClazz, boolean isFirstTime) {
    BaseServerConnector invoker = null;
    try {
      if (currentServerConnectorMap.containsKey(serverConnectorClazz.getCanonicalName())) {
        invoker = (BaseServerConnector) currentServerConnectorMap.get(
            serverConnectorClazz.getCanonicalName());
      } else {

        BasicPlandayJobController jobController = null;
        // When the application instance is not yet set, the connector is built with a null job
        // controller.
        if (PlandayApplication.instance != null) {
          jobController = PlandayApplication.Companion.getCommonService().getJobController();
        }
        // Needs a public constructor whose single parameter is BPlandayNetworkListener; without
        // one, NoSuchMethodException sends the call to the retry path.
        invoker = serverConnectorClazz.getConstructor(BPlandayNetworkListener.class)
            .newInstance(jobController);
        currentServerConnectorMap.put(serverConnectorClazz.getCanonicalName(), invoker);

      }
    } catch (NoSuchMethodException e) {
      Log.e("ServerConnectorFactory",
          (e.getMessage() != null) ? e.getMessage() : "");
      // Every reflective failure takes the same path: log the message, or an empty string when it
      // is null, then hand off to the retry helper.
      return waitAndGetServerConnector(serverConnectorClazz, isFirstTime);
    } catch (InvocationTargetException e) {
      Log.e("ServerConnectorFactory",
          (e.getMessage() != null) ? e.getMessage() : "");
      return waitAndGetServerConnector(serverConnectorClazz, isFirstTime);
    } catch (IllegalAccessException e) {
      Log.e("ServerConnectorFactory",
          (e.getMessage() != null) ? e.getMessage() : "");
      return waitAndGetServerConnector(serverConnectorClazz, isFirstTime);
    } catch (InstantiationException e) {
      Log.e("ServerConnectorFactory",
          (e.getMessage() != null) ? e.getMessage() : "");
      return waitAndGetServerConnector(serverConnectorClazz, isFirstTime);
    }

    return (T) invoker;
  }

  // Retries once after a short pause; gives up with null on the second failure
  private static <T extends BaseServerConnector> T waitAndGetServerConnector(
      Class<T> serverConnectorClazz, boolean isFirstTime) {
    if (isFirstTime) {
      long sleepMilis = 500;
      // Sleeps while still holding the class lock taken by the synchronized lookup, so other
      // lookups and cancelAllRequests wait the full 500 ms.
      SystemClock.sleep(sleepMilis);
      // Example: a constructor that throws on both tries costs one 500 ms pause and then yields
      // null.
      return getServerConnector(serverConnectorClazz, false);
    } else {
      return null;
    }
  }
}
