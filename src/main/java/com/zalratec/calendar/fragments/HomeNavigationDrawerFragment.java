/*
 * Hosts the app's navigation drawer: it inflates the drawer layout, binds the header views,
 * switches between the signed-out and signed-in containers, and fills a RecyclerView with
 * DrawerItems built from three parallel lists of titles, icons and ids. onAttach must run first,
 * because every helper reads the saved activity and casts it to HomeMenuActivity for its
 * typefaces; onCreateView then binds the views, and only after that can setUp build the adapter
 * and the ActionBarDrawerToggle. The toggle keeps isDrawerOpen current and fades the toolbar while
 * the drawer slides. Taps on sign-in, sign-up and list items go to the activity through
 * ItemSelectListener, and then the drawer closes.
 */
package com.zalratec.calendar.fragments;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalratec.calendar.activity.HomeMenuActivity;
import com.zalratec.calendar.adapter.NavigationDrawerAdapter;
import com.zalratec.calendar.listeners.ItemSelectListener;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.DrawerItem;
import com.zalratec.calendar.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeNavigationDrawerFragment extends android.support.v4.app.Fragment {

	final int viewTypeHeader = 0;
	final int viewTypeItem = 1;
	/**
	 * Set only by the toggle's open and closed callbacks, so it stays false until the first full
	 * open after setUp.
	 */
	public boolean isDrawerOpen;
	String TAG = "HomeNavigationDrawerFragment";
	private ItemSelectListener callbacks;
	RecyclerView recyclerView;
	private DrawerLayout drawerLayout;
	private android.support.v7.app.ActionBarDrawerToggle drawerToggle;
	private View drawerView;
	NavigationDrawerAdapter adapter;
	Activity activity;
	/**
	 * The titles, icons and itemIds lists are read by the same index, so entry i of each describes
	 * one drawer row.
	 */
	List<String> titles;
	List<Drawable> icons;
	List<Integer> itemIds;

	ImageView profilePic;
	LinearLayout beforeLoginContainer, afterLoginContainer;
	TextView kundliUserName;
	TextView signInText, signUpText, userName, userPlan, kundliUserData;
	RelativeLayout userDataContainer;
	LinearLayout matchMakingContainer;
	LinearLayout allModulesContainer;
	LinearLayout askQuestionContainer;
	TextView boyName, boyData;
	TextView girlName, girlData;
	TextView questionPrice;
	TextView freeQuestionText;

	// create the setup adapter
	private void setupAdapter() {
		// Needs recyclerView from onCreateView and activity from onAttach, so it is reached only
		// through setUp.
		adapter = new NavigationDrawerAdapter(activity, this, buildDrawerItems(), ((HomeMenuActivity) activity).regularTypeface);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(activity));
	}

	// load items of drawer menu
	private List<DrawerItem> buildDrawerItems() {
		List<DrawerItem> itemList = new ArrayList<DrawerItem>();
		try {
			// If icons or itemIds are shorter than titles, get throws and the catch returns the
			// rows built so far; for example 5 titles with 4 icons give 4 rows, and a null titles
			// list gives an empty list.
			for (int i = 0; i < titles.size(); i++) {
				itemList.add(new DrawerItem(titles.get(i), icons.get(i), itemIds.get(i), false));
			}
		} catch (Exception e) {
		}
		return itemList;
	}

	// hide keypad
	private void hideKeyboard() {
		// The focused view supplies the window token; when nothing has focus, no keyboard is
		// hidden.
		if (activity.getCurrentFocus() != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
		}
	}

	private void initViews(View layout) {
		beforeLoginContainer = (LinearLayout) layout.findViewById(R.id.ll_before_login);
		afterLoginContainer = (LinearLayout) layout.findViewById(R.id.ll_after_login);
		signInText = (TextView) layout.findViewById(R.id.tvSignIn);
		// Price and free-question texts use symbolTypeface, while sign-in, sign-up and plan texts
		// use regularTypeface.
		signInText.setTypeface(((HomeMenuActivity)activity).regularTypeface);
		signUpText = (TextView) layout.findViewById(R.id.tvSignUp);
		signUpText.setTypeface(((HomeMenuActivity)activity).regularTypeface);
		kundliUserName = (TextView) layout.findViewById(R.id.defaultKundliUserName);
		kundliUserData = (TextView) layout.findViewById(R.id.defaultKundliUserData);
		userPlan = (TextView) layout.findViewById(R.id.tvUserPlan);
		userPlan.setTypeface(((HomeMenuActivity)activity).regularTypeface);
		userName = (TextView) layout.findViewById(R.id.tvUserName);
		userDataContainer = (RelativeLayout) layout.findViewById(R.id.containerDrawerUserData);
		matchMakingContainer = (LinearLayout) layout.findViewById(R.id.containerDrawerProfileForMatchMaking);
		allModulesContainer = (LinearLayout) layout.findViewById(R.id.innerContainerAllModules);
		askQuestionContainer = (LinearLayout) layout.findViewById(R.id.innerContainerAskAQuestion);
		boyName = (TextView) layout.findViewById(R.id.tvBoyName);
		boyData = (TextView) layout.findViewById(R.id.tvBoyData);
		girlName = (TextView) layout.findViewById(R.id.tvGirlName);
		girlData = (TextView) layout.findViewById(R.id.tvGirlData);
		questionPrice = (TextView) layout.findViewById(R.id.tvQuestionPrice);
		questionPrice.setTypeface(((HomeMenuActivity)activity).symbolTypeface);
		freeQuestionText = (TextView) layout.findViewById(R.id.tvFreeQuestion);
		freeQuestionText.setTypeface(((HomeMenuActivity)activity).symbolTypeface);
		profilePic = (ImageView) layout.findViewById(R.id.imgProfilePic);
		profilePic.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (CalendarUtils.isLoggedIn(activity)) {
					activity.getLocalClassName();
				}
			}
		});
		// Sets container visibility to match the login state at the moment the view is inflated.
		updateLoginView();
	}

	// shows the sign in options when no user is logged in, else the logged-in container
	private void updateLoginView() {
		// The signed-out branch also reapplies typefaces and attaches the sign-in and sign-up
		// click listeners.
		if(!CalendarUtils.isLoggedIn(activity)) {//not logged in
			showSignInOptions();
		} else {
			beforeLoginContainer.setVisibility(View.GONE);
			afterLoginContainer.setVisibility(View.VISIBLE);
		}
	}

	public HomeNavigationDrawerFragment() {

	}

	// called when drawer is creating its view
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.lay_home_navigation_drawer_fragment, container, false);
		recyclerView = (RecyclerView) layout.findViewById(R.id.drawerList);
		initViews(layout);
		return layout;
	}

	public void setUp(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar, List<String> titles, List<Drawable> icons, List<Integer> itemIds) {
		this.titles = titles;
		this.icons = icons;
		this.itemIds = itemIds;
		setupAdapter();
		// fragmentId must name the drawer's view in the activity layout, since openDrawer and
		// closeDrawer act on this view.
		drawerView = activity.findViewById(fragmentId);
		this.drawerLayout = drawerLayout;
		drawerToggle = new android.support.v7.app.ActionBarDrawerToggle(activity, this.drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {

			@Override
			public void onDrawerClosed(View drawerView) {
				super.onDrawerClosed(drawerView);
				isDrawerOpen = false;
			}

			@Override
			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				isDrawerOpen = true;
			}

			@Override
			public void onDrawerSlide(View drawerView, float slideOffset) {
				super.onDrawerSlide(drawerView, slideOffset);

				// slideOffset runs from 0 closed to 1 open, and alpha is 1 - slideOffset only
				// below 0.6; an offset of 0.3 gives alpha 0.7, so the toolbar fades to about 0.4
				// and keeps its last value while the offset stays at or above 0.6.
				if (Build.VERSION.SDK_INT > 11) {
					if (slideOffset < 0.6) {
						toolbar.setAlpha(1 - slideOffset);
					}
				}
			}
		};

		// The toolbar must contain ivToggleImage; a tap hides the keyboard before opening the
		// drawer so it does not cover the drawer.
		ImageView menuImage = (ImageView) toolbar.findViewById(R.id.ivToggleImage);
		menuImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyboard();
				HomeNavigationDrawerFragment.this.drawerLayout.openDrawer(drawerView);
			}
		});

		// Without this registration none of the toggle's callbacks run, so isDrawerOpen and the
		// toolbar fade would never update.
		this.drawerLayout.setDrawerListener(drawerToggle);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the host does not implement ItemSelectListener.
		callbacks = (ItemSelectListener) activity;
		this.activity = activity;
	}

	/**
	 * Refreshes the login views and reloads the drawer items.
	 */
	public void updateDrawerItems(List<String> titles, List<Drawable> icons, List<Integer> itemIds) {
		// Visibility is refreshed first, then the lists are swapped and a new adapter is set; the
		// layout manager from setupAdapter is kept.
		updateLoginView();
		this.titles = titles;
		this.icons = icons;
		this.itemIds = itemIds;
		adapter = new NavigationDrawerAdapter(activity, this, buildDrawerItems(), ((HomeMenuActivity) activity).regularTypeface);
		recyclerView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	public void onUserStatusChanged(boolean userPlan, String name, String data, List<String> titles, List<Drawable> icons, List<Integer> itemIds) {
		// Rebuilds the rows from the three lists by delegating to updateDrawerItems.
		updateDrawerItems(titles, icons, itemIds);
	}

	/**
	 * Sign in button logic for drawer
	 */
	public void showSignInOptions() {
		afterLoginContainer.setVisibility(View.GONE);
		beforeLoginContainer.setVisibility(View.VISIBLE);
		signInText.setTypeface(((HomeMenuActivity)activity).regularTypeface);
		signUpText.setTypeface(((HomeMenuActivity)activity).regularTypeface);
		signInText.setText(activity.getResources().getString(R.string.sign_in_capital));
		signUpText.setText(activity.getResources().getString(R.string.sign_up_capital));
		signInText.setOnClickListener(new AuthClickListener());
		signUpText.setOnClickListener(new AuthClickListener());
		// In the signed-out state the plan text has no click handler, so the tvUserPlan case of
		// AuthClickListener cannot fire from it.
		userPlan.setOnClickListener(null);
	}

	class AuthClickListener implements View.OnClickListener{

		@Override
		public void onClick(View view) {
			// Maps the tapped view's id to a fixed item id; tapping tvSignIn sends 101 to the
			// activity and then closes the drawer. Other ids are ignored.
			switch (view.getId()){
				case R.id.tvSignIn:
					onMenuItemSelected(101);
					break;
				case R.id.tvSignUp:
					onMenuItemSelected(102);
					break;
				case R.id.tvUserPlan:
					onMenuItemSelected(107);
					break;
			}
		}
	}

	/**
	 * closes the drawer
	 */
	public void closeDrawer() {
		// Needs setUp to have run, since drawerLayout and drawerView are assigned there.
		drawerLayout.closeDrawer(drawerView);
	}

	/**
	 * called on drawer item selection.
	 * @param itemId : id of the selected drawer item
	 */
	public void onMenuItemSelected(int itemId) {
		// The activity is notified before the drawer closes.
		callbacks.onItemSelected(itemId);
		closeDrawer();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Drops the references to the detached activity; methods that use activity or callbacks
		// must not run after this.
		callbacks = null;
		activity = null;
	}
}
