/*
 * Base for services that pair a server connector with a database repository: the constructor
 * resolves each from its class through the connector factory and database manager and also fetches
 * the event manager, so subclasses call the inherited fields directly.
 */
package com.dorvofen.ninetofiveapp.core.biz;

import com.dorvofen.ninetofiveapp.core.database.DatabaseManager;
import com.dorvofen.ninetofiveapp.core.database.repository.BaseRepository;
import com.dorvofen.ninetofiveapp.core.events.EventManager;
import com.dorvofen.ninetofiveapp.core.network.ServerConnectorFactory;
import com.dorvofen.ninetofiveapp.core.network.connector.BaseServerConnector;

public abstract class BaseService<TConnector extends BaseServerConnector, TRepository extends BaseRepository> {

    EventManager mEventManager;
    protected TConnector mServerConnector;
    protected TRepository mRepository;

    public BaseService(Class<TConnector> connectorClass, Class<TRepository> repositoryClass) {

        // A null class skips resolution and leaves the field null, so a subclass passing null must
        // not touch it.
        if (connectorClass != null) {
            mServerConnector = ServerConnectorFactory.getServerConnector(connectorClass);
        }

        if (repositoryClass != null) {
            mRepository = DatabaseManager.getRepository(repositoryClass);
        }

        mEventManager = EventManager.getInstance();
    }
}
