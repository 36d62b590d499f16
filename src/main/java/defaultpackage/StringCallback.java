package defaultpackage;

/**
 * The answer of a ToSdk request: the server's reply text, or why the request failed.
 */
public interface StringCallback {
    void onSuccess(String response);

    /**
     * errorMsg describes the failure; no response text comes with it.
     */
    void onFailure(String errorMsg);
}
