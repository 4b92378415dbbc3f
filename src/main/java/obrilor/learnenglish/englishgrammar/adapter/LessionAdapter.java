/*
 * Builds each quiz row from a LessionItem and writes the user's answers back into that item. An
 * item with more than one answer gets lettered choice icons beside the answer texts. An item with
 * one answer gets a free-text field instead. Tapping an icon stores its index with
 * setAnswerChoice, turns the icon of any earlier choice gray and the tapped icon red. Typing
 * stores the whole current text with setAnswerText. Because the state lives in the items and not
 * in the views, a row built again shows the same choice or text.
 */
package obrilor.learnenglish.englishgrammar.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import obrilor.learnenglish.englishgrammar.R;
import obrilor.learnenglish.englishgrammar.model.LessionItem;

public class LessionAdapter extends BaseAdapter{
    /**
     * Index i of each array is the icon for answer i, so an item can have at most four answers,
     * matching the four icon and text views.
     */
    final int[] iconDrawableRed = {R.mipmap.a_red, R.mipmap.b_red, R.mipmap.c_red, R.mipmap.d_red };
    final int[] iconDrawableGray = {R.mipmap.a_gray, R.mipmap.b_gray, R.mipmap.c_gray, R.mipmap.d_gray };

    private Context context;
    private ArrayList<LessionItem> list;

    public LessionAdapter(Context context, ArrayList<LessionItem> data){
        this.context = context;
        this.list = data;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call and convertView is ignored, so each row starts
        // from the layout's defaults with no listeners left from an earlier bind.
        View view = mInflater.inflate(R.layout.list_lession, null);

        TextView tvQuestion = view.findViewById(R.id.question);
        final ImageView[] ivIcon = {view.findViewById(R.id.icon1), view.findViewById(R.id.icon2),
                view.findViewById(R.id.icon3), view.findViewById(R.id.icon4) };
        final TextView[] tvAnwers = {view.findViewById(R.id.tv1), view.findViewById(R.id.tv2),
                view.findViewById(R.id.tv3), view.findViewById(R.id.tv4)};
        TextView tvAnwerText = view.findViewById(R.id.et);

        final LessionItem lessionItem = list.get(position);

        // Java evaluates position+1 as a number before joining the strings, so position 0 gives "1
        // " followed by the question.
        tvQuestion.setText(position+1+" " +lessionItem.getQuestion());

        String [] anwers = lessionItem.getAnswer();
        // Two or more answers mean a multiple-choice item. One answer, or none, falls to the
        // free-text branch.
        if(anwers.length > 1){
            for(int index = 0; index < anwers.length; index++){
                tvAnwers[index].setText(anwers[index]);
                tvAnwers[index].setVisibility(View.VISIBLE);
                ivIcon[index].setVisibility(View.VISIBLE);

                // Only an icon that matches a stored choice is set red here. The onClick code
                // below treats a choice of -1 as no choice, which matches no index.
                if(lessionItem.getAnswerChoice() == index){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        ivIcon[index].setImageDrawable(context.getResources().getDrawable(iconDrawableRed[index], context.getApplicationContext().getTheme()));
                    }else{
                        ivIcon[index].setImageDrawable(context.getResources().getDrawable(iconDrawableRed[index]));
                    }
                }

                // The loop variable changes on each pass, so its value is copied into a final
                // local for the listener to capture.
                final int i = index;

                ivIcon[index].setOnClickListener(new ImageView.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        // For example, with old choice 2 and a tap on icon 0, icon 2 turns gray,
                        // the choice becomes 0 and icon 0 turns red. Tapping the chosen icon again
                        // only sets it red once more.
                        int old_choice = lessionItem.getAnswerChoice();
                        if(old_choice != -1) {
                            if(old_choice != i) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    ivIcon[old_choice].setImageDrawable(context.getResources().getDrawable(iconDrawableGray[old_choice], context.getApplicationContext().getTheme()));
                                } else {
                                    ivIcon[old_choice].setImageDrawable(context.getResources().getDrawable(iconDrawableGray[old_choice]));
                                }
                                ivIcon[old_choice].invalidate();
                            }
                        }
                            lessionItem.setAnswerChoice(i);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                                ivIcon[i].setImageDrawable(context.getResources().getDrawable(iconDrawableRed[i], context.getApplicationContext().getTheme()));
                            }else{
                                ivIcon[i].setImageDrawable(context.getResources().getDrawable(iconDrawableRed[i]));
                            }
                            ivIcon[i].invalidate();
                    }
                });
            }

        }else{
            // The free-text field is hidden unless the item has at most one answer.
            tvAnwerText.setVisibility(View.VISIBLE);
            // The saved text is restored before the watcher is added, so setting it does not fire
            // the watcher.
            tvAnwerText.setText(lessionItem.getAnswerText());
            tvAnwerText.addTextChangedListener(new TextWatcher(){
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.d("LessionAdapter", "onTextChanged");
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    Log.d("LessionAdapter", "beforeTextChanged");
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.d("LessionAdapter", "afterTextChanged "+s.toString());
                    // Each edit stores the full text of the field, not just the change.
                    lessionItem.setAnswerText(s.toString());
                }
            });
        }

        return view;
    }


}
