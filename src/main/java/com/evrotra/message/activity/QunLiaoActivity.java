/*
 * Runs one group chat screen: it shows stored history, refreshes the group's details, and sends
 * and receives group messages of several kinds. Each send starts from a click, an adapter callback
 * or an EventBus event that stores its payload in a field and calls yanzhengshifoukeyifaxiaoxi
 * with a type tag. The presenter's verify_chat answer comes back as verify_chatSuccess or
 * verify_chatFail with the same tag. Success writes the row through
 * AppContent.cardServicel.fasongchauru, sends a pipe-joined payload through WebSocketManager and
 * appends a QunLiaoBean to arrayList, the list the adapter draws from. Pictures, voice and video
 * are uploaded first and finish in uploadSuccess. groupBean stays null until
 * GroupInformationSuccess runs, and most handlers read it.
 */
package com.evrotra.message.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ehking.sdk.wepay.interfaces.WalletPay;
import com.ehking.sdk.wepay.net.bean.AuthType;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evrotra.AppContent;
import com.evrotra.R;
import com.evrotra.base.ClipImageActivity;
import com.evrotra.base.ResJson;
import com.evrotra.base.RxAppActivity;
import com.evrotra.callback.QunLiaoCallBack;
import com.evrotra.carme.CameraActivity;
import com.evrotra.carme.CameraBean;
import com.evrotra.floatingview.CFloatingManager;
import com.evrotra.floatingview.CFloatingView;
import com.evrotra.message.adapter.QunLiaoAdapter;
import com.evrotra.message.bean.FaHongBaoBean;
import com.evrotra.message.bean.GroupBean;
import com.evrotra.message.bean.QiongKOngLiaoTianJiLuBean;
import com.evrotra.message.bean.QunGongGaoBean;
import com.evrotra.message.bean.QunLiaoBean;
import com.evrotra.message.bean.QunLiaoChaZhaoLiaoTianJiLuBean;
import com.evrotra.message.bean.QunLiaoFaSongZhiHouZijiHuidiao;
import com.evrotra.message.bean.QunLiaoHongBaoZhuangTaiBean;
import com.evrotra.message.bean.QunLiaoQiangHongBaoChengGongBean;
import com.evrotra.message.bean.QunLiaoZhuanFaHuiDiao;
import com.evrotra.message.bean.QunRedEnvelopeBean;
import com.evrotra.message.bean.QunZiLiaoBean;
import com.evrotra.message.bean.ShouCangQunLiaoBean;
import com.evrotra.message.bean.TuiQunBean;
import com.evrotra.message.bean.VerifFriendBean;
import com.evrotra.message.bean.YaoQingHaoYouJInQunChengGongBean;
import com.evrotra.message.bean.YuYingBean;
import com.evrotra.message.fragment.ChatEmotionFragment;
import com.evrotra.message.fragment.ChatFunctionFragment;
import com.evrotra.message.fragment.YuYinFragment;
import com.evrotra.message.popupwindow.ImItemPopupWindow;
import com.evrotra.message.shiping.ShiPInBoFangActivity;
import com.evrotra.message.utils.LiaoTianTimeJiSuan;
import com.evrotra.net.L;
import com.evrotra.net.MapProcessingUtils;
import com.evrotra.personalcenter.activity.ShiMingRenZhengActivity;
import com.evrotra.personalcenter.activity.WalletOpeningShuoMingActivity;
import com.evrotra.prsenter.QunLiaoPrsenter;
import com.evrotra.utils.ActivityUtils;
import com.evrotra.utils.DateTimeUtil;
import com.evrotra.utils.FileUtil;
import com.evrotra.utils.GlobalOnItemClickManagerUtils;
import com.evrotra.utils.HuoQuDiZhi;
import com.evrotra.utils.KeyboardUtil;
import com.evrotra.utils.MarqueeTextView;
import com.evrotra.utils.MediaManager;
import com.evrotra.utils.RecycleViewDivider;
import com.evrotra.utils.RequestOptionsUtils;
import com.evrotra.utils.WebSocketManager;
import com.evrotra.utils.WrapContentLinearLayoutManagerS;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Takes three roles at once: presenter callback (QunLiaoCallBack), row tap receiver for
 * QunLiaoAdapter, and soft keyboard listener. The presenter's results and the EventBus
 * subscriptions below all run against the same arrayList and groupBean, so they must keep the list
 * and the adapter notifications in step.
 */
