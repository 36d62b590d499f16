/*
 * A view type that declares no members beyond those of BaseView.
 */
package defaultpackage;

public interface IMainView extends BaseView {
}
