/*
 * Receives ad lifecycle events: subclasses must implement onFinish with the overall outcome, while
 * every other callback, each given an implementation name, does nothing unless overridden.
 */
package defaultpackage;

public abstract class AdLoadListener {
    public abstract void onFinish(boolean success);

    public void onAdShow(String implName) {}
    public void onAdClick(String implName) {}
    public void onAdClose(String implName) {}
    public void onAdFail(String implName) {}
    public void onAdSkip(String implName) {}
    public void onAdLoad(String implName) {}
    public void onAdReward(String implName, String rewardName, double amount) {}
    public void onAdComplete(String implName) {}
}
