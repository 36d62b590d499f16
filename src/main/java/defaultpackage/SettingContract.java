package defaultpackage;

/**
 * Settings presenter; adds no members.
 */
public interface SettingContract {
}
