package defaultpackage;

import android.text.TextUtils;

import com.evvemex.base.framework.BaseResponse;
import com.evvemex.base.http.Exception.TokenExpiredException;
import com.evvemex.base.http.Exception.UskExpiredException;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.dormelin.tiger_clean.bean.event.Http801Event;
import com.dormelin.tiger_clean.bean.event.OtherDeviceLoginEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            if (result instanceof BaseResponse){
                String code = ((BaseResponse) result).getCode();
                if (code.equals("401")||code.equals("702")){
                    UserManager.getInstance().clearUserInfo();
                    if (code.equals("702")){
                        EventBus.getDefault().post(new OtherDeviceLoginEvent());
                    }
                    throw new TokenExpiredException();
                }
                if (code.equals("801")){
                    EventBus.getDefault().post(new Http801Event());
                    final String message = !TextUtils.isEmpty(((BaseResponse) result).getMessage())? ((BaseResponse) result).getMessage():"今日已达上限，请明日再来啦";
                    if (message.contains("明日再来")){
                        // ToastUtils posts to the main thread; a looper run here would never return.
                        ToastUtils.show(message);
                    }
                } else if (code.equals("019")){
                    throw new UskExpiredException();
                }
            }
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
