/*
 * Shows the contact list with an optional header view above the contacts and an optional footer
 * view below them. getItemCount adds one row for each extra view, and getItemViewType puts the
 * header at position 0 and the footer at the last position. onBindViewHolder shifts the position
 * back by one when a header is set, so that it reads the right contact. Contact rows get pinyin
 * headings plus a divider between rows of the same group. Clicks pass the adapter position, not
 * the list index, to MailListInterface.
 */
package com.evrotra.maillist.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotra.R;
import com.evrotra.message.bean.MailListBean;
import com.evrotra.net.L;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

public class MailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<MailListBean> arrayList;
    private MailListInterface mailListInterface;

    //头布局、尾布局和正常布局的类型
    public static final  int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER =1;
    public static final int TYPE_NORMAL = 2;
    //创建布局变量
    private View mHeaderView;
    private View mFooterView;
    /**
     * 返回头布局
     */
    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * 设置头布局
     *
     * @param headerView
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // Reports one new row at position 0, which is where getItemViewType now places the header.
        notifyItemInserted(0);

    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // getItemCount already counts the footer here, so getItemCount()-1 is the footer's own
        // position. With a header and 3 contacts, that position is 4.
        notifyItemInserted(getItemCount()-1);

    }

    public MailListAdapter(Context context, ArrayList<MailListBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //三次判断
        if (mHeaderView != null && viewType == TYPE_HEADER){
            return new HeaderMailListViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER){
            return new FooterViewHolder(mFooterView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_maillist, parent, false);
        MailListViewHolder viewHolder = new MailListViewHolder(view);
        // Only contact rows get the click listener, so taps on the header or footer never reach
        // onClick.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Only contact rows are filled here. The header and footer views are shown exactly as they
        // were supplied.
        if (viewType == TYPE_NORMAL){
            if (holder instanceof MailListViewHolder) {
                MailListViewHolder viewHolder = (MailListViewHolder) holder;
                // Contacts are offset by one when a header is set: adapter position 1 is arrayList[0].
                int offset = mHeaderView != null ? 1 : 0;
                MailListBean bean = arrayList.get(position - offset);
                boolean orLength;
                // The first contact always starts a group. Any other row compares with the
                // contact above it in the list.
                if (holder.getAdapterPosition() == offset) {
                    orLength = true;
                } else {
                    orLength = !bean.getPinyin().equals(arrayList.get(holder.getAdapterPosition() - offset - 1).getPinyin());
                }
                ((MailListViewHolder) holder).tv_fenggexian.setVisibility(orLength?View.GONE:View.VISIBLE);
                viewHolder.title.setVisibility(orLength ? View.VISIBLE : View.GONE);
                viewHolder.title.setText(bean.getPinyin());
                Glide.with(context).load(bean.getHead()).apply(RequestOptionsUtils.geyYuanRequestOptions(context, viewHolder.header)).into(viewHolder.header);
                if (!TextUtils.isEmpty(bean.getFname())) {
                    viewHolder.tv_name.setText(bean.getFname());
                } else if (!TextUtils.isEmpty(bean.getNick())) {
                    viewHolder.tv_name.setText(bean.getNick());
                } else if (!TextUtils.isEmpty(bean.getAccount())) {
                    viewHolder.tv_name.setText(bean.getAccount());
                } else {
                    viewHolder.tv_name.setText(bean.getMobile());
                }
                L.i("holder.tv_name===" + bean.getFuid());
            }
        }else{
            getItemViewType(position);
        }

        // Every row is tagged with its adapter position, including the header and footer. Only
        // contact rows read the tag, in onClick.
        holder.itemView.setTag(position);
    }
    @Override
    public  int getItemViewType(int position){
        // With neither extra view, every row is a contact. Otherwise the checks below test for the
        // header first, then the footer.
        if (mHeaderView == null && mFooterView == null){
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null){
            //第一条布局 且 头布局不为null
            return TYPE_HEADER;
        }
        // With a header, a footer and 3 contacts, getItemCount is 5. Position 4 is then the
        // footer, and positions 1 to 3 are contacts.
        if (position == getItemCount() -1 && mFooterView != null){
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Each extra view that is set adds one row: none gives the list size, one gives the size
        // plus 1, and both give the size plus 2.
        if (mHeaderView == null && mFooterView == null) {
            return arrayList.size();
        } else if (mHeaderView == null && mFooterView != null) {
            return arrayList.size() + 1;
        } else if (mHeaderView != null && mFooterView == null) {
            return arrayList.size() + 1;
        } else {
            return arrayList.size() + 2;

        }
    }

    public class HeaderMailListViewHolder extends RecyclerView.ViewHolder {
        private ImageView header;
        private TextView title, tv_name;

        public HeaderMailListViewHolder(View headerView) {
            super(headerView);
            if (headerView == mHeaderView) {
            }
        }
    }

    public class MailListViewHolder extends RecyclerView.ViewHolder {
        private ImageView header;
        private TextView title, tv_name,tv_fenggexian;

        public MailListViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            tv_name = itemView.findViewById(R.id.tv_name);
            header = itemView.findViewById(R.id.header);
            tv_fenggexian=itemView.findViewById(R.id.tv_fenggexian);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View footerView) {
            super(footerView);
            if (footerView == mHeaderView) {
            }
        }
    }
    @Override
    public void onClick(View v) {
        if (mailListInterface != null) {
            // The reported position counts the header row, so with a header set the contact is
            // arrayList[position - 1].
            mailListInterface.MailList(v, (int) v.getTag());
        }
    }

    /**
     * 自定义接口，用于回调按钮点击事件到Activity
     */
    public interface MailListInterface {
        void MailList(View v, int position);
    }

    /**
     * Sets the listener that onClick calls. Until it is set, clicks on rows do nothing.
     */
    public void setChoiceUserInterface(MailListInterface mailListInterface) {
        this.mailListInterface = mailListInterface;
    }
}
