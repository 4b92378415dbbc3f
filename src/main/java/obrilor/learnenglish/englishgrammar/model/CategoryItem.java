/*
 * Models one node of data.json. A node with children is a category; a node with a fileName is a
 * lesson whose question file lives in assets. Children are parsed recursively by a fresh
 * CategoryController for each level.
 */
package obrilor.learnenglish.englishgrammar.model;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import obrilor.learnenglish.englishgrammar.constant.constant;
import obrilor.learnenglish.englishgrammar.controller.CategoryController;

/**
 * A category or a lesson from data.json. A category holds children; a lesson holds the asset path
 * of its question file.
 */
public class CategoryItem {
    private String display;
    private String path;
    /**
     * Starts empty, so an item that was never parsed still returns a usable list.
     */
    private ArrayList<CategoryItem> children = new ArrayList<>();

    public void setJsonObject(JSONObject jsonObject) throws JSONException {
        // getString throws JSONException when display is missing, so such an entry fails as a
        // whole.
        display = jsonObject.getString(constant.s_display);
        // A missing fileName gives null, as RulesTest checks for a category.
        path = jsonObject.optString(constant.s_filename, null);
        // A separate controller parses the children, so they follow the same rules as the top
        // level without touching the shared instance.
        CategoryController childController = new CategoryController();
        // optJSONArray returns null when there are no children. The controller is handed that
        // null, which leaves a lesson with an empty child list.
        childController.setJsonData(jsonObject.optJSONArray(constant.s_children));
        children = childController.getCategoryItems();
    }

    public String getDisplay() {
        return display;
    }

    public String getPath() {
        return path;
    }

    public ArrayList<CategoryItem> getChildren() {
        return children;
    }

    @Override
    public String toString() {
        return display;
    }
}
