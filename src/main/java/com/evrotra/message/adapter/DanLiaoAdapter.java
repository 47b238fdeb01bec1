/*
 * Binds a list of QunLiaoBean chat items to RecyclerView rows, choosing one of eight layouts from
 * each bean's mtype and, inside a row, showing either the rl_youbian block or the rl_zuobian block
 * according to getIsfs_or_js. A full bind fills every view from the bean and tags each clickable
 * view with its adapter position. A bind that carries payloads only refreshes the voice icon or
 * the transfer and red packet views. The adapter is itself the click and long-click listener for
 * the tagged views: it reads each tag back as a position and forwards the event to the
 * QunLiaoInterface the caller sets. Private helpers load avatars, size pictures to the screen, and
 * time a one-shot GIF whose end is reported through GifListener.
 */
package com.evrotra.message.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.evrotra.R;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.message.utils.LiaoTianTimeJiSuan;
import com.evrotra.net.L;
import com.evrotra.utils.Data;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.Utils;
import com.evrotra.view.RelativeStateLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 单聊的adapter
* */
public class DanLiaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Used for every layout inflation, resource lookup and Glide request this adapter makes.
     */
    private Context context;
    /**
     * Held by reference, not copied, so it is the same list the caller holds. removeData changes
     * it in place, and any change the caller makes shows on screen only after a matching notify
     * call.
     */
    private ArrayList<QunLiaoBean> arrayList;
    /**
     * Created lazily by getyuyingshijian. It is stopped, released and set back to null as soon as
     * a duration has been read.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Compared with 1 in settouxiang. When it is 1, every avatar and card picture shows one local
     * drawable instead of the bean's picture. Rows bound before setFuid keep what they showed
     * until they are bound again.
     */
    private int fuid;
    /**
     * Receives every click and long press. Each dispatch checks it for null, so events that arrive
     * before setQunLiaoInterface are dropped.
     */
    private QunLiaoInterface qunLiaoInterface;

    /**
     * fuid is read only while rows are bound, so set it before the list is first shown, or notify
     * the adapter afterwards so existing rows pick it up.
     */
    public void setFuid(int fuid) {
        this.fuid = fuid;
    }


    /**
     * Only stores both references. Nothing is inflated or loaded until RecyclerView asks for
     * holders.
     */
    public DanLiaoAdapter(Context context, ArrayList<QunLiaoBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * viewType is the bean's mtype, passed through getItemViewType. Each case here must produce
     * the holder class that the matching case of the full-bind switch casts back to, or that cast
     * throws. Every view given a listener here must also get a tag during binding, because onClick
     * and onLongClick unbox the tag into an int, and a null tag would throw at that point.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 23:
            // Types 13 and 23 inflate the same single-text layout. Only rl takes clicks, and
            // onClick routes that to QunLiao.
            case 13: {//全院禁言等
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_im_quanyuanjingyan, parent, false);
                IMQuanYuanJinYanViewHolder holder = new IMQuanYuanJinYanViewHolder(view);
                holder.rl.setOnClickListener(this);
                return holder;
            }
            // On text rows the two message views take long presses only. The avatars and rl take
            // ordinary clicks.
            case 0: {//文字类型

                View view = LayoutInflater.from(context).inflate(R.layout.adapter_im_text, parent, false);
                IMWenBeanViewHolder holder = new IMWenBeanViewHolder(view);
                holder.rl.setOnClickListener(this);
                holder.tv_zuotouxiang.setOnClickListener(this);
                holder.tv_context_youbian.setOnLongClickListener(this);
                holder.tv_context_zuobian.setOnLongClickListener(this);
                holder.tv_zuotouxiang_youbian.setOnClickListener(this);
                return holder;
            }
            // Both picture views take clicks and long presses. onClick sends either id to tupian,
            // so the receiver does not need to know which side was tapped.
            case 1: {//图片
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_im_tupian, parent, false);
                IMTuPIanViewHolder holder = new IMTuPIanViewHolder(view);
                holder.rl.setOnClickListener(this);
                holder.tv_zuotouxiang.setOnClickListener(this);
                holder.tv_zuotouxiang_youbian.setOnClickListener(this);
                holder.image_tupian_zuobian.setOnClickListener(this);
                holder.image_tupian.setOnClickListener(this);
                holder.image_tupian.setOnLongClickListener(this);
                holder.image_tupian_zuobian.setOnLongClickListener(this);
                return holder;
            }
            // The two voice bubbles take both clicks and long presses. onClick sends either bubble
            // id to yuyingbofang.
            case 2: {//语音
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_im_yuyin, parent, false);
                IMYuYinViewHolder holder = new IMYuYinViewHolder(view);
                holder.rl.setOnClickListener(this);
                holder.ll_yuyingzyou.setOnClickListener(this);
                holder.ll_yuyinzuobian.setOnClickListener(this);
                holder.tv_zuotouxiang.setOnClickListener(this);
                holder.tv_zuotouxiang_youbian.setOnClickListener(this);
                holder.ll_yuyingzyou.setOnLongClickListener(this);
                holder.ll_yuyinzuobian.setOnLongClickListener(this);
                return holder;
            }
            // Both red packet bubbles are clickable. onClick keeps them apart by calling
            // youbianhongbao or zuobianhongbao according to which bubble was tapped.
            case 3: {//红包
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_im_hongbao, parent, false);
                IMHongBaoViewHolder holder = new IMHongBaoViewHolder(view);
                holder.rl.setOnClickListener(this);
                holder.rl_dianji_hongbao_zuobian.setOnClickListener(this);
                holder.rl_dianji_hongbao_youbian.setOnClickListener(this);
                holder.tv_zuotouxiang.setOnClickListener(this);
                holder.tv_zuotouxiang_youbian.setOnClickListener(this);
                holder.rl_dianji_hongbao_zuobian.setOnLongClickListener(this);
                holder.rl_dianji_hongbao_youbian.setOnLongClickListener(this);
                return holder;
            }
            // The rl_dianji containers, not the player views, carry the listeners. onClick sends
            // both of their ids to shipingbofang.
            case 4: {//短视频
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_im_shiping, parent, false);
                IMShiPingViewHolder holder = new IMShiPingViewHolder(view);
                holder.rl.setOnClickListener(this);
                holder.rl_dianji_zuobian.setOnClickListener(this);
                holder.rl_dianji_youbian.setOnClickListener(this);
                holder.tv_zuotouxiang.setOnClickListener(this);
                holder.tv_zuotouxiang_youbian.setOnClickListener(this);
                holder.rl_dianji_zuobian.setOnLongClickListener(this);
                holder.rl_dianji_youbian.setOnLongClickListener(this);
                return holder;
            }
            // Both transfer bubbles take clicks and long presses. onClick sends either one to
            // zhuanzhang.
            case 5: {//转账
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_im_zhuanzhang, parent, false);
                IMZhuanZhangViewHolder holder = new IMZhuanZhangViewHolder(view);
                holder.tv_zuotouxiang.setOnClickListener(this);
                holder.rl.setOnClickListener(this);
                holder.rl_zhuanzhang_youbian.setOnClickListener(this);
                holder.rl_zhuanzhang_zuobian.setOnClickListener(this);
                holder.rl_zhuanzhang_youbian.setOnLongClickListener(this);
                holder.rl_zhuanzhang_zuobian.setOnLongClickListener(this);
                return holder;
            }
            case 6://名片
            {
                // Both card containers take clicks and long presses. onClick sends either one to
                // mingpian.
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_im_mingpian, parent, false);
                IMMIngPianViewHolder holder = new IMMIngPianViewHolder(view);
                holder.rl.setOnClickListener(this);
                holder.tv_zuotouxiang.setOnClickListener(this);
                holder.tv_zuotouxiang_youbian.setOnClickListener(this);
                holder.rl_mingpian_you.setOnClickListener(this);
                holder.rl_mingpian_zuo.setOnClickListener(this);
                holder.rl_mingpian_you.setOnLongClickListener(this);
                holder.rl_mingpian_zuo.setOnLongClickListener(this);
                return holder;
            }
            // The two shake images get click listeners, but onClick has no case for their ids. In
            // practice they respond only to long presses, which go to longAn.
            case 7: {//抖动
                View view = LayoutInflater.from(context).inflate(R.layout.adapter_im_doudong, parent, false);
                IMDouDongViewHolder holder = new IMDouDongViewHolder(view);
                holder.rl.setOnClickListener(this);
                holder.image_youbianchuoyichuo.setOnClickListener(this);
                holder.image_zuobianchuoyichuo.setOnClickListener(this);
                holder.tv_zuotouxiang.setOnClickListener(this);
                holder.tv_zuotouxiang_youbian.setOnClickListener(this);
                holder.image_youbianchuoyichuo.setOnLongClickListener(this);
                holder.image_zuobianchuoyichuo.setOnLongClickListener(this);
                return holder;
            }
            // An mtype not listed above produces no holder, and RecyclerView fails when it tries
            // to use the null. The list must therefore hold only the types handled here.
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns mtype unchanged, so view types are the message type codes themselves. For
        // example, 13 and 23 share a layout but are still separate view types, so RecyclerView
        // keeps their holders in separate pools.
        return arrayList.get(position).getMtype();
    }

    /**
     * RecyclerView.Adapter's default three-argument onBindViewHolder delegates to this method. The
     * override below calls that default first, so this method runs on every bind. It only reads
     * the bean; all view work happens in the payload-aware overload.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QunLiaoBean qunLiaoBean = arrayList.get(position);
    }

    /**
     * Handles both full and partial binds. An empty payload list means the row must be filled from
     * scratch. A non-empty list, which comes from notifyItemChanged with a payload, takes a
     * shorter refresh path for mtypes 2, 5 and 3 only. A payload for any other mtype changes
     * nothing on screen.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        QunLiaoBean bean = arrayList.get(position);
        // The payload objects are never inspected. Only whether the list is empty decides which
        // path runs.
        if (!payloads.isEmpty()) {
            // For voice rows only the playing indicator is swapped. The duration text, avatar,
            // time label and tags stay as the last full bind set them.
            if (bean.getMtype() == 2) {//语音
                IMYuYinViewHolder holder1 = (IMYuYinViewHolder) holder;
                //语音
                RequestOptions options = new RequestOptions()
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH);//优先加载
                // getIsfs_or_js chooses which of the two icon views is updated. The icon on the
                // other side keeps its last image.
                if (bean.getIsfs_or_js() == 1) {
                    // When isIsbf is true the animated GIF is shown; when it is false the still
                    // icon is loaded into the same view. The caller must flip isIsbf and notify
                    // with a payload to start or stop the animation.
                    if (bean.isIsbf()) {
                        Glide.with(context).asGif().load(R.mipmap.yunyin_right)
                                .apply(options)
                                .into(holder1.image_yuyingyou);
                    } else {
                        Glide.with(context).load(R.mipmap.yuyingyou)
                                .into(holder1.image_yuyingyou);
                    }

                } else {
                    if (bean.isIsbf()) {
                        Glide.with(context).asGif().load(R.mipmap.yunyin_left)
                                .apply(options)
                                .into(holder1.image_yuyingzuo);
                    } else {
                        Glide.with(context).load(R.mipmap.yuyingzuo)
                                .into(holder1.image_yuyingzuo);
                    }

                }
            } else if (bean.getMtype() == 5) {//转账
                // Renders the transfer views again the same way as the full bind, except that the
                // time label comes from LiaoTianTimeJiSuan rather than from the digit-count check.
                IMZhuanZhangViewHolder holder1 = (IMZhuanZhangViewHolder) holder;
                JSONObject object = null;
                try {
                    // The message must parse as a JSON object. If it does not, the JSONException
                    // is caught and printed, and no view in this branch changes.
                    object = new JSONObject(bean.getMessage());
                    if (bean.getIsfs_or_js() == 1) {
                        holder1.rl_zuobian.setVisibility(View.GONE);
                        holder1.rl_youbian.setVisibility(View.VISIBLE);
                        // optString returns an empty string when amount is missing, so the label
                        // is blanked instead of the bind failing.
                        holder1.tv_name_you.setText(object.optString("amount"));
                        settouxiang(bean.getPic(), holder1.tv_zuotouxiang_youbian);
                        // Status codes 1 to 4 each pick a label. Only 1 keeps the bubble fully
                        // opaque; 2, 3 and 4 dim it to 0.7. Any other code leaves the label,
                        // background and alpha as this recycled holder last had them.
                        if (bean.getZhuanzhangislingqu() == 1) {
                            holder1.tv_duoduohao_you.setText("未领取");
                            holder1.rl_zhuanzhang_youbian.setBackgroundResource(R.mipmap.hot_r);
                            holder1.rl_zhuanzhang_youbian.setAlpha(1f);
                        } else if (bean.getZhuanzhangislingqu() == 2) {
                            holder1.tv_duoduohao_you.setText("已领取");
                            holder1.rl_zhuanzhang_youbian.setBackgroundResource(R.mipmap.hot_r);
                            holder1.rl_zhuanzhang_youbian.setAlpha(0.7f);
                        } else if (bean.getZhuanzhangislingqu() == 3) {
                            holder1.tv_duoduohao_you.setText("已退还");
                            holder1.rl_zhuanzhang_youbian.setBackgroundResource(R.mipmap.hot_r);
                            holder1.rl_zhuanzhang_youbian.setAlpha(0.7f);
                        } else if (bean.getZhuanzhangislingqu() == 4) {
                            holder1.tv_duoduohao_you.setText("超时未领已退还");
                            holder1.rl_zhuanzhang_youbian.setBackgroundResource(R.mipmap.hot_r);
                            holder1.rl_zhuanzhang_youbian.setAlpha(0.7f);
                        }
                        // getIsfive equal to 0 hides the time. Any other value shows it, but only
                        // if the formatter returns text.
                        if (bean.getIsfive() == 0) {
                            holder1.tv_time_youbian.setVisibility(View.GONE);
                        } else {
                            // panDuanShiJian is called twice: once to test for an empty result and
                            // once to get the text. An empty result hides the label instead of
                            // leaving a blank line in the row.
                            if (!TextUtils.isEmpty(LiaoTianTimeJiSuan.getIntest().panDuanShiJian(bean.getUpdate_time()))) {
                                holder1.tv_time_youbian.setText(LiaoTianTimeJiSuan.getIntest().panDuanShiJian(Long.valueOf(bean.getUpdate_time())));
                                holder1.tv_time_youbian.setVisibility(View.VISIBLE);
                            } else {
                                holder1.tv_time_youbian.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        holder1.rl_zuobian.setVisibility(View.VISIBLE);
                        holder1.rl_youbian.setVisibility(View.GONE);
                        holder1.tv_name_zuo.setText(object.optString("amount"));
                        settouxiang(bean.getPic(), holder1.tv_zuotouxiang);
                        if (bean.getZhuanzhangislingqu() == 1) {
                            holder1.tv_duoduohao_zuo.setText("未领取");
                            holder1.rl_zhuanzhang_zuobian.setBackgroundResource(R.mipmap.hot_l);
                            holder1.rl_zhuanzhang_zuobian.setAlpha(1f);
                        } else if (bean.getZhuanzhangislingqu() == 2) {
                            holder1.tv_duoduohao_zuo.setText("已领取");
                            holder1.rl_zhuanzhang_zuobian.setBackgroundResource(R.mipmap.hot_l);
                            holder1.rl_zhuanzhang_zuobian.setAlpha(0.7f);
                        } else if (bean.getZhuanzhangislingqu() == 3) {
                            holder1.tv_duoduohao_zuo.setText("已退还");
                            holder1.rl_zhuanzhang_zuobian.setBackgroundResource(R.mipmap.hot_l);
                            holder1.rl_zhuanzhang_zuobian.setAlpha(0.7f);
                        } else if (bean.getZhuanzhangislingqu() == 4) {
                            holder1.tv_duoduohao_zuo.setText("超时未领已退还");
                            holder1.rl_zhuanzhang_zuobian.setBackgroundResource(R.mipmap.hot_l);
                            holder1.rl_zhuanzhang_zuobian.setAlpha(0.7f);
                        }
                        if (bean.getIsfive() == 0) {
                            holder1.tv_time_zuobian.setVisibility(View.GONE);
                        } else {
                            if (!TextUtils.isEmpty(LiaoTianTimeJiSuan.getIntest().panDuanShiJian(bean.getUpdate_time()))) {
                                holder1.tv_time_zuobian.setText(LiaoTianTimeJiSuan.getIntest().panDuanShiJian(Long.valueOf(bean.getUpdate_time())));
                                holder1.tv_time_zuobian.setVisibility(View.VISIBLE);
                            } else {
                                holder1.tv_time_zuobian.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (bean.getMtype() == 3) {//红包
                // Renders the red packet views again the same way as the full bind, with
                // LiaoTianTimeJiSuan supplying the time label.
                IMHongBaoViewHolder holder1 = (IMHongBaoViewHolder) holder;
                if (bean.getIsfs_or_js() == 1) {
                    holder1.rl_zuobian.setVisibility(View.GONE);
                    holder1.rl_youbian.setVisibility(View.VISIBLE);
                    holder1.tv_message_you.setText(bean.getMessage());
                    settouxiang(bean.getPic(), holder1.tv_zuotouxiang_youbian);
                    if (bean.getIsfive() == 0) {
                        holder1.tv_time_youbian.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(LiaoTianTimeJiSuan.getIntest().panDuanShiJian(bean.getUpdate_time()))) {
                            holder1.tv_time_youbian.setText(LiaoTianTimeJiSuan.getIntest().panDuanShiJian(Long.valueOf(bean.getUpdate_time())));
                            holder1.tv_time_youbian.setVisibility(View.VISIBLE);
                        } else {
                            holder1.tv_time_youbian.setVisibility(View.GONE);
                        }
                    }
                    // Red types 0 and 1 keep the bubble fully opaque. Every other value dims it to
                    // 0.7, including values above 3 that get no status text below.
                    if (bean.getRed_type() == 0 || bean.getRed_type() == 1) {
                        holder1.rl_dianji_hongbao_youbian.setBackgroundResource(R.mipmap.hot_r);
                        holder1.rl_dianji_hongbao_youbian.setAlpha(1f);
                    } else {
                        holder1.rl_dianji_hongbao_youbian.setBackgroundResource(R.mipmap.hot_r);
                        holder1.rl_dianji_hongbao_youbian.setAlpha(0.7f);
                    }

                    // Only red types 2 and 3 show a status label. Types 0 and 1 hide it, and any
                    // other value leaves the label as the recycled holder had it.
                    if (bean.getRed_type() == 0) {

                        holder1.tv_zhuangtai_you.setVisibility(View.GONE);
                    } else if (bean.getRed_type() == 1) {

                        holder1.tv_zhuangtai_you.setVisibility(View.GONE);
                    } else if (bean.getRed_type() == 2) {

                        holder1.tv_zhuangtai_you.setVisibility(View.VISIBLE);

                        //随机类型   红包 1    2领取结束    3 超时退款
                        holder1.tv_zhuangtai_you.setText("已领取");
                    } else if (bean.getRed_type() == 3) {

                        holder1.tv_zhuangtai_you.setVisibility(View.VISIBLE);

                        //随机类型   红包 1    2领取结束    3 超时退款
                        holder1.tv_zhuangtai_you.setText("超时退款");
                    }

                    // The total is shown as the bean stores it, after the currency sign. No
                    // rounding or number formatting is applied here.
                    holder1.tv_money_you.setText("￥" + bean.getRed_total_price());
                    // Upload state: 1 hides the progress bar and both error views; 0 shows only
                    // the progress bar; 3 shows tv_quanxian with the text from getMeiyouquanxian
                    // plus the exclamation view. Any other value leaves all three views as they
                    // were.
                    if (bean.getIs_success() == 1)//上传成功
                    {
                        holder1.pb_load.setVisibility(View.GONE);
                        holder1.tv_quanxian.setVisibility(View.GONE);
                        holder1.tv_gantanhao.setVisibility(View.GONE);
                    } else if (bean.getIs_success() == 0)//正在上传
                    {
                        holder1.pb_load.setVisibility(View.VISIBLE);
                        holder1.tv_quanxian.setVisibility(View.GONE);
                        holder1.tv_gantanhao.setVisibility(View.GONE);
                    } else if (bean.getIs_success() == 3)//上传失败没有权限
                    {
                        holder1.pb_load.setVisibility(View.GONE);
                        holder1.tv_quanxian.setVisibility(View.VISIBLE);
                        holder1.tv_quanxian.setText(bean.getMeiyouquanxian());
                        holder1.tv_gantanhao.setVisibility(View.VISIBLE);
                    }
                } else {
                    // This side sets no upload state. pb_load, tv_quanxian and tv_gantanhao keep
                    // whatever state the holder had before.
                    holder1.rl_zuobian.setVisibility(View.VISIBLE);
                    holder1.rl_youbian.setVisibility(View.GONE);
                    holder1.tv_message_zuo.setText(bean.getMessage());
                    settouxiang(bean.getPic(), holder1.tv_zuotouxiang);
                    if (bean.getIsfive() == 0) {
                        holder1.tv_time_zuobian.setVisibility(View.GONE);
                    } else {
                        if (!TextUtils.isEmpty(LiaoTianTimeJiSuan.getIntest().panDuanShiJian(bean.getUpdate_time()))) {
                            holder1.tv_time_zuobian.setText(LiaoTianTimeJiSuan.getIntest().panDuanShiJian(Long.valueOf(bean.getUpdate_time())));
                            holder1.tv_time_zuobian.setVisibility(View.VISIBLE);
                        } else {
                            holder1.tv_time_zuobian.setVisibility(View.GONE);
                        }
                    }
                    if (bean.getRed_type() == 0 || bean.getRed_type() == 1) {
                        holder1.rl_dianji_hongbao_zuobian.setBackgroundResource(R.mipmap.hot_l);
                        holder1.rl_dianji_hongbao_zuobian.setAlpha(1f);
                    } else {
                        holder1.rl_dianji_hongbao_zuobian.setBackgroundResource(R.mipmap.hot_l);
                        holder1.rl_dianji_hongbao_zuobian.setAlpha(0.7f);
                    }
                    if (bean.getRed_type() == 0) {
                        holder1.tv_zhuangtai_zuo.setVisibility(View.GONE);
                    } else if (bean.getRed_type() == 1) {
                        holder1.tv_zhuangtai_zuo.setVisibility(View.GONE);
                    } else if (bean.getRed_type() == 2) {
                        holder1.tv_zhuangtai_zuo.setVisibility(View.VISIBLE);
                        holder1.tv_zhuangtai_zuo.setText("已领取");
                    } else if (bean.getRed_type() == 3) {
                        holder1.tv_zhuangtai_zuo.setVisibility(View.VISIBLE);
                        holder1.tv_zhuangtai_zuo.setText("超时退款");
                    }
                    holder1.tv_money_zuo.setText("￥" + bean.getRed_total_price());
                }
            }
        } else {
            // Full bind. Each case casts to the holder that onCreateViewHolder made for the same
            // mtype, fills the visible side, and ends by tagging the clickable views with position
            // so that onClick and onLongClick can report the row.
            int mtype = bean.getMtype();
            switch (mtype) {
                case 0: {//文本
                    IMWenBeanViewHolder holder1 = (IMWenBeanViewHolder) holder;
                    // getIsfs_or_js equal to 1 shows rl_youbian and hides rl_zuobian; any other
                    // value does the reverse. Both blocks exist in every holder, so each bind must
                    // set both visibilities, or a recycled holder would show the side from its
                    // previous row.
                    if (bean.getIsfs_or_js() == 1) {
                        holder1.rl_zuobian.setVisibility(View.GONE);
                        holder1.rl_youbian.setVisibility(View.VISIBLE);
                        // The view shows the result of Utils.getEmotionContent, built from the raw
                        // message and a TextView, rather than the raw message string.
                        holder1.tv_context_youbian.setText(Utils.getEmotionContent(context, holder1.tv_context_youbian, bean.getMessage()));
                        settouxiang(bean.getPic(), holder1.tv_zuotouxiang_youbian);

                        L.i("bean.getIs_success()=========" + bean.getIs_success());
                        L.i("bean.getMeiyouquanxian()==========================" + bean.getMeiyouquanxian());
                        // Upload state is handled only on this side, with the same codes as
                        // elsewhere: 1 done, 0 in progress, 3 failed with a message. Other codes
                        // leave the views unchanged.
                        if (bean.getIs_success() == 1)//上传成功
                        {
                            holder1.pb_load.setVisibility(View.GONE);
                            holder1.tv_quanxian.setVisibility(View.GONE);
                            holder1.tv_gantanhao.setVisibility(View.GONE);
                        } else if (bean.getIs_success() == 0)//正在上传
                        {
                            holder1.pb_load.setVisibility(View.VISIBLE);
                            holder1.tv_quanxian.setVisibility(View.GONE);
                            holder1.tv_gantanhao.setVisibility(View.GONE);
                        } else if (bean.getIs_success() == 3)//上传失败没有权限
                        {
                            holder1.pb_load.setVisibility(View.GONE);
                            holder1.tv_quanxian.setVisibility(View.VISIBLE);
                            holder1.tv_quanxian.setText(bean.getMeiyouquanxian());
                            holder1.tv_gantanhao.setVisibility(View.VISIBLE);
                        }


                        if (bean.getIsfive() == 0) {

                            holder1.tv_time_youbian.setVisibility(View.GONE);
                        } else {
                            holder1.tv_time_youbian.setVisibility(View.VISIBLE);
                            // update_time may hold seconds or milliseconds, and the code tells
                            // them apart by digit count against System.currentTimeMillis. A
                            // present-day millisecond time has 13 digits. A 10-digit value differs
                            // by 3, so it is taken as seconds and multiplied by 1000. A 13-digit
                            // value differs by 0, so it is used as milliseconds directly.
                            String now = String.valueOf(Long.valueOf(System.currentTimeMillis()));
                            String gettime = String.valueOf(bean.getUpdate_time());
                            if (now.length() - gettime.length() >= 3) {
                                holder1.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time() * 1000L), true));
                            } else {
                                holder1.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time()), true));
                            }
                        }
                    } else {
                        holder1.rl_zuobian.setVisibility(View.VISIBLE);
                        holder1.rl_youbian.setVisibility(View.GONE);
                        holder1.tv_context_zuobian.setText(Utils.getEmotionContent(context, holder1.tv_context_youbian, bean.getMessage()));
                        settouxiang(bean.getPic(), holder1.tv_zuotouxiang);
                        if (bean.getIsfive() == 0) {

                            holder1.tv_time_zuobian.setVisibility(View.GONE);
                        } else {
                            holder1.tv_time_zuobian.setVisibility(View.VISIBLE);
                            String now = String.valueOf(Long.valueOf(System.currentTimeMillis()));
                            String gettime = String.valueOf(bean.getUpdate_time());
                            if (now.length() - gettime.length() >= 3) {
                                holder1.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time() * 1000L), true));
                            } else {
                                holder1.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time()), true));
                            }
                        }
                    }

                    // Tags are rewritten on every full bind so a recycled holder reports its new
                    // row. Views on the hidden side are tagged too, so the tags stay valid
                    // whichever side a later bind shows.
                    holder1.rl.setTag(position);
                    holder1.tv_zuotouxiang.setTag(position);
                    holder1.tv_zuotouxiang_youbian.setTag(position);
                    holder1.tv_context_youbian.setTag(position);
                    holder1.tv_context_zuobian.setTag(position);
                }
                break;
                case 1: {//图片
                    IMTuPIanViewHolder holder1 = (IMTuPIanViewHolder) holder;
                    // If parsing throws, the catch only logs, and the rest of the setup for this
                    // row is skipped. The tags below are still written because they sit outside
                    // the try.
                    try {
                        String path = "";
                        // The message is either a JSON object with a "message" key or the image
                        // path itself.
                        if (isGoodJson(bean.getMessage())) {
                            JSONObject object = new JSONObject(bean.getMessage());
                            path = object.optString("message");
                        } else {
                            path = bean.getMessage();
                        }

                        L.i("图片链接====" + path);
                        // On this side settupian loads into image_tupian_zuobian; on the other
                        // side it loads into image_tupian. Both views are tagged, so a tap on
                        // either reports this row.
                        if (bean.getIsfs_or_js() == 1) {
                            holder1.rl_zuobian.setVisibility(View.GONE);
                            holder1.rl_youbian.setVisibility(View.VISIBLE);
                            settouxiang(bean.getPic(), holder1.tv_zuotouxiang_youbian);
                            // settupian resizes the target view to the picture once it arrives, so
                            // the row height can change after it is first laid out.
                            settupian(path, holder1.image_tupian_zuobian);


                            if (bean.getIs_success() == 1)//上传成功
                            {
                                holder1.pb_load.setVisibility(View.GONE);
                                holder1.tv_quanxian.setVisibility(View.GONE);
                                holder1.tv_gantanhao.setVisibility(View.GONE);
                            } else if (bean.getIs_success() == 0)//正在上传
                            {
                                holder1.pb_load.setVisibility(View.VISIBLE);
                                holder1.tv_quanxian.setVisibility(View.GONE);
                                holder1.tv_gantanhao.setVisibility(View.GONE);
                            } else if (bean.getIs_success() == 3)//上传失败没有权限
                            {
                                holder1.pb_load.setVisibility(View.GONE);
                                holder1.tv_quanxian.setVisibility(View.VISIBLE);
                                holder1.tv_quanxian.setText(bean.getMeiyouquanxian());
                                holder1.tv_gantanhao.setVisibility(View.VISIBLE);
                            }

                            if (bean.getIsfive() == 0) {

                                holder1.tv_time_youbian.setVisibility(View.GONE);
                            } else {

                                holder1.tv_time_youbian.setVisibility(View.VISIBLE);
                                String now = String.valueOf(Long.valueOf(System.currentTimeMillis()));
                                String gettime = String.valueOf(bean.getUpdate_time());
                                if (now.length() - gettime.length() >= 3) {
                                    holder1.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time() * 1000L), true));
                                } else {
                                    holder1.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time()), true));
                                }
                            }
                        } else {
                            // Only tv_quanxian is hidden on this side. pb_load and tv_gantanhao
                            // keep the state they had.
                            holder1.rl_zuobian.setVisibility(View.VISIBLE);
                            holder1.rl_youbian.setVisibility(View.GONE);
                            holder1.tv_quanxian.setVisibility(View.GONE);
                            settouxiang(bean.getPic(), holder1.tv_zuotouxiang);
                            settupian(path, holder1.image_tupian);
                            if (bean.getIsfive() == 0) {

                                holder1.tv_time_zuobian.setVisibility(View.GONE);
                            } else {
                                holder1.tv_time_zuobian.setVisibility(View.VISIBLE);
                                String now = String.valueOf(Long.valueOf(System.currentTimeMillis()));
                                String gettime = String.valueOf(bean.getUpdate_time());
                                if (now.length() - gettime.length() >= 3) {
                                    holder1.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time() * 1000L), true));
                                } else {
                                    holder1.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time()), true));
                                }

                            }
                        }

                    } catch (JSONException e) {
                        L.i("啥错误===");
                    }
                    // These tags sit outside the try, so even a row whose message failed to parse
                    // can still be clicked and reports its position.
                    holder1.rl.setTag(position);
                    holder1.tv_zuotouxiang.setTag(position);
                    holder1.tv_zuotouxiang_youbian.setTag(position);
                    holder1.image_tupian.setTag(position);
                    holder1.image_tupian_zuobian.setTag(position);
                }
                break;
                case 2: {//语音
                    IMYuYinViewHolder holder1 = (IMYuYinViewHolder) holder;
                    try {
                        // The voice message must be a JSON object. Its seconds field is read as an
                        // int, and optInt gives 0 when the field is missing or not numeric.
                        JSONObject object = new JSONObject(bean.getMessage());
                        // Locale.US keeps the decimal separator a dot. Under a locale that uses a
                        // comma the formatted text would read like 5,00, which BigDecimal cannot
                        // parse.
                        DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        //格式化小数
                        String p = decimalFormat.format((object.optInt("seconds")));//返回的是String类型的
                        // Formatting and then stripping turns the whole-second count back into
                        // minimal text. For example, 12 becomes 12.00 and then 12. For 10, the
                        // stripped form of 10.00 is 1E+1, which is why toPlainString is used to
                        // print it as 10.
                        BigDecimal bigDecimal = new BigDecimal(p);
                        if (bean.getIsfs_or_js() == 1) {


                            holder1.rl_zuobian.setVisibility(View.GONE);
                            holder1.rl_youbian.setVisibility(View.VISIBLE);
                            settouxiang(bean.getPic(), holder1.tv_zuotouxiang_youbian);

                            if (bean.getIsfive() == 0) {
                                holder1.tv_time_youbian.setVisibility(View.GONE);
                            } else {
                                holder1.tv_time_youbian.setVisibility(View.VISIBLE);
                                String now = String.valueOf(Long.valueOf(System.currentTimeMillis()));
                                String gettime = String.valueOf(bean.getUpdate_time());
                                if (now.length() - gettime.length() >= 3) {
                                    holder1.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time() * 1000L), true));
                                } else {
                                    holder1.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time()), true));
                                }
                            }

                            // Upload state for voice rows, with the same codes as text rows. On
                            // the other side only tv_quanxian is reset.
                            if (bean.getIs_success() == 1)//上传成功
                            {
                                holder1.pb_load.setVisibility(View.GONE);
                                holder1.tv_quanxian.setVisibility(View.GONE);
                                holder1.tv_gantanhao.setVisibility(View.GONE);
                            } else if (bean.getIs_success() == 0)//正在上传
                            {
                                holder1.pb_load.setVisibility(View.VISIBLE);
                                holder1.tv_quanxian.setVisibility(View.GONE);
                                holder1.tv_gantanhao.setVisibility(View.GONE);
                            } else if (bean.getIs_success() == 3)//上传失败没有权限
                            {
                                holder1.pb_load.setVisibility(View.GONE);
                                holder1.tv_quanxian.setVisibility(View.VISIBLE);
                                holder1.tv_quanxian.setText(bean.getMeiyouquanxian());
                                holder1.tv_gantanhao.setVisibility(View.VISIBLE);
                            }

                            holder1.tv_yuyingshijian_you.setText(bigDecimal.stripTrailingZeros().toPlainString());


                        } else {
                            holder1.rl_zuobian.setVisibility(View.VISIBLE);
                            holder1.rl_youbian.setVisibility(View.GONE);
                            holder1.tv_quanxian.setVisibility(View.GONE);
                            settouxiang(bean.getPic(), holder1.tv_zuotouxiang);

                            if (bean.getIsfive() == 0) {
                                holder1.tv_time_zuobian.setVisibility(View.GONE);
                            } else {
                                holder1.tv_time_zuobian.setVisibility(View.VISIBLE);
                                String now = String.valueOf(Long.valueOf(System.currentTimeMillis()));
                                String gettime = String.valueOf(bean.getUpdate_time());
                                if (now.length() - gettime.length() >= 3) {
                                    holder1.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time() * 1000L), true));
                                } else {
                                    holder1.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time()), true));
                                }
                            }

                            holder1.tv_yuyingshijian_zuo.setText(bigDecimal.stripTrailingZeros().toPlainString());
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Both voice bubbles are tagged because both have click and long-click
                    // listeners. onClick reads these tags to pass the position to yuyingbofang.
                    holder1.ll_yuyinzuobian.setTag(position);
                    holder1.ll_yuyingzyou.setTag(position);
                    holder1.rl.setTag(position);
                    holder1.tv_zuotouxiang.setTag(position);
                    holder1.tv_zuotouxiang_youbian.setTag(position);
                }
                break;
                case 3: {//红包
                    IMHongBaoViewHolder holder1 = (IMHongBaoViewHolder) holder;
                    // The full red packet bind matches the payload path except for the time label,
                    // which uses the digit-count check so it works for both second and millisecond
                    // stamps.
                    if (bean.getIsfs_or_js() == 1) {
                        holder1.rl_zuobian.setVisibility(View.GONE);
                        holder1.rl_youbian.setVisibility(View.VISIBLE);
                        holder1.tv_message_you.setText(bean.getMessage());
                        settouxiang(bean.getPic(), holder1.tv_zuotouxiang_youbian);
                        if (bean.getIsfive() == 0) {
                            holder1.tv_time_youbian.setVisibility(View.GONE);
                        } else {
                            holder1.tv_time_youbian.setVisibility(View.VISIBLE);
                            String now = String.valueOf(Long.valueOf(System.currentTimeMillis()));
                            String gettime = String.valueOf(bean.getUpdate_time());
                            if (now.length() - gettime.length() >= 3) {
                                holder1.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time() * 1000L), true));
                            } else {
                                holder1.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time()), true));
                            }
                        }

                        // Same rules as the payload path: red types 0 and 1 keep the bubble
                        // opaque, anything else dims it, and only 2 and 3 show a status label.
                        if (bean.getRed_type() == 0 || bean.getRed_type() == 1) {
                            holder1.rl_dianji_hongbao_youbian.setBackgroundResource(R.mipmap.hot_r);
                            holder1.rl_dianji_hongbao_youbian.setAlpha(1f);
                        } else {
                            holder1.rl_dianji_hongbao_youbian.setBackgroundResource(R.mipmap.hot_r);
                            holder1.rl_dianji_hongbao_youbian.setAlpha(0.7f);
                        }

                        if (bean.getRed_type() == 0) {

                            holder1.tv_zhuangtai_you.setVisibility(View.GONE);
                        } else if (bean.getRed_type() == 1) {

                            holder1.tv_zhuangtai_you.setVisibility(View.GONE);
                        } else if (bean.getRed_type() == 2) {

                            holder1.tv_zhuangtai_you.setVisibility(View.VISIBLE);

                            //随机类型   红包 1    2领取结束    3 超时退款
                            holder1.tv_zhuangtai_you.setText("已领取");
                        } else if (bean.getRed_type() == 3) {

                            holder1.tv_zhuangtai_you.setVisibility(View.VISIBLE);

                            //随机类型   红包 1    2领取结束    3 超时退款
                            holder1.tv_zhuangtai_you.setText("超时退款");
                        }

                        holder1.tv_money_you.setText("￥" + bean.getRed_total_price());
                        // Upload state for red packets uses the same three codes. This whole block
                        // sits on the getIsfs_or_js equal to 1 side only.
                        if (bean.getIs_success() == 1)//上传成功
                        {
                            holder1.pb_load.setVisibility(View.GONE);
                            holder1.tv_quanxian.setVisibility(View.GONE);
                            holder1.tv_gantanhao.setVisibility(View.GONE);
                        } else if (bean.getIs_success() == 0)//正在上传
                        {
                            holder1.pb_load.setVisibility(View.VISIBLE);
                            holder1.tv_quanxian.setVisibility(View.GONE);
                            holder1.tv_gantanhao.setVisibility(View.GONE);
                        } else if (bean.getIs_success() == 3)//上传失败没有权限
                        {
                            holder1.pb_load.setVisibility(View.GONE);
                            holder1.tv_quanxian.setVisibility(View.VISIBLE);
                            holder1.tv_quanxian.setText(bean.getMeiyouquanxian());
                            holder1.tv_gantanhao.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder1.rl_zuobian.setVisibility(View.VISIBLE);
                        holder1.rl_youbian.setVisibility(View.GONE);
                        holder1.tv_message_zuo.setText(bean.getMessage());
                        settouxiang(bean.getPic(), holder1.tv_zuotouxiang);
                        if (bean.getIsfive() == 0) {
                            holder1.tv_time_zuobian.setVisibility(View.GONE);
                        } else {
                            holder1.tv_time_zuobian.setVisibility(View.VISIBLE);
                            String now = String.valueOf(Long.valueOf(System.currentTimeMillis()));
                            String gettime = String.valueOf(bean.getUpdate_time());
                            if (now.length() - gettime.length() >= 3) {
                                holder1.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time() * 1000L), true));
                            } else {
                                holder1.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time()), true));
                            }
                        }

                        L.i("红包状态adapter===" + bean.getRed_type());
                        if (bean.getRed_type() == 0 || bean.getRed_type() == 1) {
                            holder1.rl_dianji_hongbao_zuobian.setBackgroundResource(R.mipmap.hot_l);
                            holder1.rl_dianji_hongbao_zuobian.setAlpha(1f);
                        } else {
                            holder1.rl_dianji_hongbao_zuobian.setBackgroundResource(R.mipmap.hot_l);
                            holder1.rl_dianji_hongbao_zuobian.setAlpha(0.7f);
                        }

                        if (bean.getRed_type() == 0) {
                            holder1.tv_zhuangtai_zuo.setVisibility(View.GONE);
                        } else if (bean.getRed_type() == 1) {
                            holder1.tv_zhuangtai_zuo.setVisibility(View.GONE);
                        } else if (bean.getRed_type() == 2) {
                            holder1.tv_zhuangtai_zuo.setVisibility(View.VISIBLE);
                            holder1.tv_zhuangtai_zuo.setText("已领取");
                        } else if (bean.getRed_type() == 3) {
                            holder1.tv_zhuangtai_zuo.setVisibility(View.VISIBLE);
                            holder1.tv_zhuangtai_zuo.setText("超时退款");
                        }


                        holder1.tv_money_zuo.setText("￥" + bean.getRed_total_price());
                    }
                    // Both bubbles are tagged so youbianhongbao and zuobianhongbao receive the row
                    // whichever side is visible.
                    holder1.rl_dianji_hongbao_youbian.setTag(position);
                    holder1.rl_dianji_hongbao_zuobian.setTag(position);
                    holder1.rl.setTag(position);
                    holder1.tv_zuotouxiang.setTag(position);
                    holder1.tv_zuotouxiang_youbian.setTag(position);
                }
                break;
                case 4: {//短视频
                    IMShiPingViewHolder holder1 = (IMShiPingViewHolder) holder;
                    try {
                        // The video source is taken from the message the same way as picture
                        // paths: the message field of a JSON object, or otherwise the raw string.
                        String iamgepath = "";
                        if (isGoodJson(bean.getMessage())) {
                            JSONObject object = new JSONObject(bean.getMessage());
                            iamgepath = object.optString("message");
                        } else {
                            iamgepath = bean.getMessage();
                        }

                        if (bean.getIsfs_or_js() == 1) {
                            holder1.rl_zuobian.setVisibility(View.GONE);
                            holder1.rl_youbian.setVisibility(View.VISIBLE);
                            settouxiang(bean.getPic(), holder1.tv_zuotouxiang_youbian);

                            // setUp hands the source to the visible JCVideoPlayerStandard. The
                            // thumbnail request is made only when setUp returns true; when it
                            // returns false, thumbImageView keeps its previous image.
                            boolean setU =
                                    holder1.player_list_video_youbian.
                                            setUp(iamgepath,
                                                    1,
                                                    "");
                            if (setU) {
                                Glide.with(context)
                                        .load(iamgepath)
                                        .into(holder1.player_list_video_youbian.thumbImageView);

                            }

                            if (bean.getIsfive() == 0) {

                                holder1.tv_time_youbian.setVisibility(View.GONE);
                            } else {
                                holder1.tv_time_youbian.setVisibility(View.VISIBLE);
                                String now = String.valueOf(Long.valueOf(System.currentTimeMillis()));
                                String gettime = String.valueOf(bean.getUpdate_time());
                                if (now.length() - gettime.length() >= 3) {
                                    holder1.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time() * 1000L), true));
                                } else {
                                    holder1.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time()), true));
                                }
                            }

                            // Upload state for video rows, with the same codes as the other types.
                            if (bean.getIs_success() == 1)//上传成功
                            {
                                holder1.pb_load.setVisibility(View.GONE);
                                holder1.tv_quanxian.setVisibility(View.GONE);
                                holder1.tv_gantanhao.setVisibility(View.GONE);
                            } else if (bean.getIs_success() == 0)//正在上传
                            {
                                holder1.pb_load.setVisibility(View.VISIBLE);
                                holder1.tv_quanxian.setVisibility(View.GONE);
                                holder1.tv_gantanhao.setVisibility(View.GONE);
                            } else if (bean.getIs_success() == 3)//上传失败没有权限
                            {
                                holder1.pb_load.setVisibility(View.GONE);
                                holder1.tv_quanxian.setVisibility(View.VISIBLE);
                                holder1.tv_quanxian.setText(bean.getMeiyouquanxian());
                                holder1.tv_gantanhao.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder1.rl_zuobian.setVisibility(View.VISIBLE);
                            holder1.rl_youbian.setVisibility(View.GONE);
                            settouxiang(bean.getPic(), holder1.tv_zuotouxiang);
                            holder1.tv_quanxian.setVisibility(View.GONE);
                            boolean setU =
                                    holder1.player_list_video_zuobian.
                                            setUp(iamgepath,
                                                    1,
                                                    "");
                            if (setU) {
                                // frame takes microseconds, so 1000000 asks Glide for the video
                                // frame at one second, center-cropped. setDefaultRequestOptions
                                // replaces the default options of the RequestManager that
                                // Glide.with(context) returns, so later requests made through that
                                // same manager also start from these options.
                                Glide.with(context).setDefaultRequestOptions(new RequestOptions()
                                        .frame(1000000)
                                        .centerCrop())
                                        .load(iamgepath)
                                        .into(holder1.player_list_video_zuobian.thumbImageView);

                            }

                            if (bean.getIsfive() == 0) {
                                holder1.tv_time_zuobian.setVisibility(View.GONE);
                            } else {
                                holder1.tv_time_zuobian.setVisibility(View.VISIBLE);
                                String now = String.valueOf(Long.valueOf(System.currentTimeMillis()));
                                String gettime = String.valueOf(bean.getUpdate_time());
                                if (now.length() - gettime.length() >= 3) {
                                    holder1.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time() * 1000L), true));
                                } else {
                                    holder1.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time()), true));
                                }
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Both players and both click containers are tagged. Only the rl_dianji
                    // containers have listeners, so those are the tags onClick actually reads for
                    // video rows.
                    holder1.player_list_video_youbian.setTag(position);
                    holder1.player_list_video_zuobian.setTag(position);
                    holder1.rl_dianji_zuobian.setTag(position);
                    holder1.rl_dianji_youbian.setTag(position);
                    holder1.rl.setTag(position);
                    holder1.tv_zuotouxiang.setTag(position);
                    holder1.tv_zuotouxiang_youbian.setTag(position);
                }
                break;
                case 5: {//转账
                    IMZhuanZhangViewHolder holder1 = (IMZhuanZhangViewHolder) holder;
                    JSONObject object = null;
                    // The message must be a JSON object with an amount field. A parse failure is
                    // printed, leaves this row's views unchanged, and still reaches the tags
                    // below.
                    try {
                        object = new JSONObject(bean.getMessage());
                        if (bean.getIsfs_or_js() == 1) {
                            holder1.rl_zuobian.setVisibility(View.GONE);
                            holder1.rl_youbian.setVisibility(View.VISIBLE);
                            holder1.tv_name_you.setText(object.optString("amount"));
                            settouxiang(bean.getPic(), holder1.tv_zuotouxiang_youbian);
                            // Same status codes and opacity rule as the payload path. A code
                            // outside 1 to 4 leaves the label and alpha from the holder's previous
                            // row.
                            if (bean.getZhuanzhangislingqu() == 1) {
                                holder1.tv_duoduohao_you.setText("未领取");
                                holder1.rl_zhuanzhang_youbian.setBackgroundResource(R.mipmap.hot_r);
                                holder1.rl_zhuanzhang_youbian.setAlpha(1f);
                            } else if (bean.getZhuanzhangislingqu() == 2) {
                                holder1.tv_duoduohao_you.setText("已领取");
                                holder1.rl_zhuanzhang_youbian.setBackgroundResource(R.mipmap.hot_r);
                                holder1.rl_zhuanzhang_youbian.setAlpha(0.7f);
                            } else if (bean.getZhuanzhangislingqu() == 3) {
                                holder1.tv_duoduohao_you.setText("已退还");
                                holder1.rl_zhuanzhang_youbian.setBackgroundResource(R.mipmap.hot_r);
                                holder1.rl_zhuanzhang_youbian.setAlpha(0.7f);
                            } else if (bean.getZhuanzhangislingqu() == 4) {
                                holder1.tv_duoduohao_you.setText("超时未领已退还");
                                holder1.rl_zhuanzhang_youbian.setBackgroundResource(R.mipmap.hot_r);
                                holder1.rl_zhuanzhang_youbian.setAlpha(0.7f);
                            }
                            // Unlike the payload path, this time label uses the digit-count check,
                            // so rows bound fully and rows refreshed by payload can format the
                            // same stamp differently.
                            if (bean.getIsfive() == 0) {
                                holder1.tv_time_youbian.setVisibility(View.GONE);
                            } else {
                                holder1.tv_time_youbian.setVisibility(View.VISIBLE);
                                String now = String.valueOf(Long.valueOf(System.currentTimeMillis()));
                                String gettime = String.valueOf(bean.getUpdate_time());
                                if (now.length() - gettime.length() >= 3) {
                                    holder1.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time() * 1000L), true));
                                } else {
                                    holder1.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time()), true));
                                }
                            }
                        } else {
                            holder1.rl_zuobian.setVisibility(View.VISIBLE);
                            holder1.rl_youbian.setVisibility(View.GONE);
                            holder1.tv_name_zuo.setText(object.optString("amount"));
                            settouxiang(bean.getPic(), holder1.tv_zuotouxiang);
                            if (bean.getZhuanzhangislingqu() == 1) {
                                holder1.tv_duoduohao_zuo.setText("未领取");
                                holder1.rl_zhuanzhang_zuobian.setBackgroundResource(R.mipmap.hot_l);
                                holder1.rl_zhuanzhang_zuobian.setAlpha(1f);
                            } else if (bean.getZhuanzhangislingqu() == 2) {
                                holder1.tv_duoduohao_zuo.setText("已领取");
                                holder1.rl_zhuanzhang_zuobian.setBackgroundResource(R.mipmap.hot_l);
                                holder1.rl_zhuanzhang_zuobian.setAlpha(0.7f);
                            } else if (bean.getZhuanzhangislingqu() == 3) {
                                holder1.tv_duoduohao_zuo.setText("已退还");
                                holder1.rl_zhuanzhang_zuobian.setBackgroundResource(R.mipmap.hot_l);
                                holder1.rl_zhuanzhang_zuobian.setAlpha(0.7f);
                            } else if (bean.getZhuanzhangislingqu() == 4) {
                                holder1.tv_duoduohao_zuo.setText("超时未领已退还");
                                holder1.rl_zhuanzhang_zuobian.setBackgroundResource(R.mipmap.hot_l);
                                holder1.rl_zhuanzhang_zuobian.setAlpha(0.7f);
                            }
                            if (bean.getIsfive() == 0) {
                                holder1.tv_time_zuobian.setVisibility(View.GONE);
                            } else {
                                holder1.tv_time_zuobian.setVisibility(View.VISIBLE);
                                String now = String.valueOf(Long.valueOf(System.currentTimeMillis()));
                                String gettime = String.valueOf(bean.getUpdate_time());
                                if (now.length() - gettime.length() >= 3) {
                                    holder1.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time() * 1000L), true));
                                } else {
                                    holder1.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time()), true));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    holder1.rl.setTag(position);
                    holder1.rl_zhuanzhang_zuobian.setTag(position);
                    holder1.rl_zhuanzhang_youbian.setTag(position);
                    holder1.tv_zuotouxiang.setTag(position);
                    holder1.tv_zuotouxiang_youbian.setTag(position);
                }
                break;
                case 6://名片
                {
                    IMMIngPianViewHolder holder1 = (IMMIngPianViewHolder) holder;
                    JSONObject object = null;
                    try {
                        // The card message must be a JSON object. Its head field is the card
                        // picture, name fills the name label, and account fills the second label.
                        object = new JSONObject(bean.getMessage());
                        if (bean.getIsfs_or_js() == 1) {
                            holder1.rl_zuobian.setVisibility(View.GONE);
                            holder1.rl_youbian.setVisibility(View.VISIBLE);
                            // The name label is written twice in this block. The name field,
                            // written last, is what stays on screen.
                            holder1.tv_name_you.setText(object.optString("amount"));
                            settouxiang(bean.getPic(), holder1.tv_zuotouxiang_youbian);
                            // Because the card picture also goes through settouxiang, a fuid of 1
                            // makes it show the same fixed drawable as the avatars.
                            settouxiang(object.optString("head"), holder1.image_mingpian_touxiang_you);
                            holder1.tv_name_you.setText(object.optString("name"));
                            holder1.tv_duoduohao_you.setText(object.optString("account"));

                            // Upload state is handled only on this side, with the same codes as
                            // the other types.
                            if (bean.getIs_success() == 1)//上传成功
                            {
                                holder1.pb_load.setVisibility(View.GONE);
                                holder1.tv_quanxian.setVisibility(View.GONE);
                                holder1.tv_gantanhao.setVisibility(View.GONE);
                            } else if (bean.getIs_success() == 0)//正在上传
                            {
                                holder1.pb_load.setVisibility(View.VISIBLE);
                                holder1.tv_quanxian.setVisibility(View.GONE);
                                holder1.tv_gantanhao.setVisibility(View.GONE);
                            } else if (bean.getIs_success() == 3)//上传失败没有权限
                            {
                                holder1.pb_load.setVisibility(View.GONE);
                                holder1.tv_quanxian.setVisibility(View.VISIBLE);
                                holder1.tv_quanxian.setText(bean.getMeiyouquanxian());
                                holder1.tv_gantanhao.setVisibility(View.VISIBLE);
                            }

                            if (bean.getIsfive() == 0) {

                                holder1.tv_time_youbian.setVisibility(View.GONE);
                            } else {
                                holder1.tv_time_youbian.setVisibility(View.VISIBLE);
                                String now = String.valueOf(Long.valueOf(System.currentTimeMillis()));
                                String gettime = String.valueOf(bean.getUpdate_time());
                                if (now.length() - gettime.length() >= 3) {
                                    holder1.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time() * 1000L), true));
                                } else {
                                    holder1.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time()), true));
                                }
                            }

                        } else {
                            holder1.rl_zuobian.setVisibility(View.VISIBLE);
                            holder1.rl_youbian.setVisibility(View.GONE);
                            holder1.tv_name_zuo.setText(object.optString("amount"));
                            settouxiang(bean.getPic(), holder1.tv_zuotouxiang);
                            settouxiang(object.optString("head"), holder1.image_mingpian_touxiang_zuo);
                            holder1.tv_name_zuo.setText(object.optString("name"));
                            holder1.tv_duoduohao_zuo.setText(object.optString("account"));
                            if (bean.getIsfive() == 0) {

                                holder1.tv_time_zuobian.setVisibility(View.GONE);
                            } else {
                                holder1.tv_time_zuobian.setVisibility(View.VISIBLE);
                                String now = String.valueOf(Long.valueOf(System.currentTimeMillis()));
                                String gettime = String.valueOf(bean.getUpdate_time());
                                if (now.length() - gettime.length() >= 3) {
                                    holder1.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time() * 1000L), true));
                                } else {
                                    holder1.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(bean.getUpdate_time()), true));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Both card containers are tagged so that mingpian and longAn receive the row
                    // from either side.
                    holder1.rl.setTag(position);
                    holder1.rl_mingpian_you.setTag(position);
                    holder1.rl_mingpian_zuo.setTag(position);
                    holder1.tv_zuotouxiang.setTag(position);
                    holder1.tv_zuotouxiang_youbian.setTag(position);
                }
                break;
                case 23:
                case 13: {//全院禁言等
                    IMQuanYuanJinYanViewHolder holder1 = (IMQuanYuanJinYanViewHolder) holder;
                    // Notice rows show the message as plain text, with no side, avatar or time
                    // handling. Only rl gets a tag.
                    holder1.tv_quanyuanjinyan.setText(bean.getMessage());
                    holder1.rl.setTag(position);
                }
                break;
                case 7: {//抖动
                    IMDouDongViewHolder holder1 = (IMDouDongViewHolder) holder;
                    if (bean.getIsfs_or_js() == 1) {
                        holder1.rl_zuobian.setVisibility(View.GONE);
                        holder1.rl_youbian.setVisibility(View.VISIBLE);
                        settouxiang(bean.getPic(), holder1.tv_zuotouxiang_youbian);
                        if (bean.getIsfive() == 0) {

                            holder1.tv_time_youbian.setVisibility(View.GONE);
                        } else {
                            // Shake rows use LiaoTianTimeJiSuan for the time label on full binds
                            // as well, so an empty formatter result hides the label here too.
                            if (!TextUtils.isEmpty(LiaoTianTimeJiSuan.getIntest().panDuanShiJian(bean.getUpdate_time()))) {
                                holder1.tv_time_youbian.setText(LiaoTianTimeJiSuan.getIntest().panDuanShiJian(Long.valueOf(bean.getUpdate_time())));
                                holder1.tv_time_youbian.setVisibility(View.VISIBLE);
                            } else {
                                holder1.tv_time_youbian.setVisibility(View.GONE);
                            }
                        }
                        // Upload state for shake rows, with the same codes as the other types.
                        if (bean.getIs_success() == 1)//上传成功
                        {
                            holder1.pb_load.setVisibility(View.GONE);
                            holder1.tv_quanxian.setVisibility(View.GONE);
                            holder1.tv_gantanhao.setVisibility(View.GONE);
                        } else if (bean.getIs_success() == 0)//正在上传
                        {
                            holder1.pb_load.setVisibility(View.VISIBLE);
                            holder1.tv_quanxian.setVisibility(View.GONE);
                            holder1.tv_gantanhao.setVisibility(View.GONE);
                        } else if (bean.getIs_success() == 3)//上传失败没有权限
                        {
                            holder1.pb_load.setVisibility(View.GONE);
                            holder1.tv_quanxian.setVisibility(View.VISIBLE);
                            holder1.tv_quanxian.setText(bean.getMeiyouquanxian());
                            holder1.tv_gantanhao.setVisibility(View.VISIBLE);
                        }
                        // setoudong receives position so the end-of-animation callback can name
                        // the row. That value is the position at bind time, not a live lookup.
                        setoudong(bean.getMessage(), holder1.image_youbianchuoyichuo, position);
                    } else {
                        holder1.rl_zuobian.setVisibility(View.VISIBLE);
                        holder1.rl_youbian.setVisibility(View.GONE);
                        holder1.tv_quanxian.setVisibility(View.GONE);
                        settouxiang(bean.getPic(), holder1.tv_zuotouxiang);
                        if (bean.getIsfive() == 0) {

                            holder1.tv_time_zuobian.setVisibility(View.GONE);
                        } else {
                            if (!TextUtils.isEmpty(LiaoTianTimeJiSuan.getIntest().panDuanShiJian(bean.getUpdate_time()))) {
                                holder1.tv_time_zuobian.setText(LiaoTianTimeJiSuan.getIntest().panDuanShiJian(Long.valueOf(bean.getUpdate_time())));
                                holder1.tv_time_zuobian.setVisibility(View.VISIBLE);
                            } else {
                                holder1.tv_time_zuobian.setVisibility(View.GONE);
                            }
                        }
                        setoudong(bean.getMessage(), holder1.image_zuobianchuoyichuo, position);
                    }
                    // Both shake images are tagged, which is what onLongClick reads. They have no
                    // click handling.
                    holder1.rl.setTag(position);
                    holder1.tv_zuotouxiang.setTag(position);
                    holder1.tv_zuotouxiang_youbian.setTag(position);
                    holder1.image_zuobianchuoyichuo.setTag(position);
                    holder1.image_youbianchuoyichuo.setTag(position);
                }
                break;
            }
        }
    }

    /**
     * Measures an audio source's length in whole seconds by preparing a MediaPlayer synchronously,
     * which blocks the calling thread while the source is opened. getDuration is in milliseconds
     * and integer division truncates, so 4700 ms gives 4. An IOException is printed and the method
     * returns 0.
     */
    private int getyuyingshijian(String path) {
        int time = 0;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            L.i("message============" + path);
            // setDataSource must come before prepare. A player that already has a source would
            // reject a second setDataSource, so the player must be new at this point.
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            time = mediaPlayer.getDuration() / 1000;
            // After a successful read the player is stopped, released and cleared, so the next
            // call starts with a new player.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                System.gc();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return time;

    }

    //设置头像
    private void settouxiang(String path, ImageView imageView) {
        // Both branches build their options with RequestOptionsUtils.geyYuanRequestOptions for the
        // target view, so fuid changes only the image source, never the request options.
        if (fuid == 1)//系统消息
        {
            Glide.with(context).load(R.mipmap.xiaoxianxianxtongxiaoxi)
                    .apply(RequestOptionsUtils.geyYuanRequestOptions(context, imageView))
                    .into(imageView);
        } else {
            // path goes to Glide unchanged. What appears for an empty or unreachable path depends
            // on the options applied.
            Glide.with(context).load(path)
                    .apply(RequestOptionsUtils.geyYuanRequestOptions(context, imageView))
                    .into(imageView);
        }


    }

    //设置图片
    private void settupian(String path, final ImageView imageView) {
        // The layout params object is captured once, changed in place inside the callback, and
        // then applied again with setLayoutParams so the view is laid out at the new size.
        final ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();
        // Display metrics are read when the request starts, so the size cap uses the screen width
        // at the time of the bind.
        final DisplayMetrics curMetrics = context.getResources().getDisplayMetrics();

        // Loads at original size into a target bound to imageView, so the bitmap's size is known
        // before it is shown and a reused view drops its earlier request. onResourceReady puts the
        // bitmap into imageView by hand.
        Glide.with(context).asBitmap().load(path).apply(RequestOptionsUtils.getchuoyichuo(context)).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int imageWidth = resource.getWidth();
                int imageHeight = resource.getHeight();
                // The cap is half the screen width in pixels, and square pictures take the
                // landscape branch. On a 1080-pixel screen the cap is 540: a 1600x900 picture
                // becomes 540 wide and 900*540/1600 = 303 high, while a 400x300 picture stays
                // 400x300.
                int picWidth = curMetrics.widthPixels / 2;
                if (imageWidth >= imageHeight) {
                    if (imageWidth >= picWidth) {
                        imageParams.width = picWidth;
                        imageParams.height = imageHeight * picWidth / imageWidth;
                    } else {
                        imageParams.width = imageWidth;
                        imageParams.height = imageHeight;
                    }
                } else {
                    // Portrait pictures always get a height equal to the cap, so small ones are
                    // enlarged as well. With a cap of 540, both 600x1200 and 100x200 come out as
                    // 270x540.
                    imageParams.width = imageWidth * picWidth / imageHeight;
                    imageParams.height = picWidth;
                }
                imageView.setLayoutParams(imageParams);
                imageView.setImageBitmap(resource);
            }
        });
    }

    //抖动
    private void setoudong(String message, final ImageView imageView, final int position) {
        // A message of 0 plays an animated GIF once and reports its end through gifListener. Any
        // other message shows a still image with the getchuoyichuo options and reports nothing.
        // message must not be null, because equals is called on it.
        if (message.equals("0"))
        {
            // The listener runs once the GIF has been decoded, before Glide hands it to imageView.
            Glide.with(context).asGif().load(R.mipmap.chuoyichuodonghua).listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    // A failed load returns false so Glide handles it as usual. No delay is
                    // posted, so gifListener never hears about this row.
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (resource instanceof GifDrawable) {
                        try {
                            // The frame decoder is reached by reflection along GifDrawable.state,
                            // then GifState.frameLoader, then GifFrameLoader.gifDecoder, and
                            // GifDecoder.getDelay is then called by reflection. These field and
                            // method names must exist in the Glide build in use. If any lookup
                            // fails, the exception is only printed and the completion callback is
                            // never posted.
                            Field stateField = GifDrawable.class.getDeclaredField("state");
                            stateField.setAccessible(true);
                            Field gifStateField = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");

                            gifStateField.setAccessible(true);
                            Field gifFrameLoaderField = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifFrameLoaderField.setAccessible(true);

                            Class gifDecoderClass = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            Object gifDecoder = gifFrameLoaderField.get(gifStateField.get(stateField.get(resource)));
                            Method getDelayMethod = gifDecoderClass.getDeclaredMethod("getDelay", int.class);
                            getDelayMethod.setAccessible(true);

                            // setLoopCount(1) makes the drawable play once, so the summed
                            // per-frame delays equal the time until the last frame ends. For
                            // example, 10 frames of 80 ms each give 800 ms. The delays are in
                            // milliseconds, which is the unit postDelayed expects.
                            int count = resource.getFrameCount();
                            resource.setLoopCount(1);
                            int delay = 0;
                            //获得总帧数
                            for (int i = 0; i < count; i++) {
                                //计算每一帧所需要的时间进行累加
                                delay += (int) getDelayMethod.invoke(gifDecoder, i);
                            }
                            L.i("delay时间==========" + delay);
                            final int finalDelay = delay;
                            // The callback is queued on imageView and reports the position
                            // captured when this row was bound, even if the view has been reused
                            // for another row by then.
                            imageView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // gifListener is read when the delay runs out, not when the
                                    // callback is posted, so setting or clearing the listener in
                                    // between takes effect.
                                    if (gifListener != null) {
                                        gifListener.gifPlayComplete(position);
                                    }

                                }
                            }, finalDelay);
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                    // Returning false lets Glide put the GIF into imageView as normal. Returning
                    // true would tell Glide the listener had handled it, and the view would not
                    // get the drawable.
                    return false;
                }
            })
            .into(imageView);
        } else
        {
            // This branch has no listener and no timing, so only the GIF path ever reaches
            // gifListener.
            Glide.with(context).load(R.mipmap.douyidou_zuobian).apply(RequestOptionsUtils.getchuoyichuo(context)).into(imageView);
        }
    }

    /**
     * May stay null. In that case the posted callback finds nothing to call and does nothing.
     */
    private GifListener gifListener;

    public void setGifListener(GifListener gifListener) {
        this.gifListener = gifListener;
    }

    @Override
    public int getItemCount() {
        // Read from the shared list each time it is called. The caller must notify after changing
        // the list so the count and the displayed rows agree.
        return arrayList.size();
    }

    /**
     * Every long-press view shares this handler, so the receiver sees only the view and its tagged
     * position and must tell row types apart itself, for example by looking up the bean.
     */
    @Override
    public boolean onLongClick(View v) {
        if (qunLiaoInterface != null) {
            qunLiaoInterface.longAn(v, (Integer) v.getTag());
        }
        // Returning false leaves the long press unconsumed. On a view that also has a click
        // listener, such as the picture and voice bubbles, lifting the finger therefore still
        // fires onClick after longAn.
        return false;
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id alone, and the same ids recur across layouts. rl reaches QunLiao
        // for every row type, and both avatar ids reach dianjitouxiang for every type that
        // registered them. An id without a case, such as the shake images, falls through with no
        // action.
        switch (v.getId()) {
            case R.id.image_tupian://图片点击
            {
                if (qunLiaoInterface != null) {
                    qunLiaoInterface.tupian(v, (Integer) v.getTag());
                }
            }
            break;
            case R.id.image_tupian_zuobian://图片点击
            {
                if (qunLiaoInterface != null) {
                    qunLiaoInterface.tupian(v, (Integer) v.getTag());
                }
            }
            break;
            case R.id.ll_yuyingzyou://语音点击 右边
            {
                if (qunLiaoInterface != null) {
                    qunLiaoInterface.yuyingbofang(v, (Integer) v.getTag());
                }
            }
            break;
            case R.id.ll_yuyinzuobian://语音点击 左边
            {
                if (qunLiaoInterface != null) {
                    qunLiaoInterface.yuyingbofang(v, (Integer) v.getTag());
                }
            }
            break;
            case R.id.rl://整个item点击
            {
                if (qunLiaoInterface != null) {
                    qunLiaoInterface.QunLiao(v, (Integer) v.getTag());
                }
            }
            break;
            case R.id.rl_dianji_hongbao_youbian://红包点击  右边
            {
                if (qunLiaoInterface != null) {
                    qunLiaoInterface.youbianhongbao(v, (Integer) v.getTag());
                }
            }
            break;
            case R.id.rl_dianji_hongbao_zuobian://红包点击  左边
            {
                if (qunLiaoInterface != null) {
                    qunLiaoInterface.zuobianhongbao(v, (Integer) v.getTag());
                }
            }
            break;
            case R.id.rl_dianji_youbian://视频点击  右边
            {
                if (qunLiaoInterface != null) {
                    qunLiaoInterface.shipingbofang(v, (Integer) v.getTag());
                }
            }
            break;
            case R.id.rl_dianji_zuobian://视频点击  左边
            {
                if (qunLiaoInterface != null) {
                    qunLiaoInterface.shipingbofang(v, (Integer) v.getTag());
                }
            }
            break;
            case R.id.rl_mingpian_you://名片点击  右边
            {
                if (qunLiaoInterface != null) {
                    qunLiaoInterface.mingpian(v, (Integer) v.getTag());
                }
            }
            break;
            case R.id.rl_mingpian_zuo://名片点击  左边
            {
                if (qunLiaoInterface != null) {
                    qunLiaoInterface.mingpian(v, (Integer) v.getTag());
                }
            }
            break;
            case R.id.rl_zhuanzhang_youbian://转账点击 右边
            {
                if (qunLiaoInterface != null) {
                    qunLiaoInterface.zhuanzhang(v, (Integer) v.getTag());
                }
            }
            break;
            case R.id.rl_zhuanzhang_zuobian://转账点击  左边
            {
                if (qunLiaoInterface != null) {
                    qunLiaoInterface.zhuanzhang(v, (Integer) v.getTag());
                }
            }
            break;
            case R.id.tv_zuotouxiang://头像点击
            {
                if (qunLiaoInterface != null) {
                    qunLiaoInterface.dianjitouxiang(v, (Integer) v.getTag());
                }
            }
            break;
            case R.id.tv_zuotouxiang_youbian://头像点击  右边
            {
                if (qunLiaoInterface != null) {
                    qunLiaoInterface.dianjitouxiang(v, (Integer) v.getTag());
                }
            }
            break;
        }
    }

    /**
     * Every method receives the tapped view and the position stored in its tag at the last full
     * bind. The receiver turns that position back into a bean from the list it shares with this
     * adapter.
     */
    public interface QunLiaoInterface {
        void QunLiao(View v, int position);

        void dianjitouxiang(View v, int position);//点击头像

        void longAn(View v, int position);//长按

        void zhuanzhang(View v, int position);//点击转账

        void mingpian(View v, int position);//点击名片

        void shipingbofang(View v, int position);//视频播放

        void yuyingbofang(View v, int position);//语音播放

        void tupian(View v, int position);//图片点击

        void zuobianhongbao(View v, int position);//红包点击

        void youbianhongbao(View v, int position);//红包点击
    }

    /**
     * Can be replaced at any time. The next event goes to the new receiver, because each dispatch
     * reads the field afresh.
     */
    public void setQunLiaoInterface(QunLiaoInterface qunLiaoInterface) {
        this.qunLiaoInterface = qunLiaoInterface;
    }


    //判断是不是json
    public boolean isGoodJson(String json) {
        // Null and empty strings are rejected before parsing, so they count as not JSON. Malformed
        // text makes the parser throw JsonParseException, or its subclass JsonSyntaxException, and
        // that also maps to false.
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            // Only a JSON object counts: a bare value such as 123 or a plain file name gives false.
            return new JsonParser().parse(json).isJsonObject();
        } catch (JsonParseException e) {
            return false;
        }
    }


    //删除
    public void removeData(int position) {
        // position must be a valid index, or remove throws. notifyItemRemoved alone would leave
        // the later rows tagged with their old positions. notifyDataSetChanged rebinds them, so
        // after removing index 2 from five items, the old item 3 reports 2.
        arrayList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();

    }

    /**
     * Looks up the views shared by both sides with findViewById. Any id missing from the inflated
     * layout leaves its field null.
     */
    public class DanLiaoViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_jinquntishi, ll_anquantishi;
        private TextView tv_yaoqingleshei;

        private RelativeLayout rl_zuobian, rl_youbian;
        private TextView tv_time_zuobian;
        private ImageView tv_zuotouxiang;
        private TextView tv_context_zuobian;
        private ImageView image_tupian, image_biaoqing;

        private TextView tv_time_youbian;
        private ImageView tv_zuotouxiang_youbian;
        private TextView tv_context_youbian;
        private ImageView image_tupian_zuobian, image_biaoqing_youbian;

        public DanLiaoViewHolder(View itemView) {
            super(itemView);

            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
            tv_yaoqingleshei = itemView.findViewById(R.id.tv_yaoqingleshei);
            ll_anquantishi = itemView.findViewById(R.id.ll_anquantishi);

            rl_zuobian = itemView.findViewById(R.id.rl_zuobian);
            tv_time_zuobian = itemView.findViewById(R.id.tv_time_zuobian);
            tv_zuotouxiang = itemView.findViewById(R.id.tv_zuotouxiang);
            tv_context_zuobian = itemView.findViewById(R.id.tv_context_zuobian);
            image_tupian = itemView.findViewById(R.id.image_tupian);
            image_biaoqing = itemView.findViewById(R.id.image_biaoqing);

            rl_youbian = itemView.findViewById(R.id.rl_youbian);
            tv_time_youbian = itemView.findViewById(R.id.tv_time_youbian);
            tv_zuotouxiang_youbian = itemView.findViewById(R.id.tv_zuotouxiang_youbian);
            tv_context_youbian = itemView.findViewById(R.id.tv_context_youbian);
            image_tupian_zuobian = itemView.findViewById(R.id.image_tupian_zuobian);
            image_biaoqing_youbian = itemView.findViewById(R.id.image_biaoqing_youbian);
        }
    }

    //文字类型
    public class IMWenBeanViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_jinquntishi, ll_anquantishi;
        private TextView tv_yaoqingleshei;

        private RelativeLayout rl_zuobian, rl_youbian;
        private TextView tv_time_zuobian;
        private ImageView tv_zuotouxiang;
        private TextView tv_context_zuobian;
        private ImageView image_tupian, image_biaoqing;

        private TextView tv_time_youbian;
        private ImageView tv_zuotouxiang_youbian;
        private TextView tv_context_youbian;
        private ImageView image_tupian_zuobian, image_biaoqing_youbian;

        private TextView tv_name, tv_name_zuo;
        private RelativeLayout rl;
        private ProgressBar pb_load;
        private TextView tv_quanxian, tv_gantanhao;

        /**
         * Built on adapter_im_text by onCreateViewHolder. The constructor hides tv_name and
         * tv_name_zuo, and nothing in binding shows them again. The layout must contain both ids,
         * or the setVisibility calls throw during construction.
         */
        public IMWenBeanViewHolder(View itemView) {
            super(itemView);

            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
            tv_yaoqingleshei = itemView.findViewById(R.id.tv_yaoqingleshei);
            ll_anquantishi = itemView.findViewById(R.id.ll_anquantishi);

            rl_zuobian = itemView.findViewById(R.id.rl_zuobian);
            tv_time_zuobian = itemView.findViewById(R.id.tv_time_zuobian);
            tv_zuotouxiang = itemView.findViewById(R.id.tv_zuotouxiang);
            tv_context_zuobian = itemView.findViewById(R.id.tv_context_zuobian);
            image_tupian = itemView.findViewById(R.id.image_tupian);
            image_biaoqing = itemView.findViewById(R.id.image_biaoqing);


            rl_youbian = itemView.findViewById(R.id.rl_youbian);
            tv_time_youbian = itemView.findViewById(R.id.tv_time_youbian);
            tv_zuotouxiang_youbian = itemView.findViewById(R.id.tv_zuotouxiang_youbian);
            tv_context_youbian = itemView.findViewById(R.id.tv_context_youbian);
            image_tupian_zuobian = itemView.findViewById(R.id.image_tupian_zuobian);
            image_biaoqing_youbian = itemView.findViewById(R.id.image_biaoqing_youbian);

            rl = itemView.findViewById(R.id.rl);
            pb_load = itemView.findViewById(R.id.pb_load);
            tv_quanxian = itemView.findViewById(R.id.tv_quanxian);
            tv_gantanhao = itemView.findViewById(R.id.tv_gantanhao);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_name_zuo = itemView.findViewById(R.id.tv_name_zuo);

            tv_name.setVisibility(View.GONE);
            tv_name_zuo.setVisibility(View.GONE);
        }
    }

    //图片类型
    public class IMTuPIanViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_jinquntishi, ll_anquantishi;
        private TextView tv_yaoqingleshei;

        private RelativeLayout rl_zuobian, rl_youbian;
        private TextView tv_time_zuobian;
        private ImageView tv_zuotouxiang;
        private ImageView image_tupian;

        private TextView tv_time_youbian;
        private ImageView tv_zuotouxiang_youbian;
        private ImageView image_tupian_zuobian;
        private RelativeLayout rl;
        private ProgressBar pb_load;
        private TextView tv_quanxian, tv_gantanhao;

        private TextView tv_name, tv_name_zuo;

        /**
         * Built on adapter_im_tupian. Like the text holder, it hides both name labels at
         * construction, so the layout must include tv_name and tv_name_zuo.
         */
        public IMTuPIanViewHolder(View itemView) {
            super(itemView);

            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
            tv_yaoqingleshei = itemView.findViewById(R.id.tv_yaoqingleshei);
            ll_anquantishi = itemView.findViewById(R.id.ll_anquantishi);

            rl_zuobian = itemView.findViewById(R.id.rl_zuobian);
            tv_time_zuobian = itemView.findViewById(R.id.tv_time_zuobian);
            tv_zuotouxiang = itemView.findViewById(R.id.tv_zuotouxiang);
            image_tupian = itemView.findViewById(R.id.image_tupian);


            rl_youbian = itemView.findViewById(R.id.rl_youbian);
            tv_time_youbian = itemView.findViewById(R.id.tv_time_youbian);
            tv_zuotouxiang_youbian = itemView.findViewById(R.id.tv_zuotouxiang_youbian);
            image_tupian_zuobian = itemView.findViewById(R.id.image_tupian_zuobian);
            rl = itemView.findViewById(R.id.rl);
            pb_load = itemView.findViewById(R.id.pb_load);
            tv_quanxian = itemView.findViewById(R.id.tv_quanxian);
            tv_gantanhao = itemView.findViewById(R.id.tv_gantanhao);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_name_zuo = itemView.findViewById(R.id.tv_name_zuo);
            tv_name.setVisibility(View.GONE);
            tv_name_zuo.setVisibility(View.GONE);
        }
    }

    //语音类型
    public class IMYuYinViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl;
        private LinearLayout ll_jinquntishi, ll_anquantishi;
        private TextView tv_yaoqingleshei;

        private RelativeLayout rl_zuobian, rl_youbian;
        private TextView tv_time_zuobian;
        private ImageView tv_zuotouxiang;
        private ImageView image_yuyingzuo;
        private TextView tv_yuyingshijian_zuo;

        private TextView tv_time_youbian;
        private ImageView tv_zuotouxiang_youbian;
        private ImageView image_yuyingyou;
        private TextView tv_yuyingshijian_you;

        private LinearLayout ll_yuyingzyou, ll_yuyinzuobian;
        private ProgressBar pb_load;
        private TextView tv_quanxian, tv_gantanhao;

        private TextView tv_name, tv_name_zuo;


        /**
         * Built on adapter_im_yuyin. The image_yuying views are where the payload path swaps the
         * GIF and still icons, and the tv_yuyingshijian views hold the formatted seconds.
         */
        public IMYuYinViewHolder(View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl);
            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
            tv_yaoqingleshei = itemView.findViewById(R.id.tv_yaoqingleshei);
            ll_anquantishi = itemView.findViewById(R.id.ll_anquantishi);

            rl_zuobian = itemView.findViewById(R.id.rl_zuobian);
            tv_time_zuobian = itemView.findViewById(R.id.tv_time_zuobian);
            tv_zuotouxiang = itemView.findViewById(R.id.tv_zuotouxiang);
            image_yuyingzuo = itemView.findViewById(R.id.image_yuyingzuo);
            tv_yuyingshijian_zuo = itemView.findViewById(R.id.tv_yuyingshijian_zuo);


            rl_youbian = itemView.findViewById(R.id.rl_youbian);
            tv_time_youbian = itemView.findViewById(R.id.tv_time_youbian);
            tv_zuotouxiang_youbian = itemView.findViewById(R.id.tv_zuotouxiang_youbian);
            image_yuyingyou = itemView.findViewById(R.id.image_yuyingyou);
            tv_yuyingshijian_you = itemView.findViewById(R.id.tv_yuyingshijian_you);


            ll_yuyingzyou = itemView.findViewById(R.id.ll_yuyingzyou);
            ll_yuyinzuobian = itemView.findViewById(R.id.ll_yuyinzuobian);
            pb_load = itemView.findViewById(R.id.pb_load);
            tv_quanxian = itemView.findViewById(R.id.tv_quanxian);
            tv_gantanhao = itemView.findViewById(R.id.tv_gantanhao);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_name_zuo = itemView.findViewById(R.id.tv_name_zuo);
            tv_name.setVisibility(View.GONE);
            tv_name_zuo.setVisibility(View.GONE);
        }
    }


    //转账类型
    public class IMZhuanZhangViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl;
        private LinearLayout ll_jinquntishi, ll_anquantishi;
        private TextView tv_yaoqingleshei;
        private RelativeLayout rl_zuobian, rl_youbian;
        private TextView tv_time_zuobian;
        private ImageView tv_zuotouxiang;
        private TextView tv_time_youbian;
        private ImageView tv_zuotouxiang_youbian;
        private ImageView image_mingpian_touxiang_you;
        private ImageView image_mingpian_touxiang_zuo;

        private TextView tv_name_zuo;
        private TextView tv_name_you;

        private TextView tv_duoduohao_you;
        private TextView tv_duoduohao_zuo;
        private TextView tv_mingpian_type_you;
        private TextView tv_mingpian_type_zuo;
        private RelativeStateLayout rl_zhuanzhang_youbian, rl_zhuanzhang_zuobian;


        /**
         * Built on adapter_im_zhuanzhang. The two transfer bubbles are RelativeStateLayout views
         * whose background and alpha the binds set according to the status code.
         */
        public IMZhuanZhangViewHolder(View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl);
            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
            tv_yaoqingleshei = itemView.findViewById(R.id.tv_yaoqingleshei);
            ll_anquantishi = itemView.findViewById(R.id.ll_anquantishi);
            rl_zuobian = itemView.findViewById(R.id.rl_zuobian);
            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
            tv_time_zuobian = itemView.findViewById(R.id.tv_time_zuobian);
            tv_zuotouxiang = itemView.findViewById(R.id.tv_zuotouxiang);

            rl_youbian = itemView.findViewById(R.id.rl_youbian);
            tv_time_youbian = itemView.findViewById(R.id.tv_time_youbian);
            tv_zuotouxiang_youbian = itemView.findViewById(R.id.tv_zuotouxiang_youbian);
            image_mingpian_touxiang_you = itemView.findViewById(R.id.image_mingpian_touxiang_you);
            image_mingpian_touxiang_zuo = itemView.findViewById(R.id.image_mingpian_touxiang_zuo);
            tv_name_zuo = itemView.findViewById(R.id.tv_name_zuo);
            tv_name_you = itemView.findViewById(R.id.tv_name_you);
            tv_duoduohao_you = itemView.findViewById(R.id.tv_duoduohao_you);
            tv_duoduohao_zuo = itemView.findViewById(R.id.tv_duoduohao_zuo);
            tv_mingpian_type_you = itemView.findViewById(R.id.tv_mingpian_type_you);
            tv_mingpian_type_zuo = itemView.findViewById(R.id.tv_mingpian_type_zuo);
            rl_zhuanzhang_youbian = itemView.findViewById(R.id.rl_zhuanzhang_youbian);
            rl_zhuanzhang_zuobian = itemView.findViewById(R.id.rl_zhuanzhang_zuobian);

        }
    }

    //红包类型
    public class IMHongBaoViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl;
        private LinearLayout ll_jinquntishi, ll_anquantishi;
        private TextView tv_yaoqingleshei;
        private RelativeLayout rl_zuobian, rl_youbian;
        private TextView tv_time_zuobian;
        private ImageView tv_zuotouxiang;
        private TextView tv_time_youbian;
        private ImageView tv_zuotouxiang_youbian;
        private RelativeStateLayout rl_dianji_hongbao_youbian, rl_dianji_hongbao_zuobian;
        private TextView tv_money_you, tv_money_zuo;
        private TextView tv_name, tv_name_zuo;
        private TextView tv_message_zuo, tv_message_you;
        private TextView tv_zhuangtai_zuo, tv_zhuangtai_you;
        private TextView tv_gantanhao;
        private ProgressBar pb_load;
        private TextView tv_quanxian;


        /**
         * Built on adapter_im_hongbao. Both bubbles, the money labels and the status labels are
         * set by both the full bind and the payload bind, so every field used there must exist in
         * the layout.
         */
        public IMHongBaoViewHolder(View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl);
            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
            tv_yaoqingleshei = itemView.findViewById(R.id.tv_yaoqingleshei);
            ll_anquantishi = itemView.findViewById(R.id.ll_anquantishi);
            rl_zuobian = itemView.findViewById(R.id.rl_zuobian);
            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
            tv_time_zuobian = itemView.findViewById(R.id.tv_time_zuobian);
            tv_zuotouxiang = itemView.findViewById(R.id.tv_zuotouxiang);

            rl_youbian = itemView.findViewById(R.id.rl_youbian);
            tv_time_youbian = itemView.findViewById(R.id.tv_time_youbian);
            tv_zuotouxiang_youbian = itemView.findViewById(R.id.tv_zuotouxiang_youbian);
            rl_dianji_hongbao_youbian = itemView.findViewById(R.id.rl_dianji_hongbao_youbian);
            rl_dianji_hongbao_zuobian = itemView.findViewById(R.id.rl_dianji_hongbao_zuobian);
            tv_money_you = itemView.findViewById(R.id.tv_money_you);
            tv_money_zuo = itemView.findViewById(R.id.tv_money_zuo);
            tv_message_zuo = itemView.findViewById(R.id.tv_message_zuo);
            tv_message_you = itemView.findViewById(R.id.tv_message_you);
            tv_zhuangtai_zuo = itemView.findViewById(R.id.tv_zhuangtai_zuo);
            tv_zhuangtai_you = itemView.findViewById(R.id.tv_zhuangtai_you);
            tv_gantanhao = itemView.findViewById(R.id.tv_gantanhao);
            pb_load = itemView.findViewById(R.id.pb_load);
            tv_quanxian = itemView.findViewById(R.id.tv_quanxian);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_name_zuo = itemView.findViewById(R.id.tv_name_zuo);
            tv_name.setVisibility(View.GONE);
            tv_name_zuo.setVisibility(View.GONE);
        }
    }


    //名片类型
    public class IMMIngPianViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl;
        private LinearLayout ll_jinquntishi, ll_anquantishi;
        private TextView tv_yaoqingleshei;
        private RelativeLayout rl_zuobian, rl_youbian;
        private TextView tv_time_zuobian;
        private ImageView tv_zuotouxiang;
        private TextView tv_time_youbian;
        private ImageView tv_zuotouxiang_youbian;
        private ImageView image_mingpian_touxiang_you;
        private ImageView image_mingpian_touxiang_zuo;

        private TextView tv_name_zuo;
        private TextView tv_name_you;

        private TextView tv_duoduohao_you;
        private TextView tv_duoduohao_zuo;

        private TextView tv_mingpian_type_you;
        private TextView tv_mingpian_type_zuo;

        private RelativeLayout rl_mingpian_you, rl_mingpian_zuo;

        private TextView tv_gantanhao;
        private ProgressBar pb_load;
        private TextView tv_quanxian;

        private TextView tv_name;
        private TextView tv_user_name_zuo;

        /**
         * Built on adapter_im_mingpian. It hides tv_name and tv_user_name_zuo at construction, so
         * the layout must contain both ids.
         */
        public IMMIngPianViewHolder(View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl);
            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
            tv_yaoqingleshei = itemView.findViewById(R.id.tv_yaoqingleshei);
            ll_anquantishi = itemView.findViewById(R.id.ll_anquantishi);
            rl_zuobian = itemView.findViewById(R.id.rl_zuobian);
            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
            tv_time_zuobian = itemView.findViewById(R.id.tv_time_zuobian);
            tv_zuotouxiang = itemView.findViewById(R.id.tv_zuotouxiang);

            rl_youbian = itemView.findViewById(R.id.rl_youbian);
            tv_time_youbian = itemView.findViewById(R.id.tv_time_youbian);
            tv_zuotouxiang_youbian = itemView.findViewById(R.id.tv_zuotouxiang_youbian);
            image_mingpian_touxiang_you = itemView.findViewById(R.id.image_mingpian_touxiang_you);
            image_mingpian_touxiang_zuo = itemView.findViewById(R.id.image_mingpian_touxiang_zuo);
            tv_name_zuo = itemView.findViewById(R.id.tv_name_zuo);
            tv_name_you = itemView.findViewById(R.id.tv_name_you);
            tv_duoduohao_you = itemView.findViewById(R.id.tv_duoduohao_you);
            tv_duoduohao_zuo = itemView.findViewById(R.id.tv_duoduohao_zuo);
            tv_mingpian_type_you = itemView.findViewById(R.id.tv_mingpian_type_you);
            tv_mingpian_type_zuo = itemView.findViewById(R.id.tv_mingpian_type_zuo);
            rl_mingpian_you = itemView.findViewById(R.id.rl_mingpian_you);
            rl_mingpian_zuo = itemView.findViewById(R.id.rl_mingpian_zuo);
            tv_gantanhao = itemView.findViewById(R.id.tv_gantanhao);
            pb_load = itemView.findViewById(R.id.pb_load);
            tv_quanxian = itemView.findViewById(R.id.tv_quanxian);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_user_name_zuo = itemView.findViewById(R.id.tv_user_name_zuo);
            tv_name.setVisibility(View.GONE);
            tv_user_name_zuo.setVisibility(View.GONE);
        }
    }

    //抖动类型
    public class IMDouDongViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl;
        private LinearLayout ll_jinquntishi, ll_anquantishi;
        private TextView tv_yaoqingleshei;
        private RelativeLayout rl_zuobian, rl_youbian;
        private TextView tv_time_zuobian;
        private ImageView tv_zuotouxiang;
        private ImageView image_zuobianchuoyichuo;
        private TextView tv_time_youbian;
        private ImageView tv_zuotouxiang_youbian;
        private ImageView image_youbianchuoyichuo;
        private ProgressBar pb_load;
        private TextView tv_quanxian, tv_gantanhao;


        /**
         * Built on adapter_im_doudong. The two shake images are the targets that setoudong loads
         * into and that carry the long-press tags.
         */
        public IMDouDongViewHolder(View itemView) {
            super(itemView);
            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
            tv_yaoqingleshei = itemView.findViewById(R.id.tv_yaoqingleshei);
            ll_anquantishi = itemView.findViewById(R.id.ll_anquantishi);

            rl_zuobian = itemView.findViewById(R.id.rl_zuobian);
            tv_time_zuobian = itemView.findViewById(R.id.tv_time_zuobian);
            tv_zuotouxiang = itemView.findViewById(R.id.tv_zuotouxiang);
            image_zuobianchuoyichuo = itemView.findViewById(R.id.image_zuobianchuoyichuo);


            rl_youbian = itemView.findViewById(R.id.rl_youbian);
            tv_time_youbian = itemView.findViewById(R.id.tv_time_youbian);
            tv_zuotouxiang_youbian = itemView.findViewById(R.id.tv_zuotouxiang_youbian);
            image_youbianchuoyichuo = itemView.findViewById(R.id.image_youbianchuoyichuo);
            rl = itemView.findViewById(R.id.rl);
            pb_load = itemView.findViewById(R.id.pb_load);
            tv_quanxian = itemView.findViewById(R.id.tv_quanxian);
            tv_gantanhao = itemView.findViewById(R.id.tv_gantanhao);
        }
    }

    //商品类型
    public class IMShangPingViewHolder extends RecyclerView.ViewHolder {
        public IMShangPingViewHolder(View itemView) {
            super(itemView);
        }
    }

    //全员禁言等类型 13、23
    public class IMQuanYuanJinYanViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl;
        private TextView tv_quanyuanjinyan;


        /**
         * Holds the single text view for notice types 13 and 23, plus rl, which is the only
         * clickable view on those rows.
         */
        public IMQuanYuanJinYanViewHolder(View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl);
            tv_quanyuanjinyan = itemView.findViewById(R.id.tv_quanyuanjinyan);
        }
    }

    //视频类型
    public class IMShiPingViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl;
        private LinearLayout ll_jinquntishi, ll_anquantishi;
        private TextView tv_yaoqingleshei;
        private RelativeLayout rl_zuobian, rl_youbian;
        private TextView tv_time_zuobian;
        private ImageView tv_zuotouxiang;
        private JCVideoPlayerStandard player_list_video_zuobian;

        private TextView tv_time_youbian;
        private ImageView tv_zuotouxiang_youbian;
        private JCVideoPlayerStandard player_list_video_youbian;
        private RelativeLayout rl_dianji_youbian, rl_dianji_zuobian;
        private TextView tv_quanxian, tv_gantanhao;
        private ProgressBar pb_load;
        private TextView tv_name, tv_name_zuo;

        /**
         * Built on adapter_im_shiping. Each side has its own JCVideoPlayerStandard, and the bind
         * calls setUp only on the player of the visible side. Both name labels are hidden at
         * construction.
         */
        public IMShiPingViewHolder(View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl);
            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
            tv_yaoqingleshei = itemView.findViewById(R.id.tv_yaoqingleshei);
            ll_anquantishi = itemView.findViewById(R.id.ll_anquantishi);
            rl_zuobian = itemView.findViewById(R.id.rl_zuobian);
            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
            tv_time_zuobian = itemView.findViewById(R.id.tv_time_zuobian);
            tv_zuotouxiang = itemView.findViewById(R.id.tv_zuotouxiang);
            player_list_video_zuobian = itemView.findViewById(R.id.player_list_video_zuobian);

            rl_youbian = itemView.findViewById(R.id.rl_youbian);
            tv_time_youbian = itemView.findViewById(R.id.tv_time_youbian);
            tv_zuotouxiang_youbian = itemView.findViewById(R.id.tv_zuotouxiang_youbian);
            player_list_video_youbian = itemView.findViewById(R.id.player_list_video_youbian);
            rl_dianji_youbian = itemView.findViewById(R.id.rl_dianji_youbian);
            rl_dianji_zuobian = itemView.findViewById(R.id.rl_dianji_zuobian);
            tv_quanxian = itemView.findViewById(R.id.tv_quanxian);
            tv_gantanhao = itemView.findViewById(R.id.tv_gantanhao);
            pb_load = itemView.findViewById(R.id.pb_load);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_name_zuo = itemView.findViewById(R.id.tv_name_zuo);
            tv_name.setVisibility(View.GONE);
            tv_name_zuo.setVisibility(View.GONE);
        }
    }

    public class IMQunXinXiViewHolder extends RecyclerView.ViewHolder {
        public IMQunXinXiViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Called after the summed frame time of a once-played GIF has passed, with the row position
     * captured at bind time.
     */
    public interface GifListener {
        void gifPlayComplete(int position);//动画播放完毕
    }
}
