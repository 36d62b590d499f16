package defaultpackage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigStore {
    public boolean initialized;
    public Map<String, ArrayList<ConfigEntry>> itemsByKey;
    public String configUrl;
    public static final String statusCodeKey = KeyHelper.process("");
    public static final String configCacheKey = KeyHelper.process("");
    public static final String cacheFileName = KeyHelper.process("");
    public static RemoteConfigStore instance = new RemoteConfigStore();
    public static ReentrantLock fileLock = new ReentrantLock();
    public long lastUpdateTime = 0l;

    static {
        // decoded value is not kept
        KeyHelper.process("");
    }

    public static RemoteConfigStore getInstance() {
        return instance;
    }

    public static void refresh(RemoteConfigStore store) {
        store.refreshIfStale();
    }

    public static String fetchRemote(RemoteConfigStore store, String url) {
        return store.requestConfig(url);
    }

    public static ReentrantLock getFileLock() {
        return fileLock;
    }

    public static void saveConfig(RemoteConfigStore store, String content, boolean applyResult) {
        store.writeToFile(content, applyResult);
    }

    public synchronized void init(String configUrl) {
        if(initialized) {
            return;
        }
        initialized = true;
        this.configUrl = configUrl;
        scheduleRefresh();
    }

    public Iterator<ConfigEntry> iterateItems(String key) {
        ArrayList<ConfigEntry> mt = getItemList(key);
        mt = mt == null ? new ArrayList<>() : mt;
        return mt.iterator();
    }

    public ArrayList<ConfigEntry> getItemList(String i) {
        scheduleRefresh();
        return itemsByKey == null ? null : itemsByKey.get(i);
    }

    public Iterator<ConfigEntry> iterateSorted(String key) {
        ArrayList<ConfigEntry> items = getItemList(key);
        ArrayList<ConfigEntry> configEntries = items == null ? new ArrayList<ConfigEntry>() : new ArrayList<ConfigEntry>(items);
        Collections.sort(configEntries, new Comparator<ConfigEntry>() {
            @Override
            public int compare(ConfigEntry o1, ConfigEntry o2) {
                return Double.compare(ConfigEntry.scoreOf(o2), ConfigEntry.scoreOf(o1));
            }
        });
        return configEntries.iterator();
    }



    public final Map<String, ArrayList<ConfigEntry>> parseItems(@NonNull String json) {
        Map<String, ArrayList<ConfigEntry>> map = new HashMap();
        try {
            JSONObject root = new JSONObject(json);
            if (root.optInt(statusCodeKey) != 200) {
                return map;
            }
            JSONObject data = root.optJSONObject(KeyHelper.process(""));
            if (data == null) {
                return map;
            }
            JSONObject itemsObject = data.optJSONObject(KeyHelper.process(""));
            if (itemsObject == null) {
                return map;
            }
            Iterator keys = itemsObject.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                JSONArray array = itemsObject.optJSONArray(key);
                if (array != null) {
                    if (array.length() >= 1) {
                        ArrayList list = new ArrayList();
                        for (int i = 0; i < array.length(); i++) {
                            ConfigEntry entry = ConfigEntry.parseEntry(array.optJSONObject(i));
                            if (entry != null) {
                                list.add(entry);
                            }
                        }
                        Collections.sort(list);
                        map.put(key, list);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    public final void scheduleRefresh() {
        RemoteConfigStore theStore = RemoteConfigStore.this;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                refresh(theStore);
            }
        };
        AdCallback.schedule(task, 0, 3);
    }

    public final void loadFromFile() {
        Context context = AppContextHolder.getContext();
        File configFile = TextUtils.isEmpty(cacheFileName) ? null : new File(context.getFilesDir(), cacheFileName);
        InputStream fs = null;
        String result = null;
        try {
            if(configFile == null || !configFile.exists()) {
                Analytics.logEvent(KeyHelper.process(""), KeyHelper.process(""),
                        new String[]{KeyHelper.process(""), KeyHelper.process("")});
            } else {
                fs = new FileInputStream(configFile);
                Analytics.logEvent(KeyHelper.process(""), KeyHelper.process(""),
                        new String[]{KeyHelper.process(""), KeyHelper.process("")});
            }
            result = readStream(fs, fs == null);
            String config = result;
            result = ConfigCodec.decode(config);
        } catch (Exception e) {
            e.printStackTrace();
            if(BuildInfo.isDebug() || AppUsageManager.configLoader.isOverlayPermitted()) {
                DebugLogger.error(configCacheKey, KeyHelper.process("") + e.toString());
            }
        } finally {
            if(fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if(!TextUtils.isEmpty(result)) {
            applyJson(result);
        }
    }

    public final synchronized void writeToFile(String content, boolean applyResult) {
        if(TextUtils.isEmpty(content) || TextUtils.isEmpty(cacheFileName)) {
            return;
        }
        Context context = AppContextHolder.getContext();
        File configFile = new File(context.getFilesDir(), cacheFileName);
        DataOutputStream out = null;
        try {
            String encoded = ConfigCodec.encode(content);
            out = new DataOutputStream(new FileOutputStream(configFile));
            lastUpdateTime = System.currentTimeMillis();
            out.writeLong(lastUpdateTime);
            byte[] contentBytes = encoded.getBytes();
            out.write(contentBytes, 0, contentBytes.length);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(out != null) {
                try {
                    out.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        if(applyResult && !TextUtils.isEmpty(content)) {
            applyJson(content);
        }

    }

    public final void refreshIfStale() {
        // fetch again once the cached config is older than 8 hours
        if (!TextUtils.isEmpty(configUrl) && System.currentTimeMillis() - this.lastUpdateTime > 28800000) {
            fetchWithRetry(configUrl, 3, false);
        }
        if (this.lastUpdateTime == 0) {
            loadFromFile();
        }
    }

    public final String readStream(InputStream in, boolean ignoreTimestamp) {
        String result = null;
        DataInputStream ds = null;
        try {
            ds = new DataInputStream(in);
            if(!ignoreTimestamp) {
                lastUpdateTime = ds.readLong();
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer)) > 0) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            result = byteArrayOutputStream.toString();
            byteArrayOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if(ds != null) {
                try {
                    ds.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }


    public final String requestConfig(String url) {
        if(!NetworkUtils.isNetworkAvailable()) {
            return null;
        }
        Context context = AppContextHolder.getContext();
        String script = new RequestSigner2().sign(url, DeviceIdProvider.buildDeviceInfo(context), ClientInfoProvider.getClientInfo(context));
        Logger3.debug(configCacheKey, script);
        if (TextUtils.isEmpty(script)) {
            Analytics.logEvent(KeyHelper.process(""), KeyHelper.process(""),
                    new String[]{KeyHelper.process(""), KeyHelper.process("")});
        } else {
            Analytics.logEvent(KeyHelper.process(""), KeyHelper.process(""),
                    new String[]{KeyHelper.process(""), KeyHelper.process("")});
        }
        return script;
    }

    public final void fetchWithRetry(String url, int maxRetryTimes, boolean updateVersion) {
        if(TextUtils.isEmpty(url)) {
            return;
        }
        RemoteConfigStore theStore = RemoteConfigStore.this;
        new AdCallback(2) {
            int currentRetry = 0;
            @Override
            public void run() {
                if(fileLock.tryLock()) {
                    try {
                        String json = fetchRemote(theStore, url);
                        if (json == null && currentRetry < maxRetryTimes) {
                            ++currentRetry;
                        } else {
                            saveConfig(theStore, json, true);
                        }
                    } catch (Exception ignored) {
                    } finally {
                        fileLock.unlock();
                    }
                }
            }
        }.execute();

    }

    public void applyJson(@NonNull String content) {
        itemsByKey = parseItems(content);
    }

    public static class ConfigEntry implements Comparable<ConfigEntry> {
        public String title;
        public String url;
        public int priority;
        public double score;

        public static double scoreOf(ConfigEntry entry) {
            return entry.score;
        }

        public String getUrl() {
            return this.url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public double getScore() {
            return score;
        }

        @Override
        public String toString() {
            return KeyHelper.process("") + title + KeyHelper.process("") + url + KeyHelper.process("") + priority + KeyHelper.process("") + score;
        }

        @Override
        public int compareTo(@NonNull ConfigEntry other) {
            return Integer.valueOf(other.priority).compareTo(priority);
        }

        public static ConfigEntry parseEntry(JSONObject json) {
            return parseEntryOrNull(json);
        }

        @Nullable
        public static ConfigEntry parseEntryOrNull(JSONObject json) {
            if (json == null) {
                return null;
            }
            ConfigEntry entry = new ConfigEntry();
            entry.priority = json.optInt(KeyHelper.process(""));
            entry.title = json.optString(KeyHelper.process("")).trim();
            entry.url = json.optString(KeyHelper.process("")).trim();
            entry.score = json.optDouble(KeyHelper.process(""), 0.0d);
            return entry;
        }
    }
}
