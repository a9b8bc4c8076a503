/*
 * OkHttp interceptor that sends any request carrying an "urlname" header to one of several fixed
 * base URLs chosen by the header's value. It keeps the original path segments and query string and
 * drops the original host. The header is removed before the request goes out. Requests without the
 * header pass through unchanged.
 */
package com.belronor.common.network.Interceptor;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MoreBaseUrlInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        //获取请求的url地址
        HttpUrl baseUrl = request.url();

        String param="";
        boolean contains = baseUrl.url().toString().contains("?");
        if (contains){
             // A split limit of 2 cuts only at the first "?", so "a?x=1&y=?" keeps "?x=1&y=?".
             param = "?" +baseUrl.url().toString().split("\\?", 2)[1];
        }
        String endpoint="";
        //获取request的创建者builder
        Request.Builder builder = request.newBuilder();
        List<String> headerValues = request.headers("urlname");
        if (headerValues != null && headerValues.size() > 0) {
            builder.removeHeader("urlname");
           // Only the first header value is used.
           String  header  = headerValues.get(0);

            HttpUrl httpUrl = null;
            if ("login".equals(header)) {
                httpUrl = HttpUrl.parse("http://203.0.113.10:8888/java/");

            } else if ("zongzhi".equals(header)) {
                httpUrl = HttpUrl.parse("http://203.0.113.10:9003/java/");
            } else if ("yingji".equals(header)) {
                httpUrl = HttpUrl.parse("http://203.0.113.10:9004/java/");
            } else if ("shengtai".equals(header)) {
                httpUrl = HttpUrl.parse("http://203.0.113.10:9011/java/");
            } else {
                // Any other value, including an empty one, falls back to this base.
                httpUrl = HttpUrl.parse("http://203.0.113.10:9015/java/");

            }



            //获url创建新url
            for (int i=0 ;i <= baseUrl.pathSegments().size()-1;i++){
                // Joins the segments with "/": [api, user] gives "api/user/", trimmed to
                // "api/user". For "/a/b/", the segments [a, b, ""] give "a/b//", and trimming
                // leaves "a/b/".
                endpoint = endpoint+baseUrl.pathSegments().get(i)+"/";
            }
            if (endpoint.endsWith("/")){
                endpoint = endpoint.substring(0,endpoint.length()-1);
            }
            // Every base ends in "/java/", so "api/user" becomes ".../java/api/user".
            HttpUrl mHttpUrl = HttpUrl.parse(httpUrl +endpoint);
            // The query is appended again because the path rebuild dropped it.
            if (!param.isEmpty()) mHttpUrl =HttpUrl.parse(mHttpUrl.url()+ param);

            Request newRequest = builder.url(mHttpUrl).build();
           return chain.proceed(newRequest);
        }

        return chain.proceed(request);

    }
}
