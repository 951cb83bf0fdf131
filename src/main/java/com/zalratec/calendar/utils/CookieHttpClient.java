/*
 * Builds one lazily created Apache HttpClient with 30-second timeouts and two interceptors that
 * share a single static cookie string. Each response may replace that cookie, and each later
 * request carries it. Every caller of getClient gets the same client and so the same session.
 */
package com.zalratec.calendar.utils;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

/**
 * One shared HttpClient that keeps the last session cookie and sends it with every request.
 */
public class CookieHttpClient {

	private static CookieHttpClient instance;

	private static DefaultHttpClient httpClient;

	private static String cookie;

	private CookieHttpClient() {
	}

	public static DefaultHttpClient getClient() {
		if (httpClient == null) {
			httpClient = new DefaultHttpClient(createParams());
			instance = new CookieHttpClient();
			// The interceptors are inner classes, so an enclosing instance must exist before they
			// can be built. They are added only once, when the client is created.
			httpClient.addResponseInterceptor(instance.new SetCookieInterceptor());
			httpClient.addRequestInterceptor(instance.new CookieRequestInterceptor());
		}
		return httpClient;
	}

	static HttpParams createParams() {
		final HttpParams httpParams = new BasicHttpParams();
		HttpConnectionParams.setConnectionTimeout(httpParams, 30000);
		HttpConnectionParams.setSoTimeout(httpParams, 30000);
		return httpParams;
	}

	private class SetCookieInterceptor implements HttpResponseInterceptor {
		@Override
		public void process(HttpResponse httpResponse, HttpContext httpContext) {
			Header[] headers = httpResponse.getHeaders("Set-Cookie");
			// With no Set-Cookie header, or with several, the stored value is left unchanged. Only
			// a single header replaces it, whole, with its attributes included.
			if (headers != null && headers.length == 1) {
				cookie = headers[0].getValue();
			}
		}
	}

	private class CookieRequestInterceptor implements HttpRequestInterceptor {
		@Override
		public void process(HttpRequest httpRequest, HttpContext httpContext) {
			// Requests sent before any cookie has been stored go out without a Cookie header.
			if (cookie != null) {
				httpRequest.setHeader("Cookie", cookie);
			}
		}
	}

}
