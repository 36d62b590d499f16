package defaultpackage;

import java.util.HashMap;
import java.util.Map;

public class AdUnitRegistry {
    public Map<String, BottomAdLoader> adUnitMap;
    public static class InstanceHolder{
        public static AdUnitRegistry INSTANCE = new AdUnitRegistry();
    }
    public static AdUnitRegistry getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public BottomAdLoader getFrontSwitchUnit(String adKey) {
        return getInstance().getOrCreateAdUnit(125, 67108864L, "frontSwitchad", adKey);
    }
    public VideoAdPresenter getFrontSwitchAd(String adKey) {
        VideoAdPresenter adSdkFetcher = getOrCreateUnit(67108864L, "frontSwitchad", "frontSwitchad", adKey);
        adSdkFetcher.setShowToast(false);
        adSdkFetcher.setTag(adKey);
        return adSdkFetcher;
    }
    public VideoAdPresenter getOrCreateUnit(long adUnitId, String sdkAd, String requestId, String positionCode) {
        if(unitMap == null){
            unitMap = new HashMap<>();
        }
        String key = adUnitId + requestId +positionCode;
        if(unitMap.containsKey(key)){
            return unitMap.get(key);
        }
        VideoAdPresenter adProxy = new VideoAdPresenter(null, adUnitId, sdkAd, requestId, positionCode, null);
        unitMap.put(key, adProxy);
        return adProxy;
    }
    public AdUnitRegistry() {
    }

    public BottomAdLoader getOrCreateAdUnit(int posId, long adUnitId, String requestId, String posExtra) {
        if(adUnitMap == null){
            adUnitMap = new HashMap<>();
        }
        String key = adUnitId + requestId +posExtra;
        if(adUnitMap.containsKey(key)){
            return adUnitMap.get(key);
        }
        BottomAdLoader adProxy = new BottomAdLoader(AppContextHolder.getContext(), posId, adUnitId, requestId, posExtra, null, null, null);
        adUnitMap.put(key, adProxy);
        return adProxy;
    }

    public VideoAdPresenter getPlayWheelUnit() {
        VideoAdPresenter adProxy = getOrCreateUnit(2L, "playWheel", "playWheel", null);
        adProxy.setShowToast(false);
        return adProxy;
    }
    public VideoAdPresenter getScratchCardUnit() {
        VideoAdPresenter adProxy = getOrCreateUnit(4L, "scratchCards", "playCard", null);
        adProxy.setShowToast(false);
        return adProxy;
    }
    public VideoAdPresenter getPlayQuizUnit() {
        VideoAdPresenter adProxy = getOrCreateUnit(8L, "playQuiz", "playQuiz", null);
        adProxy.setShowToast(false);
        return adProxy;
    }
    
    public RedPackPresenter getOrCreateEntry(long adUnitId, String requestId, String posExtra) {
        if(entryMap == null){
            entryMap = new HashMap<>();
        }
        String key = adUnitId + requestId;
        if(entryMap.containsKey(key)){
            return entryMap.get(key);
        }
        RedPackPresenter entry = new RedPackPresenter(AppContextHolder.getContext(), adUnitId, requestId, posExtra);
        entryMap.put(key, entry);
        return entry;
    }
    public Map<String, RedPackPresenter> entryMap;
    public Map<String, VideoAdPresenter> unitMap;
}
