/*
 * Shows each CategoryItem as a one-line row and, when the row is tapped, opens that item's lesson.
 * The tap reads the JSON file named by the item's path from the app's assets, parses it as an
 * array and passes it to the shared LessionController. It then starts LessionActivity with only
 * the item's display title as an extra, so that activity gets its questions from LessionController
 * and not from the intent. The data and context fields come from SubCategoryAdapter. A read or
 * parse failure shows a short error toast and no activity is started.
 */
package obrilor.learnenglish.englishgrammar.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONArray;

import obrilor.learnenglish.englishgrammar.R;
import obrilor.learnenglish.englishgrammar.activity.LessionActivity;
import obrilor.learnenglish.englishgrammar.constant.constant;
import obrilor.learnenglish.englishgrammar.controller.LessionController;
import obrilor.learnenglish.englishgrammar.model.CategoryItem;
import obrilor.learnenglish.englishgrammar.util.Utils;

public class CategoryOfflineAdapter extends SubCategoryAdapter implements ListAdapter {
    public CategoryOfflineAdapter(Context context, ArrayList<CategoryItem> data){
        super(context,data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CategoryItem item = data.get(position);
        Log.d("CategoryOfflineAdapter", " "+item.getPath());
        String headerTitle = item.toString();

        // A recycled row is reused as it is, and a new one is inflated only when the list passes
        // none.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_catagory, null);
        }
        TextView lblListHeader =  convertView.findViewById(R.id.item);
        lblListHeader.setText(headerTitle);
        // A new listener is set on every bind, so a recycled row always opens the item now at this
        // position and not the one it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try{
                    String jsonData = Utils.readJSONFromAsset(context, item.getPath());
                    Log.d("CategoryOfflineAdapter", jsonData);
                    // A null result from readJSONFromAsset gets the same error toast as a thrown
                    // exception.
                    if(jsonData == null)
                        Toast.makeText(context,context.getString(R.string.load_data_error), Toast.LENGTH_SHORT).show();
                    else {
                        // Text that is not a JSON array throws JSONException here, which the catch
                        // below turns into the error toast.
                        JSONArray jsonArray = new JSONArray(jsonData);
                        // This must run before startActivity so the new activity reads the
                        // questions just parsed and not the previous lesson's.
                        LessionController.getInstance().setJsonData(jsonArray);
                        Intent intent = new Intent(context, LessionActivity.class);
                        intent.putExtra(constant.s_title, item.getDisplay());
                        context.startActivity(intent);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(context, context.getString(R.string.load_data_error), Toast.LENGTH_SHORT).show();
                }
            }
        });

        return convertView;
    }
}
