/*
 * Keeps one shared, lazily created holder that passes a list of CategoryItem between callers. The
 * list is stored by reference and returned as it is, and it stays null until setCategoryItems is
 * called.
 */
package obrilor.learnenglish.englishgrammar.controller;

import java.util.ArrayList;

import obrilor.learnenglish.englishgrammar.model.CategoryItem;

public class SubCategoryController {
    protected static SubCategoryController instance;
    private ArrayList<CategoryItem> categoryItems = null;

    public static SubCategoryController getInstance(){
        if(instance == null)
            instance = new SubCategoryController();

        return instance;
    }

    public void setCategoryItems(ArrayList<CategoryItem> categoryItems) {
        // Only the reference is kept, so later changes the caller makes to the list show up in
        // getCategoryItems.
        this.categoryItems = categoryItems;
    }

    public ArrayList<CategoryItem> getCategoryItems(){
        return categoryItems;
    }
}
