package defaultpackage;

/**
 * App task submissions (delayed video task, install tasks).
 */
public interface AppTaskContract {

    void submitDelayedVideoTask(boolean isReward);

    void submitInstallTasks(int task1, int task2, int task3);
}
