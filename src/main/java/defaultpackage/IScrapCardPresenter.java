package defaultpackage;

public interface IScrapCardPresenter {
}
