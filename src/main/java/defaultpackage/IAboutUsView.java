package defaultpackage;

public interface IAboutUsView extends BaseView {
}
