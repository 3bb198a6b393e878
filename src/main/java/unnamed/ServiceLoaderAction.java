/*
 * Loads the SLF4JServiceProvider implementations visible to the stored class loader as a
 * PrivilegedAction, and run returns the resulting ServiceLoader.
 */
package unnamed;

import java.security.PrivilegedAction;
import java.util.ServiceLoader;

import org.slf4j.LoggerFactory;
import org.slf4j.spi.SLF4JServiceProvider;

public final class ServiceLoaderAction implements PrivilegedAction {
    public final ClassLoader classLoader;

    public ServiceLoaderAction(ClassLoader aClassLoader) {
        this.classLoader = aClassLoader;
    }

    @Override
    public final Object run() {
        ClassLoader loader = this.classLoader;
        // reading the field makes sure LoggerFactory is initialized
        int ignored = LoggerFactory.a;
        // Providers are located lazily when the result is iterated; a null loader means the system
        // class loader.
        return ServiceLoader.load(SLF4JServiceProvider.class, loader);
    }
}