public class QunLiaoActivity extends RxAppActivity<QunLiaoCallBack, QunLiaoPrsenter> implements QunLiaoCallBack,
        QunLiaoAdapter.QunLiaoInterface,KeyboardUtil.OnSoftKeyboardChangeListener{


    /**
     * The bound views below are filled by ButterKnife.bind in onCreate and must not be touched
     * before that call.
     */
    @BindView(R.id.image_fanhui)
    RelativeLayout imageFanhui;
    @BindView(R.id.imagejiahao)
    ImageView imagejiahao;
    @BindView(R.id.id_content)
    FrameLayout idContent;
    @BindView(R.id.biaoqing)
    ImageView biaoqing;
    @BindView(R.id.image_gengduo)
    ImageView imageGengduo;
    @BindView(R.id.imageyuying)
    RelativeLayout imageyuying;
    @BindView(R.id.image_biaoqing)
    LinearLayout imageBiaoqing;
    @BindView(R.id.et_Context)
    EditText etContext;
    @BindView(R.id.tv_fasong)
    TextView tvFasong;
    @BindView(R.id.ll_guanbigonggao)
    RelativeLayout llGuanbigonggao;
    @BindView(R.id.tv_gonggao)
    MarqueeTextView tvGonggao;
    @BindView(R.id.ll_gonggao)
    LinearLayout llGonggao;
    @BindView(R.id.tv_queding)
    RelativeLayout tvQueding;
    @BindView(R.id.smartfreshlayout)
    SmartRefreshLayout smartfreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.image_xuanzetupian)
    LinearLayout imageXuanzetupian;
    @BindView(R.id.image_xiangji)
    LinearLayout imageXiangji;
    @BindView(R.id.image_hongbao)
    LinearLayout imageHongbao;
    @BindView(R.id.tv_Context)
    TextView tvContext;
    @BindView(R.id.ll_Zhezhao)
    LinearLayout llZhezhao;
    @BindView(R.id.ll_gongnenngkuan)
    LinearLayout llGongnenngkuan;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_kongbao)
    RelativeLayout rlKongbao;
    @BindView(R.id.lay_edit)
    FrameLayout layEdit;
    @BindView(R.id.tv_Xinxiaoxishuliang)
    TextView tvXinxiaoxishuliang;
    @BindView(R.id.image_xiala)
    LinearLayout imageXiala;
    /**
     * Icon that switches between two mipmaps as yuyinytpe changes: qiehuanyuying in text mode and
     * liaotianjianpan while the voice panel is open.
     */
    @BindView(R.id.imageView3)
    ImageView imageYuying;
    @BindView(R.id.rl_title)
    RelativeLayout rltitle;

    /**
     * Built in intView over arrayList, so every change to arrayList has to be followed by a
     * matching notify call on this adapter.
     */
    private QunLiaoAdapter adapter;
    /**
     * Rows shown in the chat, oldest first. Rows are appended at the end, changed in place and
     * removed by index; positions from adapter callbacks are indexes into this list.
     */
    private ArrayList<QunLiaoBean> arrayList;
    private WrapContentLinearLayoutManagerS wrapContentLinearLayoutManagerS;
    /**
     * Group id read from the "touid" extra. It is sent as "gid" in outgoing payloads, as "fuid" in
     * permission checks and as "id" in group info requests, and incoming map events for any other
     * "gid" are dropped.
     */
    private int touid;
    /**
     * Id returned by the last fasongchauru call for a locally stored row. It is also sent as
     * "msgid" and set as the row's chat id, which lets the QunLiaoFaSongZhiHouZijiHuidiao event
     * match the server echo to that row.
     */
    private long chat_id;
    /**
     * Conversation kind from the "ctype" extra. It is used for history queries and passed on to
     * QunZiLiaoActivity, while outgoing payloads write a fixed "1" instead.
     */
    private String ctype;
    /**
     * History page passed to getChatData. Here it starts at 0 and is only set again, to 0, when a
     * recall event reloads the whole list.
     */
    private int page = 0;

    private ChatFunctionFragment chatFunctionFragment;
    private ChatEmotionFragment chatEmotionFragment;
    private FragmentManager fragmentManager;
    //相册
    private static final int REQUEST_PICK = 101;
    //拍照
    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_CROP_PHOTO = 102;
    /**
     * Text length seen by the "@" watcher on its previous call. An "@" counts only when the length
     * grew, so deleting back onto an "@" does not reopen the member picker: "ab" to "ab@" (2 then
     * 3) opens it, "ab@c" to "ab@" (4 then 3) does not.
     */
    private int isshifoushanchu = 0;
    private String neirong = "";
    /**
     * Toggle for the image_xiala button: 0 when the function panel is closed, 1 after that button
     * opened it. The arrow image is rotated 180 degrees while it is 1.
     */
    private int xialatype = 0;
    /**
     * Last financered result. The wallet is evoked with its merchant id, wallet id and token.
     */
    private FaHongBaoBean faHongBaoBean;
    private WalletPay walletPay;
    private File tempFile;
    /**
     * Media waiting to be sent: a camera capture from its event, or a compressed picture from
     * yansuotupian or paizhaozhihou. The "pic" and "video" paths and uploadSuccess read its file,
     * so it must be set before those tags are verified.
     */
    private CameraBean cameraBean;
    /**
     * Card picked through its EventBus event. It is read by the "6" branch of verify_chatSuccess.
     */
    private QunLiaoXuanZheMingPianbean qunLiaoXuanZheMingPianbean;
    /**
     * Favourite chosen for resending. It is kept only for favourite types 2 and 3, and while set
     * it replaces the edit box text (tag "chat") or the camera file (tag "pic"). It is cleared
     * after a successful send.
     */
    private ShouCangQunLiaoBean shouCangDanLiaoBean;
    /**
     * Red packet that was just created, set by its event and read by the "3" branch of
     * verify_chatSuccess.
     */
    private QunRedEnvelopeBean qunRedEnvelopeBean;
    /**
     * Last recorded voice clip. Its local path and seconds are stored with the row, and its file
     * is what gets uploaded.
     */
    private YuYingBean yuYingBean;
    /**
     * Input mode: 0 for text and keyboard, 1 for the voice panel. Almost every other interaction
     * resets it to 0 and restores the voice icon.
     */
    private int yuyinytpe = 0;
    //动画布局设置
    private CFloatingManager.FloatingImp floatingImp;
    /**
     * Red packet id of the packet last opened or grabbed. The "13" branch uses it to find who sent
     * that packet.
     */
    private String red_id;

    /**
     * Voice recording panel, the third fragment that showFragment switches between.
     */
    private YuYinFragment yuYinFragment;

    /**
     * Builds the floating bubble only once. Later calls are no-ops until the handler sets
     * floatingImp back to null.
     */
    private void setfloatingImp() {

        if (floatingImp == null) {

            floatingImp = CFloatingManager.build()
                    .setLayout(R.layout.en_floating_view)
                    .setImageviewbeijing(new CFloatingView.IFloatingImageViews() {
                        @Override
                        public void imageViews(CFloatingView iv_gif) {
                        }
                    })
                    .setListener(new CFloatingView.MagnetViewListener() {
                        @Override
                        public void onRemove(CFloatingView magnetView) {
                        }

                        @Override
                        public void onClick(CFloatingView magnetView) {
                            // A tap does nothing when the group has no reward. Otherwise it sends
                            // a verify_chats check of type "2" against the group id.
                            if (groupBean.getReward() != null) {
                                Map<String, String> map = new TreeMap<>();
                                map.put("type", "2");
                                map.put("uid", AppContent.userBean.getUid());
                                map.put("fuid", "" + groupBean.getGroup().getId());
                                map.put("token", AppContent.userBean.getToken());
                                presenter.verify_chats(MapProcessingUtils.getInstance().getMap(map));
                            }

                        }

                        @Override
                        public void onEndAppear(CFloatingView magnetView) {

                        }

                        @Override
                        public void onEndHide(CFloatingView magnetView) {

                        }
                    })
                    .setIsMovable(true)
                    .setIsHideEdge(true)
                    .create();

        }
    }

    /**
     * Layout the base activity inflates for this screen.
     */
    @Override
    protected int getResLayout() {
        return R.layout.activity_qunliao;
    }

    @Override
    public void doNext(long mRequestCallbackCode) {

    }

    /**
     * Reloads group details on every return to the screen, with type 1 so that the success
     * callback does not open the group info page. The reply refreshes the reward bubble, the
     * notice bar, the member count and the mute state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("id", "" + touid);
        map.put("token", AppContent.userBean.getToken());
        presenter.GroupInformation(MapProcessingUtils.getInstance().getMap(map), 1);
    }

    /**
     * Binds the views. Any field code that uses views has to run after this.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Dispatches clicks on the bound views. Almost every branch first puts the input back into
     * text mode (yuyinytpe 0 and the voice icon) so the voice panel state matches what is on
     * screen.
     */
    @OnClick({R.id.image_fanhui, R.id.image_xuanzetupian, R.id.image_xiangji, R.id.image_hongbao, R.id.tv_fasong, R.id.imagejiahao, R.id.imageyuying, R.id.image_biaoqing, R.id.ll_guanbigonggao, R.id.tv_gonggao, R.id.rl_kongbao, R.id.tv_queding, R.id.imageView3, R.id.image_xiala})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            // A tap on the empty chat area closes the keyboard and the bottom panel.
            case R.id.rl_kongbao:
                yuyinytpe = 0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                hideKeyboard(etContext);
                idContent.setVisibility(View.GONE);
                break;

            // Opens the emotion panel, fragment 1, in place of the keyboard.
            case R.id.image_biaoqing:
                yuyinytpe = 0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                showFragment(1);
                hideKeyboard(etContext);
                //表情
                break;
            // The plus button always opens the function panel. The dropdown button toggles it with
            // xialatype: first tap opens it and turns the arrow, second tap hides the panel and
            // turns the arrow back.
            case R.id.image_xiala:
            case R.id.imagejiahao:
                yuyinytpe = 0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                if (view.getId() == R.id.imagejiahao) {
                    showFragment(2);
                    hideKeyboard(etContext);
                } else {
                    if (xialatype == 0) {
                        imageGengduo.setRotation(180);
                        xialatype = 1;
                        showFragment(2);
                        hideKeyboard(etContext);
                    } else {
                        imageGengduo.setRotation(360);
                        xialatype = 0;
                        hideKeyboard(etContext);
                        idContent.setVisibility(View.GONE);
                    }
                }


                //更多 +

                break;
            // Picks an image from the gallery. The choice comes back through onActivityResult.
            case R.id.image_xuanzetupian:
                yuyinytpe = 0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                //选择图片
                opentuku();
                break;
            // Opens the camera screen after the permission check.
            case R.id.image_xiangji:
                yuyinytpe = 0;
                yuyinytpe = 0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                //相机
                dakaixiangji();
                break;
            // Red packet entry is gated on the cached profile. With a wallet (is_pay_wallet not 0)
            // and an identity number it opens FaHongBaoActivity with the group id and member
            // count. Without an identity number it opens the real-name page, and without a wallet
            // the wallet opening page. A null profile only shows a toast.
            case R.id.image_hongbao:
                yuyinytpe = 0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                //红包
                if (AppContent.userInfoBean != null) {
                    if (AppContent.userInfoBean.getIs_pay_wallet() != 0) {
                        if (!TextUtils.isEmpty(AppContent.userInfoBean.getIdentifyNum())) {
                            intent = new Intent(context, FaHongBaoActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("target_id", groupBean.getGroup().getId());
                            intent.putExtra("renshu", groupBean.getList().size());
                        } else {
                            intent = new Intent(this, ShiMingRenZhengActivity.class);
                        }
                    } else {
                        intent = new Intent(this, WalletOpeningShuoMingActivity.class);
                        intent.putExtra("type", 1);
                    }
                } else {
                    showToast("网络异常请稍后再试");
                }
                if (null != intent) {
                    startActivity(intent);
                }
                break;
            // Entering voice mode needs CAMERA and RECORD_AUDIO. Once they are granted it shows
            // fragment 3 and hides the keyboard. A second tap while in voice mode goes back to the
            // keyboard and hides the panel.
            case R.id.imageyuying:
                if (yuyinytpe == 0) {
                    PermissionsUtil.requestPermission(this, new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permission) {
                            yuyinytpe = 1;
                            imageYuying.setImageResource(R.mipmap.liaotianjianpan);
                            showFragment(3);
                            hideKeyboard(etContext);
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permission) {
                            Toast.makeText(QunLiaoActivity.this, "拒绝权限将无法打开语音功能", Toast.LENGTH_LONG).show();
                        }
                    }, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, false, null);
                } else {
                    yuyinytpe = 0;
                    imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                    showKeyboard();
                    idContent.setVisibility(View.GONE);
                }
                //语音
                break;
            case R.id.image_fanhui:
                finish();
                break;
            // Sends the typed text. A null groupBean or trimmed empty text stops it with a toast.
            // When the group has is_nraq set to 1, text holding a phone-like number or a link is
            // refused before any server check. Otherwise the "chat" tag goes through
            // yanzhengshifoukeyifaxiaoxi, and the text is read again in verify_chatSuccess.
            case R.id.tv_fasong:
                if (groupBean == null) {
                    showToast("网络异常");
                    return;
                }
                String trim = etContext.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    if (groupBean.getGroup().getIs_nraq() == 1) {
                        list = new ArrayList<>();
                        list = getNumber2(trim);
                        // Pattern.matches needs the whole item to match, so only 11-digit runs
                        // starting with 1 are refused. "13812345678" is refused, while
                        // "010-12345678", which getNumber2 also finds, passes because of its
                        // hyphen.
                        String regex = "(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}";
                        Pattern ptn = Pattern.compile(regex);
                        boolean isso = false;
                        for (int i = 0; i < list.size(); i++) {
                            if (Pattern.matches(regex, list.get(i))) {
                                isso = true;
                            }
                        }
                        if (isso) {
                            showToast("群主已开启风控拦截不能发送电话号码");
                            return;
                        }
                        // Any non-empty entry counts as a link. Slots after the last match hold
                        // null, which TextUtils.isEmpty treats as empty.
                        String[] LinkStr = linkString(etContext.getText().toString().trim());
                        boolean urlso = false;
                        for (int i = 0; i < LinkStr.length; i++) {
                            if (!TextUtils.isEmpty(LinkStr[i])) {
                                urlso = true;
                            }
                        }
                        if (urlso) {
                            showToast("群主已开启风控拦截不能发送网址");
                            return;
                        }
                        yanzhengshifoukeyifaxiaoxi("chat");
                    } else {
                        yanzhengshifoukeyifaxiaoxi("chat");
                    }

                } else {
                    showToast("请输入要发送的内容");
                }
                yuyinytpe = 0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                break;


            // A member whose user_type is "3" gets the publish page and everyone else the
            // read-only page. Both receive groupBean as an extra.
            case R.id.tv_gonggao:
                yuyinytpe = 0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                Intent intent1;
                if (groupBean == null) {
                    return;
                }
                if (groupBean.getUser().getUser_type().equals("3")) {
                    intent1 = new Intent(this, FaBuQunGongGaoActivity.class);

                } else {
                    intent1 = new Intent(this, ChaKanQunGongGaoActivity.class);
                }
                intent1.putExtra("groupBean", groupBean);
                startActivity(intent1);
                hideKeyboard(etContext);
                break;
            // Opens the group info page with the same id and ctype this screen was started with.
            case R.id.tv_queding:
                yuyinytpe = 0;
                imageYuying.setImageResource(R.mipmap.qiehuanyuying);
                //群内资料
                Intent intent2 = new Intent(this, QunZiLiaoActivity.class);
                intent2.putExtra("id", touid);
                intent2.putExtra("ctype", ctype);
                startActivity(intent2);
                break;
            // Closing the notice writes true under the group id in the "QUNGONGGAO" preferences.
            // GroupInformationSuccess reads that key (default true, meaning hidden), and a
            // QunGongGaoBean event writes false to show it again.
            case R.id.ll_guanbigonggao:
                //关闭公告
                editor.putBoolean(groupBean.getGroup().getId() + "", true);
                editor.commit();
                llGonggao.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Collects each link-like match in order into an array sized str.length() / 5, so a
     * 20-character text gives 5 slots. Slots after the last match stay null.
     */
    public String[] linkString(String str) {
        String LinkRegex = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";
        Pattern pattern = Pattern.compile(LinkRegex);
        Matcher matcher = pattern.matcher(str);

        String[] LinkStr = new String[str.length() / 5];
        int i = 0;
        while (matcher.find()) {
            LinkStr[i] = matcher.group();
            i++;
        }
        return LinkStr;
    }

    /**
     * Finds phone-like runs in reading order, trying the hyphenated forms before plain 11 digits.
     * "010-12345678 or 13812345678" gives ["010-12345678", "13812345678"]. The result is also
     * stored in the list field.
     */
    public ArrayList getNumber2(String str) {
        list = new ArrayList();
        // 其中最关键是要按照顺序匹配的到号码
        String regex = "\\d{3}-\\d{8}|\\d{4}-\\d{7}|\\d{11}";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            String curStr = matcher.group(0).toString();
            list.add(curStr);
        }
        return list;
    }

    /**
     * Needs READ_EXTERNAL_STORAGE. Starts a chooser with REQUEST_PICK, and the picked URI is
     * handled in onActivityResult.
     */
    private void opentuku() {
        PermissionsUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                Intent intentFromGallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intentFromGallery, "请选择图片"),
                        REQUEST_PICK);
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                showToast("拒绝权限将无法打开相册");
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, false, null);

    }

    /**
     * Starts CameraActivity without asking for a result. In this class, camera output arrives
     * through onEvent(CameraBean).
     */
    private void dakaixiangji() {

        PermissionsUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                Intent intent = new Intent(context, CameraActivity.class);
                startActivity(intent);
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                showToast("拒绝权限将无法打开相册");
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, false, null);

    }

    /**
     * Asks the server whether the current user may post in this group (type "2", fuid the group
     * id). The tag is handed to the presenter unchanged, and verify_chatSuccess and
     * verify_chatFail branch on the same tag strings.
     */
    private void yanzhengshifoukeyifaxiaoxi(String type) {
        Map<String, String> map = new TreeMap<>();
        map.put("type", "2");
        map.put("uid", AppContent.userBean.getUid());
        map.put("fuid", "" + touid);
        map.put("token", AppContent.userBean.getToken());
        presenter.verify_chat(MapProcessingUtils.getInstance().getMap(map), type);
    }

    /**
     * Shows one bottom panel: 1 emotion, 2 functions, 3 voice. It hides all three, then adds the
     * chosen one the first time and only shows it afterwards, so each fragment is added once. Any
     * other value leaves the container visible with every panel hidden.
     */
    public void showFragment(int intposition) {
        idContent.setVisibility(View.VISIBLE);
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragments(fragmentTransaction);
        switch (intposition) {
            case 1:
                if (chatEmotionFragment == null) {
                    chatEmotionFragment = new ChatEmotionFragment();
                    fragmentTransaction.add(R.id.id_content, chatEmotionFragment);
                } else {
                    fragmentTransaction.show(chatEmotionFragment);
                }
                break;
            case 2:
                if (chatFunctionFragment == null) {
                    chatFunctionFragment = new ChatFunctionFragment();
                    fragmentTransaction.add(R.id.id_content, chatFunctionFragment);
                } else {
                    fragmentTransaction.show(chatFunctionFragment);
                }
                break;
            case 3:
                if (yuYinFragment == null) {
                    yuYinFragment = new YuYinFragment();
                    fragmentTransaction.add(R.id.id_content, yuYinFragment);
                } else {
                    fragmentTransaction.show(yuYinFragment);
                }
                break;

        }
        fragmentTransaction.commit();
    }

    /**
     * Hides whichever panel fragments exist in the given transaction. The caller commits it.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (chatEmotionFragment != null) {
            transaction.hide(chatEmotionFragment);
        }
        if (chatFunctionFragment != null) {
            transaction.hide(chatFunctionFragment);
        }
        if (yuYinFragment != null) {
            transaction.hide(yuYinFragment);
        }
    }

    /**
     * Presenter that the base activity attaches and exposes as presenter.
     */
    @Override
    public QunLiaoPrsenter initPresenter() {
        return new QunLiaoPrsenter();
    }


    /**
     * One-time setup: wallet SDK instance, "QUNGONGGAO" preferences and their editor, keyboard
     * observer, EventBus registration, intent extras, the recycler and its adapter, the input
     * watchers, and the first page of stored history.
     */
    @Override
    protected void intView() {

        walletPay = WalletPay.Companion.getInstance();
        stringBuffer = new StringBuffer();
        sharedPreferences = getSharedPreferences("QUNGONGGAO", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        mOnGlobalLayoutListener = KeyboardUtil.observeSoftKeyboard(this, this);//注册监听
        EventBus.getDefault().register(this);
        // touid and ctype come only from the extras. Without them touid stays 0 and ctype null.
        if (getIntent().getExtras() != null) {
            ctype = getIntent().getExtras().getString("ctype");
            touid = getIntent().getExtras().getInt("touid");

        }
        arrayList = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        // Reuse panel fragments that the fragment manager restored, so none is added twice.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof ChatEmotionFragment) {
                chatEmotionFragment = (ChatEmotionFragment) fragment;
            } else if (fragment instanceof ChatFunctionFragment) {
                chatFunctionFragment = (ChatFunctionFragment) fragment;
            } else if (fragment instanceof YuYinFragment) {
                yuYinFragment = (YuYinFragment) fragment;
            }
        }
        // Stack-from-end keeps a short history at the bottom of the screen, next to the input.
        wrapContentLinearLayoutManagerS = new WrapContentLinearLayoutManagerS(this);
        wrapContentLinearLayoutManagerS.setStackFromEnd(true);
        wrapContentLinearLayoutManagerS.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(wrapContentLinearLayoutManagerS);
        recyclerview.addItemDecoration(new RecycleViewDivider(this, 0, 0, getResources().getColor(R.color.white)));
        // The adapter shares arrayList itself. Rows added later become visible only after a notify
        // call.
        adapter = new QunLiaoAdapter(this, arrayList);
        recyclerview.setAdapter(adapter);
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
            }
        });
        adapter.notifyDataSetChanged();
        adapter.setQunLiaoInterface(this);

        etContext.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // With non-empty trimmed text the send button replaces the voice button, and with
            // empty text the voice button comes back. The plus button is hidden in both cases.
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString().trim())) {
                    tvFasong.setVisibility(View.VISIBLE);
                    imagejiahao.setVisibility(View.GONE);
                    imageyuying.setVisibility(View.GONE);
                } else {
                    tvFasong.setVisibility(View.GONE);
                    imagejiahao.setVisibility(View.GONE);
                    imageyuying.setVisibility(View.VISIBLE);
                }
            }
        });


        // Registers the edit box with the shared click manager so that emotion panel picks are
        // written into it.
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(this);
        globalOnItemClickManager.attachToEditText(etContext);

        recyclerview.setHasFixedSize(true); //item高度固定，提高RecyclerView性能(可以避Item刷新时的闪烁)
        arrayList.clear();
        Map<String, String> map = new HashMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("touid", touid + "");
        map.put("ctype", ctype);
        // Loads page 0 of stored messages for this user, group and ctype. The recall event reloads
        // with the same three keys.
        ArrayList<QunLiaoBean> chatData = AppContent.cardServicel.getChatData(map, page);

        arrayList.addAll(chatData);
        L.i("数组长度++++++++++++++++++++++++++++++++++++++++++" + arrayList.size());
        for (int i = 0; i < arrayList.size(); i++) {
            L.i("图片到达时间====" + arrayList.get(i).getUpdate_time());
        }
        // Rows with mtype 22 are removed before display. The recall reload applies the same
        // filter.
        Iterator<QunLiaoBean> its = arrayList.iterator();
        while (its.hasNext()) {
            QunLiaoBean x = its.next();
            if (x.getMtype() == 22) {
                its.remove();
            }
        }
        adapter.notifyDataSetChanged();
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);
        // Second watcher, which only opens the member picker when "@" is typed.
        etContext.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String toString = s.toString();
                if (s.length() > isshifoushanchu) {
                    if (!TextUtils.isEmpty(toString)) {
                        // Only the last character is checked, and only while the text is growing
                        // (see isshifoushanchu). The picker gets groupBean, so nothing opens
                        // before group details have loaded. The chosen member comes back as a
                        // GroupBean.ListBean event.
                        String substring = toString.substring(toString.length() - 1);
                        if (!TextUtils.isEmpty(substring)) {
                            if (substring.equals("@")) {
                                L.i("shanchuzifuchuan===" + isshifoushanchu);
                                if (groupBean != null) {
                                    Intent intent = new Intent(QunLiaoActivity.this, XuanZheQunYuanActicity.class);
                                    intent.putExtra("bean", groupBean);
                                    startActivity(intent);
                                }
                            }
                        }
                    }
                }
                // Saved after every change, whether or not the picker opened.
                isshifoushanchu = s.length();
            }
        });
    }

    /**
     * Size sent with a favourite picture. It is overwritten by the favourite's own JSON or by the
     * loaded bitmap, and if loading fails the last stored values (500 by 600 at first) are used.
     */
    private int imageWidth = 500;
    private int imageHeight = 600;
    /**
     * Plain URL whose picture size was just read for the pending "pic" send, or null.
     */
    private String chicunUrl;
    /**
     * Runs on the thread that created the activity, the main thread, and both senders post to it
     * from new threads. what 0 evokes the wallet for a red packet with the parsed ids and token.
     * what 1 shows or removes the floating reward bubble from the current groupBean.
     */
    private Handler handlerss = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    FaHongBaoBean faHongBaoBean = (FaHongBaoBean) msg.obj;
                    walletPay.evoke(faHongBaoBean.getRs().getMerchantId(), faHongBaoBean.getRs().getWalletId(), faHongBaoBean.getRs().getToken(), AuthType.REDPACKET.name());
                    break;
                case 1:
                    // No reward, or a reward whose status is not 1, tears the bubble down. Status
                    // 1 builds it if needed and attaches it, unless the group owner id equals the
                    // user's own uid.
                    if (groupBean.getReward() == null) {

                        if (floatingImp != null) {
                            floatingImp.detach(QunLiaoActivity.this);
                            floatingImp.remove();
                            floatingImp = null;
                            System.gc();
                        }

                    } else {
                        if (groupBean.getReward().getStatus() == 1) {
                            if (groupBean.getGroup().getGroup_user_id().equals(AppContent.userInfoBean.getUid()) == false) {
                                setfloatingImp();
                                floatingImp.attach(QunLiaoActivity.this);
                            }
                        } else {
                            if (floatingImp != null) {
                                floatingImp.detach(QunLiaoActivity.this);
                                floatingImp.remove();
                                floatingImp = null;
                                System.gc();
                            }
                        }
                    }

                    break;

            }
        }
    };
    /**
     * Posts the mute countdown runnable.
     */
    private Handler handler = new Handler();
    /**
     * Recomputes the remaining personal mute time from the parsed mute_time. While time remains it
     * shows whole minutes, keeps the input hidden and runs again in 60 s. Once it has passed, it
     * restores the input and stops. With 150000 ms left it shows 2 minutes, and with 30000 ms left
     * (0 whole minutes, remainder above zero) it shows 1 minute.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                Long x = DateTimeUtil.stringParserLong(groupBean.getUser().getMute_time());
                Long y = System.currentTimeMillis();
                Long z = x - y;

                if (z > 0) {
                    long l = z / 60000;
                    if (l > 0) {

                        tvContext.setText("禁言中,约" + l + "分钟之后解禁");
                    } else if (z % 60000 > 0) {
                        tvContext.setText("禁言中,约1分钟之后解禁");
                    }
                    llGongnenngkuan.setVisibility(View.GONE);
                    llZhezhao.setVisibility(View.VISIBLE);
                    etContext.setText("");
                    hideKeyboard(etContext);
                    idContent.setVisibility(View.GONE);
                    handler.postDelayed(this, 60000);
                } else {
                    llGongnenngkuan.setVisibility(View.VISIBLE);
                    llZhezhao.setVisibility(View.GONE);
                    handler.removeCallbacks(runnable);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    };

    /**
     * Null until the first GroupInformationSuccess. Callers must check for that.
     */
    public GroupBean getGroupBean() {
        return groupBean;
    }

    /**
     * Index of the row whose voice clip is loaded in mediaManager, or -1 when there is none.
     */
    private int positions = -1;


    /**
     * Sends one verified message. The common map addresses the group (touid "0", gid the group id)
     * and sets isfive from the last row's time, "1" when panDuanShiJian returns non-empty text.
     * Each direct branch stores the row with fasongchauru to get chat_id, replaces "message" with
     * the wire form, adds msgid and token, and sends the map as JSON. The upload tags return early
     * and finish in uploadSuccess, and the shared tail appends the row.
     */
    @Override
    public void verify_chatSuccess(String type) {
        Map<String, String> map = new TreeMap<>();
        map.put("type", "chat");
        map.put("uid", AppContent.userBean.getUid());
        map.put("ctype", "1");
        map.put("touid", "0");
        map.put("gid", touid + "");
        map.put("uhead", AppContent.userInfoBean.getHead_img());
        map.put("ghead", groupBean.getGroup().getHead_img());
        map.put("unick", groupBean.getUser().getNick_name());
        map.put("gname", groupBean.getGroup().getName());
        map.put("qunyuannicheng", groupBean.getUser().getNick_name());
        map.put("qunyuanid", AppContent.userBean.getUid());
        // Example: if panDuanShiJian returns empty text for the last row's time, isfive is "0";
        // any text gives "1". An empty list gives "0".
        if (arrayList.size() > 0) {
            LiaoTianTimeJiSuan intest = LiaoTianTimeJiSuan.getIntest();
            String s = intest.panDuanShiJian(arrayList.get(arrayList.size() - 1).getUpdate_time());
            if (TextUtils.isEmpty(s)) {
                map.put("isfive", "0");
            } else {
                map.put("isfive", "1");
            }
        } else {
            map.put("isfive", "0");
        }
        map.put("is_success", "1");
        JSONObject jsonObject = new JSONObject();
        QunLiaoBean qunLiaoBean = new QunLiaoBean();
        // Text send. A favourite's text wins over the edit box, and empty text returns before
        // anything is stored. The row is stored with plain text, while the wire "message" is a
        // JSON object holding the text and isfive.
        if (type.equals("chat")) {
            String neiron = "";

            map.put("mtype", "0");
            qunLiaoBean.setMtype(0);
            String trim = etContext.getText().toString().trim();
            if (shouCangDanLiaoBean != null) {
                neiron = shouCangDanLiaoBean.getMessage();
            } else {
                neiron = etContext.getText().toString().trim();
            }
            if (TextUtils.isEmpty(neiron)) {
                return;
            }
            qunLiaoBean.setMessage(neiron);
            map.put("message", neiron);
            chat_id = AppContent.cardServicel.fasongchauru(map);
            try {
                jsonObject.put("message", neiron);
                jsonObject.put("isfive", map.get("isfive"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            map.put("message", jsonObject.toString());
            map.put("msgid", "" + chat_id);
            L.i("参数数据是多少====================================" + map.get("message"));
            map.put("token", AppContent.userBean.getToken());
            WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            etContext.setText("");
            shouCangDanLiaoBean = null;

        } else if (type.equals("pic")) {
            // Picture without a favourite: uploads the compressed file held in cameraBean and
            // returns. The row is added later in uploadSuccess.
            if (shouCangDanLiaoBean == null) {
                presenter.upload(cameraBean.getType(), cameraBean.getFile(), cameraBean.getFile().getName(), arrayList.size() - 1);
                return;
            } else {
                qunLiaoBean.setMtype(1);
                qunLiaoBean.setMessage(shouCangDanLiaoBean.getMessage());
                map.put("mtype", "1");
                String stringpic = shouCangDanLiaoBean.getMessage();
                JSONObject jsonObject1 = null;
                try {
                    // A favourite picture stored as JSON already carries its URL and size; a plain
                    // URL is loaded first and, with the loaded picture's size, wrapped in the same
                    // JSON shape.
                    if (isGoodJson(shouCangDanLiaoBean.getMessage())) {
                        jsonObject1 = new JSONObject(shouCangDanLiaoBean.getMessage());
                        stringpic = jsonObject1.optString("message");
                        imageHeight = jsonObject1.optInt("imageHeight");
                        imageWidth = jsonObject1.optInt("imageWidth");
                    } else if (!stringpic.equals(chicunUrl)) {
                        final String url = stringpic;
                        Glide.with(context).asBitmap().load(stringpic).apply(RequestOptionsUtils.getchuoyichuo(context)).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int width = resource.getWidth();
                                imageWidth = width;
                                int height = resource.getHeight();
                                imageHeight = height;
                                chicunUrl = url;
                                verify_chatSuccess("pic");
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                chicunUrl = url;
                                verify_chatSuccess("pic");
                            }
                        });
                        return;
                    } else {
                        // Clearing the marker makes a later send of the same URL measure it again.
                        chicunUrl = null;
                        jsonObject1 = new JSONObject();
                        jsonObject1.put("message", stringpic);
                        jsonObject1.put("imageHeight", imageHeight);
                        jsonObject1.put("imageWidth", imageWidth);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                qunLiaoBean.setMessage(jsonObject1.toString());
                map.put("message", jsonObject1.toString());
                map.put("ctype", "1");
                map.put("gid", touid + "");
                map.put("uhead", AppContent.userInfoBean.getHead_img());
                map.put("ghead", groupBean.getGroup().getHead_img());
                map.put("unick", groupBean.getUser().getNick_name());
                map.put("gname", groupBean.getGroup().getName());
                chat_id = AppContent.cardServicel.fasongchauru(map);
                // Wire form for a picture is url|height|width|isfive, for example "u|1200|800|0".
                // The stored row keeps the JSON form.
                map.put("message", stringpic + "|" + imageHeight + "|" + imageWidth + "|" + map.get("isfive"));
                map.put("msgid", "" + chat_id);
                map.put("token", AppContent.userBean.getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
                shouCangDanLiaoBean = null;
            }
        } else if (type.equals("voice")) {
            map.put("mtype", "2");
            qunLiaoBean.setMtype(2);
            File file = new File(yuYingBean.getFilePath());
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("path", yuYingBean.getFilePath());
                jsonObject1.put("seconds", yuYingBean.getSeconds());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qunLiaoBean.setMessage(jsonObject1.toString());
            map.put("message", jsonObject1.toString());
            presenter.upload("voice", file, file.getName(), arrayList.size() - 1);
            return;
        } else if (type.equals("video")) {
            map.put("mtype", "4");
            qunLiaoBean.setMtype(4);
            qunLiaoBean.setMessage(cameraBean.getFile().getPath());
            map.put("message", cameraBean.getFile().getPath());
            presenter.upload(cameraBean.getType(), cameraBean.getFile(), cameraBean.getFile().getName(), arrayList.size() - 1);
            return;
        } else if (type.equals("3")) {
            map.put("mtype", "3");
            qunLiaoBean.setMtype(3);
            qunLiaoBean.setRed_id(qunRedEnvelopeBean.getRed_id() + "");
            qunLiaoBean.setRed_total_price(qunRedEnvelopeBean.getRed_total_price() + "");
            qunLiaoBean.setRed_type(0);
            qunLiaoBean.setMessage(qunRedEnvelopeBean.getMessage());
            qunLiaoBean.setQunyuannicheng(groupBean.getUser().getNick_name());
            map.put("message", qunRedEnvelopeBean.getMessage());
            map.put("red_id", qunRedEnvelopeBean.getRed_id() + "");
            map.put("red_total_price", qunRedEnvelopeBean.getRed_total_price());
            map.put("red_type", "0");
            map.put("qunyuannicheng", groupBean.getUser().getNick_name());
            map.put("qunyuanid", AppContent.userBean.getUid());
            L.i("qunRedEnvelopeBean.getRed_id()==================" + qunRedEnvelopeBean.getRed_id());
            chat_id = AppContent.cardServicel.fasongchauru(map);
            map.put("message", 0 + "|" + qunRedEnvelopeBean.getRed_id() + "|" + qunRedEnvelopeBean.getRed_total_price() + "|" + qunRedEnvelopeBean.getMessage() + "|" + map.get("isfive"));
            map.put("msgid", "" + chat_id);
            map.put("token", AppContent.userBean.getToken());
            WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
        } else if (type.equals("13")) {
            map.put("mtype", "13");
            qunLiaoBean.setMtype(13);
            QunLiaoBean fahongbaoderendeID = AppContent.cardServicel.getfahongbaoderendeID("" + groupBean.getUser().getUid(), groupBean.getGroup().getId() + "", "1", red_id);
            String neirong;
            L.i("AppContent.userBean.getUid()====" + AppContent.userBean.getUid());
            L.i("qunLiaoBean.getTouid()====" + fahongbaoderendeID.getTouid());
            BigDecimal string1 = new BigDecimal(AppContent.userBean.getUid());
            BigDecimal string2 = new BigDecimal(fahongbaoderendeID.getTouid());
            if (string1.doubleValue() == string2.doubleValue()) {
                neirong = "你领取了自己发的红包";
            } else {
                neirong = "你领取了" + fahongbaoderendeID.getQunyuannicheng() + "的红包";
            }
            qunLiaoBean.setMessage(neirong);
            map.put("message", neirong);
            map.put("touid", fahongbaoderendeID.getTouid() + "");
            chat_id = AppContent.cardServicel.fasongchauru(map);
            String message = groupBean.getUser().getNick_name() + "领取了你的红包";
            map.put("touid", fahongbaoderendeID.getTouid() + "");
            map.put("message", message + "|" + qunLiaoQiangHongBaoChengGongBean.getRed_record_id() + "|" + map.get("isfive"));
            map.put("msgid", chat_id + "");
            map.put("token", AppContent.userBean.getToken());
            WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());

        } else if (type.equals("6")) {
            String name = "";
            map.put("mtype", "6");
            qunLiaoBean.setMtype(6);
            try {
                jsonObject.put("head", qunLiaoXuanZheMingPianbean.getHead());
                if (!TextUtils.isEmpty(qunLiaoXuanZheMingPianbean.getFname())) {
                    name = qunLiaoXuanZheMingPianbean.getFname();
                    jsonObject.put("name", qunLiaoXuanZheMingPianbean.getFname());
                } else if (!TextUtils.isEmpty(qunLiaoXuanZheMingPianbean.getNick())) {
                    name = qunLiaoXuanZheMingPianbean.getNick();
                    jsonObject.put("name", qunLiaoXuanZheMingPianbean.getNick());
                } else if (!TextUtils.isEmpty(qunLiaoXuanZheMingPianbean.getMobile())) {
                    name = qunLiaoXuanZheMingPianbean.getMobile();
                    jsonObject.put("name", qunLiaoXuanZheMingPianbean.getMobile());
                }
                jsonObject.put("account", qunLiaoXuanZheMingPianbean.getAccount());
                jsonObject.put("fuid", qunLiaoXuanZheMingPianbean.getFuid());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qunLiaoBean.setMessage(jsonObject.toString());
            map.put("message", jsonObject.toString());
            chat_id = AppContent.cardServicel.fasongchauru(map);
            // With a name the wire form is head|name|account|fuid|isfive, for example
            // "h|Ann|acc|42|0".
            String message = qunLiaoXuanZheMingPianbean.getHead() + "|";
            // 没有可显示的名字时只发送头像
            if (!TextUtils.isEmpty(name)) {
                message = message + name + "|" + qunLiaoXuanZheMingPianbean.getAccount() + "|" + qunLiaoXuanZheMingPianbean.getFuid() + "|" + map.get("isfive");
            }
            map.put("message", message);
            map.put("msgid", "" + chat_id);
            map.put("token", AppContent.userBean.getToken());

            WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
        } else if (type.equals("23")) {
            L.i("changanshijianposition==" + changanshijianposition);
            QunLiaoBean qunLiaoBean2 = null;
            for (int i = 0; i < arrayList.size(); i++) {
                L.i("arrayList.get(i).getChat_id()" + arrayList.get(i).getChat_id());
                if (arrayList.get(i).getChat_id() == changanshijianposition) {
                    qunLiaoBean2 = arrayList.get(i);
                }
            }
            map.put("mtype", "23");
            qunLiaoBean.setMtype(23);
            String message = AppContent.cardServicel.chaxunfuwuqixoapxiID("" + qunLiaoBean2.getChat_id());
            qunLiaoBean.setMessage("你撤回了一条消息");
            map.put("message", "你撤回了一条消息");
            chat_id = AppContent.cardServicel.fasongchauru(map);

            map.put("message", message);

            map.put("msgid", "" + chat_id);
            map.put("token", AppContent.userBean.getToken());
            WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            etContext.setText("");

        } else if (type.equals("24")) {
            String message = "";
            map.put("mtype", "24");
            qunLiaoBean.setMtype(24);

            message = "你打赏了";
            for (int i = 0; i < groupBean.getList().size(); i++) {
                if (groupBean.getReward().getUid() == groupBean.getList().get(i).getUid()) {
                    message = message + groupBean.getList().get(i).getNick_name() + groupBean.getReward().getPrice() + "元";
                    String nick_name = groupBean.getList().get(i).getNick_name();
                }
            }

            qunLiaoBean.setMessage(message);
            map.put("message", message);
            map.put("touid", groupBean.getReward().getUid() + "");
            chat_id = AppContent.cardServicel.fasongchauru(map);
            if (groupBean.getReward().getUid() != groupBean.getUser().getUid()) {
                message = groupBean.getUser().getNick_name() + "打赏了你" + groupBean.getReward().getPrice() + "元";
                map.put("touid", groupBean.getReward().getUid() + "");
                map.put("message", message);
                map.put("msgid", "" + chat_id);
                map.put("token", HuoQuDiZhi.getInstance().getUserBean().getToken());

                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            }


        }
        // Fields shared by every sent row. The smsid "-1" stays until the server echo event sets
        // the real value. isfs_or_js 1 marks the row as sent from here, which longAn reads when
        // deciding whether to offer recall.
        qunLiaoBean.setIsfive(Integer.parseInt(map.get("isfive").toString()));
        qunLiaoBean.setUpdate_time(System.currentTimeMillis());
        qunLiaoBean.setType("chat");
        qunLiaoBean.setUid(AppContent.userBean.getUid());
        qunLiaoBean.setTouid(touid);
        qunLiaoBean.setSmsid("-1");
        qunLiaoBean.setIsd(1);
        qunLiaoBean.setIs_success(1);
        qunLiaoBean.setCtype(1);
        qunLiaoBean.setChat_id(chat_id);
        qunLiaoBean.setIsfs_or_js(1);
        qunLiaoBean.setPic(AppContent.userInfoBean.getHead_img());

        qunLiaoBean.setQunyuannicheng(groupBean.getUser().getNick_name());
        qunLiaoBean.setQunyuanid(AppContent.userInfoBean.getUid());

        // Appends the new row and notifies only that insert, then scrolls to the bottom.
        arrayList.add(qunLiaoBean);
        adapter.notifyItemInserted(arrayList.size() - 1);
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);


        // Removes the recalled original from storage and, by index, from the adapter. The new
        // recall notice stays in the list.
        if (type.equals("23")) {
            for (int i = 0; i < arrayList.size(); i++) {
                L.i("arrayList.get(i).getChat_id()" + arrayList.get(i).getChat_id());

                if (arrayList.get(i).getChat_id() == changanshijianposition) {
                    QunLiaoBean qunLiaoBean2 = arrayList.get(i);

                    AppContent.cardServicel.shanchumoutiaoxiaoxi(changanshijianposition + "", qunLiaoBean2.getUid(), qunLiaoBean2.getTouid() + "", "1");

                    adapter.removeData(i);
                }
            }

        }

    }

    /**
     * Server refused the post. The row is still stored and shown, with is_success 3 and the
     * refusal text in meiyouquanxian, and nothing goes over the socket. Only the chat, pic, voice
     * and video tags set a type and message. Other tags still append a row with only the shared
     * fields.
     */
    @Override
    public void verify_chatFail(String message, String type) {
        showToast(message);
        Map<String, String> map = new TreeMap<>();
        map.put("type", "chat");
        map.put("uid", AppContent.userBean.getUid());
        map.put("ctype", "1");
        map.put("touid", "0");
        map.put("gid", touid + "");
        map.put("uhead", AppContent.userInfoBean.getHead_img());
        map.put("ghead", groupBean.getGroup().getHead_img());
        map.put("unick", AppContent.userInfoBean.getNick());
        map.put("gname", groupBean.getGroup().getName());
        map.put("qunyuannicheng", AppContent.userInfoBean.getNick());
        map.put("qunyuanid", AppContent.userBean.getUid());
        // unick is set to the profile nick, or to the account when the nick is empty.
        if (!TextUtils.isEmpty(AppContent.userInfoBean.getNick())) {
            map.put("unick", AppContent.userInfoBean.getNick());
        } else {

            if (!TextUtils.isEmpty(AppContent.userInfoBean.getAccount())) {
                map.put("unick", AppContent.userInfoBean.getAccount());
            }
        }
        map.put("gname", groupBean.getGroup().getName());
        if (arrayList.size() > 0) {
            LiaoTianTimeJiSuan intest = LiaoTianTimeJiSuan.getIntest();
            String s = intest.panDuanShiJian(arrayList.get(arrayList.size() - 1).getUpdate_time());
            if (TextUtils.isEmpty(s)) {
                map.put("isfive", "0");
            } else {
                map.put("isfive", "1");
            }
        } else {
            map.put("isfive", "0");
        }
        map.put("is_success", "3");
        map.put("meiyouquanxian", message);
        QunLiaoBean qunLiaoBean = new QunLiaoBean();
        // The failed text is stored as typed and the edit box is cleared.
        if (type.equals("chat")) {
            map.put("mtype", "0");
            qunLiaoBean.setMtype(0);
            String trim = etContext.getText().toString().trim();
            qunLiaoBean.setMessage(trim);
            map.put("message", trim);
            chat_id = AppContent.cardServicel.fasongchauru(map);
            map.put("message", message + "|" + map.get("isfive"));
            map.put("msgid", "" + chat_id);
            map.put("token", AppContent.userBean.getToken());
            etContext.setText("");

        } else if (type.equals("pic")) {
            map.put("mtype", "1");
            qunLiaoBean.setMtype(1);
            qunLiaoBean.setMessage(cameraBean.getFile().getPath());
            map.put("message", cameraBean.getFile().getPath());
            chat_id = AppContent.cardServicel.fasongchauru(map);
        } else if (type.equals("voice")) {
            map.put("mtype", "2");
            qunLiaoBean.setMtype(2);
            JSONObject jsonObject1 = new JSONObject();
            try {
                jsonObject1.put("path", yuYingBean.getFilePath());
                jsonObject1.put("seconds", yuYingBean.getSeconds());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            qunLiaoBean.setMessage(jsonObject1.toString());
            map.put("message", jsonObject1.toString());
            chat_id = AppContent.cardServicel.fasongchauru(map);

        } else if (type.equals("video")) {
            map.put("mtype", "4");
            qunLiaoBean.setMtype(4);
            qunLiaoBean.setMessage(cameraBean.getFile().getPath());
            map.put("message", cameraBean.getFile().getPath());

            chat_id = AppContent.cardServicel.fasongchauru(map);
        }
        qunLiaoBean.setIsfive(Integer.parseInt(map.get("isfive").toString()));
        qunLiaoBean.setUpdate_time(System.currentTimeMillis());
        qunLiaoBean.setType("chat");
        qunLiaoBean.setUid(AppContent.userBean.getUid());
        qunLiaoBean.setTouid(touid);
        qunLiaoBean.setSmsid("-1");
        qunLiaoBean.setIsd(1);
        qunLiaoBean.setIs_success(3);
        qunLiaoBean.setCtype(1);
        qunLiaoBean.setChat_id(chat_id);
        qunLiaoBean.setIsfs_or_js(1);
        qunLiaoBean.setMeiyouquanxian(message);
        qunLiaoBean.setPic(AppContent.userInfoBean.getHead_img());
        qunLiaoBean.setQunyuannicheng(groupBean.getUser().getNick_name());
        qunLiaoBean.setQunyuanid(AppContent.userInfoBean.getUid());
        arrayList.add(qunLiaoBean);
        adapter.notifyItemInserted(arrayList.size() - 1);
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Reward check passed: requests one red packet of type "2" for the reward price, targeting the
     * group and addressed to the reward's uid. The reply arrives in financeredSuccess.
     */
    @Override
    public void verify_chatSuccesss(String message) {
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        map.put("target_id", groupBean.getGroup().getId() + "");
        map.put("red_price", groupBean.getReward().getPrice());
        map.put("method", "1");
        map.put("target_type", "1");
        map.put("red_num", "1");
        map.put("red_type", "2");
        map.put("touid", groupBean.getReward().getUid() + "");
        map.put("type", "1");
        presenter.financered(MapProcessingUtils.getInstance().getMap(map));
    }

    @Override
    public void verify_chatFails(String message) {
        showToast(message);
    }

    /**
     * Parses the order, initialises the wallet SDK and registers its callback. The evoke call goes
     * through handlerss so that it runs on the main thread. SUCCESS or PROCESS sends the "24"
     * reward notice, CANCEL shows a cancel toast, and any other status a failure toast. The SDK is
     * destroyed at the start of each callback.
     */
    @Override
    public void financeredSuccess(String json) {
        FaHongBaoBean faHongBaoBean = this.faHongBaoBean = JSON.parseObject(json, FaHongBaoBean.class);
        walletPay.init(this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 0;
                message.obj = faHongBaoBean;
                handlerss.sendMessage(message);
            }
        }).start();
        walletPay.setWalletPayCallback(new WalletPay.WalletPayCallback() {
            @Override
            public void callback(String source, String status, String detail) {
                walletPay.destroy();
                L.i("String===" + source + "|String===" + status + "|String===" + detail + "|");
                if (status.equals("SUCCESS")) {
                    yanzhengshifoukeyifaxiaoxi("24");
                } else if (status.equals("CANCEL")) {
                    showToast("取消发红包");
                } else if (status.equals("PROCESS")) {
                    yanzhengshifoukeyifaxiaoxi("24");
                } else {
                    showToast("发红包失败");
                }
            }
        });
    }

    @Override
    public void financeredFail(String message) {
        showToast(message);
    }


    /**
     * Handles every OK result the same way, whatever the request code. A tempFile set by the File
     * event wins over the returned data and is used once. When the group has is_nraq set to 1, the
     * bitmap is scanned for QR and DataMatrix codes, and any code found blocks the picture with a
     * toast. An IOException during the scan leaves the picture unsent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Uri uri = null;
            if (tempFile != null) {
                uri = Uri.fromFile(tempFile);
                tempFile = null;
            }
            if (uri == null) {
                uri = data.getData();
            }
            if (groupBean.getGroup().getIs_nraq() == 1) {
                try {
                    HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, MediaStore.Images.Media.getBitmap(getContentResolver(), uri),
                            new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(HmsScan.QRCODE_SCAN_TYPE, HmsScan.DATAMATRIX_SCAN_TYPE).setPhotoMode(true).create());
                    if (hmsScans != null && hmsScans.length > 0) {
                        showToast("群主开启了风控拦截不能发送二维码");
                    } else {
                        yansuotupian(FileUtil.getRealFilePathFromUri(getApplicationContext(), uri));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                yansuotupian(FileUtil.getRealFilePathFromUri(getApplicationContext(), uri));
            }
        }
    }

    /**
     * Compresses the picked image with Luban into a new folder under the app's external files,
     * named from the time and uid. ignoreBy(100) leaves files under 100 KB as they are. On success
     * the file goes into cameraBean as "pic" and the post permission check runs, after which
     * verify_chatSuccess uploads it. Errors are only logged.
     */
    public void yansuotupian(String uri) {
        File file = getExternalFilesDir(System.currentTimeMillis() + AppContent.userBean.getUid());
        Luban.with(this)
                .load(uri)
                .ignoreBy(100)
                .setTargetDir(file.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        if (cameraBean == null) {
                            cameraBean = new CameraBean();
                        }
                        cameraBean.setFile(file);
                        cameraBean.setType("pic");
                        if (!TextUtils.isEmpty(file.getPath())) {
                            Map<String, String> map = new TreeMap<>();
                            map.put("type", "2");
                            map.put("uid", AppContent.userBean.getUid());
                            map.put("fuid", touid + "");
                            L.i("touid================" + touid);
                            map.put("token", AppContent.userBean.getToken());
                            presenter.verify_chat(MapProcessingUtils.getInstance().getMap(map), "pic");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.i("压缩失败=====" + e.toString());
                    }
                }).launch();
    }

    /**
     * Same compression and "pic" check for a camera photo. The field is written through
     * QunLiaoActivity.this because the parameter has the same name.
     */
    public void paizhaozhihou(CameraBean cameraBean) {
        File file = getExternalFilesDir(System.currentTimeMillis() + AppContent.userBean.getUid());
        Luban.with(this)
                .load(cameraBean.getFile().getPath())
                .ignoreBy(100)
                .setTargetDir(file.getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        if (QunLiaoActivity.this.cameraBean == null) {
                            QunLiaoActivity.this.cameraBean = new CameraBean();
                        }
                        QunLiaoActivity.this.cameraBean.setFile(file);
                        QunLiaoActivity.this.cameraBean.setType("pic");
                        if (!TextUtils.isEmpty(file.getPath())) {
                            Map<String, String> map = new TreeMap<>();
                            map.put("type", "2");
                            map.put("uid", AppContent.userBean.getUid());
                            map.put("fuid", touid + "");
                            L.i("touid================" + touid);
                            map.put("token", AppContent.userBean.getToken());
                            presenter.verify_chat(MapProcessingUtils.getInstance().getMap(map), "pic");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.i("压缩失败=====" + e.toString());
                    }
                }).launch();
    }


    /**
     * Applies fresh group details. It stores groupBean, updates the reward bubble through
     * handlerss, sets the notice bar and the "name(count)" title (for example "Team(12)"), and
     * shows the info button only to members. Type other than 1 also opens the info page. For
     * non-members it stops before the mute checks.
     */
    @Override
    public void GroupInformationSuccess(GroupBean groupBean, int type) {
        this.groupBean = groupBean;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                message.obj = groupBean;
                handlerss.sendMessage(message);
            }
        }).start();


        // Missing key reads as true, so the notice stays hidden until a QunGongGaoBean event
        // stores false for this group.
        boolean qungonggao = sharedPreferences.getBoolean(groupBean.getGroup().getId() + "", true);
        if (qungonggao) {
            llGonggao.setVisibility(View.GONE);
            tvGonggao.setMarqueeEnable(false);
        } else {
            if (!TextUtils.isEmpty(groupBean.getGroup().getPlacard())) {
                tvGonggao.setText("公告：" + groupBean.getGroup().getPlacard());
                tvGonggao.setMarqueeEnable(true);
                llGonggao.setVisibility(View.VISIBLE);
            } else {
                llGonggao.setVisibility(View.GONE);
                tvGonggao.setMarqueeEnable(false);
            }

        }


        tvName.setText(groupBean.getGroup().getName() + "(" + groupBean.getList().size() + ")");
        if (groupBean.getUser() == null) {
            tvQueding.setVisibility(View.GONE);
        } else {
            tvQueding.setVisibility(View.VISIBLE);
        }
        if (type != 1) {
            if (groupBean.getUser() == null) {
                showToast("你已不在该群聊");
                return;
            }
            //群内资料
            Intent intent2 = new Intent(this, QunZiLiaoActivity.class);
            intent2.putExtra("id", touid);
            intent2.putExtra("ctype", ctype);
            startActivity(intent2);
        }
        if (groupBean.getUser() == null) {
            return;
        }
        // 群禁言
        if (groupBean.getGroup().getIs_mute() == 1) {
            llGongnenngkuan.setVisibility(View.GONE);
            llZhezhao.setVisibility(View.VISIBLE);
            tvContext.setText("全员禁言中");
            etContext.setText("");
            hideKeyboard(etContext);
            idContent.setVisibility(View.GONE);
        } else {
            // Personal mute hides the input before the time is parsed, so a parse failure leaves
            // it hidden. More than 720 minutes left is shown as permanent with no countdown: one
            // day is 1440 minutes, so it is permanent, while 3600000 ms gives 60 minutes and
            // starts the 60 s runnable. A time already past restores the input.
            if (!TextUtils.isEmpty(groupBean.getUser().getMute_time())) {
                llGongnenngkuan.setVisibility(View.GONE);
                llZhezhao.setVisibility(View.VISIBLE);
                etContext.setText("");
                hideKeyboard(etContext);
                idContent.setVisibility(View.GONE);
                try {
                    Long x = DateTimeUtil.stringParserLong(groupBean.getUser().getMute_time());
                    Long y = System.currentTimeMillis();
                    Long z = x - y;
                    if (z > 0) {
                        long l = z / 60000;
                        if (l > 0) {

                            if (l > 720) {
                                tvContext.setText("永久禁言");
                                return;
                            } else {
                                tvContext.setText("禁言中,约" + l + "分钟之后解禁");
                            }

                        } else if (z % 60000 > 0) {
                            tvContext.setText("禁言中,约1分钟之后解禁");
                        }
                        handler.postDelayed(runnable, 60000);
                    } else {
                        llGongnenngkuan.setVisibility(View.VISIBLE);
                        llZhezhao.setVisibility(View.GONE);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                llGongnenngkuan.setVisibility(View.VISIBLE);
                llZhezhao.setVisibility(View.GONE);
            }
        }
    }

    /**
     * act 1 means the group is gone: local data for it is deleted and the screen closes.
     * Otherwise, for a request that was not a plain refresh, it shows the message, takes groupBean
     * from the response data and opens the info page.
     */
    @Override
    public void GroupInformationFali(ResJson resJson, int type) {
        if (resJson.getAct() == 1) {
            showToast("该群已被解散");
            AppContent.cardServicel.tuiqunzhihoushanchushuju(AppContent.userBean.getUid() + "", touid + "", ctype);
            finish();
            return;
        }
        if (type != 1) {
            showToast(resJson.getMsg());
            groupBean = JSON.parseObject(resJson.getData(), GroupBean.class);
            Intent intent2 = new Intent(this, QunZiLiaoActivity.class);
            intent2.putExtra("id", touid);
            intent2.putExtra("ctype", ctype);
            startActivity(intent2);
        }
    }


    /**
     * Finishes an upload with the same common map as verify_chatSuccess. The row stores JSON, and
     * the wire message is pipe-joined with the returned URL. The position argument is not used
     * here.
     */
    @Override
    public void uploadSuccess(String fileUrl, String type, int position) {
        QunLiaoBean qunLiaoBean = new QunLiaoBean();
        Map<String, String> map = new TreeMap<>();
        map.put("type", "chat");
        map.put("uid", AppContent.userBean.getUid());
        map.put("ctype", "1");
        map.put("touid", "0");
        map.put("gid", touid + "");
        map.put("uhead", AppContent.userInfoBean.getHead_img());
        map.put("ghead", groupBean.getGroup().getHead_img());
        map.put("unick", groupBean.getUser().getNick_name());
        map.put("gname", groupBean.getGroup().getName());
        map.put("qunyuannicheng", groupBean.getUser().getNick_name());
        map.put("qunyuanid", AppContent.userBean.getUid());
        if (arrayList.size() > 0) {
            LiaoTianTimeJiSuan intest = LiaoTianTimeJiSuan.getIntest();
            String s = intest.panDuanShiJian(arrayList.get(arrayList.size() - 1).getUpdate_time());
            if (TextUtils.isEmpty(s)) {
                map.put("isfive", "0");
            } else {
                map.put("isfive", "1");
            }
        } else {
            map.put("isfive", "0");
        }
        map.put("is_success", "1");

        try {
            JSONObject jsonObject = new JSONObject();
            if (type.equals("pic")) {
                map.put("mtype", "1");
                qunLiaoBean.setMtype(1);
                BitmapFactory.Options option = new BitmapFactory.Options();
                option.inJustDecodeBounds = true;

                // With inJustDecodeBounds only the header is read: no bitmap is returned, but
                // outWidth and outHeight are filled.
                BitmapFactory.decodeFile(cameraBean.getFile().getPath(), option);
                int width = option.outWidth;//图片宽高
                int height = option.outHeight;
                jsonObject.put("message", fileUrl);
                jsonObject.put("imageWidth", width);
                jsonObject.put("imageHeight", height);
                map.put("message", jsonObject.toString());
                qunLiaoBean.setMessage(jsonObject.toString());
                chat_id = AppContent.cardServicel.fasongchauru(map);
                map.put("message", fileUrl + "|" + height + "|" + width + "|" + map.get("isfive"));
                map.put("msgid", "" + chat_id);
                map.put("token", AppContent.userBean.getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            } else if (type.equals("voice")) {
                map.put("mtype", "2");
                qunLiaoBean.setMtype(2);
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("path", yuYingBean.getFilePath());
                    jsonObject1.put("seconds", yuYingBean.getSeconds());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                qunLiaoBean.setMessage(jsonObject1.toString());
                map.put("message", jsonObject1.toString());
                chat_id = AppContent.cardServicel.fasongchauru(map);
                map.put("message", fileUrl + "|" + yuYingBean.getSeconds() + "|" + map.get("isfive"));
                map.put("msgid", "" + chat_id);
                map.put("token", AppContent.userBean.getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            } else if (type.equals("video")) {
                map.put("mtype", "4");
                qunLiaoBean.setMtype(4);
                String pgUrl = fileUrl;
                qunLiaoBean.setMessage(fileUrl);
                map.put("message", fileUrl);
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(cameraBean.getFile().getPath());
                } catch (RuntimeException e) {

                }
                String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                String width = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                jsonObject.put("width", width);
                jsonObject.put("height", height);
                jsonObject.put("message", pgUrl);
                map.put("message", jsonObject.toString());
                qunLiaoBean.setMessage(jsonObject.toString());
                chat_id = AppContent.cardServicel.fasongchauru(map);
                map.put("message", pgUrl + "|" + height + "|" + width + "|" + map.get("isfive"));
                map.put("msgid", "" + chat_id);
                map.put("token", AppContent.userBean.getToken());
                WebSocketManager.getInstance().sendMessage(JSON.toJSON(MapProcessingUtils.getInstance().getMap(map)).toString());
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        qunLiaoBean.setIsfive(Integer.parseInt(map.get("isfive").toString()));
        qunLiaoBean.setUpdate_time(System.currentTimeMillis());
        qunLiaoBean.setType("chat");
        qunLiaoBean.setUid(AppContent.userBean.getUid());
        qunLiaoBean.setTouid(touid);
        qunLiaoBean.setSmsid("-1");
        qunLiaoBean.setIsd(1);
        qunLiaoBean.setIs_success(1);
        qunLiaoBean.setCtype(1);
        qunLiaoBean.setChat_id(chat_id);
        qunLiaoBean.setIsfs_or_js(1);
        qunLiaoBean.setPic(AppContent.userInfoBean.getHead_img());
        qunLiaoBean.setQunyuannicheng(groupBean.getUser().getNick_name());
        qunLiaoBean.setQunyuanid(AppContent.userInfoBean.getUid());
        arrayList.add(qunLiaoBean);
        adapter.notifyItemInserted(arrayList.size() - 1);
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);

    }

    @Override
    public void uploadFail(String thr, int position) {
        showToast(thr);
    }

    /**
     * If the group hides members from non-friends and this user is not a friend, it stops with a
     * toast. addType 2 comes from a card tap and opens card details; other values open the user
     * page.
     */
    @Override
    public void verif_friendSuccess(VerifFriendBean verifFriendBean, int addType) {
        if (groupBean.getGroup().getIs_privacy() == 1 && verifFriendBean.getIs_friend() == 0) {
            showToast("群主已开启了群成员保护,您与要查看的群成员不是好友,不能查看");
            return;
        }
        if (addType == 2) {
            Intent intent = new Intent(this, MingPianXiangQingActivity.class);
            intent.putExtra("verifFriendBean", verifFriendBean);
            intent.putExtra("add_type", "1");
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, YongHuZiLiaoActivity.class);
            intent.putExtra("verifFriendBean", verifFriendBean);
            intent.putExtra("add_type", "1");
            startActivity(intent);

        }


    }

    @Override
    public void verif_friendFail(String message, int addType) {
        showToast(message);
    }

    /**
     * Type 0 comes from a packet the user received and opens the grab page with the sender's head,
     * name and text. Other types open the details page. Either way red_id is kept for the "13"
     * notice.
     */
    @Override
    public void financeverifyredtSuccess(int type, int posittingorder, int is) {
        Intent intent;
        if (type == 0) {
            intent = new Intent(this, QiangHongBaoActivity.class);
            //群红包抢
            //判断红包是状态0领取
            intent.putExtra("red_id", arrayList.get(posittingorder).getRed_id());
            intent.putExtra("touxiang", arrayList.get(posittingorder).getPic());
            intent.putExtra("name", arrayList.get(posittingorder).getQunyuannicheng());
            intent.putExtra("hongbaoshuoming", arrayList.get(posittingorder).getMessage());
            intent.putExtra("ctype", 1);
            intent.putExtra("message", type);
            intent.putExtra("id", groupBean.getGroup().getId() + "");
        } else {
            intent = new Intent(this, HongBaoXiangQingActivity.class);
            intent.putExtra("red_id", arrayList.get(posittingorder).getRed_id());
            intent.putExtra("red_id", arrayList.get(posittingorder).getRed_id());
            intent.putExtra("chongnageyemianguolai", 1);
            intent.putExtra("ctype", 1);
            intent.putExtra("id", groupBean.getGroup().getId() + "");
        }
        this.red_id = arrayList.get(posittingorder).getRed_id();
        startActivity(intent);
    }

    /**
     * Opens the same pages as the success callback for the same type, so a failed check still
     * navigates.
     */
    @Override
    public void financeverifyredtFail(int type, int posittingorder, int is) {

        Intent intent;
        if (type == 0) {
            intent = new Intent(this, QiangHongBaoActivity.class);
            intent.putExtra("red_id", arrayList.get(posittingorder).getRed_id());
            intent.putExtra("touxiang", arrayList.get(posittingorder).getPic());
            intent.putExtra("name", arrayList.get(posittingorder).getQunyuannicheng());
            intent.putExtra("hongbaoshuoming", arrayList.get(posittingorder).getMessage());
            intent.putExtra("ctype", 1);
            intent.putExtra("message", type);
            intent.putExtra("id", groupBean.getGroup().getId() + "");
        } else {
            intent = new Intent(this, HongBaoXiangQingActivity.class);
            intent.putExtra("red_id", arrayList.get(posittingorder).getRed_id());
            intent.putExtra("ctype", 1);
            intent.putExtra("chongnageyemianguolai", 1);
            intent.putExtra("id", groupBean.getGroup().getId() + "");
        }
        this.red_id = arrayList.get(posittingorder).getRed_id();
        startActivity(intent);
    }

    @Override
    public void addcollectionSuccess(String json, int type) {
        showToast(json);
    }

    @Override
    public void addcollectionFail(String s) {
        showToast(s);
    }


    /**
     * Incoming group message, also sent at registration as the last sticky map. Events for another
     * gid are dropped. mtype 27 clears the user from groupBean and reloads details; 24 reloads
     * details; 23 reloads history from storage. Anything else becomes a new row, and 11 and 12
     * also change the mute state or reload details. The map must hold every key read below, since
     * a missing one throws on toString or parse.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(Map<String, String> map) {
        if (Integer.parseInt(map.get("gid").toString()) != touid) {
            return;
        }
        // Passes the map to xiugaitouxiang only while this screen is in the foreground.
        if (ActivityUtils.isForeground(this)) {
            AppContent.cardServicel.xiugaitouxiang(map);
        }
        if (map.get("mtype").equals("27")) {
            groupBean.setUser(null);
            tvQueding.setVisibility(View.VISIBLE);
            Map<String, String> infoMap = new TreeMap<>();
            infoMap.put("uid", AppContent.userBean.getUid());
            infoMap.put("id", "" + touid);
            infoMap.put("token", AppContent.userBean.getToken());
            presenter.GroupInformation(MapProcessingUtils.getInstance().getMap(infoMap), 1);
        }
        if (map.get("mtype").equals("24")) {
            Map<String, String> infoMap = new TreeMap<>();
            infoMap.put("uid", AppContent.userBean.getUid());
            infoMap.put("id", "" + touid);
            infoMap.put("token", AppContent.userBean.getToken());
            presenter.GroupInformation(MapProcessingUtils.getInstance().getMap(infoMap), 1);
        }
        if (map.get("mtype").toString().equals("23")) {
            arrayList.clear();
            page = 0;
            Map<String, String> queryMap = new HashMap<>();
            queryMap.put("uid", AppContent.userBean.getUid());
            queryMap.put("touid", "" + touid);
            queryMap.put("ctype", ctype);
            arrayList.addAll(AppContent.cardServicel.getChatData(queryMap, page));
            Iterator<QunLiaoBean> its = arrayList.iterator();
            while (its.hasNext()) {
                if (its.next().getMtype() == 22) {
                    its.remove();
                }
            }
            adapter.notifyDataSetChanged();
            recyclerview.scrollToPosition(adapter.getItemCount() - 1);
        } else {
            QunLiaoBean qunLiaoBean = new QunLiaoBean();
            qunLiaoBean.setUpdate_time(Long.parseLong(map.get("time").toString()));
            qunLiaoBean.setType(map.get("type").toString());
            qunLiaoBean.setMtype(Integer.parseInt(map.get("mtype").toString()));
            if (map.get("mtype").toString().equals("3")) {
                qunLiaoBean.setRed_total_price(map.get("red_total_price").toString());
            }
            qunLiaoBean.setMessage(map.get("message").toString());
            qunLiaoBean.setIsd(1);
            qunLiaoBean.setIs_success(1);
            // chat_id is set twice, and the later "msgid" value is the one the row keeps.
            qunLiaoBean.setChat_id(Long.parseLong(map.get("chat_id")));
            qunLiaoBean.setTouid(Long.parseLong(map.get("touid").toString()));
            qunLiaoBean.setQunyuanid(Integer.parseInt(map.get("qunyuanid").toString()));
            qunLiaoBean.setQunyuannicheng(map.get("qunyuannicheng").toString());
            qunLiaoBean.setCtype(Integer.parseInt(map.get("ctype").toString()));
            qunLiaoBean.setChat_id(Long.parseLong(map.get("msgid").toString()));
            qunLiaoBean.setPic(map.get("tohead").toString());
            qunLiaoBean.setTonick(map.get("tonick").toString());
            qunLiaoBean.setUid(map.get("uid"));
            L.i("头像===================" + map.get("qunyuannicheng"));
            if (map.get("mtype").toString().equals("3")) {
                qunLiaoBean.setQunyuannicheng(map.get("tonick").toString());
            }
            if (map.get("mtype").toString().trim().equals("3")) {
                qunLiaoBean.setRed_id(map.get("red_id").toString());
            }
            // The new row is appended, then every row from the same member takes the nick and head
            // just received, so older rows show current details.
            arrayList.add(qunLiaoBean);
            // 同一群成员的昵称和头像同步更新
            for (int i = 0; i < arrayList.size(); i++) {
                if (arrayList.get(i).getQunyuanid() == Integer.parseInt(map.get("qunyuanid").toString())) {
                    arrayList.get(i).setQunyuannicheng(map.get("qunyuannicheng").toString());
                    arrayList.get(i).setPic(map.get("tohead").toString());
                }
            }
            // A list that can still scroll down means the user is reading older rows, so it does
            // not jump to the bottom. Otherwise it scrolls to the new row.
            adapter.notifyItemRangeInserted(arrayList.size() - 1, 1);
            if (recyclerview.canScrollVertically(1)) {
                adapter.notifyItemChanged(arrayList.size() - 1);
            } else {
                recyclerview.scrollToPosition(adapter.getItemCount() - 1);
            }
            if (map.get("mtype").toString().equals("11")) {
                // Matches the exact mute texts. Any other text leaves the input as it is.
                if (map.get("message").toString().equals("全员禁言")) {
                    llGongnenngkuan.setVisibility(View.GONE);
                    llZhezhao.setVisibility(View.VISIBLE);
                    tvContext.setText("全员禁言中");
                    etContext.setText("");
                    hideKeyboard(etContext);
                    idContent.setVisibility(View.GONE);
                } else if (map.get("message").toString().equals("全员禁言已解除")) {
                    llGongnenngkuan.setVisibility(View.VISIBLE);
                    llZhezhao.setVisibility(View.GONE);
                }
            }
            if (map.get("mtype").toString().equals("12")) {
                Map<String, String> infoMap = new TreeMap<>();
                infoMap.put("uid", AppContent.userBean.getUid());
                infoMap.put("id", "" + touid);
                infoMap.put("token", AppContent.userBean.getToken());
                presenter.GroupInformation(MapProcessingUtils.getInstance().getMap(infoMap), 1);
            }
        }
    }

    /**
     * Grab succeeded. Every red packet row with this red_id gets the new red_type through a
     * partial "123" update, then the "13" grab notice is checked and sent.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(QunLiaoQiangHongBaoChengGongBean qunLiaoQiangHongBaoChengGongBean) {
        this.qunLiaoQiangHongBaoChengGongBean = qunLiaoQiangHongBaoChengGongBean;
        red_id = qunLiaoQiangHongBaoChengGongBean.getRed_id();
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getMtype() == 3) {
                if (arrayList.get(i).getRed_id().equals(qunLiaoQiangHongBaoChengGongBean.getRed_id() + "")) {
                    arrayList.get(i).setRed_type(qunLiaoQiangHongBaoChengGongBean.getType());
                    adapter.notifyItemChanged(i, "123");
                }
            }
        }

        yanzhengshifoukeyifaxiaoxi("13");
    }

    /**
     * New red packet created: kept for the "3" branch and sent after the permission check.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(QunRedEnvelopeBean qunRedEnvelopeBean) {
        this.qunRedEnvelopeBean = qunRedEnvelopeBean;
        yanzhengshifoukeyifaxiaoxi("3");
    }

    /**
     * A captured photo is compressed first and then goes through the "pic" path. Other media types
     * are checked directly with their own type as the tag.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(CameraBean cameraBean) {
        this.cameraBean = cameraBean;
        if (cameraBean.getType().equals("pic")) {
            paizhaozhihou(cameraBean);
        } else {
            yanzhengshifoukeyifaxiaoxi(cameraBean.getType());
        }
    }

    /**
     * Server echo of a message sent from here. It finds the row whose chat id equals the echo's
     * msgid, marks it sent and stores the server smsid.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(QunLiaoFaSongZhiHouZijiHuidiao qunLiaoFaSongZhiHouZijiHuidiao) {
        L.i("你好啊====");
        for (int i = 0; i < arrayList.size(); i++) {

            if (arrayList.get(i).getChat_id() == qunLiaoFaSongZhiHouZijiHuidiao.getMsgid()) {
                arrayList.get(i).setIs_success(1);
                arrayList.get(i).setSmsid(qunLiaoFaSongZhiHouZijiHuidiao.getSmsid());
                adapter.notifyItemChanged(i);
            }
        }
        recyclerview.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Scrolls the row with the searched smsid to the top. With no match it goes to row 0.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(QunLiaoChaZhaoLiaoTianJiLuBean qunLiaoChaZhaoLiaoTianJiLuBean) {
        int positiontongxunlu = 0;
        for (int i = 0; i < arrayList.size(); i++) {

            if (qunLiaoChaZhaoLiaoTianJiLuBean.getSmsid().equals(arrayList.get(i).getSmsid())) {
                positiontongxunlu = i;
                break;
            }
        }
        //跳转到对应的消息位置！
        wrapContentLinearLayoutManagerS.scrollToPositionWithOffset(positiontongxunlu, 0);

    }

    /**
     * Updates red_type on red packet rows whose red_id equals the event's getPosition value.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(QunLiaoHongBaoZhuangTaiBean qunLiaoHongBaoZhuangTaiBean) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getMtype() == 3) {
                if (arrayList.get(i).getRed_id().equals(qunLiaoHongBaoZhuangTaiBean.getPosition())) {
                    arrayList.get(i).setRed_type(qunLiaoHongBaoZhuangTaiBean.getType());
                    adapter.notifyItemChanged(i, "123");
                }
            }
        }

    }

    /**
     * Empties the visible history. Storage is not touched here.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(QiongKOngLiaoTianJiLuBean qiongKOngLiaoTianJiLuBean) {

        arrayList.clear();
        adapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(YaoQingHaoYouJInQunChengGongBean yaoQingHaoYouJInQunChengGongBean) {


        arrayList.add(yaoQingHaoYouJInQunChengGongBean.getBean());
        adapter.notifyItemInserted(arrayList.size() - 1);

    }

    /**
     * Member chosen after "@": the nick is added to the trimmed text, the cursor goes to the end,
     * and the uid is appended to stringBuffer, comma-separated. Picking uid 7 and then 9 gives
     * "7,9".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(GroupBean.ListBean listBean) {

        String string = etContext.getText().toString().trim()+listBean.getNick_name();
        etContext.setText(string);
        etContext.setSelection(string.length());
        if (!TextUtils.isEmpty(stringBuffer.toString())){
            stringBuffer.append(",");
        }
        stringBuffer.append(listBean.getUid());
    }

    /**
     * A notice was published: stores false so the bar shows on later loads, and shows it now.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(QunGongGaoBean qunGongGaoBean) {
        editor.putBoolean(groupBean.getGroup().getId() + "", false);
        editor.commit();
        tvGonggao.setText("公告：" + qunGongGaoBean.getGonggao());
        tvGonggao.setMarqueeEnable(true);
        llGonggao.setVisibility(View.VISIBLE);
    }


    /**
     * Closes the chat when this event arrives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(QunZiLiaoBean qunZiLiaoBean) {
        finish();
    }


    /**
     * Closes the chat when the leave-group event arrives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(TuiQunBean tuiQunBean) {
        finish();
    }

    /**
     * Keeps the card for the "6" branch and starts its permission check.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(QunLiaoXuanZheMingPianbean qunLiaoXuanZheMingPianbean) {
        this.qunLiaoXuanZheMingPianbean = qunLiaoXuanZheMingPianbean;
        yanzhengshifoukeyifaxiaoxi("6");
    }

    /**
     * Appends a forwarded row built elsewhere and notifies that insert.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(QunLiaoZhuanFaHuiDiao qunLiaoZhuanFaHuiDiao) {

        arrayList.add(qunLiaoZhuanFaHuiDiao.getBean());

        adapter.notifyItemInserted(arrayList.size() - 1);
    }

    /**
     * Favourite to resend: type 2 goes out as text and type 3 as a picture. Any other type clears
     * the stored favourite and sends nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ShouCangQunLiaoBean shouCangDanLiaoBean) {
        this.shouCangDanLiaoBean = (shouCangDanLiaoBean.getType() == 2 || shouCangDanLiaoBean.getType() == 3) ? shouCangDanLiaoBean : null;
        if (shouCangDanLiaoBean.getType() == 2) {
            yanzhengshifoukeyifaxiaoxi("chat");
        } else if (shouCangDanLiaoBean.getType() == 3) {
            yanzhengshifoukeyifaxiaoxi("pic");
        } else if (shouCangDanLiaoBean.getType() == 4) {

        } else if (shouCangDanLiaoBean.getType() == 6) {

        } else if (shouCangDanLiaoBean.getType() == 5) {

        }
    }


    /**
     * Finished voice recording: kept for the "voice" branch and uploaded after the permission
     * check.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(YuYingBean yuYingBean) {
        this.yuYingBean = yuYingBean;
        yanzhengshifoukeyifaxiaoxi("voice");

    }


    /**
     * File that the next OK activity result reads first, before the returned URI.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(File file) {
        tempFile = file;
    }

    /**
     * Chat id, not a list index, of the row last long-pressed. The "23" recall branch looks the
     * row up by it.
     */
    private long changanshijianposition = -1;

    /**
     * Row tap from the adapter: closes the panel and keyboard, leaves voice mode and resets the
     * dropdown arrow.
     */
    @Override
    public void QunLiao(View inflate, int position) {
        idContent.setVisibility(View.GONE);
        hideKeyboard(etContext);
        yuyinytpe = 0;
        imageYuying.setImageResource(R.mipmap.qiehuanyuying);
        if (xialatype == 1) {
            imageGengduo.setRotation(360);
        }
        xialatype = 0;
    }

    /**
     * Created on the first voice tap and released in onDestroy.
     */
    private MediaManager mediaManager;

    /**
     * Tapping the row already loaded toggles pause and resume. Tapping another row first marks the
     * previous row as not playing if it is playing, then plays this row's JSON "path". Completion
     * clears the flag and sets positions back to -1. The adapter is told of each change with
     * payload "1111".
     */
    @Override
    public void yuyingbofang(View view, int position) {
        if (mediaManager == null) {
            mediaManager = new MediaManager();
        }
        if (positions == position) {
            if (mediaManager.isPlaying()) {
                mediaManager.pause();
                arrayList.get(position).setIsbf(false);
            } else {
                arrayList.get(position).setIsbf(true);
                mediaManager.resume();
            }

            adapter.notifyItemChanged(position, "1111");
            return;
        }
        if (positions != -1) {
            if (mediaManager.isPlaying()) {
                arrayList.get(positions).setIsbf(false);

                mediaManager.resume();
                adapter.notifyItemChanged(positions, "1111");

            }
        }
        arrayList.get(position).setIsbf(true);
        adapter.notifyItemChanged(position, "1111");
        try {
            JSONObject jsonObject = new JSONObject(arrayList.get(position).getMessage());
            mediaManager.playSound(jsonObject.optString("path"), new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    arrayList.get(position).setIsbf(false);
                    adapter.notifyItemChanged(position, "1111");
                    positions = -1;
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

        positions = position;
    }

    /**
     * Unregisters from EventBus and releases the player. Sticky events stay on the bus for the
     * next registration.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mediaManager != null) {
            mediaManager.pause();
            mediaManager.release();
            mediaManager = null;
        }
    }

    /**
     * Video URL is the "message" field when the row holds a JSON object, otherwise the raw
     * message. An empty message shows a toast instead of opening the player.
     */
    @Override
    public void shipingbofang(View view, int position) {
        L.i("点击事件");
        if (!TextUtils.isEmpty(arrayList.get(position).getMessage())) {
            Intent intent = new Intent(this, ShiPInBoFangActivity.class);
            String url;
            if (isGoodJson(arrayList.get(position).getMessage())) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(arrayList.get(position).getMessage());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                url = jsonObject.optString("message");
            } else {
                url = arrayList.get(position).getMessage();
            }
            intent.putExtra("url", url);
            startActivity(intent);
        } else {
            showToast("该视频已失效");
        }
    }

    /**
     * Avatar tap: rows with touid 0 are ignored. Otherwise it checks friendship within this group,
     * with addType 1, which opens the user page.
     */
    @Override
    public void dianjitouxiang(View view, int position) {
        if (arrayList.get(position).getTouid() != 0) {
            Map<String, String> map = new TreeMap<>();
            map.put("token", AppContent.userBean.getToken());
            map.put("uid", AppContent.userBean.getUid());
            map.put("fuid", arrayList.get(position).getTouid() + "");
            map.put("group_id", groupBean.getGroup().getId() + "");
            presenter.verif_friend(MapProcessingUtils.getInstance().getMap(map), 1);
        }
    }

    /**
     * Check on a packet the user sent, tag 1, which opens the details page.
     */
    @Override
    public void zuobianhongbao(View view, int position) {
        Map<String, String> map = new TreeMap<>();
        map.put("uid", AppContent.userBean.getUid());
        map.put("token", AppContent.userBean.getToken());
        L.i("arrayList.get(position).getRed_id()====" + arrayList.get(position).getRed_id());
        map.put("red_id", arrayList.get(position).getRed_id());
        presenter.financeverifyred(MapProcessingUtils.getInstance().getMap(map), position, 1);

    }

    /**
     * Received packet: needs the same wallet and identity checks as sending one. When they pass it
     * checks the packet with tag 0, which opens the grab page.
     */
    @Override
    public void youbianhongbao(View view, int position) {
        Intent intent = null;
        if (AppContent.userInfoBean != null) {
            if (AppContent.userInfoBean.getIs_pay_wallet() != 0) {
                if (!TextUtils.isEmpty(AppContent.userInfoBean.getIdentifyNum())) {
                    Map<String, String> map = new TreeMap<>();
                    map.put("uid", AppContent.userBean.getUid());
                    map.put("token", AppContent.userBean.getToken());
                    L.i("arrayList.get(position).getRed_id()====" + arrayList.get(position).getRed_id());
                    map.put("red_id", arrayList.get(position).getRed_id());
                    presenter.financeverifyred(MapProcessingUtils.getInstance().getMap(map), position, 0);
                } else {
                    intent = new Intent(this, ShiMingRenZhengActivity.class);
                }
            } else {
                intent = new Intent(this, WalletOpeningShuoMingActivity.class);
                intent.putExtra("type", 1);
            }
        } else {
            showToast("网络异常请稍后再试");
        }
        if (null != intent) {
            startActivity(intent);
        }
    }

    /**
     * Card tap: checks friendship with the card's fuid outside any group (group_id "0"), addType
     * 2. A message that is not JSON does nothing.
     */
    @Override
    public void mingpian(View view, int position) {
        try {
            JSONObject jsonObject = new JSONObject(arrayList.get(position).getMessage());
            Map<String, String> map = new TreeMap<>();
            map.put("token", AppContent.userBean.getToken());
            map.put("uid", AppContent.userBean.getUid());
            map.put("fuid", jsonObject.optString("fuid"));
            map.put("group_id", "0");
            presenter.verif_friend(MapProcessingUtils.getInstance().getMap(map), 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the list of picture rows (mtype 1) and the tapped row's index within it: with rows
     * [text, pic, text, pic] and the last one tapped, the index is 1. It starts the viewer with
     * that index, then after 200 ms on a worker thread posts the list on EventBus through
     * handlers.
     */
    @Override
    public void tupian(View view, int position) {
        ArrayList imea = new ArrayList();
        int positions = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).getMtype() == 1) {
                imea.add(arrayList.get(i));
                if (i == position) {
                    positions = imea.size() - 1;
                }
            }
        }
        Intent intent2 = new Intent(this, LiaoTianChaKanDaTuActivity.class);
        intent2.putExtra("position", positions);
        startActivity(intent2);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    Message message = new Message();
                    message.what = 0;
                    message.obj = imea;
                    handlers.sendMessage(message);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    /**
     * Posts the picture list on the main thread. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    private Handler handlers = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                ArrayList obj = (ArrayList) msg.obj;
                EventBus.getDefault().post(obj);
            }
            return false;
        }
    });

    /**
     * Long-press menu. Recall is offered for any row to a member whose user_type is "3", and
     * otherwise only for rows sent from here (isfs_or_js 1). Each mtype hides the items that do
     * not apply. Every listener captures position1 and the pressed view.
     */
    @Override
    public void longAn(View view, int position1) {
        changanshijianposition = arrayList.get(position1).getChat_id();
        L.i("changanshijianposition====" + changanshijianposition + "===Smsid===" + arrayList.get(position1).getSmsid());
        ImItemPopupWindow popupWindow = new ImItemPopupWindow(this);
        if (groupBean.getUser().getUser_type().equals("3")) {
            popupWindow.getRl_chehui().setVisibility(View.VISIBLE);
        } else {
            if (arrayList.get(position1).getIsfs_or_js() == 1) {
                popupWindow.getRl_chehui().setVisibility(View.VISIBLE);
            } else {
                popupWindow.getRl_chehui().setVisibility(View.GONE);

            }
        }
        if (arrayList.get(position1).getMtype() == 0) {
            popupWindow.getRl_baocun().setVisibility(View.GONE);
            popupWindow.getRl_fuzhi().setVisibility(View.VISIBLE);
        } else if (arrayList.get(position1).getMtype() == 1) {
            popupWindow.getRl_fuzhi().setVisibility(View.VISIBLE);
        } else if (arrayList.get(position1).getMtype() == 2) {
            popupWindow.getRl_soucang().setVisibility(View.GONE);
            popupWindow.getRl_baocun().setVisibility(View.GONE);
            popupWindow.getRl_fuzhi().setVisibility(View.VISIBLE);
            popupWindow.getRl_zhuanfa().setVisibility(View.GONE);
        } else if (arrayList.get(position1).getMtype() == 3) {
            popupWindow.getRl_chehui().setVisibility(View.GONE);
            popupWindow.getRl_soucang().setVisibility(View.GONE);
            popupWindow.getRl_zhuanfa().setVisibility(View.GONE);
            popupWindow.getRl_baocun().setVisibility(View.GONE);
            popupWindow.getRl_fuzhi().setVisibility(View.VISIBLE);
        } else if (arrayList.get(position1).getMtype() == 4) {
            popupWindow.getRl_soucang().setVisibility(View.GONE);
            popupWindow.getRl_baocun().setVisibility(View.GONE);
            popupWindow.getRl_fuzhi().setVisibility(View.VISIBLE);
            popupWindow.getRl_zhuanfa().setVisibility(View.GONE);
        } else if (arrayList.get(position1).getMtype() == 5) {
            popupWindow.getRl_soucang().setVisibility(View.GONE);
            popupWindow.getRl_baocun().setVisibility(View.GONE);
            popupWindow.getRl_zhuanfa().setVisibility(View.GONE);
            popupWindow.getRl_fuzhi().setVisibility(View.VISIBLE);
        } else if (arrayList.get(position1).getMtype() == 6) {
            popupWindow.getRl_soucang().setVisibility(View.GONE);
            popupWindow.getRl_baocun().setVisibility(View.GONE);
            popupWindow.getRl_fuzhi().setVisibility(View.VISIBLE);
        }
        popupWindow.setOutsideTouchable(true);
        // 点击popupwindow外让其消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        backgroundAlpha(1.0f);
        popupWindow.show(view);
        // 设置选择监听
        popupWindow.setCheHui(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanzhengshifoukeyifaxiaoxi("23");

                popupWindow.dismiss();
            }
        });
        popupWindow.setShanChu(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the row from storage, removes it from the list by index and redraws the
                // whole list.
                AppContent.cardServicel.shanchumoutiaoxiaoxi(arrayList.get(position1).getChat_id() + "", arrayList.get(position1).getUid(), arrayList.get(position1).getTouid() + "", "1");
                arrayList.remove(position1);
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
        popupWindow.setBaoCun(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取控件的位图对象
                ImageView imageView = (ImageView) view;
                Bitmap bmp = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                if (saveBitmap(bmp, "" + System.currentTimeMillis())) {
                    showToast("保存成功");
                } else {
                    showToast("保存失败");
                }
                popupWindow.dismiss();
            }
        });
        // Favourite: text rows go as type "2" and picture rows as type "3", with the group as the
        // source. Other types send empty content.
        popupWindow.setShouCang(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> map = new TreeMap<>();
                map.put("uid", AppContent.userBean.getUid());
                map.put("token", AppContent.userBean.getToken());
                String neirong = "";
                if (arrayList.get(position1).getMtype() == 0) {
                    neirong = arrayList.get(position1).getMessage();
                    map.put("type", "2");
                } else if (arrayList.get(position1).getMtype() == 1) {

                    map.put("type", "3");
                    neirong = arrayList.get(position1).getMessage();

                }
                map.put("context", neirong);
                map.put("source_id", groupBean.getGroup().getId() + "");
                map.put("source_type", "2");
                presenter.addcollection(MapProcessingUtils.getInstance().getMap(map));
                popupWindow.dismiss();
            }
        });
        popupWindow.setRl_fuzhi(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the raw stored message. For a picture row that is its JSON text.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, arrayList.get(position1).getMessage());
                // 把 clipData 内容放到系统剪贴板里。
                cm.setPrimaryClip(clipData);
                showToast("复制成功");
                popupWindow.dismiss();
            }
        });
        popupWindow.setZhuanFa(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Forwards the whole row bean. The forward result comes back through the
                // QunLiaoZhuanFaHuiDiao event.
                Intent intent3 = new Intent(QunLiaoActivity.this, ZhuanFaXuanZheActivity.class);
                intent3.putExtra("bean", (Serializable) arrayList.get(position1));

                startActivity(intent3);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * True when the text is a JSON object; null or empty text gives false.
     */
    public boolean isGoodJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            return new JsonParser().parse(json).isJsonObject();
        } catch (JsonParseException e) {
            return false;
        }
    }

    /**
     * On API 29 and above it hands off to saveSignImage and reports true without checking the
     * result. Below that it picks a DCIM path by brand, deletes any file already there, writes a
     * JPEG at quality 90, inserts it into MediaStore and broadcasts a media scan. Exceptions log
     * and return false.
     */
    public boolean saveBitmap(Bitmap bitmap, String fileName) {
        String string = Build.BRAND;
        String filePath;
        if (string.equals("Xiaomi")) { // 小米手机
            filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
        } else if (string.equalsIgnoreCase("Huawei")) { // 华为手机
            filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + fileName;
        } else {
            filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + fileName;
        }




        if (Build.VERSION.SDK_INT >= 29) {
            saveSignImage(fileName,bitmap);
            return true;
        }
        Log.v("saveBitmap brand", "" + string);
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                // 保存图片后发送广播通知更新数据库
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
                }

            }
        } catch (FileNotFoundException e) {
            Log.e("FileNotFoundException", "FileNotFoundException:" + e.getMessage().toString());
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            Log.e("IOException", "IOException:" + e.getMessage().toString());
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            Log.e("IOException", "IOException:" + e.getMessage().toString());
            e.printStackTrace();
            return false;
        }
        Uri uri = Uri.parse("file://" + filePath);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        sendBroadcast(intent);
        return true;
    }

    /**
     * Inserts an image row (DCIM on Android Q and later) and writes the JPEG at quality 90 to its
     * output stream. A null URI or stream writes nothing, and any exception is swallowed.
     */
    public void saveSignImage(String signFileName, Bitmap signBitmap) {
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, signFileName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator);
            } else {
                values.put(MediaStore.MediaColumns.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
            }
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
            Uri insertUri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (insertUri != null) {
                OutputStream outputStream = this.getContentResolver().openOutputStream(insertUri);
                if (outputStream != null) {
                    signBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                    outputStream.flush();
                    outputStream.close();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Sets the whole window's alpha, from 0 (clear) to 1 (opaque). Long press sets 1.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);

    }

    /**
     * A null URI is ignored. Otherwise it starts cropping with REQUEST_CROP_PHOTO, and the result
     * reaches onActivityResult like any other OK result.
     */
    public void gotoClipActivity(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", "1");
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * Returns the extension without its dot, taken after the last dot: "a.b.jpg" gives "jpg". A
     * null file or a name without a dot gives "png".
     */
    public String lastName(File files) {
        if (files == null) {
            return "png";
        }
        String pName = files.getName();
        int ssef = pName.lastIndexOf(".");
        if (ssef == -1) {
            return "png";
        }
        pName = pName.substring(ssef);
        return pName.replace(".", "");
    }

    /**
     * When the keyboard opens, the chat scrolls to the bottom, the bottom panel hides and voice
     * mode ends. A closing keyboard changes nothing.
     */
    @Override
    public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible) {
        if (visible) { //键盘弹出。滚动到底部
            recyclerview.scrollToPosition(adapter.getItemCount() - 1);
            idContent.setVisibility(View.GONE);
            yuyinytpe = 0;
            imageYuying.setImageResource(R.mipmap.qiehuanyuying);
        }
    }

    /**
     * Layout listener returned by observeSoftKeyboard when it was registered in intView.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener;
    private SharedPreferences sharedPreferences;
    /**
     * Editor over "QUNGONGGAO". commit writes the notice flags synchronously.
     */
    private SharedPreferences.Editor editor;
    /**
     * Null until the first GroupInformationSuccess. Sending, the notice bar, long press and red
     * packet handlers all read it.
     */
    private GroupBean groupBean;
    /**
     * Last grab success. Its red_record_id is sent in the "13" notice.
     */
    private QunLiaoQiangHongBaoChengGongBean qunLiaoQiangHongBaoChengGongBean;


    /**
     * Phone-like numbers found by the last getNumber2 call.
     */
    private ArrayList<String> list;
    /**
     * Comma-separated uids of members picked through "@".
     */
    private StringBuffer stringBuffer;
}
