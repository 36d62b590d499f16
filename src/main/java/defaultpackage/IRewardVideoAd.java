package defaultpackage;

/**
 * A reward video ad: the user is rewarded once the video is complete.
 */
public interface IRewardVideoAd extends ShowableAd {
}
