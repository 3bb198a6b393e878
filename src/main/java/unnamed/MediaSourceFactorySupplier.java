/*
 * Guava Supplier that, on each get, returns the result of DefaultMediaSourceFactory.e called with
 * the stored factory class and data source factory. Nothing is cached, so every get makes a fresh
 * call.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {
    public final int variant;
    public final Class factoryClass;
    public final DataSource.Factory dataSourceFactory;

    /**
     * The constructor accepts only a DefaultDataSource.Factory but stores it in the wider
     * DataSource.Factory field.
     */
    public MediaSourceFactorySupplier(Class factoryClass, DefaultDataSource.Factory dataSourceFactory, int variant) {
        this.variant = variant;
        this.factoryClass = factoryClass;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public final Object get() {
        // All three branches make the identical call, so the variant does not change the result.
        switch (this.variant) {
            case 0:
                return DefaultMediaSourceFactory.e(this.factoryClass, this.dataSourceFactory);
            case 1:
                return DefaultMediaSourceFactory.e(this.factoryClass, this.dataSourceFactory);
            default:
                return DefaultMediaSourceFactory.e(this.factoryClass, this.dataSourceFactory);
        }
    }
}
