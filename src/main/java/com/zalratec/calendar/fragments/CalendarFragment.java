/*
 * Shows one month of the calendar inside a zoomable container and overlays two festival lists
 * fetched from web APIs. newInstance stores the year and 0-based month in the arguments. onCreate
 * makes the Calendar, and onCreateView points it at the 1st of that month, wraps the inflated
 * calendar view in a ZoomableLayout, draws it once with empty lists and starts both loaders. Each
 * loader either parses a cached response at once or posts a form request through the shared Volley
 * queue, and the parsed result replaces a list's contents before refreshCalendar redraws. Drawing
 * and the request body read city data from the host, which must be a NewCalendarActivity.
 */
package com.zalratec.calendar.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.zalratec.calendar.activity.NewCalendarActivity;
import com.zalratec.calendar.customview.CalendarView;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.CalendarEvent;
import com.zalratec.calendar.utils.AppConstants;
import com.zalratec.calendar.utils.CalendarUtils;
import com.zalratec.calendar.utils.VolleySingleton;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zoom.view.widget.ZoomableLayout;

public class CalendarFragment extends Fragment {
    /**
     * Points at the first day of the shown month, and its time is the date passed to drawCalendar.
     * It is created in onCreate, or lazily in refreshCalendar if it is still null.
     */
    private Calendar calendar;
    String[] monthNames;
    private CalendarView calendarView;
    private int monthIndex;
    private int year;
    /**
     * Turned into the "language" form field by CalendarUtils.getLanguageCode, and nothing in this
     * class changes it.
     */
    public int languageId = 8;
    /**
     * Both lists are handed to calendarView.update and are later cleared and refilled in place
     * rather than reassigned, so the references passed earlier see the new contents.
     */
    public ArrayList<CalendarEvent> festivals;
    public ArrayList<CalendarEvent> adjacentFestivals;
    /**
     * Shared Volley queue, set in onCreateView. Both loaders use it for the cache lookup and for
     * sending, so they need onCreateView to have passed its null-activity check.
     */
    private RequestQueue requestQueue;

    /**
     * Creates a new instance of this fragment.
     *
     * @return A new instance of fragment CalendarFragment for the month (0-based) of the year.
     */
    public static Fragment newInstance(int year, int monthIndex) {
        // The argument keys here must match the ones onCreateView reads.
        CalendarFragment fragment = new CalendarFragment();
        Bundle args = new Bundle();
        args.putInt("year", year);
        args.putInt("monthIndex", monthIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.calenderview_frag_lay, container, false);
        // When getActivity() is null the layout is returned without setup, and the lists and requests below
        // are skipped.
        if (getActivity() == null) {
            return view;
        }
        requestQueue = VolleySingleton.getInstance(getActivity()).getRequestQueue();
        festivals = new ArrayList<>();
        adjacentFestivals = new ArrayList<>();
        // The page's month, 0-based as Calendar months are (the pager adapter sets it)
        monthIndex = getArguments().getInt("monthIndex");
        year = getArguments().getInt("year");
        // Requires calendar to have been created in onCreate before the view is built.
        calendar.set(year, monthIndex, 1);

        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the layout params set just below are the only ones it gets.
        View child = inflater2.inflate(R.layout.zoomableview, null, false);

        // Fills the width and height of its parent, with weight 1.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        child.setLayoutParams(params);

        // The calendar page goes inside a pinch-zoom container limited to four times its size.
        ZoomableLayout zoomableLayout = new ZoomableLayout(getActivity());
        zoomableLayout.addView(child);
        zoomableLayout.setMaxZoom(4.0f);

        calendarView = (CalendarView) child.findViewById(R.id.calendar_view);

        LinearLayout mainContainer = (LinearLayout) view.findViewById(R.id.main_container);
        // Clears whatever the layout already holds so the zoom container is its only child.
        mainContainer.removeAllViews();
        mainContainer.addView(zoomableLayout);
        // The first draw uses the still-empty lists. Each loader redraws when its data arrives,
        // and a cache hit redraws before this method returns.
        drawCalendar(calendar.getTime());
        loadFestivals();
        loadAdjacentFestivals();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calendar = Calendar.getInstance();
        monthNames = getResources().getStringArray(R.array.MonthName);
    }

