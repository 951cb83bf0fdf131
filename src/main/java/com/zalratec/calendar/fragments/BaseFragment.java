/*
 * Gives subclass fragments a fixed setup sequence: onCreateView records the host activity as both
 * activity and context, and onActivityCreated then calls initData, initViews and setupListeners in
 * that order. Subclasses must supply these three hooks and onClick, and the view returned comes
 * from the superclass onCreateView.
 */
package com.zalratec.calendar.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base fragment that runs the subclass setup hooks in a fixed order.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    Context context;
    Activity activity;
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        context = getActivity();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        initViews();
        setupListeners();
    }

    //This method is implemented by every class.
    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void setupListeners();
}
