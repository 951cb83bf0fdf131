/*
 * Dialog that lists the default categories in a two-column grid, preselects one by the id in its
 * arguments and hands the chosen one to the host. onCreateView loads the list, builds the adapter
 * over that same list and wires the buttons. OK calls applySelectedCategory, which takes the first
 * category whose isSelected flag is set, and Cancel just dismisses. The host must be a
 * UserNotesActivity that is also a BaseCalendarActivity, and the dialog width comes from
 * WidthDialogFragment.
 */
package com.zalratec.calendar.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.zalratec.calendar.activity.BaseCalendarActivity;
import com.zalratec.calendar.activity.UserNotesActivity;
import com.zalratec.calendar.adapter.CategoryAdapter;
import com.zalratec.calendar.malayalam.R;
import com.zalratec.calendar.model.Category;
import com.zalratec.calendar.utils.CategoryProvider;

import java.util.List;

public class CategoryChooserFragment extends WidthDialogFragment {
    private Context context;
    /**
     * 0 means no preselection: loadCategories skips its search in that case, and the field stays 0
     * when there are no arguments.
     */
    private int selectedCategoryId;
    private Button okButton, cancelButton;
    private RecyclerView recyclerView;
    private CategoryAdapter categoryAdapter;
    private List<Category> categories;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, so this comes
        // before inflating.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.choose_category_dialog, container);
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedCategoryId = bundle.getInt("selectedCategoryId");
        }
        okButton = (Button) v
                .findViewById(R.id.butChooseLanguageOk);
        cancelButton = (Button) v
                .findViewById(R.id.butChooseLanguageCancel);

        // Must run before the adapter is created, since the adapter takes this list.
        loadCategories();

        recyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        categoryAdapter = new CategoryAdapter(context, categories);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(categoryAdapter);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applySelectedCategory();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return v;
    }

    /**
     * With no category selected, a snackbar asks for a choice and the dialog stays open. Otherwise
     * the host gets the first selected category and the dialog closes.
     */
    private void applySelectedCategory() {
        Category selectedCategory = null;
        if (categories != null) {
            for (int i = 0; i < categories.size(); i++) {
                Category category = categories.get(i);
                if (category != null && category.isSelected()) {
                    selectedCategory = category;
                    break;
                }
            }
        }

        if (selectedCategory == null) {
            ((BaseCalendarActivity) context).showSnackbar(recyclerView, context.getString(R.string.msg_choose_category_title));
            return;
        }

        ((UserNotesActivity) getActivity()).onCategorySelected(selectedCategory);
        dismiss();
    }

    /**
     * Loads default categories
     */
    private void loadCategories() {
        // Marks only the first category whose id matches, and if none matches nothing is
        // preselected. A null list is passed on to the adapter as is.
        categories = CategoryProvider.getDefaultCategories(context);
        if (categories == null || selectedCategoryId == 0) {
            return;
        }

        for (int i = 0; i < categories.size(); i++) {
            Category category = categories.get(i);
            if (category != null && category.getId() == selectedCategoryId) {
                category.setSelected(true);
                break;
            }
        }
    }
}