    /**
     * Sends the fragment, the host's city and calendarData, the date and both festival lists to
     * the custom view. Does nothing once the fragment has no activity.
     */
    public void drawCalendar(Date dates) {
        if (getActivity() == null) {
            return;
        }
        calendarView.update(this, ((NewCalendarActivity) getActivity()).city, dates, ((NewCalendarActivity) getActivity()).calendarData, festivals, adjacentFestivals);
    }

    public void loadAdjacentFestivals() {
        // Unpadded day-month-year for the first of the month: monthIndex 0 gives "1-1-" followed
        // by the year, and monthIndex 11 gives "1-12-" and the year.
        String date = "1-" + (monthIndex + 1) + "-" + year;
        String url = AppConstants.adjacentFestivalApiUrl + "?date=" + date;
        // The date in the query string makes the URL unique per month. A cached body (Volley keys
        // a POST's entry by its method and URL) is parsed at once and no request is sent.
        Cache.Entry entry = requestQueue.getCache().get("1-" + url);
        if (entry != null) {
            try {
                // Cached bytes are decoded as UTF-8. A decode or JSON failure is only printed, and
                // the list keeps its contents.
                String cachedResult = new String(entry.data, "UTF-8");
                JSONObject responseObj = new JSONObject(cachedResult);
                setAdjacentFestivals(responseObj);
            } catch (UnsupportedEncodingException | JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Method 1 is Volley's POST, so the fields from getParams travel as a form body.
            StringRequest jsonRequest = new StringRequest(1, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // A null or empty body is ignored, leaving the list as it was.
                            if (response != null && !response.isEmpty()) {
                                try {
                                    JSONObject responseObj = new JSONObject(response);
                                    setAdjacentFestivals(responseObj);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Errors are only logged by type: nothing is shown and the lists are
                            // untouched. NoConnectionError is a subclass of NetworkError in
                            // Volley, so it must be tested first or it would be logged as
                            // NetworkError.
                            if (error instanceof TimeoutError) {
                                VolleyLog.d("TimeoutError: " + error.getMessage());
                            } else if (error instanceof NoConnectionError) {
                                VolleyLog.d("NoConnectionError: " + error.getMessage());
                            } else if (error instanceof AuthFailureError) {
                                VolleyLog.d("AuthFailureError: " + error.getMessage());
                            } else if (error instanceof ServerError) {
                                VolleyLog.d("ServerError: " + error.getMessage());
                            } else if (error instanceof NetworkError) {
                                VolleyLog.d("NetworkError: " + error.getMessage());
                            } else if (error instanceof ParseError) {
                                VolleyLog.d("ParseError: " + error.getMessage());
                            }

                        }
                    }) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("key", "YOUR_API_KEY");
                    params.put("language", CalendarUtils.getLanguageCode(languageId));
                    params.put("date", "1-" + (monthIndex + 1) + "-" + year);
                    params.put("lid", ((NewCalendarActivity) CalendarFragment.this.getActivity()).cityId);
                    params.put("isapi", "1");

                    return params;
                }

                /**
                 * Form-encoded body content type.
                 */
                @Override
                public String getBodyContentType() {
                    return "application/x-www-form-urlencoded; charset=UTF-8";
                }
            };

            // 60000 ms timeout with one retry. The backoff multiplier 1.0 raises the retry's
            // timeout to 60000 + 60000 × 1.0 = 120000 ms.
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            // Lets Volley store the response so a later load for the same month and URL can take
            // the cache branch above.
            jsonRequest.setShouldCache(true);
            requestQueue.add(jsonRequest);
        }
    }

    /**
     * Reads the "festivalapidata" array and maps it with Gson onto CalendarEvent objects. A null
     * object or missing array returns with the list unchanged, while an empty array "[]" clears
     * the list and redraws with no festivals.
     */
    private void setAdjacentFestivals(JSONObject responseObj) {
        if (responseObj == null) {
            return;
        }
        JSONArray jsonArray = responseObj.optJSONArray("festivalapidata");
        if (jsonArray == null) {
            return;
        }
        String jsonString = jsonArray.toString();
        Gson gson = new Gson();
        List<CalendarEvent> festivalItem = Arrays.asList(gson.fromJson(jsonString, CalendarEvent[].class));
        // The list is null when onCreateView returned early, so it is created here instead of
        // cleared.
        if (adjacentFestivals == null) {
            adjacentFestivals = new ArrayList<>();
        } else {
            adjacentFestivals.clear();
        }
        adjacentFestivals.addAll(festivalItem);
        refreshCalendar();
    }

    /**
     * Without a Calendar, rebuilds it from the host's 1-based month and year: month 3 becomes
     * monthIndex 2, the 1st of that month. Either way the current month is then redrawn.
     */
    public void refreshCalendar() {
        if (calendar == null) {
            calendar = Calendar.getInstance();
            monthIndex = ((NewCalendarActivity) getActivity()).month - 1;
            year = ((NewCalendarActivity) getActivity()).year;
            calendar.set(year, monthIndex, 1);
        }
        drawCalendar(calendar.getTime());
    }

    /**
     * Same flow as loadAdjacentFestivals but against festivalApiUrl. Each loader builds its cache
     * key from its own URL, so the two responses are cached separately.
     */
    public void loadFestivals() {
        String date = "1-" + (monthIndex + 1) + "-" + year;
        String url = AppConstants.festivalApiUrl + "?date=" + date;
        Cache.Entry entry = requestQueue.getCache().get("1-" + url);
        if (entry != null) {
            try {
                String cachedResult = new String(entry.data, "UTF-8");
                JSONObject responseObj = new JSONObject(cachedResult);
                setFestivals(responseObj);
            } catch (UnsupportedEncodingException | JSONException e) {
                e.printStackTrace();
            }
        } else {
            StringRequest jsonRequest = new StringRequest(1, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (response != null && !response.isEmpty()) {
                                try {
                                    JSONObject responseObj = new JSONObject(response);
                                    setFestivals(responseObj);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (error instanceof TimeoutError) {
                                VolleyLog.d("TimeoutError: " + error.getMessage());
                            } else if (error instanceof NoConnectionError) {
                                VolleyLog.d("NoConnectionError: " + error.getMessage());
                            } else if (error instanceof AuthFailureError) {
                                VolleyLog.d("AuthFailureError: " + error.getMessage());
                            } else if (error instanceof ServerError) {
                                VolleyLog.d("ServerError: " + error.getMessage());
                            } else if (error instanceof NetworkError) {
                                VolleyLog.d("NetworkError: " + error.getMessage());
                            } else if (error instanceof ParseError) {
                                VolleyLog.d("ParseError: " + error.getMessage());
                            }

                        }
                    }) {
                @Override
                public Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("key", "YOUR_API_KEY");
                    params.put("language", CalendarUtils.getLanguageCode(languageId));
                    params.put("date", "1-" + (monthIndex + 1) + "-" + year);
                    params.put("lid", ((NewCalendarActivity) CalendarFragment.this.getActivity()).cityId);
                    params.put("isapi", "1");

                    return params;
                }

                /**
                 * Form-encoded body content type.
                 */
                @Override
                public String getBodyContentType() {
                    return "application/x-www-form-urlencoded; charset=UTF-8";
                }
            };

            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            jsonRequest.setShouldCache(true);
            requestQueue.add(jsonRequest);
        }
    }

    /**
     * Fills festivals the same way setAdjacentFestivals fills adjacentFestivals, from the same
     * "festivalapidata" key, then redraws.
     */
    private void setFestivals(JSONObject responseObj) {
        if (responseObj == null) {
            return;
        }
        JSONArray jsonArray = responseObj.optJSONArray("festivalapidata");
        if (jsonArray == null) {
            return;
        }
        String jsonString = jsonArray.toString();
        Gson gson = new Gson();
        List<CalendarEvent> festivalItem = Arrays.asList(gson.fromJson(jsonString, CalendarEvent[].class));
        if (festivals == null) {
            festivals = new ArrayList<>();
        } else {
            festivals.clear();
        }
        festivals.addAll(festivalItem);
        refreshCalendar();
    }
}
