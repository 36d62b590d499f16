package defaultpackage;

import com.evvemex.base.framework.BaseResponse;
import com.google.gson.JsonElement;
import com.dormelin.tiger_clean.bean.request.AppTaskRequest;
import com.dormelin.tiger_clean.bean.request.BoundPhoneRequest;
import com.dormelin.tiger_clean.bean.request.DoubleCoinRequest;
import com.dormelin.tiger_clean.bean.request.FindFragmentRequest;
import com.dormelin.tiger_clean.bean.request.GetBubbleCoinRequest;
import com.dormelin.tiger_clean.bean.request.GetMoneyRequest;
import com.dormelin.tiger_clean.bean.request.GetNewRewardRequest;
import com.dormelin.tiger_clean.bean.request.GetStepTaskRewardRequest;
import com.dormelin.tiger_clean.bean.request.GoldPayAccountListRequest;
import com.dormelin.tiger_clean.bean.request.GoldPayRequest;
import com.dormelin.tiger_clean.bean.request.InstallAppTaskRequest;
import com.dormelin.tiger_clean.bean.request.LoginDeviceRequest;
import com.dormelin.tiger_clean.bean.request.LoginUserRequest;
import com.dormelin.tiger_clean.bean.request.LogoutRequest;
import com.dormelin.tiger_clean.bean.request.LuckRequest;
import com.dormelin.tiger_clean.bean.request.MinePacketDetailRequest;
import com.dormelin.tiger_clean.bean.request.NewUserRedBagRequest;
import com.dormelin.tiger_clean.bean.request.PermissionToCoinRequest;
import com.dormelin.tiger_clean.bean.request.QueryConfigRequest;
import com.dormelin.tiger_clean.bean.request.QueryConfigRequestV2;
import com.dormelin.tiger_clean.bean.request.QueryIdiomDetailRequest;
import com.dormelin.tiger_clean.bean.request.QueryScrapingCardCfgRequest;
import com.dormelin.tiger_clean.bean.request.QueryTaskRequest;
import com.dormelin.tiger_clean.bean.request.RedBagCoinRequest;
import com.dormelin.tiger_clean.bean.request.ScrapingCardGameRequest;
import com.dormelin.tiger_clean.bean.request.SendMessageRequest;
import com.dormelin.tiger_clean.bean.request.StepBubbleRequest;
import com.dormelin.tiger_clean.bean.request.TurntableGameRequest;
import com.dormelin.tiger_clean.bean.request.TurntableToCoinRequest;
import com.dormelin.tiger_clean.bean.request.UpdateRequest;
import com.dormelin.tiger_clean.bean.request.UrlTaskRequest;
import com.dormelin.tiger_clean.bean.request.UserSignRequest;
import com.dormelin.tiger_clean.bean.request.WatchVideoRequest;
import com.dormelin.tiger_clean.bean.request.WxLoginRequest;
import com.dormelin.tiger_clean.bean.response.AppTaskResponse;
import com.dormelin.tiger_clean.bean.response.CoinRecordResponse;
import com.dormelin.tiger_clean.bean.response.ConfigResponse;
import com.dormelin.tiger_clean.bean.response.DoubleCoinResponse;
import com.dormelin.tiger_clean.bean.response.FindFragmentResponse;
import com.dormelin.tiger_clean.bean.response.GetBubbleResponse;
import com.dormelin.tiger_clean.bean.response.GetMoneyListBean;
import com.dormelin.tiger_clean.bean.response.GetMoneyRecordBean;
import com.dormelin.tiger_clean.bean.response.GetStepNum;
import com.dormelin.tiger_clean.bean.response.GetStepRewardResponse;
import com.dormelin.tiger_clean.bean.response.GoldPayAccountResponse;
import com.dormelin.tiger_clean.bean.response.IdiomTaskDetail;
import com.dormelin.tiger_clean.bean.response.InstallAppTaskResponse;
import com.dormelin.tiger_clean.bean.response.LuckResponse;
import com.dormelin.tiger_clean.bean.response.MinePacketDetailResponse;
import com.dormelin.tiger_clean.bean.response.MinePacketToCoinResponse;
import com.dormelin.tiger_clean.bean.response.NewUserRedBagResponse;
import com.dormelin.tiger_clean.bean.response.NewUserRewardResponse;
import com.dormelin.tiger_clean.bean.response.PermissionToCoinResponse;
import com.dormelin.tiger_clean.bean.response.QueryScrapingCardCfgResponse;
import com.dormelin.tiger_clean.bean.response.RedBagCoinResponse;
import com.dormelin.tiger_clean.bean.response.ScrapingCardGameResponse;
import com.dormelin.tiger_clean.bean.response.StepInfoResponse;
import com.dormelin.tiger_clean.bean.response.TaskResponse;
import com.dormelin.tiger_clean.bean.response.TurntableToCoinResponse;
import com.dormelin.tiger_clean.bean.response.UrlTaskResponse;
import com.dormelin.tiger_clean.bean.response.UserInfo;
import com.dormelin.tiger_clean.bean.response.UserSignResponse;
import com.dormelin.tiger_clean.bean.response.WatchVideoResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server's API: every call posts its request bean as JSON and gets a {@link BaseResponse}
 * (code "200" on success) around its data. Paths are relative to the base URL of
 * {@link ApiManager}.
 */
