// Stand-in for OkGo's HttpParams (com.lzy.okgo). Only what the project's copies call.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Query parameters of a request, in insertion order; a key may hold several values.
 */
public class HttpParams {
    public LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
}
