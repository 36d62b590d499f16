package defaultpackage;

import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A ModelLoader for loading resources directly from an in memory byte[].
 *
 * @param <Data> The type of data that will be returned to the
 *     {@link DataFetcher} to load the
 *     resource.
 */
public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {

    public final DataFactory<Data> dataFactory;


    public ByteArrayLoader(DataFactory<Data> dataFactory) {
        this.dataFactory = dataFactory;
    }


    @Override
    public boolean handles(@NonNull byte[] model) {
        return true;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(
            @NonNull byte[] model, int width, int height, @NonNull Options options) {
        return new LoadData<>(new ObjectKey(model), new ByteArrayFetcher<>(model, dataFactory));
    }

    public static class InputStreamFactory implements AdSourceFactory<byte[], InputStream> {

        @NonNull
        @Override
        public ModelLoader<byte[], InputStream> create(@NonNull MultiModelLoaderFactory registry) {
            return new ByteArrayLoader<>(new DataFactory<InputStream>() {
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }


                @Override
                public InputStream decode(byte[] data) {
                    return new ByteArrayInputStream(data);
                }
            });
        }


        @Override
        public void release() {
            // Do nothing.
        }
    }

    public static class ByteBufferFactory implements AdSourceFactory<byte[], ByteBuffer> {

        @NonNull
        @Override
        public ModelLoader<byte[], ByteBuffer> create(@NonNull MultiModelLoaderFactory registry) {
            return new ByteArrayLoader<>(new DataFactory<ByteBuffer>() {

                @Override
                public Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer decode(byte[] data) {
                    return ByteBuffer.wrap(data);
                }
            });
        }


        @Override
        public void release() {
            // Do nothing.
        }
    }

    public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {

        public final byte[] bytes;
        public final DataFactory<Data> dataFactory;


        public ByteArrayFetcher(byte[] bytes, DataFactory<Data> dataFactory) {
            this.bytes = bytes;
            this.dataFactory = dataFactory;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            Data data = dataFactory.decode(bytes);
            callback.onDataReady(data);
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

        @Override
        public void cancel() {
            // Do nothing.
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return dataFactory.getDataClass();
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    /**
     * Converts between byte array and another data type.
     * @param <Data> The type of data represented by byte array.
     */
    public interface DataFactory<Data> {

        public Class<Data> getDataClass();

        /**
         * Converts bytes to data type.
         */
        public Data decode(byte[] bytes);
    }
}
