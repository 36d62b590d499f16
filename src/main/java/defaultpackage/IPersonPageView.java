package defaultpackage;

/**
 * Personal page; adds no members.
 */
public interface IPersonPageView extends BaseView {
}