public interface ApiService {
    // 登录 / 用户

    @POST("user/loginDevice")
    Observable<BaseResponse<UserInfo>> loginDevice(@Body LoginDeviceRequest request);

    /**
     * The three logins all answer with the UserInfo of the session and differ only in path and
     * request bean. Retrofit's RxJava 2 calls send nothing until subscribed, and send again on
     * each subscription.
     */
    @POST("user/loginUser")
    Observable<BaseResponse<UserInfo>> loginUser(@Body LoginUserRequest request);

    @POST("user/loginWx")
    Observable<BaseResponse<UserInfo>> loginWx(@Body WxLoginRequest request);

    /**
     * Logout answers with a plain string as data, not a bean.
     */
    @POST("user/logout")
    Observable<BaseResponse<String>> logout(@Body LogoutRequest request);

    @POST("user/update")
    Observable<BaseResponse<UserInfo>> updateUserInfo(@Body UpdateRequest request);

    @POST("user/sendCode")
    Observable<BaseResponse<String>> sendVerificationCode(@Body SendMessageRequest request);

    @POST("user/bindPhone")
    Observable<BaseResponse<String>> bindPhone(@Body BoundPhoneRequest request);

    // 配置

    @POST("config/query")
    Observable<BaseResponse<ConfigResponse>> query(@Body QueryConfigRequest request);

    /**
     * Answers with the same ConfigResponse as query. Only the path and the request bean differ.
     */
    @POST("config/queryV2")
    Observable<BaseResponse<ConfigResponse>> queryV2(@Body QueryConfigRequestV2 request);

    /**
     * cfgId goes in the URL and the bean in the body, e.g. cfgId 5 posts to config/item?cfgId=5.
     * The data stays raw JSON, for the caller to read per item.
     */
    @POST("config/item")
    Observable<BaseResponse<JsonElement>> queryConfigItem(@Query("cfgId") int cfgId, @Body QueryConfigRequestV2 request);

    // 步数与气泡

    @POST("step/upload")
    Observable<BaseResponse<String>> submitStepBubble(@Body StepBubbleRequest request);

    /**
     * Posts the same StepBubbleRequest as submitStepBubble (step/upload), which answers only with
     * a string.
     */
    @POST("step/bubble")
    Observable<BaseResponse<GetBubbleResponse>> fetchBubble(@Body StepBubbleRequest request);

    /**
     * Answers with the same GetBubbleResponse as fetchBubble.
     */
    @POST("step/bubbleCoin")
    Observable<BaseResponse<GetBubbleResponse>> getBubbleCoin(@Body GetBubbleCoinRequest request);

    /**
     * GetNewRewardRequest is the body of several calls: step info and number, coin record,
     * new-user reward, withdraw list and records. A field added to it goes out with all of them.
     */
    @POST("step/info")
    Observable<BaseResponse<StepInfoResponse>> fetchStepInfo(@Body GetNewRewardRequest request);

    @POST("step/num")
    Observable<BaseResponse<GetStepNum>> fetchStepNum(@Body GetNewRewardRequest request);

    @POST("step/targetReward")
    Observable<BaseResponse<GetStepRewardResponse>> getStepTaskReward(@Body GetStepTaskRewardRequest request);

    // 金币

    @POST("coin/record")
    Observable<BaseResponse<CoinRecordResponse>> queryCoinRecord(@Body GetNewRewardRequest request);

    @POST("coin/newUserReward")
    Observable<BaseResponse<NewUserRewardResponse>> getNewUserReward(@Body GetNewRewardRequest request);

    /**
     * DoubleCoinResponse is also the answer of turntableRedEnvelopeCoin.
     */
    @POST("coin/double")
    Observable<BaseResponse<DoubleCoinResponse>> doubleCoin(@Body DoubleCoinRequest request);

