package defaultpackage;

/**
 * Settings screens; adds no members.
 */
public interface SettingView extends BaseView {
}
