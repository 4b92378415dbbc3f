/*
 * Keeps one shared category JSON array, created on first use, and turns it into CategoryItem
 * objects on request. Callers set the array with setJsonData first. Each later getCategoryItems
 * call then builds a new list from it, so changes made to one returned list do not reach the next.
 */
package obrilor.learnenglish.englishgrammar.controller;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import obrilor.learnenglish.englishgrammar.model.CategoryItem;

public class CategoryController {
    protected static CategoryController     instance;
    private JSONArray jsonData = null;

    public static CategoryController getInstance(){
        if(instance == null)
            instance = new CategoryController();

        return instance;
    }

    /**
     * The constructor is public, so instances other than the shared one can also be created.
     */
    public CategoryController(){

    }


    public JSONArray getJsonData() {
        return jsonData;
    }

    public void setJsonData(JSONArray jsonData) {
        this.jsonData = jsonData;
    }

    /**
     * Returns an empty list when no array is set. An entry that raises JSONException is logged and
     * skipped, so the list can be shorter than the array.
     */
    public ArrayList<CategoryItem> getCategoryItems(){
        ArrayList<CategoryItem> categorys = new ArrayList<>();
        Log.d("CategoryController", "jsonData "+jsonData);
        if(jsonData != null){
            for(int i=0; i<jsonData.length(); i++){
                try{
                    CategoryItem categoryItem = new CategoryItem();
                    categoryItem.setJsonObject(jsonData.getJSONObject(i));
                    categorys.add(categoryItem);

                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        }
        return  categorys;
    }

}
