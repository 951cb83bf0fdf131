/*
 * Sends the map as one UTF-8 URL-encoded form POST through the shared client from
 * CookieHttpClient.getClient, then reads the whole reply body as a UTF-8 string.
 */
package com.zalratec.calendar.utils;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Form POSTs through the app's cookie-keeping HTTP client.
 */
public class HttpHelper {

    /**
     * Posts params as a UTF-8 form to url and returns the response body.
     */
    public static String post(String url, Map<String, String> params) throws IOException {
        // Fields are sent in the map's iteration order.
        List<NameValuePair> form = new ArrayList<>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.add(new BasicNameValuePair(param.getKey(), param.getValue()));
        }
        HttpPost request = new HttpPost(url);
        request.setEntity(new UrlEncodedFormEntity(form, "UTF-8"));
        // The body is read whole into memory, and any IOException from sending or reading passes
        // to the caller.
        return EntityUtils.toString(CookieHttpClient.getClient().execute(request).getEntity(), "UTF-8");
    }
}
