/*
 * Feeds a chat-style RecyclerView from a list of AssistantBean rows, taking the view type straight
 * from each bean's type. Types 0 and 3 share one layout and holder, and type 1 uses a second
 * layout. Type 0 rows host a nested chip list of the bean's keyword entries plus an appended entry
 * with id -1 that opens KeFuActivity. Type 3 rows render the bean's HTML in a WebView, and type 1
 * rows show the bean's title beside the avatar from AppContent.userInfoBean. Taps on other chips
 * go to the XiaoXianXianZhuShou callback, and are dropped until setXiaoXianXianZhuShou has been
 * called.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.message.bean.AssistantBean;
import com.evrotra.message.bean.XiaoXianXianZhuShouBean;
import com.evrotra.net.L;
import com.evrotra.personalcenter.activity.KeFuActivity;
import com.evrotra.utils.RequestOptionsUtils;

import java.util.ArrayList;

//小仙仙助手
public class XiaoXianXianZhuShouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference, not copied, and read directly by getItemCount and every bind, so the
     * caller must notify the adapter after changing it.
     */
    private ArrayList<AssistantBean> arrayList;

    public XiaoXianXianZhuShouAdapter(Context context, ArrayList<AssistantBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Types 0 and 3 build the same holder class. RecyclerView pools holders per view type, so
        // a holder made for type 3 is only rebound as type 3 and never receives type-0 chip state.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_xiaoxianxianzhushou, viewGroup, false);
            RenGongKefuViewHolder viewHolder = new RenGongKefuViewHolder(view);
            return viewHolder;
        }
        if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_xiaoxianxianzhushou, viewGroup, false);
            RenGongKefuViewHolder viewHolder = new RenGongKefuViewHolder(view);
            return viewHolder;
        }
        if (viewType == 1) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_xiaoxianxianzhushou_youbian, viewGroup, false);
            UserViewHolder viewHolder = new UserViewHolder(view);
            return viewHolder;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type is used as the view type unchanged, so each bean must carry 0, 1 or 3
        // for onCreateViewHolder to build a matching holder.
        return arrayList.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        AssistantBean assistantBean = arrayList.get(i);
        L.i("bean.getType==========" + assistantBean.getType());
        if (assistantBean.getType() == 0) {
            RenGongKefuViewHolder renGongKefuViewHolder = (RenGongKefuViewHolder) holder;
            // Only the first row shows the fixed greeting and the second text view. Other type-0
            // rows restore the text captured when the holder was built, because a recycled holder
            // may still show the greeting or the no-match message from an earlier bind.
            if (i == 0) {
                renGongKefuViewHolder.tv_xiangshuode.setVisibility(View.VISIBLE);
                renGongKefuViewHolder.tv_xiangwende.setVisibility(View.VISIBLE);
                renGongKefuViewHolder.tv_xiangshuode.setText("Hello亲，我是小鱼助手!\n很高兴为您服务哟！\n如您在使用中遇到了问题,\n请点击下方关键词或简单描述您的问题，例如:添加好友");
            } else {
                renGongKefuViewHolder.tv_xiangshuode.setVisibility(View.VISIBLE);
                renGongKefuViewHolder.tv_xiangshuode.setText(renGongKefuViewHolder.defaultXiangshuode);
                renGongKefuViewHolder.tv_xiangwende.setVisibility(View.GONE);
            }
            renGongKefuViewHolder.tv_title.setVisibility(View.GONE);
            renGongKefuViewHolder.recyclerView.setVisibility(View.VISIBLE);
            // The chip adapter and its horizontal ChipsLayoutManager are created once per holder
            // and reused on later binds. Only the data and the click listener are replaced on each
            // bind.
            if (renGongKefuViewHolder.itemAdapter == null) {
                renGongKefuViewHolder.itemAdapter = new ItemAdapter();
                ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(context).setOrientation(ChipsLayoutManager.HORIZONTAL).build();
                renGongKefuViewHolder.recyclerView.setLayoutManager(chipsLayoutManager);
                renGongKefuViewHolder.recyclerView.setAdapter(renGongKefuViewHolder.itemAdapter);
            }
            // The holder's own list is emptied and refilled from this bean, so chips from the row
            // the holder showed before do not carry over.
            renGongKefuViewHolder.arrayList.clear();
            renGongKefuViewHolder.arrayList.addAll(assistantBean.getArrayList());
            // The emptiness check runs before the -1 entry is appended, so it tests only the
            // bean's keywords. With none, the prompt becomes the no-match message and the -1 entry
            // is the only chip.
            if (renGongKefuViewHolder.arrayList.size() == 0) {
                renGongKefuViewHolder.tv_xiangshuode.setText("系统未为您匹配到精准回复，是否需要联系人工客服?");
            }

            // The id -1 entry is always appended last. For a bean with two keywords, the chip list
            // holds three entries: indices 0 and 1 from the bean, and index 2 the appended entry.
            XiaoXianXianZhuShouBean xiaoXianXianZhuShouBean = new XiaoXianXianZhuShouBean();
            xiaoXianXianZhuShouBean.setTitle("人工客服");
            xiaoXianXianZhuShouBean.setId(-1);
            renGongKefuViewHolder.arrayList.add(xiaoXianXianZhuShouBean);

            renGongKefuViewHolder.itemAdapter.setNewData(renGongKefuViewHolder.arrayList);
            renGongKefuViewHolder.itemAdapter.notifyDataSetChanged();
            // The listener is replaced on every bind and captures this bind's row position i,
            // which reaches the callback as fu alongside the tapped chip's index.
            renGongKefuViewHolder.itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = null;
                    // Id -1 marks the appended entry and starts KeFuActivity with fixed extras.
                    // Any other id goes to the callback, so real keyword entries must not use id
                    // -1.
                    if(renGongKefuViewHolder.itemAdapter.getData().get(position).getId()==-1){
                        intent = new Intent(context, KeFuActivity.class);
                        intent.putExtra("touid", 1);//用户id
                        intent.putExtra("ctype", "0");
                        intent.putExtra("name", "在线客服");
                    }else {
                        if (xiaoXianXianZhuShou != null) {
                            xiaoXianXianZhuShou.XiaoXianXianZhuShou(view, i, position);
                        }
                    }
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                }
            });


        } else if (assistantBean.getType() == 1) {
            // Type 1 rows take the avatar from the shared AppContent.userInfoBean, so that field
            // must be set before these rows bind.
            UserViewHolder userViewHolder = (UserViewHolder) holder;
            userViewHolder.tv_title.setText(assistantBean.getTitle());
            Glide.with(context)
                    .load(AppContent.userInfoBean.getHead_img())
                    .apply(RequestOptionsUtils.geyYuanRequestOptions(context, userViewHolder.imageView))
                    .into(userViewHolder.imageView);
        } else if (assistantBean.getType() == 3) {
            RenGongKefuViewHolder renGongKefuViewHolder = (RenGongKefuViewHolder) holder;
            renGongKefuViewHolder.tv_xiangshuode.setVisibility(View.VISIBLE);
            renGongKefuViewHolder.tv_xiangwende.setVisibility(View.GONE);
            renGongKefuViewHolder.tv_xiangshuode.setText(assistantBean.getTitle());
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            renGongKefuViewHolder.webView.setWebViewClient(new WebViewClient());
            renGongKefuViewHolder.webView.setWebChromeClient(new WebChromeClient(){
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            });
            WebSettings mWebSettings = renGongKefuViewHolder.webView.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setDomStorageEnabled(true);//开启mWebSettings,dom,即开启本地存储功能
            mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            // getContext() must not return null, because trim() is called on it. The trimmed
            // string is loaded as UTF-8 HTML.
            renGongKefuViewHolder.webView.loadDataWithBaseURL(null, assistantBean.getContext().trim(), "text/html", "utf-8", null);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private ImageView imageView;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image_user);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    public class RenGongKefuViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private RecyclerView recyclerView;
        /**
         * Per-holder chip data, cleared and refilled on each type-0 bind, and the list passed to
         * the chip adapter.
         */
        private ArrayList<XiaoXianXianZhuShouBean> arrayList = new ArrayList<>();
        private ItemAdapter itemAdapter;
        private TextView tv_xiangshuode, tv_xiangwende;
        /**
         * The tv_xiangshuode text as inflated from the layout, read once here so later binds can
         * restore it after overwriting it.
         */
        private CharSequence defaultXiangshuode;
        private WebView webView;

        public RenGongKefuViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerview);
            tv_xiangshuode = (TextView) itemView.findViewById(R.id.tv_xiangshuode);
            defaultXiangshuode = tv_xiangshuode.getText();
            tv_xiangwende = (TextView) itemView.findViewById(R.id.tv_xiangwende);
            webView = (WebView) itemView.findViewById(R.id.vwebview);

        }
    }

    public void setXiaoXianXianZhuShou(XiaoXianXianZhuShou xiaoXianXianZhuShou) {
        this.xiaoXianXianZhuShou = xiaoXianXianZhuShou;
    }

    /**
     * Null until setXiaoXianXianZhuShou is called. Chip taps check it and are ignored while it is
     * null.
     */
    private XiaoXianXianZhuShou xiaoXianXianZhuShou;

    public interface XiaoXianXianZhuShou {
        /**
         * fu is the outer row position captured at bind time. pos is the tapped chip's index in
         * that row's list, which includes the trailing -1 entry.
         */
        void XiaoXianXianZhuShou(View view, int fu, int pos);
    }
}
