package defaultpackage;

import java.util.Properties;

public class RequestInfo {

    public String channel;
    public String sceneId;
    public String placement;
    public int status;
    public long timestamp;
    public Properties extras;
    public int requestCode;
    
    public void setLegacyCode(int code) {
    }

    public void setLegacyName(String name) {
    }

    public RequestInfo() {
    }
    
    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public String getPlacement() {
        return placement;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Properties getExtras() {
        return extras;
    }

    public void putExtra(String key, String value) {
        if (extras == null) {
            extras = new Properties();
        }
        extras.setProperty(key, value);
    }
}
