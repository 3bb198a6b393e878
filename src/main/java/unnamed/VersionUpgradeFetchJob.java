package unnamed;

import com.dorvofen.ninetofiveapp.core.BasicPlandayJobController;
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.VersionUpgradeServerConnector;

/**
 * Job that asks the server for the version upgrade state (JobRunnable2's kind 3 in a class of its
 * own); the answer arrives through the connector's network listener.
 */
public final class VersionUpgradeFetchJob implements Runnable {
    public final BasicPlandayJobController controller;

    public VersionUpgradeFetchJob(BasicPlandayJobController basicPlandayJobController) {
        this.controller = basicPlandayJobController;
    }

    @Override
    public final void run() {
        // The version check runs without the token check the other requests use.
        controller.networkManager.getClass();
        ServerConnectorFactory.getServerConnector(VersionUpgradeServerConnector.class).getVersionUpgrade();
    }
}
