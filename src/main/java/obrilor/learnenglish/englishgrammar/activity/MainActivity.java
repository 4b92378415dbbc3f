/*
 * Starts the app. It reads the bundled data.json and turns its category array into items through
 * the shared CategoryController, then lists their display names. A tap stores the chosen
 * category's children in the shared SubCategoryController and opens SubCategoryActivity. Only the
 * title travels in the intent.
 */
package obrilor.learnenglish.englishgrammar.activity;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obrilor.learnenglish.englishgrammar.R;
import obrilor.learnenglish.englishgrammar.constant.constant;
import obrilor.learnenglish.englishgrammar.controller.CategoryController;
import obrilor.learnenglish.englishgrammar.controller.SubCategoryController;
import obrilor.learnenglish.englishgrammar.model.CategoryItem;
import obrilor.learnenglish.englishgrammar.util.Utils;

/**
 * The launcher: lists the categories of the bundled data.json.
 */
public class MainActivity extends ListActivity {
    /**
     * Same list the adapter shows, so a clicked position maps straight to its item.
     */
    private ArrayList<CategoryItem> categoryItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is null when the asset cannot be opened or read. The null check below relies
        // on that.
        String jsonData = Utils.readJSONFromAsset(this, "data.json");
        JSONArray categories = null;
        try {
            // Reaching the null check with categories still null covers both failures: an
            // unreadable file and JSON without the category array.
            if (jsonData != null)
                categories = new JSONObject(jsonData).getJSONArray(constant.s_category);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The error is only reported. The code goes on and hands null to the controller, which the
        // shown code accepts, as a child-less leaf in RulesTest shows.
        if (categories == null)
            Toast.makeText(this, getString(R.string.load_data_error), Toast.LENGTH_SHORT).show();
        CategoryController.getInstance().setJsonData(categories);
        categoryItems = CategoryController.getInstance().getCategoryItems();
        // The ArrayAdapter uses CategoryItem.toString, the display name, as each row's text.
        setListAdapter(new ArrayAdapter<>(this, R.layout.list_catagory, R.id.item, categoryItems));
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        CategoryItem item = categoryItems.get(position);
        // The children go through the singleton rather than the intent. SubCategoryActivity must
        // be created after this call, or it shows the previous category.
        SubCategoryController.getInstance().setCategoryItems(item.getChildren());
        Intent intent = new Intent(this, SubCategoryActivity.class);
        intent.putExtra(constant.s_title, item.getDisplay());
        startActivity(intent);
    }
}
