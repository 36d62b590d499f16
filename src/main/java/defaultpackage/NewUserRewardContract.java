package defaultpackage;

/**
 * Requests the new-user reward.
 */
public interface NewUserRewardContract {

    void requestNewUserReward();
}
