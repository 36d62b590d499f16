package defaultpackage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback pair for a Retrofit Call: error versus parsed Response.
 */
public interface ResultCallback2<T> extends Callback<T> {
    void onFailure(Call<T> call, Throwable throwable);

    void onResponse(Call<T> call, Response<T> response);
}
