/*
 * Shows the lessons of the category that MainActivity last stored in SubCategoryController. The
 * title comes from the intent extra.
 */
package obrilor.learnenglish.englishgrammar.activity;

import android.app.ListActivity;
import android.os.Bundle;

import obrilor.learnenglish.englishgrammar.adapter.CategoryOfflineAdapter;
import obrilor.learnenglish.englishgrammar.constant.constant;
import obrilor.learnenglish.englishgrammar.controller.SubCategoryController;

/**
 * The lessons of one category; a tap on a row opens the lesson (CategoryOfflineAdapter).
 */
public class SubCategoryActivity extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(constant.s_title));
        // The list is read from shared state at creation, so the activity depends on the
        // controller being filled first.
        setListAdapter(new CategoryOfflineAdapter(this, SubCategoryController.getInstance().getCategoryItems()));
    }
}
