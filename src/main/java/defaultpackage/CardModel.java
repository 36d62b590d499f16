package defaultpackage;

import com.dormelin.tiger_clean.bean.request.QueryScrapingCardCfgRequest;
import com.dormelin.tiger_clean.bean.request.ScrapingCardGameRequest;
import com.dormelin.tiger_clean.bean.response.QueryScrapingCardCfgResponse;
import com.dormelin.tiger_clean.bean.response.ScrapingCardGameResponse;
import com.evvemex.base.framework.BaseResponse;

import io.reactivex.Observable;

/**
 * Scratch-card calls: the card list and scratching a card.
 */
public class CardModel {
    /**
     * No schedulers are applied here; the caller subscribes and picks the threads the request and
     * its result run on.
     */
    public Observable<BaseResponse<QueryScrapingCardCfgResponse>> queryScrapingCardCfg(QueryScrapingCardCfgRequest request) {
        return ApiManager.getApi().queryScrapingCardCfg(request);
    }

    /**
     * Same pass-through as the card list call.
     */
    public Observable<BaseResponse<ScrapingCardGameResponse>> scrapingCardGame(ScrapingCardGameRequest request) {
        return ApiManager.getApi().scrapingCardGame(request);
    }
}
