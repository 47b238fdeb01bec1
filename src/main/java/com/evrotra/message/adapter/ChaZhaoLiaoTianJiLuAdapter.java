/*
 * Binds QunLiaoBean chat records into rows of adapter_chaozhaoliaotianjilu through
 * BaseQuickAdapter, which calls convert once per item shown. Each row gets the avatar, the
 * sender's name, a formatted time and a message preview. Clicks on the rl child go to the
 * adapter's child-click listener.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.net.L;
import com.evrotra.utils.DateTimeUtil;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.Utils;

public class ChaZhaoLiaoTianJiLuAdapter extends BaseQuickAdapter<QunLiaoBean, BaseViewHolder> {
    private Context context;

    public ChaZhaoLiaoTianJiLuAdapter(Context context) {
        super(R.layout.adapter_chaozhaoliaotianjilu);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QunLiaoBean item) {
        Glide.with(context).load(item.getPic()).apply(RequestOptionsUtils.geyYuanRequestOptions(context)).into((ImageView) helper.getView(R.id.image_touxiang));

        L.i("群成员ID==================" + item.getQunyuanid());
        // An isfs_or_js of 1 shows the logged-in user's nick from AppContent.userInfoBean instead
        // of the record's tonick.
        if (item.getIsfs_or_js() == 1) { //名字
            helper.setText(R.id.tv_name, AppContent.userInfoBean.getNick());
        } else {
            helper.setText(R.id.tv_name, item.getTonick());
        }
        // update_time is in seconds. The 1000L factor turns it into milliseconds using long
        // arithmetic, so 1700000000 becomes 1700000000000.
        helper.setText(R.id.tv_time, DateTimeUtil.formatDateTime(item.getUpdate_time() * 1000L));
        // Text (0) goes through Utils.getEmotionContent to render emoticons. Image (1) and red
        // packet (3) get fixed labels, and any other mtype sets no text.
        if(item.getMtype() ==0){//文本
            helper.setText(R.id.tv_context, Utils.getEmotionContent(context, (TextView) helper.getView(R.id.tv_context), item.getMessage()));
        }else if(item.getMtype() ==1){//图片
            helper.setText(R.id.tv_context,"图片");
        }else if(item.getMtype() ==3){//红包
            helper.setText(R.id.tv_context,"红包");
        }

        helper.addOnClickListener(R.id.rl);
    }



}
