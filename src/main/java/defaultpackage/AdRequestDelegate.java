/*
 * Adapts an AdRequestBuilder to AdRequester: request unpacks the placement id and params and
 * passes them, with the callback unchanged, to buildRequest.
 */
package defaultpackage;

public class AdRequestDelegate implements AdRequester {
    public final AdRequestBuilder delegate;

    public AdRequestDelegate(AdRequestBuilder delegate) {
        this.delegate = delegate;
    }

    @Override
    public void request(AdRequestBuilder.RequestParams params, AdRequestBuilder.ResultCallback callback) {
        this.delegate.buildRequest(params.getPlacementId(), params.getParams(), callback);
    }
}
