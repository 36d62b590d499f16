package defaultpackage;

/**
 * Result of an app-install task. The make-money page reads success, taskId, coin and extraCoin;
 * the walk page reads installed, packageName, taskId and taskType.
 */
public class InstallTaskEvent {
    /**
     * Fields are false and 0 until whoever posts the event sets them.
     */
    public boolean success;
    public boolean installed;
    public int taskId;
    public int coin;
    public int extraCoin;
    public int packageName;
    public int taskType;
}
