package defaultpackage;

/**
 * Callback pair for an ApiCall: error versus parsed Result2.
 */
public interface ResultCallback2<T> {
    void onFailure(ApiCall<T> call, Throwable throwable);

    void onResponse(ApiCall<T> call, Result2<T> response);
}
