/*
 * Keeps the current lesson's questions in one shared instance, created on first use. setJsonData
 * parses the array into LessionItem objects a single time, and getLessionItems returns that same
 * list each time. Answers stored in the items therefore last until a new array is set.
 * CategoryOfflineAdapter sets the array before it opens LessionActivity.
 */
package obrilor.learnenglish.englishgrammar.controller;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import obrilor.learnenglish.englishgrammar.model.LessionItem;

public class LessionController {
    protected static LessionController instance;

    private JSONArray jsonData = null;
    private ArrayList<LessionItem> lessions = new ArrayList<>();

    public static LessionController getInstance(){
        if(instance == null)
            instance = new LessionController();

        return instance;
    }

    public JSONArray getJsonData() {
        return jsonData;
    }

    public void setJsonData(JSONArray jsonData) {
        Log.d("LessionController", "jsonData "+jsonData);
        this.jsonData = jsonData;
        // A new list replaces the old one, so a list handed out earlier keeps the old items. A
        // null array leaves the list empty.
        lessions = new ArrayList<>();
        if(jsonData != null){
            for(int i=0; i<jsonData.length(); i++){
                try{
                    LessionItem lessionItem = new LessionItem();
                    lessionItem.setJsonObject(jsonData.getJSONObject(i));
                    lessions.add(lessionItem);
                }catch (JSONException e){
                    // An entry that raises JSONException is logged and skipped, so the list can
                    // hold fewer items than the array.
                    e.printStackTrace();
                }
            }
        }
    }

    public ArrayList<LessionItem> getLessionItems(){
        // This is the live list and not a copy, so adapters that change its items change the
        // shared state.
        return lessions;
    }
}
