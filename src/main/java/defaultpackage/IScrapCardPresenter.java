package defaultpackage;

public interface IScrapCardPresenter {

    int getCoin();

    void scrapCard(int id);
}
