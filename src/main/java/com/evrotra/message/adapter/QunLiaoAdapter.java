/*
 * Drives a group-chat RecyclerView from a list of QunLiaoBean records. Each bean's mtype picks
 * both the item layout and the binding branch, and isfs_or_js == 1 draws the right-hand bubble
 * while any other value draws the left-hand one. onCreateViewHolder inflates a layout and
 * registers this adapter as click and long-click listener on chosen child views. The payload
 * overload of onBindViewHolder fills those views and stores the row position in each clickable
 * view's tag, which onClick and onLongClick read back to call the QunLiaoInterface given to
 * setQunLiaoInterface. A non-empty payload triggers a partial refresh of the voice icon or
 * red-packet bubble, and the adapter works on the caller's own list object.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.evrotra.R;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.net.L;
import com.evrotra.utils.Data;
import com.evrotra.utils.GifTextView;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.Utils;
import com.evrotra.view.RelativeStateLayout;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

//聊天的适配器
public class QunLiaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Used for every LayoutInflater call, every Glide request and the display metrics lookup in
     * settupian, so it has to outlive the rows this adapter draws.
     */
    private Context context;
    /**
     * The caller's list, kept by reference rather than copied: positions handed to callbacks index
     * into it, and removeData changes it in place, so the owner sees the same contents and the
     * same indices.
     */
    private ArrayList<QunLiaoBean> arrayList;
    /**
     * Created lazily by getyuyingshijian and, when that call succeeds, stopped, released and reset
     * to null before it returns, so a later call starts with a fresh player.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Only stores the two references; later changes to the list show on screen only after a notify
     * call on this adapter.
     */
    public QunLiaoAdapter(Context context, ArrayList<QunLiaoBean> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    /**
     * viewType is the bean's mtype from getItemViewType. Types 11, 12, 13, 23, 25, 27 and 28 all
     * inflate adapter_im_quanyuanjingyan into IMQuanYuanJinYanViewHolder; 24 and 26 have layouts
     * of their own; 0 to 4 and 6 build the message holders. Types 5, 7, 8 and 9 break out of the
     * switch to the final return, and any other type hits default; both paths return null.
     * Listeners are attached once per holder here, and only the tags, rewritten on every full
     * bind, change as the holder is reused for other rows.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0://普通消息
                // Text rows: the row and the avatar area take taps, while the two text bubbles
                // take only long presses, which onLongClick turns into longAn.
                View imwen = LayoutInflater.from(context).inflate(R.layout.adapter_im_text, parent, false);
                IMWenBeanViewHolder imWenBeanViewHolder = new IMWenBeanViewHolder(imwen);
                imWenBeanViewHolder.rl.setOnClickListener(this);
                imWenBeanViewHolder.rl_touxiang.setOnClickListener(this);
                imWenBeanViewHolder.tv_context_youbian.setOnLongClickListener(this);
                imWenBeanViewHolder.tv_context_zuobian.setOnLongClickListener(this);
                return imWenBeanViewHolder;
            case 1:
                // Image rows: both image views take taps, which onClick routes to tupian, and long
                // presses; the row and the avatar area take taps only.
                View imTuPian = LayoutInflater.from(context).inflate(R.layout.adapter_im_tupian, parent, false);
                IMTuPIanViewHolder imTuPIanViewHolder = new IMTuPIanViewHolder(imTuPian);
                imTuPIanViewHolder.rl.setOnClickListener(this);
                imTuPIanViewHolder.rl_touxiang.setOnClickListener(this);
                imTuPIanViewHolder.image_tupian.setOnClickListener(this);
                imTuPIanViewHolder.image_tupian_zuobian.setOnClickListener(this);
                imTuPIanViewHolder.image_tupian.setOnLongClickListener(this);
                imTuPIanViewHolder.image_tupian_zuobian.setOnLongClickListener(this);
                return imTuPIanViewHolder;
            case 2:
                // Voice rows: both bubble containers take taps, routed to yuyingbofang, and long
                // presses, so tapping either side reaches the same callback.
                View imYuYing = LayoutInflater.from(context).inflate(R.layout.adapter_im_yuyin, parent, false);
                IMYuYinViewHolder imYuYinViewHolder = new IMYuYinViewHolder(imYuYing);
                imYuYinViewHolder.rl.setOnClickListener(this);
                imYuYinViewHolder.ll_yuyingzyou.setOnClickListener(this);
                imYuYinViewHolder.ll_yuyinzuobian.setOnClickListener(this);
                imYuYinViewHolder.rl_touxiang.setOnClickListener(this);
                imYuYinViewHolder.ll_yuyingzyou.setOnLongClickListener(this);
                imYuYinViewHolder.ll_yuyinzuobian.setOnLongClickListener(this);
                return imYuYinViewHolder;
            case 3://红包
                // Red-packet rows: this holder looks up no rl_touxiang, so the click listener goes
                // on the two avatar image views, and both packet bubbles take taps and long
                // presses.
                View imhongbao = LayoutInflater.from(context).inflate(R.layout.adapter_im_hongbao, parent, false);
                IMHongBaoViewHolder imHongBaoViewHolder = new IMHongBaoViewHolder(imhongbao);
                imHongBaoViewHolder.rl.setOnClickListener(this);
                imHongBaoViewHolder.rl_dianji_hongbao_zuobian.setOnClickListener(this);
                imHongBaoViewHolder.rl_dianji_hongbao_youbian.setOnClickListener(this);
                imHongBaoViewHolder.tv_zuotouxiang.setOnClickListener(this);
                imHongBaoViewHolder.tv_zuotouxiang_youbian.setOnClickListener(this);
                imHongBaoViewHolder.rl_dianji_hongbao_zuobian.setOnLongClickListener(this);
                imHongBaoViewHolder.rl_dianji_hongbao_youbian.setOnLongClickListener(this);
                return imHongBaoViewHolder;
            case 4://视频
                // Video rows: the rl_dianji containers on each side take taps, routed to
                // shipingbofang, and long presses.
                View imshiping = LayoutInflater.from(context).inflate(R.layout.adapter_im_shiping, parent, false);
                IMShiPingViewHolder imShiPingViewHolder = new IMShiPingViewHolder(imshiping);
                imShiPingViewHolder.rl.setOnClickListener(this);
                imShiPingViewHolder.rl_dianji_zuobian.setOnClickListener(this);
                imShiPingViewHolder.rl_dianji_youbian.setOnClickListener(this);
                imShiPingViewHolder.rl_touxiang.setOnClickListener(this);
                imShiPingViewHolder.rl_dianji_zuobian.setOnLongClickListener(this);
                imShiPingViewHolder.rl_dianji_youbian.setOnLongClickListener(this);
                return imShiPingViewHolder;
            case 5:
                break;
            case 6://名片
                // Card rows: both card containers take taps, routed to mingpian, and long presses;
                // the avatar image views get the click listener as in red-packet rows.
                View imming = LayoutInflater.from(context).inflate(R.layout.adapter_im_mingpian, parent, false);
                IMMIngPianViewHolder immIngPianViewHolder = new IMMIngPianViewHolder(imming);
                immIngPianViewHolder.rl.setOnClickListener(this);
                immIngPianViewHolder.tv_zuotouxiang.setOnClickListener(this);
                immIngPianViewHolder.tv_zuotouxiang_youbian.setOnClickListener(this);
                immIngPianViewHolder.rl_mingpian_you.setOnClickListener(this);
                immIngPianViewHolder.rl_mingpian_zuo.setOnClickListener(this);
                immIngPianViewHolder.rl_mingpian_you.setOnLongClickListener(this);
                immIngPianViewHolder.rl_mingpian_zuo.setOnLongClickListener(this);
                return immIngPianViewHolder;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 11:
                // Notice rows register only the row container, so the only callback they can reach
                // is QunLiao.
                View imQuanYuanJinYan = LayoutInflater.from(context).inflate(R.layout.adapter_im_quanyuanjingyan, parent, false);
                IMQuanYuanJinYanViewHolder imQuanYuanJinYanViewHolder = new IMQuanYuanJinYanViewHolder(imQuanYuanJinYan);
                imQuanYuanJinYanViewHolder.rl.setOnClickListener(this);
                return imQuanYuanJinYanViewHolder;
            // 12 has no body of its own and falls through to 13, so both types get the same notice
            // holder and layout.
            case 12:
            case 13:
                View imDouDong = LayoutInflater.from(context).inflate(R.layout.adapter_im_quanyuanjingyan, parent, false);
                IMQuanYuanJinYanViewHolder imDouDongViewHolder13 = new IMQuanYuanJinYanViewHolder(imDouDong);
                imDouDongViewHolder13.rl.setOnClickListener(this);
                return imDouDongViewHolder13;
            case 23:
                View quanyuanjinyanid = LayoutInflater.from(context).inflate(R.layout.adapter_im_quanyuanjingyan, parent, false);
                IMQuanYuanJinYanViewHolder imQuanyuanjinyanidViewHolder = new IMQuanYuanJinYanViewHolder(quanyuanjinyanid);
                imQuanyuanjinyanidViewHolder.rl.setOnClickListener(this);
                return imQuanyuanjinyanidViewHolder;
            case 24:
                // Type 24 uses adapter_im_yaoqing with IMQuanYaoQingViewHolder, whose two fields
                // match the notice holder but are looked up in this other layout.
                View quanyuanyaoqing = LayoutInflater.from(context).inflate(R.layout.adapter_im_yaoqing, parent, false);

                IMQuanYaoQingViewHolder imQuanYaoQingViewHolder = new IMQuanYaoQingViewHolder(quanyuanyaoqing);
                imQuanYaoQingViewHolder.rl.setOnClickListener(this);
                return imQuanYaoQingViewHolder;
            case 25:
                View quanyuanyaoqinghao = LayoutInflater.from(context).inflate(R.layout.adapter_im_quanyuanjingyan, parent, false);
                IMQuanYuanJinYanViewHolder imQuanyuanyaoqinghaoViewHolder = new IMQuanYuanJinYanViewHolder(quanyuanyaoqinghao);
                imQuanyuanyaoqinghaoViewHolder.rl.setOnClickListener(this);
                return imQuanyuanyaoqinghaoViewHolder;
            case 26:
                // Type 26 also gets a layout of its own, adapter_im_yaoqinghaoyoujinqun, with the
                // same two-field holder shape.
                View yaoqinghaoyoujinqun = LayoutInflater.from(context).inflate(R.layout.adapter_im_yaoqinghaoyoujinqun, parent, false);
                IMQYaoQingHaoYouJinQUnViewHolder imqYaoQingHaoYouJinQUnViewHolder = new IMQYaoQingHaoYouJinQUnViewHolder(yaoqinghaoyoujinqun);
                imqYaoQingHaoYouJinQUnViewHolder.rl.setOnClickListener(this);
                return imqYaoQingHaoYouJinQUnViewHolder;
            case 27:
                View youbeitichu = LayoutInflater.from(context).inflate(R.layout.adapter_im_quanyuanjingyan, parent, false);
                IMQuanYuanJinYanViewHolder imQuanyuanyaoqinghaoViewHolder27 = new IMQuanYuanJinYanViewHolder(youbeitichu);
                imQuanyuanyaoqinghaoViewHolder27.rl.setOnClickListener(this);
                return imQuanyuanyaoqinghaoViewHolder27;
            case 28:
                View tiren = LayoutInflater.from(context).inflate(R.layout.adapter_im_quanyuanjingyan, parent, false);
                IMQuanYuanJinYanViewHolder imQuanyuanyaoqinghaoViewHolder28 = new IMQuanYuanJinYanViewHolder(tiren);
                imQuanyuanyaoqinghaoViewHolder28.rl.setOnClickListener(this);
                return imQuanyuanyaoqinghaoViewHolder28;

            default:
                return null;
        }
        // Reached only by the types whose case ends in break.
        return null;
    }

    /**
     * The bean's mtype is returned as is, so every mtype stored in the list has to be a value that
     * onCreateViewHolder turns into a holder, and the same value later selects the branch in
     * onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return arrayList.get(position).getMtype();
    }

    /**
     * RecyclerView calls the payload overload below; its super call lands here, and this overload
     * only reads the bean, so all view work happens in the payload overload.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final QunLiaoBean chatBean = arrayList.get(position);


    }

    //局部刷新UI
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The super call runs the two-argument overload above before any view of the holder is
        // touched.
        super.onBindViewHolder(holder, position, payloads);
        final QunLiaoBean chatBean = arrayList.get(position);
        if (payloads.isEmpty()) {//如果payloads为空，即界面全部刷新
            // The switch repeats the mtype that getItemViewType returned, so each cast below meets
            // the holder class that onCreateViewHolder built for that same type.
            switch (chatBean.getMtype()) {
                case 0:
                    IMWenBeanViewHolder imWenBeanViewHolder = (IMWenBeanViewHolder) holder;
                    // 1 selects the sent, right-hand bubble; any other value takes the received
                    // branch. Both containers exist in every message layout, so each bind sets
                    // both visibilities, because a recycled holder may last have shown the other
                    // side.
                    if (chatBean.getIsfs_or_js() == 1) {
                        imWenBeanViewHolder.tv_name.setText(chatBean.getQunyuannicheng());
                        imWenBeanViewHolder.rl_zuobian.setVisibility(View.GONE);
                        imWenBeanViewHolder.rl_youbian.setVisibility(View.VISIBLE);
                        // Utils.getEmotionContent receives the context, a view and the raw
                        // message, and whatever it returns becomes the bubble text.
                        imWenBeanViewHolder.tv_context_youbian.setText(Utils.getEmotionContent(context, imWenBeanViewHolder.tv_context_youbian, chatBean.getMessage()));
                        L.i("发送方的头像===============" + chatBean.getPic());
                        settouxiang(chatBean.getPic(), imWenBeanViewHolder.tv_zuotouxiang_youbian);
                        // Delivery state on the sent side: 1 hides the spinner, permission text
                        // and exclamation mark; 0 shows only the spinner; 3 hides the spinner and
                        // shows the exclamation mark plus the bean's meiyouquanxian text. Any
                        // other value leaves these three views as the recycled holder last had
                        // them.
                        if (chatBean.getIs_success() == 1) {
                            imWenBeanViewHolder.pb_load.setVisibility(View.GONE);
                            imWenBeanViewHolder.tv_quanxian.setVisibility(View.GONE);
                            imWenBeanViewHolder.tv_gantanhao.setVisibility(View.GONE);
                        } else if (chatBean.getIs_success() == 0) {
                            imWenBeanViewHolder.pb_load.setVisibility(View.VISIBLE);
                            imWenBeanViewHolder.tv_quanxian.setVisibility(View.GONE);
                            imWenBeanViewHolder.tv_gantanhao.setVisibility(View.GONE);
                        } else if (chatBean.getIs_success() == 3) {
                            imWenBeanViewHolder.pb_load.setVisibility(View.GONE);
                            imWenBeanViewHolder.tv_quanxian.setVisibility(View.VISIBLE);
                            imWenBeanViewHolder.tv_quanxian.setText(chatBean.getMeiyouquanxian());
                            imWenBeanViewHolder.tv_gantanhao.setVisibility(View.VISIBLE);
                        }
                        if (chatBean.getIsfive() == 0) {//如果为0则隐藏时间
                            imWenBeanViewHolder.tv_time_youbian.setVisibility(View.GONE);
                        } else {
                            imWenBeanViewHolder.tv_time_youbian.setVisibility(View.VISIBLE);
                            // The timestamp unit is judged by its digit count against the current
                            // time in milliseconds: a 13-digit now and a 10-digit update_time
                            // differ by 3, so the value is read as seconds and multiplied by 1000;
                            // a 13-digit update_time differs by 0 and is used as milliseconds. The
                            // resulting Date is formatted by Data.getTimeStringAutoShort2.
                            String s = String.valueOf(System.currentTimeMillis());
                            String time = String.valueOf(chatBean.getUpdate_time());
                            if (s.length() - time.length() >= 3) {
                                imWenBeanViewHolder.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time() * 1000L), true));
                            } else {
                                imWenBeanViewHolder.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time()), true));
                            }
                        }
                    } else {
                        // Received side: the sender nickname goes into tv_name_zuo, the left
                        // avatar is loaded from the bean's pic, and no delivery state is drawn.
                        imWenBeanViewHolder.tv_name_zuo.setText(chatBean.getQunyuannicheng());
                        imWenBeanViewHolder.rl_zuobian.setVisibility(View.VISIBLE);
                        imWenBeanViewHolder.rl_youbian.setVisibility(View.GONE);
                        imWenBeanViewHolder.tv_context_zuobian.setText(Utils.getEmotionContent(context, imWenBeanViewHolder.tv_context_youbian, chatBean.getMessage()));
                        settouxiang(chatBean.getPic(), imWenBeanViewHolder.tv_zuotouxiang);
                        if (chatBean.getIsfive() == 0) {//如果为0则隐藏时间
                            imWenBeanViewHolder.tv_time_zuobian.setVisibility(View.GONE);
                        } else {
                            imWenBeanViewHolder.tv_time_zuobian.setVisibility(View.VISIBLE);
                            // Same seconds-or-milliseconds digit test as on the sent side, applied
                            // to the left time label.
                            String s = String.valueOf(System.currentTimeMillis());
                            String time = String.valueOf(chatBean.getUpdate_time());
                            if (s.length() - time.length() >= 3) {
                                imWenBeanViewHolder.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time() * 1000L), true));
                            } else {
                                imWenBeanViewHolder.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time()), true));
                            }
                        }
                    }
                    // Tags are rewritten on every full bind because holders are recycled; onClick
                    // and onLongClick cast them back to Integer, so each view that got a listener
                    // in onCreateViewHolder needs a tag set here.
                    imWenBeanViewHolder.rl.setTag(position);
                    imWenBeanViewHolder.tv_context_youbian.setTag(position);
                    imWenBeanViewHolder.tv_context_zuobian.setTag(position);
                    imWenBeanViewHolder.rl_touxiang.setTag(position);
                    break;
                case 1:
                    IMTuPIanViewHolder imTuPIanViewHolder = (IMTuPIanViewHolder) holder;
                    try {
                        String resuult = null;
                        // isGoodJson tells that the text is a JSON object. When it is true, the
                        // JSON "message" field is used as the image link, and optString gives ""
                        // if it is absent. Otherwise the whole message is the link.
                        if (isGoodJson(chatBean.getMessage())) {

                            // org.json parses the text a second time; a JSONException here jumps
                            // to the catch and skips the rest of the try block.
                            JSONObject jsonObject = new JSONObject(chatBean.getMessage());
                            resuult = jsonObject.optString("message");
                        } else {
                            resuult = chatBean.getMessage();
                        }
                        L.i("图片链接=======" + resuult);
                        if (chatBean.getIsfs_or_js() == 1) {//发送
                            imTuPIanViewHolder.tv_name.setText(chatBean.getQunyuannicheng());
                            imTuPIanViewHolder.rl_zuobian.setVisibility(View.GONE);
                            imTuPIanViewHolder.rl_youbian.setVisibility(View.VISIBLE);
                            settouxiang(chatBean.getPic(), imTuPIanViewHolder.tv_zuotouxiang_youbian);
                            // The sent image goes into image_tupian_zuobian and the received one
                            // into image_tupian, matching the field notes in IMWenBeanViewHolder;
                            // settupian resizes the view once the bitmap arrives.
                            settupian(resuult, imTuPIanViewHolder.image_tupian_zuobian);
                            if (chatBean.getIs_success() == 1) {
                                imTuPIanViewHolder.pb_load.setVisibility(View.GONE);
                                imTuPIanViewHolder.tv_quanxian.setVisibility(View.GONE);
                                imTuPIanViewHolder.tv_gantanhao.setVisibility(View.GONE);
                            } else if (chatBean.getIs_success() == 0) {
                                imTuPIanViewHolder.pb_load.setVisibility(View.VISIBLE);
                                imTuPIanViewHolder.tv_quanxian.setVisibility(View.GONE);
                                imTuPIanViewHolder.tv_gantanhao.setVisibility(View.GONE);
                            } else if (chatBean.getIs_success() == 3) {
                                imTuPIanViewHolder.pb_load.setVisibility(View.GONE);
                                imTuPIanViewHolder.tv_quanxian.setVisibility(View.VISIBLE);
                                imTuPIanViewHolder.tv_quanxian.setText(chatBean.getMeiyouquanxian());
                                imTuPIanViewHolder.tv_gantanhao.setVisibility(View.VISIBLE);
                            }
                            if (chatBean.getIsfive() == 0) {//如果为0则隐藏时间
                                imTuPIanViewHolder.tv_time_youbian.setVisibility(View.GONE);
                            } else {
                                imTuPIanViewHolder.tv_time_youbian.setVisibility(View.VISIBLE);
                                // Same digit test on update_time as in text rows decides whether
                                // to multiply by 1000.
                                String s = String.valueOf(System.currentTimeMillis());
                                String time = String.valueOf(chatBean.getUpdate_time());
                                if (s.length() - time.length() >= 3) {
                                    imTuPIanViewHolder.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time() * 1000L), true));
                                } else {
                                    imTuPIanViewHolder.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time()), true));
                                }
                            }
                        } else {//接收
                            imTuPIanViewHolder.tv_name_zuo.setText(chatBean.getQunyuannicheng());
                            imTuPIanViewHolder.rl_zuobian.setVisibility(View.VISIBLE);
                            imTuPIanViewHolder.rl_youbian.setVisibility(View.GONE);
                            imTuPIanViewHolder.tv_quanxian.setVisibility(View.GONE);
                            settouxiang(chatBean.getPic(), imTuPIanViewHolder.tv_zuotouxiang);
                            // Received images use the same JSON-or-raw link and the same sizing
                            // logic, only in the other image view.
                            settupian(resuult, imTuPIanViewHolder.image_tupian);
                            if (chatBean.getIsfive() == 0) {//如果为0则隐藏时间
                                imTuPIanViewHolder.tv_time_zuobian.setVisibility(View.GONE);
                            } else {
                                imTuPIanViewHolder.tv_time_zuobian.setVisibility(View.VISIBLE);
                                String s = String.valueOf(System.currentTimeMillis());
                                String time = String.valueOf(chatBean.getUpdate_time());
                                if (s.length() - time.length() >= 3) {
                                    imTuPIanViewHolder.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time() * 1000L), true));
                                } else {
                                    imTuPIanViewHolder.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time()), true));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    imTuPIanViewHolder.rl.setTag(position);
                    imTuPIanViewHolder.rl_touxiang.setTag(position);
                    imTuPIanViewHolder.image_tupian.setTag(position);
                    imTuPIanViewHolder.image_tupian_zuobian.setTag(position);
                    break;
                case 2:
                    IMYuYinViewHolder imYuYinViewHolder = (IMYuYinViewHolder) holder;
                    try {
                        // Voice bodies are parsed as JSON with no isGoodJson check; a non-JSON
                        // body throws and skips to the catch, leaving the duration text unset.
                        // optInt returns 0 when "seconds" is missing.
                        JSONObject jsonObject = new JSONObject(chatBean.getMessage());
                        // Locale.US fixes '.' as the decimal mark, so the BigDecimal constructor
                        // can parse the formatted text; a locale using a comma would produce
                        // "5,00", which that constructor rejects.
                        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        String seconds = df.format(jsonObject.optInt("seconds"));
                        // The int is formatted with two decimals and later stripped: 12 becomes
                        // "12.00" and shows as "12"; 100 becomes "100.00", stripTrailingZeros
                        // gives 1E+2, and toPlainString turns that back into "100".
                        BigDecimal bigDecimal = new BigDecimal(seconds);
                        if (chatBean.getIsfs_or_js() == 1) {
                            imYuYinViewHolder.tv_name.setText(chatBean.getQunyuannicheng());
                            imYuYinViewHolder.rl_zuobian.setVisibility(View.GONE);
                            imYuYinViewHolder.rl_youbian.setVisibility(View.VISIBLE);
                            settouxiang(chatBean.getPic(), imYuYinViewHolder.tv_zuotouxiang_youbian);
                            if (chatBean.getIsfive() == 0) {//如果为0则隐藏时间
                                imYuYinViewHolder.tv_time_youbian.setVisibility(View.GONE);
                            } else {
                                imYuYinViewHolder.tv_time_youbian.setVisibility(View.VISIBLE);
                                String s = String.valueOf(System.currentTimeMillis());
                                String time = String.valueOf(chatBean.getUpdate_time());
                                if (s.length() - time.length() >= 3) {
                                    imYuYinViewHolder.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time() * 1000L), true));
                                } else {
                                    imYuYinViewHolder.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time()), true));
                                }
                            }
                            if (chatBean.getIs_success() == 1) {
                                imYuYinViewHolder.pb_load.setVisibility(View.GONE);
                                imYuYinViewHolder.tv_quanxian.setVisibility(View.GONE);
                                imYuYinViewHolder.tv_gantanhao.setVisibility(View.GONE);
                            } else if (chatBean.getIs_success() == 0) {
                                imYuYinViewHolder.pb_load.setVisibility(View.VISIBLE);
                                imYuYinViewHolder.tv_quanxian.setVisibility(View.GONE);
                                imYuYinViewHolder.tv_gantanhao.setVisibility(View.GONE);
                            } else if (chatBean.getIs_success() == 3) {
                                imYuYinViewHolder.pb_load.setVisibility(View.GONE);
                                imYuYinViewHolder.tv_quanxian.setVisibility(View.VISIBLE);
                                imYuYinViewHolder.tv_quanxian.setText(chatBean.getMeiyouquanxian());
                                imYuYinViewHolder.tv_gantanhao.setVisibility(View.VISIBLE);
                            }
                            // The stripped value goes to whichever side is drawn; the duration
                            // shown comes from the message body.
                            imYuYinViewHolder.tv_yuyingshijian_you.setText(bigDecimal.stripTrailingZeros().toPlainString());
                        } else {
                            imYuYinViewHolder.tv_name_zuo.setText(chatBean.getQunyuannicheng());
                            imYuYinViewHolder.rl_zuobian.setVisibility(View.VISIBLE);
                            imYuYinViewHolder.rl_youbian.setVisibility(View.GONE);
                            imYuYinViewHolder.tv_quanxian.setVisibility(View.GONE);
                            settouxiang(chatBean.getPic(), imYuYinViewHolder.tv_zuotouxiang);
                            if (chatBean.getIsfive() == 0) {//如果为0则隐藏时间
                                imYuYinViewHolder.tv_time_zuobian.setVisibility(View.GONE);
                            } else {
                                imYuYinViewHolder.tv_time_zuobian.setVisibility(View.VISIBLE);
                                String s = String.valueOf(System.currentTimeMillis());
                                String time = String.valueOf(chatBean.getUpdate_time());
                                if (s.length() - time.length() >= 3) {
                                    imYuYinViewHolder.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time() * 1000L), true));
                                } else {
                                    imYuYinViewHolder.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time()), true));
                                }
                            }
                            imYuYinViewHolder.tv_yuyingshijian_zuo.setText(bigDecimal.stripTrailingZeros().toPlainString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    imYuYinViewHolder.ll_yuyinzuobian.setTag(position);
                    imYuYinViewHolder.ll_yuyingzyou.setTag(position);
                    imYuYinViewHolder.rl.setTag(position);
                    imYuYinViewHolder.rl_touxiang.setTag(position);
                    break;
                case 3:
                    // Red-packet text is set straight from getMessage, with no JSON step.
                    IMHongBaoViewHolder imHongBaoViewHolder = (IMHongBaoViewHolder) holder;
                    if (chatBean.getIsfs_or_js() == 1) {
                        imHongBaoViewHolder.tv_name.setText(chatBean.getQunyuannicheng());
                        imHongBaoViewHolder.rl_zuobian.setVisibility(View.GONE);
                        imHongBaoViewHolder.rl_youbian.setVisibility(View.VISIBLE);
                        imHongBaoViewHolder.tv_message_you.setText(chatBean.getMessage());
                        settouxiang(chatBean.getPic(), imHongBaoViewHolder.tv_zuotouxiang_youbian);
                        if (chatBean.getIsfive() == 0) {//如果为0则隐藏时间
                            imHongBaoViewHolder.tv_time_youbian.setVisibility(View.GONE);
                        } else {
                            imHongBaoViewHolder.tv_time_youbian.setVisibility(View.VISIBLE);
                            String s = String.valueOf(System.currentTimeMillis());
                            String time = String.valueOf(chatBean.getUpdate_time());
                            if (s.length() - time.length() >= 3) {
                                imHongBaoViewHolder.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(1000L * chatBean.getUpdate_time()), true));
                            } else {
                                imHongBaoViewHolder.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time()), true));
                            }
                        }
                        L.i("红包的类型====");
                        // red_type 0 draws the bubble at full opacity and any other value at 0.7
                        // alpha over the same background; 0 also hides the status label, 1, 2 and
                        // 3 each show one of three fixed status labels, and any other value leaves
                        // the label as the holder last had it.
                        if (chatBean.getRed_type() == 0) {
                            imHongBaoViewHolder.rl_dianji_hongbao_youbian.setBackgroundResource(R.mipmap.hot_r);
                            imHongBaoViewHolder.rl_dianji_hongbao_youbian.setAlpha(1.0f);
                        } else {
                            imHongBaoViewHolder.rl_dianji_hongbao_youbian.setBackgroundResource(R.mipmap.hot_r);
                            imHongBaoViewHolder.rl_dianji_hongbao_youbian.setAlpha(0.7f);
                        }
                        if (chatBean.getRed_type() == 0) {
                            imHongBaoViewHolder.tv_zhuangtai_you.setVisibility(View.GONE);
                        } else if (chatBean.getRed_type() == 1) {
                            imHongBaoViewHolder.tv_zhuangtai_you.setVisibility(View.VISIBLE);
                            imHongBaoViewHolder.tv_zhuangtai_you.setText("已领取");
                        } else if (chatBean.getRed_type() == 2) {
                            imHongBaoViewHolder.tv_zhuangtai_you.setVisibility(View.VISIBLE);
                            imHongBaoViewHolder.tv_zhuangtai_you.setText("已被领完");
                        } else if (chatBean.getRed_type() == 3) {
                            imHongBaoViewHolder.tv_zhuangtai_you.setVisibility(View.VISIBLE);
                            imHongBaoViewHolder.tv_zhuangtai_you.setText("超时退款");
                        }
                        // The amount is the yuan sign joined with whatever getRed_total_price
                        // returns; no number formatting is done here.
                        imHongBaoViewHolder.tv_money_you.setText("￥" + chatBean.getRed_total_price());
                        if (chatBean.getIs_success() == 1) {
                            imHongBaoViewHolder.pb_load.setVisibility(View.GONE);
                            imHongBaoViewHolder.tv_quanxian.setVisibility(View.GONE);
                            imHongBaoViewHolder.tv_gantanhao.setVisibility(View.GONE);
                        } else if (chatBean.getIs_success() == 0) {
                            imHongBaoViewHolder.pb_load.setVisibility(View.VISIBLE);
                            imHongBaoViewHolder.tv_quanxian.setVisibility(View.GONE);
                            imHongBaoViewHolder.tv_gantanhao.setVisibility(View.GONE);
                        } else if (chatBean.getIs_success() == 3) {
                            imHongBaoViewHolder.pb_load.setVisibility(View.GONE);
                            imHongBaoViewHolder.tv_quanxian.setVisibility(View.VISIBLE);
                            imHongBaoViewHolder.tv_quanxian.setText(chatBean.getMeiyouquanxian());
                            imHongBaoViewHolder.tv_gantanhao.setVisibility(View.VISIBLE);
                        }
                    } else {
                        imHongBaoViewHolder.tv_name_zuo.setText(chatBean.getQunyuannicheng());
                        imHongBaoViewHolder.rl_zuobian.setVisibility(View.VISIBLE);
                        imHongBaoViewHolder.rl_youbian.setVisibility(View.GONE);
                        imHongBaoViewHolder.tv_message_zuo.setText(chatBean.getMessage());
                        settouxiang(chatBean.getPic(), imHongBaoViewHolder.tv_zuotouxiang);
                        if (chatBean.getIsfive() == 0) {//如果为0则隐藏时间
                            imHongBaoViewHolder.tv_time_zuobian.setVisibility(View.GONE);
                        } else {
                            imHongBaoViewHolder.tv_time_zuobian.setVisibility(View.VISIBLE);
                            String s = String.valueOf(System.currentTimeMillis());
                            String time = String.valueOf(chatBean.getUpdate_time());
                            if (s.length() - time.length() >= 3) {
                                imHongBaoViewHolder.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(1000L * chatBean.getUpdate_time()), true));
                            } else {
                                imHongBaoViewHolder.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time()), true));
                            }
                        }
                        if (chatBean.getRed_type() == 0) {
                            // The left bubble uses hot_l where the right one uses hot_r, with the
                            // same alpha rule by red_type.
                            imHongBaoViewHolder.rl_dianji_hongbao_zuobian.setBackgroundResource(R.mipmap.hot_l);
                            imHongBaoViewHolder.rl_dianji_hongbao_zuobian.setAlpha(1.0f);
                            imHongBaoViewHolder.rl_dianji_hongbao_zuobian.setAlpha(1.0f);
                        } else {
                            imHongBaoViewHolder.rl_dianji_hongbao_zuobian.setBackgroundResource(R.mipmap.hot_l);
                            imHongBaoViewHolder.rl_dianji_hongbao_zuobian.setAlpha(0.7f);
                        }
                        if (chatBean.getRed_type() == 0) {
                            imHongBaoViewHolder.tv_zhuangtai_zuo.setVisibility(View.GONE);
                        } else if (chatBean.getRed_type() == 1) {
                            imHongBaoViewHolder.tv_zhuangtai_zuo.setVisibility(View.VISIBLE);
                            imHongBaoViewHolder.tv_zhuangtai_zuo.setText("已领取");
                        } else if (chatBean.getRed_type() == 2) {
                            imHongBaoViewHolder.tv_zhuangtai_zuo.setVisibility(View.VISIBLE);
                            imHongBaoViewHolder.tv_zhuangtai_zuo.setText("已被领完");
                        } else if (chatBean.getRed_type() == 3) {
                            imHongBaoViewHolder.tv_zhuangtai_zuo.setVisibility(View.VISIBLE);
                            imHongBaoViewHolder.tv_zhuangtai_zuo.setText("超时退款");
                        }
                        imHongBaoViewHolder.tv_money_zuo.setText("￥" + chatBean.getRed_total_price());
                    }
                    // Both bubbles and both avatar views are tagged, since onCreateViewHolder gave
                    // all four the click listener.
                    imHongBaoViewHolder.rl_dianji_hongbao_youbian.setTag(position);
                    imHongBaoViewHolder.rl_dianji_hongbao_zuobian.setTag(position);
                    imHongBaoViewHolder.rl.setTag(position);
                    imHongBaoViewHolder.tv_zuotouxiang.setTag(position);
                    imHongBaoViewHolder.tv_zuotouxiang_youbian.setTag(position);
                    break;
                case 4:
                    IMShiPingViewHolder imShiPingViewHolder = (IMShiPingViewHolder) holder;
                    try {
                        String resuult2 = null;
                        // The video link is picked like the image link: the "message" field when
                        // the body is a JSON object, otherwise the whole message.
                        if (isGoodJson(chatBean.getMessage())) {
                            JSONObject jsonObject2 = new JSONObject(chatBean.getMessage());
                            resuult2 = jsonObject2.optString("message");
                        } else {
                            resuult2 = chatBean.getMessage();
                        }
                        if (chatBean.getIsfs_or_js() == 1) {
                            imShiPingViewHolder.tv_name.setText(chatBean.getQunyuannicheng());
                            imShiPingViewHolder.rl_zuobian.setVisibility(View.GONE);
                            imShiPingViewHolder.rl_youbian.setVisibility(View.VISIBLE);
                            settouxiang(chatBean.getPic(), imShiPingViewHolder.tv_zuotouxiang_youbian);
                            // The thumbnail loads only when setUp reports true. setUp and the
                            // thumbnail both use resuult2, which is the JSON "message" field when
                            // the body parses.
                            if (imShiPingViewHolder.player_list_video_youbian.setUp(resuult2, 1, "")) {
                                Glide.with(context).load(resuult2).into(imShiPingViewHolder.player_list_video_youbian.thumbImageView);
                            }
                            if (chatBean.getIsfive() == 0) {//如果为0则隐藏时间
                                imShiPingViewHolder.tv_time_youbian.setVisibility(View.GONE);
                            } else {
                                imShiPingViewHolder.tv_time_youbian.setVisibility(View.VISIBLE);
                                String s = String.valueOf(System.currentTimeMillis());
                                String time = String.valueOf(chatBean.getUpdate_time());
                                if (s.length() - time.length() >= 3) {
                                    imShiPingViewHolder.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time() * 1000L), true));
                                } else {
                                    imShiPingViewHolder.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time()), true));
                                }
                            }
                            if (chatBean.getIs_success() == 1) {
                                imShiPingViewHolder.pb_load.setVisibility(View.GONE);
                                imShiPingViewHolder.tv_quanxian.setVisibility(View.GONE);
                                imShiPingViewHolder.tv_gantanhao.setVisibility(View.GONE);
                            } else if (chatBean.getIs_success() == 0) {
                                imShiPingViewHolder.pb_load.setVisibility(View.VISIBLE);
                                imShiPingViewHolder.tv_quanxian.setVisibility(View.GONE);
                                imShiPingViewHolder.tv_gantanhao.setVisibility(View.GONE);
                            } else if (chatBean.getIs_success() == 3) {
                                imShiPingViewHolder.pb_load.setVisibility(View.GONE);
                                imShiPingViewHolder.tv_quanxian.setVisibility(View.VISIBLE);
                                imShiPingViewHolder.tv_quanxian.setText(chatBean.getMeiyouquanxian());
                                imShiPingViewHolder.tv_gantanhao.setVisibility(View.VISIBLE);
                            }
                        } else {
                            imShiPingViewHolder.tv_name_zuo.setText(chatBean.getQunyuannicheng());
                            imShiPingViewHolder.rl_zuobian.setVisibility(View.VISIBLE);
                            imShiPingViewHolder.rl_youbian.setVisibility(View.GONE);
                            imShiPingViewHolder.tv_quanxian.setVisibility(View.GONE);
                            settouxiang(chatBean.getPic(), imShiPingViewHolder.tv_zuotouxiang);
                            // Left-side thumbnail: RequestOptions.frame takes microseconds, so
                            // 1000000 asks for the frame one second into the video,
                            // center-cropped. setDefaultRequestOptions sets these options on the
                            // request manager that Glide.with(context) returns, not only on this
                            // one load.
                            if (imShiPingViewHolder.player_list_video_zuobian.setUp(resuult2, 1, "")) {
                                RequestOptions mapOptions = new RequestOptions();
                                Glide.with(context).setDefaultRequestOptions(mapOptions.frame(1000000).centerCrop()).load(resuult2).into(imShiPingViewHolder.player_list_video_zuobian.thumbImageView);
                            }
                            if (chatBean.getIsfive() == 0) {//如果为0则隐藏时间
                                imShiPingViewHolder.tv_time_zuobian.setVisibility(View.GONE);
                            } else {
                                imShiPingViewHolder.tv_time_zuobian.setVisibility(View.VISIBLE);
                                String s = String.valueOf(System.currentTimeMillis());
                                String time = String.valueOf(chatBean.getUpdate_time());
                                if (s.length() - time.length() >= 3) {
                                    imShiPingViewHolder.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time() * 1000L), true));
                                } else {
                                    imShiPingViewHolder.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time()), true));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Both players and both click areas are tagged whichever side is visible, so
                    // the tag read in onClick is current for the side the row shows.
                    imShiPingViewHolder.player_list_video_youbian.setTag(position);
                    imShiPingViewHolder.player_list_video_zuobian.setTag(position);
                    imShiPingViewHolder.rl_dianji_zuobian.setTag(position);
                    imShiPingViewHolder.rl_dianji_youbian.setTag(position);
                    imShiPingViewHolder.rl.setTag(position);
                    imShiPingViewHolder.rl_touxiang.setTag(position);
                    break;
                case 5:
                    break;
                case 6://名片
                    IMMIngPianViewHolder immIngPianViewHolder = (IMMIngPianViewHolder) holder;
                    try {
                        // Card bodies are JSON objects with "head", "name" and "account";
                        // optString gives "" for a missing key, and a non-JSON body jumps to the
                        // catch.
                        JSONObject jsonObject = new JSONObject(chatBean.getMessage());
                        if (chatBean.getIsfs_or_js() == 1) {
                            immIngPianViewHolder.tv_name.setText(chatBean.getQunyuannicheng());
                            immIngPianViewHolder.rl_zuobian.setVisibility(View.GONE);
                            immIngPianViewHolder.rl_youbian.setVisibility(View.VISIBLE);
                            settouxiang(chatBean.getPic(), immIngPianViewHolder.tv_zuotouxiang_youbian);
                            // Two avatars per card: settouxiang loads the sender's own picture
                            // first, then the card's "head" into the image inside the card.
                            settouxiang(jsonObject.optString("head"), immIngPianViewHolder.image_mingpian_touxiang_you);
                            immIngPianViewHolder.tv_name_you.setText(jsonObject.optString("name"));
                            immIngPianViewHolder.tv_duoduohao_you.setText(jsonObject.optString("account"));
                            if (chatBean.getIs_success() == 1) {
                                immIngPianViewHolder.pb_load.setVisibility(View.GONE);
                                immIngPianViewHolder.tv_quanxian.setVisibility(View.GONE);
                                immIngPianViewHolder.tv_gantanhao.setVisibility(View.GONE);
                            } else if (chatBean.getIs_success() == 0) {
                                immIngPianViewHolder.pb_load.setVisibility(View.VISIBLE);
                                immIngPianViewHolder.tv_quanxian.setVisibility(View.GONE);
                                immIngPianViewHolder.tv_gantanhao.setVisibility(View.GONE);
                            } else if (chatBean.getIs_success() == 3) {
                                immIngPianViewHolder.pb_load.setVisibility(View.GONE);
                                immIngPianViewHolder.tv_quanxian.setVisibility(View.VISIBLE);
                                immIngPianViewHolder.tv_quanxian.setText(chatBean.getMeiyouquanxian());
                                immIngPianViewHolder.tv_gantanhao.setVisibility(View.VISIBLE);
                            }
                            if (chatBean.getIsfive() == 0) {//如果为0则隐藏时间
                                immIngPianViewHolder.tv_time_youbian.setVisibility(View.GONE);
                            } else {
                                immIngPianViewHolder.tv_time_youbian.setVisibility(View.VISIBLE);
                                String s = String.valueOf(System.currentTimeMillis());
                                String time = String.valueOf(chatBean.getUpdate_time());
                                if (s.length() - time.length() >= 3) {
                                    immIngPianViewHolder.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time() * 1000L), true));
                                } else {
                                    immIngPianViewHolder.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time()), true));
                                }
                            }
                        } else {
                            // On the received side the sender nickname goes to tv_user_name_zuo,
                            // because tv_name_zuo in this layout holds the card's "name".
                            immIngPianViewHolder.tv_user_name_zuo.setText(chatBean.getQunyuannicheng());
                            immIngPianViewHolder.rl_zuobian.setVisibility(View.VISIBLE);
                            immIngPianViewHolder.rl_youbian.setVisibility(View.GONE);
                            settouxiang(chatBean.getPic(), immIngPianViewHolder.tv_zuotouxiang);
                            settouxiang(jsonObject.optString("head"), immIngPianViewHolder.image_mingpian_touxiang_zuo);
                            immIngPianViewHolder.tv_name_zuo.setText(jsonObject.optString("name"));
                            immIngPianViewHolder.tv_duoduohao_zuo.setText(jsonObject.optString("account"));
                            if (chatBean.getIsfive() == 0) {//如果为0则隐藏时间
                                immIngPianViewHolder.tv_time_zuobian.setVisibility(View.GONE);
                            } else {
                                immIngPianViewHolder.tv_time_zuobian.setVisibility(View.VISIBLE);
                                String s = String.valueOf(System.currentTimeMillis());
                                String time = String.valueOf(chatBean.getUpdate_time());
                                if (s.length() - time.length() >= 3) {
                                    immIngPianViewHolder.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time() * 1000L), true));
                                } else {
                                    immIngPianViewHolder.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time()), true));
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    immIngPianViewHolder.rl.setTag(position);
                    immIngPianViewHolder.rl_mingpian_you.setTag(position);
                    immIngPianViewHolder.rl_mingpian_zuo.setTag(position);
                    immIngPianViewHolder.tv_zuotouxiang.setTag(position);
                    immIngPianViewHolder.tv_zuotouxiang_youbian.setTag(position);
                    break;
                case 7:
                    break;
                case 8:
                    break;
                case 9:
                    break;
                case 11:
                case 12:
                case 13:
                case 23:
                case 25:
                case 27:
                case 28:
                    // All notice types share one holder: only the message text and the row tag are
                    // set, and the bean's side, time and delivery state are not read.
                    IMQuanYuanJinYanViewHolder imQuanYuanJinYanViewHolder = (IMQuanYuanJinYanViewHolder) holder;
                    imQuanYuanJinYanViewHolder.tv_quanyuanjinyan.setText(chatBean.getMessage());
                    imQuanYuanJinYanViewHolder.rl.setTag(position);
                    break;

                case 24:
                    IMQuanYaoQingViewHolder imQuanYaoQingViewHolder = (IMQuanYaoQingViewHolder) holder;
                    imQuanYaoQingViewHolder.tv_quanyuanjinyan.setText(chatBean.getMessage());
                    imQuanYaoQingViewHolder.rl.setTag(position);
                    break;
                case 26:
                    IMQYaoQingHaoYouJinQUnViewHolder imqYaoQingHaoYouJinQUnViewHolder = (IMQYaoQingHaoYouJinQUnViewHolder) holder;
                    imqYaoQingHaoYouJinQUnViewHolder.tv_quanyuanjinyan.setText(chatBean.getMessage());
                    imqYaoQingHaoYouJinQUnViewHolder.rl.setTag(position);
                    break;
            }
        } else {
            if (chatBean.getMtype() == 2) {//语音播放
                final IMYuYinViewHolder imYuYinViewHolder = (IMYuYinViewHolder) holder;
                // GIF options: fitCenter scaling, disk caching of both source and decoded data,
                // and high priority so the animation loads ahead of other queued requests.
                RequestOptions options = new RequestOptions()
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH);
                if (chatBean.getIsfs_or_js() == 1) {
                    // isIsbf true shows the animated GIF on the side of the bubble and false
                    // restores the static icon, so toggling the flag on the bean and notifying
                    // with a payload switches the icon without a full rebind.
                    if (chatBean.isIsbf()) {
                        Glide.with(context).asGif().load(R.mipmap.yunyin_right).apply(options).into(imYuYinViewHolder.image_yuyingyou);
                        L.i("语音播放右边来了没====================");
                    } else {
                        Glide.with(context).load(R.mipmap.yuyingyou).into(imYuYinViewHolder.image_yuyingyou);
                    }
                } else {
                    if (chatBean.isIsbf()) {
                        Glide.with(context).asGif().load(R.mipmap.yunyin_left).apply(options).into(imYuYinViewHolder.image_yuyingzuo);
                        L.i("语音播放左边来了没====================");
                    } else {
                        Glide.with(context).load(R.mipmap.yuyingzuo).into(imYuYinViewHolder.image_yuyingzuo);
                    }
                }
            } else if (chatBean.getMtype() == 3) {//红包
                // Partial red-packet refresh redraws bubble, message, time, status label and
                // amount as the full bind does, but skips the nickname and the tags, which stay
                // from the last full bind.
                IMHongBaoViewHolder imHongBaoViewHolder = (IMHongBaoViewHolder) holder;
                if (chatBean.getIsfs_or_js() == 1) {
                    imHongBaoViewHolder.rl_zuobian.setVisibility(View.GONE);
                    imHongBaoViewHolder.rl_youbian.setVisibility(View.VISIBLE);
                    imHongBaoViewHolder.tv_message_you.setText(chatBean.getMessage());
                    settouxiang(chatBean.getPic(), imHongBaoViewHolder.tv_zuotouxiang_youbian);
                    if (chatBean.getIsfive() == 0) {//如果为0则隐藏时间
                        imHongBaoViewHolder.tv_time_youbian.setVisibility(View.GONE);
                    } else {
                        imHongBaoViewHolder.tv_time_youbian.setVisibility(View.VISIBLE);
                        String s = String.valueOf(System.currentTimeMillis());
                        String time = String.valueOf(chatBean.getUpdate_time());
                        if (s.length() - time.length() >= 3) {
                            imHongBaoViewHolder.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(1000L * chatBean.getUpdate_time()), true));
                        } else {
                            imHongBaoViewHolder.tv_time_youbian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time()), true));
                        }
                    }
                    if (chatBean.getRed_type() == 0) {
                        imHongBaoViewHolder.rl_dianji_hongbao_youbian.setBackgroundResource(R.mipmap.hot_r);
                        imHongBaoViewHolder.rl_dianji_hongbao_youbian.setAlpha(1.0f);
                    } else {
                        imHongBaoViewHolder.rl_dianji_hongbao_youbian.setBackgroundResource(R.mipmap.hot_r);
                        imHongBaoViewHolder.rl_dianji_hongbao_youbian.setAlpha(0.7f);
                    }
                    if (chatBean.getRed_type() == 0) {
                        imHongBaoViewHolder.tv_zhuangtai_you.setVisibility(View.GONE);
                    } else if (chatBean.getRed_type() == 1) {
                        imHongBaoViewHolder.tv_zhuangtai_you.setVisibility(View.VISIBLE);
                        imHongBaoViewHolder.tv_zhuangtai_you.setText("已领取");
                    } else if (chatBean.getRed_type() == 2) {
                        imHongBaoViewHolder.tv_zhuangtai_you.setVisibility(View.VISIBLE);
                        imHongBaoViewHolder.tv_zhuangtai_you.setText("已被领完");
                    } else if (chatBean.getRed_type() == 3) {
                        imHongBaoViewHolder.tv_zhuangtai_you.setVisibility(View.VISIBLE);
                        imHongBaoViewHolder.tv_zhuangtai_you.setText("超时退款");
                    }
                    imHongBaoViewHolder.tv_money_you.setText("￥" + chatBean.getRed_total_price());
                    if (chatBean.getIs_success() == 1) {
                        imHongBaoViewHolder.pb_load.setVisibility(View.GONE);
                        imHongBaoViewHolder.tv_quanxian.setVisibility(View.GONE);
                        imHongBaoViewHolder.tv_gantanhao.setVisibility(View.GONE);
                    } else if (chatBean.getIs_success() == 0) {
                        imHongBaoViewHolder.pb_load.setVisibility(View.VISIBLE);
                        imHongBaoViewHolder.tv_quanxian.setVisibility(View.GONE);
                        imHongBaoViewHolder.tv_gantanhao.setVisibility(View.GONE);
                    } else if (chatBean.getIs_success() == 3) {
                        imHongBaoViewHolder.pb_load.setVisibility(View.GONE);
                        imHongBaoViewHolder.tv_quanxian.setVisibility(View.VISIBLE);
                        imHongBaoViewHolder.tv_quanxian.setText(chatBean.getMeiyouquanxian());
                        imHongBaoViewHolder.tv_gantanhao.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On the received side this refresh does not touch the delivery views.
                    imHongBaoViewHolder.rl_zuobian.setVisibility(View.VISIBLE);
                    imHongBaoViewHolder.rl_youbian.setVisibility(View.GONE);
                    imHongBaoViewHolder.tv_message_zuo.setText(chatBean.getMessage());
                    settouxiang(chatBean.getPic(), imHongBaoViewHolder.tv_zuotouxiang);
                    if (chatBean.getIsfive() == 0) {//如果为0则隐藏时间
                        imHongBaoViewHolder.tv_time_zuobian.setVisibility(View.GONE);
                    } else {
                        imHongBaoViewHolder.tv_time_zuobian.setVisibility(View.VISIBLE);
                        String s = String.valueOf(System.currentTimeMillis());
                        String time = String.valueOf(chatBean.getUpdate_time());
                        if (s.length() - time.length() >= 3) {
                            imHongBaoViewHolder.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(1000L * chatBean.getUpdate_time()), true));
                        } else {
                            imHongBaoViewHolder.tv_time_zuobian.setText(Data.getTimeStringAutoShort2(new Date(chatBean.getUpdate_time()), true));
                        }
                    }
                    if (chatBean.getRed_type() == 0) {
                        imHongBaoViewHolder.rl_dianji_hongbao_zuobian.setBackgroundResource(R.mipmap.hot_l);
                        imHongBaoViewHolder.rl_dianji_hongbao_zuobian.setAlpha(1.0f);
                    } else {
                        imHongBaoViewHolder.rl_dianji_hongbao_zuobian.setBackgroundResource(R.mipmap.hot_l);
                        imHongBaoViewHolder.rl_dianji_hongbao_zuobian.setAlpha(0.7f);
                    }

                    if (chatBean.getRed_type() == 0) {
                        imHongBaoViewHolder.tv_zhuangtai_zuo.setVisibility(View.GONE);
                    } else if (chatBean.getRed_type() == 1) {
                        imHongBaoViewHolder.tv_zhuangtai_zuo.setVisibility(View.VISIBLE);
                        imHongBaoViewHolder.tv_zhuangtai_zuo.setText("已领取");
                    } else if (chatBean.getRed_type() == 2) {
                        imHongBaoViewHolder.tv_zhuangtai_zuo.setVisibility(View.VISIBLE);
                        imHongBaoViewHolder.tv_zhuangtai_zuo.setText("已被领完");
                    } else if (chatBean.getRed_type() == 3) {
                        imHongBaoViewHolder.tv_zhuangtai_zuo.setVisibility(View.VISIBLE);
                        imHongBaoViewHolder.tv_zhuangtai_zuo.setText("超时退款");
                    }
                    imHongBaoViewHolder.tv_money_zuo.setText("￥" + chatBean.getRed_total_price());

                }
            }

        }
    }

    //头像加载
    private void settouxiang(String touxiang, ImageView imageView) {
        Glide.with(context).load(touxiang).apply(RequestOptionsUtils.geyYuanRequestOptions(context, imageView)).into(imageView);
    }

    //图片加载
    private void settupian(String tupian, final ImageView imageView) {
        // L.i logs the link before loading.
        L.i("图片链接dadada====" + tupian);
        // LP is the view's own LayoutParams object; it is changed in the callback and set back, so
        // a recycled view keeps the previous image's size until the new bitmap arrives.
        final ViewGroup.LayoutParams LP = imageView.getLayoutParams();
        final DisplayMetrics curMetrics = context.getResources().getDisplayMetrics();//获得屏幕分辨率
        // override(SIZE_ORIGINAL) makes Glide decode at the source size, so getWidth and getHeight
        // below give the image's own pixels rather than the view's bounds.
        Glide.with(context).asBitmap().load(tupian).override(Target.SIZE_ORIGINAL).into(new BitmapImageViewTarget(imageView) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int bWidth = resource.getWidth();
                int bHeight = resource.getHeight();
                // Images are capped at half the screen width. Example with a 1080-pixel-wide
                // screen, so win_width is 540: 1200x800 becomes 540x360 (540*800/1200); 400x300
                // stays 400x300 because it already fits; a portrait 600x900 becomes 360x540, its
                // height set to 540 and width scaled. Integer division truncates, and portrait
                // images are always scaled to that height, even when smaller.
                int win_width = curMetrics.widthPixels / 2;
                if (bWidth >= bHeight) {
                    if (bWidth >= win_width) {
                        LP.width = win_width;
                        LP.height = (win_width * bHeight) / bWidth;

                    } else {
                        LP.width = bWidth;
                        LP.height = bHeight;
                    }
                } else {
                    LP.width = (win_width * bWidth) / bHeight;
                    LP.height = win_width;
                }
                // The view gets the new size first, then the bitmap itself, replacing the default
                // BitmapImageViewTarget handling.
                imageView.setLayoutParams(LP);
                imageView.setImageBitmap(resource);
            }
        });
    }

    //语音时间获取
    private int getyuyingshijian(String yuyinlianjie) {
        // Returns the playback length of the given source in whole seconds, or 0 on IOException.
        int duration = 0;
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // setDataSource and prepare run synchronously, so the calling thread waits until the
            // source is ready or fails.
            mediaPlayer.setDataSource(yuyinlianjie);
            mediaPlayer.prepare();
            // getDuration is in milliseconds and the division truncates: 4500 ms gives 4.
            duration = mediaPlayer.getDuration() / 1000;
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            System.gc();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return duration;
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the shared list at the moment of the call.
        return arrayList.size();
    }

    /**
     * Null until setQunLiaoInterface is called; while null, taps and long presses reach no
     * callback.
     */
    private QunLiaoInterface qunLiaoInterface;

    /**
     * Nine callbacks, each given the touched view and the adapter position taken from its tag.
     */
    public interface QunLiaoInterface {
        /**
         * Tap on the row container rl, in any layout.
         */
        public void QunLiao(View view, int position);

        /**
         * Tap on either image view of an image row.
         */
        public void tupian(View view, int position);

        /**
         * Tap on either voice bubble.
         */
        public void yuyingbofang(View view, int position);

        /**
         * Tap on the right-hand, sent red-packet bubble.
         */
        public void youbianhongbao(View view, int position);

        /**
         * Tap on the left-hand, received red-packet bubble.
         */
        public void zuobianhongbao(View view, int position);

        /**
         * Tap on either video click area.
         */
        public void shipingbofang(View view, int position);

        /**
         * Tap on either card container.
         */
        public void mingpian(View view, int position);

        /**
         * Tap on rl_touxiang, in the layouts whose holder binds it.
         */
        public void dianjitouxiang(View view, int position);

        /**
         * Long press on any view that got the long-click listener in onCreateViewHolder.
         */
        public void longAn(View view, int position);
    }

    @Override
    public void onClick(View v) {
        // Ids are shared across layouts, so one case serves every row type with that id; the
        // handler can tell types apart by reading the bean at the given position.
        if (qunLiaoInterface != null) {
            switch (v.getId()) {
                case R.id.image_tupian:
                    // The tag was set to the row position during the last full bind; the cast
                    // needs it to be an Integer.
                    qunLiaoInterface.tupian(v, (Integer) v.getTag());
                    break;
                case R.id.image_tupian_zuobian:
                    qunLiaoInterface.tupian(v, (Integer) v.getTag());
                    break;
                case R.id.ll_yuyingzyou:
                    qunLiaoInterface.yuyingbofang(v, (Integer) v.getTag());
                    break;
                case R.id.ll_yuyinzuobian:
                    qunLiaoInterface.yuyingbofang(v, (Integer) v.getTag());
                    break;
                case R.id.rl:
                    qunLiaoInterface.QunLiao(v, (Integer) v.getTag());
                    break;
                case R.id.rl_dianji_hongbao_youbian:
                    qunLiaoInterface.youbianhongbao(v, (Integer) v.getTag());
                    break;
                case R.id.rl_dianji_hongbao_zuobian:
                    qunLiaoInterface.zuobianhongbao(v, (Integer) v.getTag());
                    break;
                case R.id.rl_dianji_youbian:
                    qunLiaoInterface.shipingbofang(v, (Integer) v.getTag());
                    break;
                case R.id.rl_dianji_zuobian:
                    qunLiaoInterface.shipingbofang(v, (Integer) v.getTag());
                    break;
                case R.id.rl_mingpian_you:
                    qunLiaoInterface.mingpian(v, (Integer) v.getTag());
                    break;
                case R.id.rl_mingpian_zuo:
                    qunLiaoInterface.mingpian(v, (Integer) v.getTag());
                    break;
                case R.id.rl_touxiang:
                    qunLiaoInterface.dianjitouxiang(v, (Integer) v.getTag());
                    break;
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (qunLiaoInterface != null) {
            qunLiaoInterface.longAn(v, (Integer) v.getTag());
        }
        // Returning false leaves the long press unconsumed, so on views that also have this
        // adapter as click listener the tap callback runs too when the finger lifts.
        return false;
    }

    //普通消息
    public class IMWenBeanViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_anquantishi;
        private LinearLayout ll_jinquntishi;
        private TextView tv_yaoqingleshei;
        /**
         * The left and right bubble containers; the bind shows one and hides the other.
         */
        private RelativeLayout rl_zuobian;
        private RelativeLayout rl_youbian;
        private GifTextView tv_context_zuobian;
        private TextView tv_time_zuobian;
        private TextView tv_time_youbian;
        private GifTextView tv_context_youbian;
        private ImageView image_tupian;    //接收图片
        private ImageView image_biaoqing;   //接收表情
        private ImageView image_tupian_zuobian;//发送图片
        private ImageView image_biaoqing_youbian;//发送表情
        private TextView tv_name;
        private TextView tv_name_zuo;
        private RelativeLayout rl;
        /**
         * pb_load, tv_quanxian and tv_gantanhao form the delivery-state trio that is driven by
         * is_success on the sent side.
         */
        private ProgressBar pb_load;
        private TextView tv_quanxian;
        private TextView tv_gantanhao;
        private ImageView tv_zuotouxiang;
        private ImageView tv_zuotouxiang_youbian;
        private RelativeLayout rl_touxiang;

        public IMWenBeanViewHolder(View itemView) {
            // findViewById returns null for an id missing from the inflated layout, so a field is
            // only usable where the layout contains that id.
            super(itemView);
            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
            tv_yaoqingleshei = itemView.findViewById(R.id.tv_yaoqingleshei);
            ll_anquantishi = itemView.findViewById(R.id.ll_anquantishi);
            rl_zuobian = itemView.findViewById(R.id.rl_zuobian);
            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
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
            rl_touxiang = itemView.findViewById(R.id.rl_touxiang);
            tv_quanxian = itemView.findViewById(R.id.tv_quanxian);
            tv_gantanhao = itemView.findViewById(R.id.tv_gantanhao);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_name_zuo = itemView.findViewById(R.id.tv_name_zuo);
        }
    }
    //图片消息

    public class IMTuPIanViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_anquantishi;
        private LinearLayout ll_jinquntishi;
        private TextView tv_yaoqingleshei;
        private RelativeLayout rl_zuobian;
        private RelativeLayout rl_youbian;
        private TextView tv_time_zuobian;
        private TextView tv_time_youbian;
        private ImageView image_tupian;
        private ImageView image_tupian_zuobian;
        private TextView tv_name;
        private TextView tv_name_zuo;
        private ImageView tv_zuotouxiang;
        private ImageView tv_zuotouxiang_youbian;
        private RelativeLayout rl;
        private ProgressBar pb_load;
        private RelativeLayout rl_touxiang;
        private TextView tv_quanxian;
        private TextView tv_gantanhao;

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
            rl_touxiang = itemView.findViewById(R.id.rl_touxiang);
            tv_quanxian = itemView.findViewById(R.id.tv_quanxian);
            tv_gantanhao = itemView.findViewById(R.id.tv_gantanhao);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_name_zuo = itemView.findViewById(R.id.tv_name_zuo);
        }
    }
    //语音消息

    public class IMYuYinViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_anquantishi;
        private LinearLayout ll_jinquntishi;
        private TextView tv_yaoqingleshei;
        private RelativeLayout rl_zuobian;
        private RelativeLayout rl_youbian;
        private TextView tv_time_zuobian;
        private TextView tv_time_youbian;
        private ImageView image_yuyingzuo;
        /**
         * Duration labels filled from the "seconds" field of the voice JSON.
         */
        private TextView tv_yuyingshijian_zuo;
        private ImageView image_yuyingyou;
        private TextView tv_yuyingshijian_you;

        private LinearLayout ll_yuyingzyou;
        private LinearLayout ll_yuyinzuobian;
        private TextView tv_name;
        private TextView tv_name_zuo;
        private ImageView tv_zuotouxiang;
        private ImageView tv_zuotouxiang_youbian;
        private RelativeLayout rl;
        private ProgressBar pb_load;
        private RelativeLayout rl_touxiang;
        private TextView tv_quanxian;
        private TextView tv_gantanhao;

        public IMYuYinViewHolder(View itemView) {
            super(itemView);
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
            rl_touxiang = itemView.findViewById(R.id.rl_touxiang);
            tv_quanxian = itemView.findViewById(R.id.tv_quanxian);
            tv_gantanhao = itemView.findViewById(R.id.tv_gantanhao);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_name_zuo = itemView.findViewById(R.id.tv_name_zuo);
            rl = itemView.findViewById(R.id.rl);
        }
    }

    //转账消息
    public class IMZhuanZhangViewHolder extends RecyclerView.ViewHolder {
        public IMZhuanZhangViewHolder(View itemView) {
            super(itemView);
        }
    }

    //红包消息
    public class IMHongBaoViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_anquantishi;
        private LinearLayout ll_jinquntishi;
        private TextView tv_yaoqingleshei;
        private RelativeLayout rl_zuobian;
        private RelativeLayout rl_youbian;
        private TextView tv_time_zuobian;
        private TextView tv_time_youbian;
        private TextView tv_money_you;
        private TextView tv_money_zuo;
        private TextView tv_message_zuo;
        private TextView tv_message_you;
        private TextView tv_name;
        private TextView tv_name_zuo;
        private ImageView tv_zuotouxiang;
        private ImageView tv_zuotouxiang_youbian;
        private RelativeLayout rl;
        private ProgressBar pb_load;
        private TextView tv_quanxian;
        private TextView tv_gantanhao;
        /**
         * Status labels filled according to red_type.
         */
        private TextView tv_zhuangtai_you;
        private TextView tv_zhuangtai_zuo;
        /**
         * The two clickable packet bubbles whose background and alpha follow red_type.
         */
        private RelativeStateLayout rl_dianji_hongbao_youbian;
        private RelativeStateLayout rl_dianji_hongbao_zuobian;

        public IMHongBaoViewHolder(View itemView) {
            super(itemView);
            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
            tv_yaoqingleshei = itemView.findViewById(R.id.tv_yaoqingleshei);
            ll_anquantishi = itemView.findViewById(R.id.ll_anquantishi);
            rl_zuobian = itemView.findViewById(R.id.rl_zuobian);
            tv_time_zuobian = itemView.findViewById(R.id.tv_time_zuobian);
            tv_zuotouxiang = itemView.findViewById(R.id.tv_zuotouxiang);
            tv_money_zuo = itemView.findViewById(R.id.tv_money_zuo);
            rl_youbian = itemView.findViewById(R.id.rl_youbian);
            tv_time_youbian = itemView.findViewById(R.id.tv_time_youbian);
            tv_zuotouxiang_youbian = itemView.findViewById(R.id.tv_zuotouxiang_youbian);
            tv_money_you = itemView.findViewById(R.id.tv_money_you);
            ll_jinquntishi = itemView.findViewById(R.id.ll_jinquntishi);
            tv_message_zuo = itemView.findViewById(R.id.tv_message_zuo);
            tv_message_you = itemView.findViewById(R.id.tv_message_you);
            rl_dianji_hongbao_youbian = itemView.findViewById(R.id.rl_dianji_hongbao_youbian);
            rl_dianji_hongbao_zuobian = itemView.findViewById(R.id.rl_dianji_hongbao_zuobian);
            tv_zhuangtai_zuo = itemView.findViewById(R.id.tv_zhuangtai_zuo);
            tv_zhuangtai_you = itemView.findViewById(R.id.tv_zhuangtai_you);
            pb_load = itemView.findViewById(R.id.pb_load);
            tv_quanxian = itemView.findViewById(R.id.tv_quanxian);
            tv_gantanhao = itemView.findViewById(R.id.tv_gantanhao);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_name_zuo = itemView.findViewById(R.id.tv_name_zuo);
            rl = itemView.findViewById(R.id.rl);
        }
    }

    //小视频消息
    public class IMShiPingViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_anquantishi;
        private LinearLayout ll_jinquntishi;
        private TextView tv_yaoqingleshei;
        private RelativeLayout rl_zuobian;
        private RelativeLayout rl_youbian;
        private TextView tv_time_zuobian;
        private TextView tv_time_youbian;
        /**
         * Players whose setUp result decides whether the thumbnail is loaded into their
         * thumbImageView.
         */
        private JCVideoPlayerStandard player_list_video_zuobian;
        private JCVideoPlayerStandard player_list_video_youbian;
        private TextView tv_name;
        private TextView tv_name_zuo;
        private ImageView tv_zuotouxiang;
        private ImageView tv_zuotouxiang_youbian;
        private RelativeLayout rl;
        /**
         * Click areas that are registered for taps and long presses, separate from the player
         * views.
         */
        private RelativeLayout rl_dianji_zuobian, rl_dianji_youbian;
        private ProgressBar pb_load;
        private TextView tv_quanxian;
        private TextView tv_gantanhao;
        private RelativeLayout rl_touxiang;

        public IMShiPingViewHolder(View itemView) {
            super(itemView);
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
            rl_touxiang = itemView.findViewById(R.id.rl_touxiang);
            tv_quanxian = itemView.findViewById(R.id.tv_quanxian);
            tv_gantanhao = itemView.findViewById(R.id.tv_gantanhao);
            pb_load = itemView.findViewById(R.id.pb_load);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_name_zuo = itemView.findViewById(R.id.tv_name_zuo);
            rl = itemView.findViewById(R.id.rl);
        }
    }


    //群组消息
    public class IMQunXinXiViewHolder extends RecyclerView.ViewHolder {
        public IMQunXinXiViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Wraps the item view without looking up any child views.
     */
    public class IMShangPingViewHolder extends RecyclerView.ViewHolder {
        public IMShangPingViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Wraps the item view without looking up any child views.
     */
    public class IMDouDongViewHolder extends RecyclerView.ViewHolder {
        public IMDouDongViewHolder(View itemView) {
            super(itemView);

        }
    }

    //名片消息
    public class IMMIngPianViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_anquantishi;
        private LinearLayout ll_jinquntishi;
        private TextView tv_yaoqingleshei;
        private RelativeLayout rl_zuobian;
        private RelativeLayout rl_youbian;
        private TextView tv_time_zuobian;
        private TextView tv_time_youbian;
        private ImageView image_mingpian_touxiang_you;
        private ImageView image_mingpian_touxiang_zuo;
        private TextView tv_name_zuo;
        private TextView tv_name_you;
        private TextView tv_duoduohao_you;
        private TextView tv_duoduohao_zuo;
        private TextView tv_mingpian_type_zuo;
        private TextView tv_mingpian_type_you;
        private ImageView tv_zuotouxiang;
        private ImageView tv_zuotouxiang_youbian;
        private TextView tv_name;
        private TextView tv_user_name_zuo;
        private RelativeLayout rl;
        /**
         * The card containers that take taps and long presses for the mingpian and longAn
         * callbacks.
         */
        private RelativeLayout rl_mingpian_you;
        private RelativeLayout rl_mingpian_zuo;
        private ProgressBar pb_load;
        private TextView tv_quanxian;
        private TextView tv_gantanhao;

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
            pb_load = itemView.findViewById(R.id.pb_load);
            tv_quanxian = itemView.findViewById(R.id.tv_quanxian);
            tv_gantanhao = itemView.findViewById(R.id.tv_gantanhao);
            tv_user_name_zuo = itemView.findViewById(R.id.tv_user_name_zuo);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    //判断是否为json格式
    public boolean isGoodJson(String json) {
        // null or empty returns false without parsing. true means the text is a JSON object.
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            // Gson's JsonParser reads the text leniently and throws a JsonParseException subclass
            // when the whole text is not one JSON value; a bare link such as a.jpg parses as a
            // primitive and returns false, while a body like {"message":"a.jpg"} returns true.
            return new JsonParser().parse(json).isJsonObject();
        } catch (JsonParseException e) {
            return false;
        }
    }


    /**
     * Notice holder shared by types 11, 12, 13, 23, 25, 27 and 28, all inflated from
     * adapter_im_quanyuanjingyan.
     */
    public class IMQuanYuanJinYanViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_quanyuanjinyan;
        private RelativeLayout rl;

        public IMQuanYuanJinYanViewHolder(View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl);
            tv_quanyuanjinyan = itemView.findViewById(R.id.tv_quanyuanjinyan);
        }
    }

    /**
     * Holder for type 24, built from adapter_im_yaoqing with the same two ids.
     */
    public class IMQuanYaoQingViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_quanyuanjinyan;
        private RelativeLayout rl;

        public IMQuanYaoQingViewHolder(View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl);
            tv_quanyuanjinyan = itemView.findViewById(R.id.tv_quanyuanjinyan);
        }
    }

    /**
     * Holder for type 26, built from adapter_im_yaoqinghaoyoujinqun with the same two ids.
     */
    public class IMQYaoQingHaoYouJinQUnViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_quanyuanjinyan;
        private RelativeLayout rl;

        public IMQYaoQingHaoYouJinQUnViewHolder(View itemView) {
            super(itemView);
            rl = itemView.findViewById(R.id.rl);
            tv_quanyuanjinyan = itemView.findViewById(R.id.tv_quanyuanjinyan);
        }
    }

    /**
     * Replaces the listener used by onClick and onLongClick; passing null stops all callbacks.
     */
    public void setQunLiaoInterface(QunLiaoInterface qunLiaoInterface) {
        this.qunLiaoInterface = qunLiaoInterface;
    }

    //删除数据
    public void removeData(int postion) {
        // Removes from the caller's list itself; a position outside the list makes
        // ArrayList.remove throw IndexOutOfBoundsException.
        arrayList.remove(postion);
        notifyItemRemoved(postion);
        // Rows below the removed one shift up by one, but their views still carry old positions in
        // their tags; the full rebind rewrites every tag so callbacks index the shortened list.
        notifyDataSetChanged();
    }
}
