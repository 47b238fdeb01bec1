/*
 * Shows contacts with a checkbox and an A-Z section header, and reports taps on a row to a
 * ChoiceUserInterface. onBindViewHolder shows the header only on the first row of each run of
 * equal pinyin, so rows are expected to be sorted by pinyin. It also checks the box from the
 * bean's isxuanzhong flag. The adapter listens on each row's itemView and reads the bound position
 * back from its tag.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrotra.R;
import com.evrotra.message.bean.ContactsBean;

import java.util.ArrayList;

public class ChoiceUserAdapter extends RecyclerView.Adapter<ChoiceUserAdapter.ChoiceUserViewHolder> implements View.OnClickListener {
    private ArrayList<ContactsBean> arrayList;
    private Context context;

    public ChoiceUserAdapter(Context context, ArrayList<ContactsBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ChoiceUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_choiceuser, parent, false);
        ChoiceUserViewHolder holder = new ChoiceUserViewHolder(view);
        holder.itemView.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ChoiceUserViewHolder holder, int position) {
        ContactsBean bean = arrayList.get(position);
        // Setting the checkbox on every bind stops a recycled row from showing the previous
        // contact's selection.
        holder.checkbox.setChecked(bean.isxuanzhong);
        boolean bruec;
        // The header shows when the row is first or its pinyin differs from the row above. For
        // example, pinyin A, A, B gives headers at 0 and 2 but not at 1.
        if (holder.getAdapterPosition() == 0) {
            bruec = true;
        } else {
            ContactsBean preItem = arrayList.get(holder.getAdapterPosition() - 1);
            // pinyin must not be null, because equals is called on it.
            if (bean.pinyin.equals(preItem.pinyin)) {
                bruec = false;
            } else {
                bruec = true;
            }
        }
        holder.title.setVisibility(bruec ? View.VISIBLE : View.GONE);
        holder.title.setText(bean.pinyin);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ChoiceUserViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkbox; //选择给谁分享
        private TextView title;//A-Z
        private TextView tv_name; // 名字
        private ImageView header; // 头像

        public ChoiceUserViewHolder(View view) {
            super(view);
            checkbox = view.findViewById(R.id.checkbox);
            title = view.findViewById(R.id.title);
            tv_name = view.findViewById(R.id.tv_name);
            header = view.findViewById(R.id.header);
        }
    }

    @Override
    public void onClick(View v) {
        if (choiceUserInterface != null) {
            choiceUserInterface.ChoiceUser(v, (Integer) v.getTag());
        }
    }

    private ChoiceUserInterface choiceUserInterface;

    public void setChoiceUserInterface(ChoiceUserInterface choiceUserInterface) {
        this.choiceUserInterface = choiceUserInterface;
    }

    public interface ChoiceUserInterface {
        void ChoiceUser(View v, int pos);
    }


}
