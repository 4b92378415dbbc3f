/*
 * Runs the quiz for one lesson over the question list already loaded into the shared
 * LessionController. A tap on the check button swaps the list to a result view of the same items.
 */
package obrilor.learnenglish.englishgrammar.activity;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import obrilor.learnenglish.englishgrammar.R;
import obrilor.learnenglish.englishgrammar.adapter.LessionAdapter;
import obrilor.learnenglish.englishgrammar.adapter.ResultAdapter;
import obrilor.learnenglish.englishgrammar.constant.constant;
import obrilor.learnenglish.englishgrammar.controller.LessionController;
import obrilor.learnenglish.englishgrammar.model.LessionItem;

/**
 * The quiz of one lesson. The check button shows the same items with right and wrong answers in
 * colour.
 */
public class LessionActivity extends ListActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lession);
        setTitle(getIntent().getStringExtra(constant.s_title));
        // These are the items a caller loaded with LessionController.setJsonData before starting
        // this activity. The adapters write the user's answers into these objects.
        final ArrayList<LessionItem> items = LessionController.getInstance().getLessionItems();
        setListAdapter(new LessionAdapter(this, items));
        // The row views are not read here. The result adapter sees the picks and typed text
        // because both adapters share this one list.
        findViewById(R.id.check).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new adapter replaces the quiz rows with coloured result rows. The answers
                // survive because they live in the LessionItem objects, not in the views.
                setListAdapter(new ResultAdapter(LessionActivity.this, items));
            }
        });
    }
}
