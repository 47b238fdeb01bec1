/*
 * Shows a list of message summaries, with optional header and footer views placed around the
 * message rows. The two optional views shift every index. getItemCount adds one slot per view
 * present, getItemViewType maps position 0 to the header and the last position to the footer, and
 * onBindViewHolder subtracts one when a header exists before reading arrayList. Each message row
 * has three click targets, rl, tv_zhiding and tv_shanchu. onClick routes each one by view id to
 * its MessageInterface method, passing the data index stored in the view's tag.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrotra.R;
import com.evrotra.message.bean.MessageBean;
import com.evrotra.net.L;
import com.evrotra.utils.Data;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;
import java.util.Date;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private ArrayList<MessageBean> arrayList;

    public MessageAdapter(Context context, ArrayList<MessageBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * View-type codes returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    public static final int TYPE_HEADER = 0;  //说明是带有Header的
    public static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    public static final int TYPE_NORMAL = 2;  //说明是不带有header和footer的
    private View mHeaderView;
    private View mFooterView;


    public View getHeaderView() {
        return mHeaderView;
    }

    /**
     * Each call notifies an insertion at position 0, whether or not a header was already present.
     */
    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    /**
     * getItemCount already counts the new footer here, so getItemCount() - 1 is the footer's slot;
     * for example, 5 messages plus a header give 7 items and an insertion at 6.
     */
    public void setFooterView(View footerView) {
        mFooterView = footerView;
        notifyItemInserted(getItemCount() - 1);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Header and footer holders wrap the supplied views directly; every other type gets a
        // freshly inflated adapter_message row.
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new HeaderMailListViewHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new FooterViewHolder(mFooterView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_message, parent, false);
        MessageViewHolder messageViewHolder = new MessageViewHolder(view);
        // The three targets share this adapter as their listener and are told apart in onClick by
        // view id.
        messageViewHolder.rl.setOnClickListener(this);
        messageViewHolder.tv_zhiding.setOnClickListener(this);
        messageViewHolder.tv_shanchu.setOnClickListener(this);
        return messageViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == TYPE_NORMAL) {
            //有Header时数据下标要减去Header所占的一项
            int position1 = mHeaderView != null ? position - 1 : position;
            MessageBean messageBean = arrayList.get(position1);
            MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
            if (!TextUtils.isEmpty(messageBean.getMtype())) {
                String mtype = messageBean.getMtype();
                // Type "22" rows show the fixed text "公告", in colorRed while getSl is not "0". All
                // other types show the message text in fenggexian. When getMtype is empty,
                // tv_context is not touched and keeps the holder's previous text.
                if (mtype.equals("22")) {
                    if (messageBean.getSl().equals("0")) {
                        messageViewHolder.tv_context.setTextColor(context.getResources().getColor(R.color.fenggexian));
                    } else {
                        messageViewHolder.tv_context.setTextColor(context.getResources().getColor(R.color.colorRed));
                    }
                    messageViewHolder.tv_context.setText("公告");
                } else {
                    messageViewHolder.tv_context.setText(messageBean.getMessage());
                    messageViewHolder.tv_context.setTextColor(context.getResources().getColor(R.color.fenggexian));
                }
            }
            String message = messageBean.getMessage();
            // When getIsat is 0 the tv_at label is hidden; otherwise its text depends on whether
            // the message contains "@所有人".
            if (messageBean.getIsat() == 0) {
                messageViewHolder.tv_at.setVisibility(View.GONE);
            } else {
                if (message.indexOf("@所有人") != -1) {
                    messageViewHolder.tv_at.setText("[@所有人]");
                } else {
                    messageViewHolder.tv_at.setText("[有人@我]");
                }
                messageViewHolder.tv_at.setVisibility(View.VISIBLE);
            }
            // Touid 1 gets the bundled zaixiankefu image instead of the bean's picture.
            if (messageBean.getTouid() == 1) {
                Glide.with(context).load(R.mipmap.zaixiankefu).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(messageViewHolder.image_touxiang);
            } else {
                Glide.with(context).load(messageBean.getPic()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into(messageViewHolder.image_touxiang);
            }
            // The badge uses INVISIBLE rather than GONE, so it keeps its space in the layout when
            // getSl is "0".
            if (messageBean.getSl().equals("0")) {
                messageViewHolder.tv_xiaoxishuliang.setVisibility(View.INVISIBLE);
            } else {
                messageViewHolder.tv_xiaoxishuliang.setVisibility(View.VISIBLE);
                messageViewHolder.tv_xiaoxishuliang.setText(messageBean.getSl());
            }
            // Only the values 0 and 1 change the tv_zhiding label and the row background; any
            // other value leaves what the recycled holder showed before.
            if (messageBean.getIs_placed_top() == 0) {
                messageViewHolder.tv_zhiding.setText("置顶");
                messageViewHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else if (messageBean.getIs_placed_top() == 1) {
                messageViewHolder.tv_zhiding.setText("取消置顶");
                messageViewHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.ivory));
            }
            L.i("名字是多少===============" + messageBean.getName());
            messageViewHolder.tv_name.setText(messageBean.getName());


            // Tells seconds from milliseconds by digit count. The current millisecond time has 13
            // digits, so a 10-digit value differs by 3 and is multiplied by 1000, while a 13-digit
            // value differs by 0 and is used as is.
            String current = String.valueOf(System.currentTimeMillis());
            //获取的时间转string
            String currentT = String.valueOf(messageBean.getTime());
            //然后做对比
            if ((current.length() - currentT.length()) >= 3) {
                messageViewHolder.tv_time.setText(Data.getTimeStringAutoShort2(new Date(messageBean.getTime() * 1000L), false));
            } else {
                messageViewHolder.tv_time.setText(Data.getTimeStringAutoShort2(new Date(messageBean.getTime()), false));
            }

            // The tags hold the header-adjusted data index, so callbacks can index arrayList
            // directly.
            messageViewHolder.rl.setTag(position1);
            messageViewHolder.tv_zhiding.setTag(position1);
            messageViewHolder.tv_shanchu.setTag(position1);
        } else if (getItemViewType(position) == TYPE_HEADER) {

        } else {
        }


    }


    @Override
    public int getItemViewType(int position) {
        // With neither extra view, every position is a message row.
        if (mHeaderView == null && mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0 && mHeaderView != null) {
            //第一个item应该加载Header
            return TYPE_HEADER;
        }
        // getItemCount includes the footer, so the last adapter position is the footer slot.
        if (position == getItemCount() - 1 && mFooterView != null) {
            //最后一个,应该加载Footer
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // One extra slot per optional view; for example, 10 messages with both views give 12.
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

    @Override
    public void onClick(View v) {
        // Only the three ids registered in onCreateViewHolder arrive here. The tag is the data
        // index set in onBindViewHolder, and nothing happens while no MessageInterface is set.
        switch (v.getId()) {
            case R.id.rl:
                if (messageInterface != null) {
                    messageInterface.Message(v, (int) v.getTag());
                }

                break;

            case R.id.tv_zhiding:
                if (messageInterface != null) {
                    messageInterface.zhiding(v, (int) v.getTag());
                }
                break;

            case R.id.tv_shanchu:
                if (messageInterface != null) {
                    messageInterface.sanchu(v, (int) v.getTag());
                }
                break;
        }
    }

    /**
     * Message receives taps on rl, zhiding taps on tv_zhiding and sanchu taps on tv_shanchu, each
     * with the clicked view and the data index.
     */
    public interface MessageInterface {
        void Message(View view, int i);

        void zhiding(View view, int i);

        void sanchu(View view, int i);
    }

    private MessageInterface messageInterface;

    public void setMessageInterface(MessageInterface messageInterface) {
        this.messageInterface = messageInterface;
    }

    /**
     * Looks up the row's views once per inflated layout, so binding needs no findViewById calls.
     */
    public class MessageViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_xiaoxishuliang;
        private TextView tv_name;
        private TextView tv_guanfang;
        private TextView tv_time;
        private TextView tv_context;
        private ImageView image_touxiang;
        private TextView tv_zhiding;
        private TextView tv_shanchu;
        private TextView tv_at;
        private RelativeLayout rl;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_xiaoxishuliang = itemView.findViewById(R.id.tv_xiaoxishuliang);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_guanfang = itemView.findViewById(R.id.tv_guanfang);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_context = itemView.findViewById(R.id.tv_context);
            image_touxiang = itemView.findViewById(R.id.image_touxiang);
            tv_zhiding = itemView.findViewById(R.id.tv_zhiding);
            tv_shanchu = itemView.findViewById(R.id.tv_shanchu);
            tv_at = itemView.findViewById(R.id.tv_at);
            rl = itemView.findViewById(R.id.rl);
        }
    }


    //为recycleview头部
    public class HeaderMailListViewHolder extends RecyclerView.ViewHolder {
        private ImageView header;
        private TextView title;
        private TextView tv_name;


        public HeaderMailListViewHolder(View headerView) {
            super(headerView);
            if (headerView == mHeaderView) {

            }

        }
    }

    //为recycleview底部
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View footerView) {
            super(footerView);
            if (footerView == mHeaderView) {
            }
        }
    }
}