    // 任务与签到

    @POST("task/list")
    Observable<BaseResponse<List<TaskResponse>>> queryTask(@Body QueryTaskRequest request);

    @POST("task/watchVideo")
    Observable<BaseResponse<WatchVideoResponse>> watchVideo(@Body WatchVideoRequest request);

    @POST("task/url")
    Observable<BaseResponse<UrlTaskResponse>> urlTask(@Body UrlTaskRequest request);

    @POST("task/installApp")
    Observable<BaseResponse<InstallAppTaskResponse>> installAppTask(@Body InstallAppTaskRequest request);

    @POST("task/app")
    Observable<BaseResponse<AppTaskResponse>> submitAppTask(@Body AppTaskRequest request);

    @POST("task/permission")
    Observable<BaseResponse<PermissionToCoinResponse>> permissionToCoin(@Body PermissionToCoinRequest request);

    /**
     * The three sign calls post the same UserSignRequest and answer UserSignResponse. Only the
     * path tells sign, detail and double apart.
     */
    @POST("sign/sign")
    Observable<BaseResponse<UserSignResponse>> sign(@Body UserSignRequest request);

    @POST("sign/detail")
    Observable<BaseResponse<UserSignResponse>> querySignDetail(@Body UserSignRequest request);

    @POST("sign/double")
    Observable<BaseResponse<UserSignResponse>> doubleRewardSign(@Body UserSignRequest request);

    // 游戏

    @POST("turntable/redEnvelope")
    Observable<BaseResponse<DoubleCoinResponse>> turntableRedEnvelopeCoin(@Body TurntableGameRequest request);

    /**
     * turntableRedEnvelopeCoin above answers with DoubleCoinResponse, the type of coin/double, not
     * a turntable type.
     */
    @POST("turntable/toCoin")
    Observable<BaseResponse<TurntableToCoinResponse>> turntableToCoin(@Body TurntableToCoinRequest request);

    @POST("card/list")
    Observable<BaseResponse<QueryScrapingCardCfgResponse>> queryScrapingCardCfg(@Body QueryScrapingCardCfgRequest request);

    @POST("card/scratch")
    Observable<BaseResponse<ScrapingCardGameResponse>> scrapingCardGame(@Body ScrapingCardGameRequest request);

    @POST("debris/luck")
    Observable<BaseResponse<LuckResponse>> luckDraw(@Body LuckRequest request);

    @POST("debris/find")
    Observable<BaseResponse<FindFragmentResponse>> findFragment(@Body FindFragmentRequest request);

    @POST("idiom/detail")
    Observable<BaseResponse<IdiomTaskDetail>> queryIdiomDetail(@Body QueryIdiomDetailRequest request);

    // 红包

    @POST("redBag/coin")
    Observable<BaseResponse<RedBagCoinResponse>> requestRedBagCoin(@Body RedBagCoinRequest request);

    @POST("redBag/newUser")
    Observable<BaseResponse<NewUserRedBagResponse>> requestNewUserRedBag(@Body NewUserRedBagRequest request);

    @POST("packet/detail")
    Observable<BaseResponse<MinePacketDetailResponse>> getPacketDetail(@Body MinePacketDetailRequest request);

    /**
     * Posts the same MinePacketDetailRequest as getPacketDetail. Only the path decides between
     * reading the packet and claiming it.
     */
    @POST("packet/claim")
    Observable<BaseResponse<MinePacketToCoinResponse>> claimPacket(@Body MinePacketDetailRequest request);

    // 提现

    @POST("money/withdrawList")
    Observable<BaseResponse<GetMoneyListBean>> fetchWithdrawLists(@Body GetNewRewardRequest request);

    /**
     * The data is a bare Integer, not a bean.
     */
    @POST("money/withdraw")
    Observable<BaseResponse<Integer>> withdraw(@Body GetMoneyRequest request);

    @POST("money/records")
    Observable<BaseResponse<List<GetMoneyRecordBean>>> getMoneyRecord(@Body GetNewRewardRequest request);

    @POST("goldPay/accounts")
    Observable<BaseResponse<List<GoldPayAccountResponse>>> getGoldPayAccountList(@Body GoldPayAccountListRequest request);

    /**
     * The data is typed Object, so callers get no bean to read it into.
     */
    @POST("goldPay/submit")
    Observable<BaseResponse<Object>> submitGoldPay(@Body GoldPayRequest request);
}
