package defaultpackage;

import android.support.annotation.NonNull;

/**
 * Factory for providing implementations of {@link AdAdapter}.
 */
public interface AdSourceFactory<T, Y> {

    /**
     * Creates an {@link AdAdapter} for the given {@link AdRequest}.
     *
     * @param adRequest - the request the returned {@link AdAdapter} is built from.
     * @return - an {@link AdAdapter}.
     */
    @NonNull
    AdAdapter<T, Y> create(@NonNull AdRequest adRequest);

    /**
     * Releases this factory.
     */
    void release();
}
