package defaultpackage;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 使用 {@link Gson} 进行序列化和反序列化的转换器工厂.
 */
public final class GsonConverterFactory2 extends Converter.Factory {

  /**
   * 使用{@link Gson#Gson() default Gson instance} 创建工厂
   */
  public static GsonConverterFactory2 create() {
    // Each call builds a new factory with its own default Gson instance.
    return new GsonConverterFactory2(new Gson());
  }

  public final Gson gson;

  public GsonConverterFactory2(Gson gson) {
    this.gson = gson;
  }

  @Override
  public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                          Annotation[] annotations,
                                                          Retrofit retrofit) {
    // The adapter is looked up from the full generic type, so type parameters are kept.
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    return new GsonResponseBodyConverter<>(gson, adapter);
  }

  @Override
  public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                        Annotation[] parameterAnnotations,
                                                        Annotation[] methodAnnotations,
                                                        Retrofit retrofit) {
    TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
    // Annotations are never consulted, so this factory takes every type for both directions.
    return new GsonRequestBodyConverter<>(gson, adapter);
  }
}
