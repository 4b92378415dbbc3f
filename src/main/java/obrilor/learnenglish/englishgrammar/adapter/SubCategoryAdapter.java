/*
 * Gives row adapters over CategoryItems the count, item and id lookups. Subclasses only supply the
 * row views.
 */
package obrilor.learnenglish.englishgrammar.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;

import obrilor.learnenglish.englishgrammar.model.CategoryItem;

/**
 * Base for lists of CategoryItems; subclasses build the rows.
 */
public abstract class SubCategoryAdapter extends BaseAdapter {
    protected Context context;
    /**
     * The caller's list reference is kept as is, so later changes to that list show up in the
     * count.
     */
    protected ArrayList<CategoryItem> data;

    public SubCategoryAdapter(Context context, ArrayList<CategoryItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they are stable only while the list is unchanged.
        return position;
    }
}
