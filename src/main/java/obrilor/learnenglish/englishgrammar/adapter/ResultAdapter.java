/*
 * Shows the answered quiz read-only, using the same row layout as LessionAdapter, and adds no
 * listeners. In a multiple-choice item the correct answer's text turns green with a green icon. A
 * different chosen answer turns red with a red icon. Any other answer keeps the layout's default
 * look. In a free-text item the typed text is green when it matches the single stored answer and
 * red otherwise.
 */
package obrilor.learnenglish.englishgrammar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import obrilor.learnenglish.englishgrammar.R;
import obrilor.learnenglish.englishgrammar.model.LessionItem;

public class ResultAdapter extends BaseAdapter{
    final int[] iconDrawableRed = {R.mipmap.a_red, R.mipmap.b_red, R.mipmap.c_red, R.mipmap.d_red };
    final int[] iconDrawableGray = {R.mipmap.a_gray, R.mipmap.b_gray, R.mipmap.c_gray, R.mipmap.d_gray };
    /**
     * These are the green icons for the correct answer. Each of the three arrays is indexed by
     * answer position, from 0 to 3.
     */
    final int[] iconDrawableGreen = {R.mipmap.a_green, R.mipmap.b_green, R.mipmap.c_green, R.mipmap.d_green };

    private Context context;
    private ArrayList<LessionItem> list;

    public ResultAdapter(Context context, ArrayList<LessionItem> data){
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Each call inflates a new row, as in LessionAdapter, so no colours carry over from
        // another item.
        View view = mInflater.inflate(R.layout.list_lession, null);

        TextView tvQuestion = view.findViewById(R.id.question);
        ImageView[] ivIcon = {view.findViewById(R.id.icon1), view.findViewById(R.id.icon2),
                view.findViewById(R.id.icon3), view.findViewById(R.id.icon4) };
        TextView[] tvAnwers = {view.findViewById(R.id.tv1), view.findViewById(R.id.tv2),
                view.findViewById(R.id.tv3), view.findViewById(R.id.tv4)};
        TextView tvAnwerText = view.findViewById(R.id.et);

        final LessionItem lessionItem = list.get(position);

        tvQuestion.setText((position+1)+" " +lessionItem.getQuestion());

        String [] anwers = lessionItem.getAnswer();
        if(anwers.length > 1){
            for(int index = 0; index < anwers.length; index++){
                tvAnwers[index].setText(anwers[index]);
                tvAnwers[index].setVisibility(View.VISIBLE);
                ivIcon[index].setVisibility(View.VISIBLE);

                // The correct answer is checked first, so a correct choice shows green only and
                // red marks only a wrong choice. For example, with correct answer 1 and choice 3,
                // row 1 is green, row 3 is red and the rest are unchanged.
                if(index == lessionItem.getCorrectAnswer()) {
                    tvAnwers[index].setTextColor(Color.GREEN);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ivIcon[index].setImageDrawable(context.getResources().getDrawable(iconDrawableGreen[index], context.getApplicationContext().getTheme()));
                    } else {
                        ivIcon[index].setImageDrawable(context.getResources().getDrawable(iconDrawableGreen[index]));
                    }
                }else if(index == lessionItem.getAnswerChoice()){
                    tvAnwers[index].setTextColor(Color.RED);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ivIcon[index].setImageDrawable(context.getResources().getDrawable(iconDrawableRed[index], context.getApplicationContext().getTheme()));
                    } else {
                        ivIcon[index].setImageDrawable(context.getResources().getDrawable(iconDrawableRed[index]));
                    }
                }
            }
        }else{
            tvAnwerText.setText(lessionItem.getAnswerText());
            tvAnwerText.setVisibility(View.VISIBLE);
            // Only the typed text is trimmed, and case is ignored. " Went " matches a stored
            // "went", but a stored answer with spaces around it never matches.
            if(lessionItem.getAnswerText().trim().equalsIgnoreCase(anwers[0]))
                tvAnwerText.setTextColor(Color.GREEN);
            else
                tvAnwerText.setTextColor(Color.RED);
        }

        return view;
    }
}
