package defaultpackage;

public interface ISplashPresenter {
}
