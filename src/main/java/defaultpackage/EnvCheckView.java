package defaultpackage;

/**
 * View of the environment check; adds no members.
 */
public interface EnvCheckView extends BaseView {
}
